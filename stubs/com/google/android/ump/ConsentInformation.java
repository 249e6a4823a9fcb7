package com.google.android.ump;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

/**
 * Consent SDK stand-in (the SDK is not served): the user's consent status. With no network there
 * is no consent form to show, so an update answers "not required" and ads may then be requested.
 */
public final class ConsentInformation {
  public interface OnConsentInfoUpdateSuccessListener {
    void onConsentInfoUpdateSuccess();
  }

  private volatile boolean updated;

  /** Answers on the main thread, as the SDK does. */
  public void requestConsentInfoUpdate(Activity activity, OnConsentInfoUpdateSuccessListener listener) {
    // Unlike the UMP SDK, takes no request parameters or failure listener; every update succeeds.
    new Handler(Looper.getMainLooper()).post(() -> {
      updated = true;
      listener.onConsentInfoUpdateSuccess();
    });
  }

  public boolean canRequestAds() {
    return updated;
  }
}
