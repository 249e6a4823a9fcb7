package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 * Ads SDK stand-in (the SDK is not served): initialising reaches no network; it reports its status
 * to the listener on the main thread, as the SDK does once it is ready.
 */
public final class MobileAds {
  private MobileAds() {
  }

  /**
   * Unlike the real SDK, no adapters start; the status lists none.
   */
  public static void initialize(Context context, OnInitializationCompleteListener listener) {
    new Handler(Looper.getMainLooper()).post(
        () -> listener.onInitializationComplete(new InitializationStatus()));
  }
}
