/*
 * Shows a playback position as elapsed-time text, dropping the milliseconds before formatting.
 */
package com.dorvetor.voicerecorder.audiorecorder.base.widget;

import android.content.Context;
import android.text.format.DateUtils;
import android.util.AttributeSet;

import com.google.android.material.textview.MaterialTextView;

/** A position in the record in the player, as "mm:ss" (or "h:mm:ss"). */
public class MediaProgressTextView extends MaterialTextView {
  public MediaProgressTextView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public void setProgress(long millis) {
    // formatElapsedTime adds hours only from 3600 s, so 3_599_999 ms shows "59:59".
    setText(DateUtils.formatElapsedTime(millis / 1000));
  }
}
