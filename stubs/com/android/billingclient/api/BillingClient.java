package com.android.billingclient.api;

import android.app.Activity;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Billing stand-in (the billing library is not served and no store is reachable): every product
 * answers "not purchased" unless a test's own call to {@link #setPurchasedForTest} marks it bought.
 * A purchase flow can buy nothing, so it reports the product as it stands.
 */
public final class BillingClient {
  public interface PurchasesUpdatedListener {
    void onPurchasesUpdated(boolean purchased);
  }

  private static final Set<String> PURCHASED = ConcurrentHashMap.newKeySet();

  private BillingClient() {
  }

  /** For tests only: no app code calls this. */
  public static void setPurchasedForTest(String productId, boolean purchased) {
    if (purchased) {
      PURCHASED.add(productId);
    } else {
      PURCHASED.remove(productId);
    }
  }

  public static boolean isPurchased(String productId) {
    return PURCHASED.contains(productId);
  }

  /**
   * Unlike Play Billing, which opens the store's purchase screen, this calls the listener at once
   * with the stored state.
   */
  public static void launchBillingFlow(Activity activity, String productId,
      PurchasesUpdatedListener listener) {
    listener.onPurchasesUpdated(isPurchased(productId));
  }
}
