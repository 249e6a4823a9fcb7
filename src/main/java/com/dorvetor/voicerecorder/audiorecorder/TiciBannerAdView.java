/*
 * Follows MainActivity.adsShown only while attached: attaching registers the observer, which
 * LiveData calls at once with any current value, and detaching removes it. Each change clears the
 * slot and, on true, adds a fresh AdView.
 */
package com.dorvetor.voicerecorder.audiorecorder;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.lifecycle.Observer;

import com.dorvetor.voicerecorder.audiorecorder.main.MainActivity;
import com.google.android.gms.ads.AdView;

/**
 * The slot a banner ad is shown in: it holds the ads SDK's banner while ads may show
 * ({@link MainActivity#adsShown}) and is empty otherwise, as once ads are removed.
 */
public class TiciBannerAdView extends FrameLayout {
  /**
   * A single observer instance, so the object removed on detach is the same one that was added.
   */
  private final Observer<Boolean> adsObserver = this::onAdsShown;

  public TiciBannerAdView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override
  protected void onAttachedToWindow() {
    super.onAttachedToWindow();
    MainActivity.adsShown.observeForever(adsObserver);
  }

  @Override
  protected void onDetachedFromWindow() {
    MainActivity.adsShown.removeObserver(adsObserver);
    super.onDetachedFromWindow();
  }

  private void onAdsShown(Boolean shown) {
    // Clearing first means a repeated true still leaves only one banner, and null or false leaves
    // the slot empty.
    removeAllViews();
    if (Boolean.TRUE.equals(shown)) {
      addView(new AdView(getContext()));
    }
  }
}
