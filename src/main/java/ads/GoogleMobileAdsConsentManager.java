/*
 * Wraps one ConsentInformation per manager. gatherConsent asks it to refresh the consent status
 * and hands onDone over as the completion callback. canRequestAds answers from whatever status
 * that object holds at the time of the call.
 */
package ads;

import android.app.Activity;
import android.content.Context;

import com.google.android.ump.ConsentInformation;

/** Gathers the user's consent to ads before any ad is requested. */
public class GoogleMobileAdsConsentManager {
  private final Context context;

  /**
   * Each manager holds one instance, and the app component makes the manager a singleton, so all
   * callers share this status.
   */
  private final ConsentInformation consentInformation = new ConsentInformation();

  public GoogleMobileAdsConsentManager(Context context) {
    this.context = context;
  }

  /** Brings the consent status up to date, then calls onDone on the main thread. */
  public void gatherConsent(Activity activity, Runnable onDone) {
    // onDone::run adapts the Runnable to the listener that requestConsentInfoUpdate takes; onDone
    // receives no arguments.
    consentInformation.requestConsentInfoUpdate(activity, onDone::run);
  }

  /** Whether the consent gathered lets ads be requested. */
  public boolean canRequestAds() {
    return consentInformation.canRequestAds();
  }
}
