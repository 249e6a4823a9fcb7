/*
 * Hands the Google Mobile Ads initialization callback to MainActivity, passing the reported status
 * unchanged to its static onAdsInitialized handler.
 */
package com.dorvetor.voicerecorder.audiorecorder.main;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class AdsInitializationListener implements OnInitializationCompleteListener {
	@Override // com.google.android.gms.ads.initialization.OnInitializationCompleteListener
	public final void onInitializationComplete(InitializationStatus initializationStatus) {
		MainActivity.onAdsInitialized(initializationStatus);
	}
}
