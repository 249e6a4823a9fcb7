package ads;

import android.content.Context;

/** Gathers the user's consent to ads before any ad is requested. */
public class GoogleMobileAdsConsentManager {
  private final Context context;

  public GoogleMobileAdsConsentManager(Context context) {
    this.context = context;
  }
}
