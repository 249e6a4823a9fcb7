package com.dorvetor.voicerecorder.audiorecorder;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** The slot a banner ad is shown in. */
public class TiciBannerAdView extends FrameLayout {
  public TiciBannerAdView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
