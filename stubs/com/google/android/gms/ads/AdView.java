package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;

/** Ads SDK stand-in (the SDK is not served): the view an ad is drawn in, here an empty ad slot. */
public class AdView extends FrameLayout {
  /**
   * Loads no ad, unlike the real AdView.
   */
  public AdView(Context context) {
    super(context);
  }
}
