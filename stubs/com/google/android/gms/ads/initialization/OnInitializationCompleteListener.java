package com.google.android.gms.ads.initialization;

/** Ads SDK stand-in (the SDK is not served): told when MobileAds.initialize has finished. */
public interface OnInitializationCompleteListener {
  void onInitializationComplete(InitializationStatus initializationStatus);
}
