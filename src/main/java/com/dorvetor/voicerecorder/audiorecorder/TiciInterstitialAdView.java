/*
 * Covers the activity's content view with a full-size AdView and a close button at the top end.
 * show adds an overlay only while adsShown is true. A click on the close button posts a
 * TaskRunnable built from the view and a code, and onDismiss removes the view from its parent.
 */
package com.dorvetor.voicerecorder.audiorecorder;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;

import app.task.TaskRunnable;

import com.dorvetor.voicerecorder.audiorecorder.main.MainActivity;
import com.google.android.gms.ads.AdView;

/**
 * A full-screen ad over the activity, shown when a screen opens while ads may show
 * ({@link MainActivity#adsShown}); its close button dismisses it.
 */
public class TiciInterstitialAdView extends FrameLayout {
  public TiciInterstitialAdView(Context context) {
    super(context);
    // Takes the touches meant for the screen below.
    setClickable(true);
    setBackgroundResource(R.color.colorPrimaryDark);
    // Added first, so the close button added after it draws on top.
    addView(new AdView(context), LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    AppCompatImageView close = new AppCompatImageView(context);
    close.setId(R.id.btn_close);
    close.setImageResource(R.drawable.ic_close);
    close.setContentDescription(context.getString(R.string.close));
    // The click posts rather than acting at once, so the work runs after the click handling
    // returns.
    close.setOnClickListener(view -> post(new TaskRunnable(this, 15)));
    addView(close, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
        Gravity.TOP | Gravity.END));
  }

  public static void show(Activity activity) {
    // Null or false leaves the screen unchanged, and each call adds another overlay, so two calls
    // stack two of them.
    if (Boolean.TRUE.equals(MainActivity.adsShown.getValue())) {
      ((ViewGroup) activity.findViewById(android.R.id.content))
          .addView(new TiciInterstitialAdView(activity));
    }
  }

  public static void onDismiss(TiciInterstitialAdView view) {
    // A second click's post finds the view already gone.
    if (view.getParent() != null) {
      ((ViewGroup) view.getParent()).removeView(view);
    }
  }
}
