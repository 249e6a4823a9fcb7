package com.google.android.gms.ads.initialization;

/**
 * Ads SDK stand-in (the SDK is not served): the status MobileAds.initialize reports; the stand-in
 * has no ad networks, so it reports no more than that it has initialised.
 */
public class InitializationStatus {
}
