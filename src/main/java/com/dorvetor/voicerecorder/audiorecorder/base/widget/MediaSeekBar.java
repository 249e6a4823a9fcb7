/*
 * Mirrors playback progress on a seek bar. When a drag ends, it starts PlayAudioService with
 * ACTION_SEEK and the thumb's position. The tracking flag keeps incoming updates from moving the
 * thumb during the drag.
 */
package com.dorvetor.voicerecorder.audiorecorder.base.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

import androidx.appcompat.widget.AppCompatSeekBar;

import com.dorvetor.voicerecorder.audiorecorder.service.PlayAudioService;

/** The position in the record in the player; where the user lets go, the player seeks to. */
public class MediaSeekBar extends AppCompatSeekBar {
  private boolean tracking;

  public MediaSeekBar(Context context, AttributeSet attrs) {
    super(context, attrs);
    setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
      @Override
      public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
      }

      @Override
      public void onStartTrackingTouch(SeekBar seekBar) {
        tracking = true;
      }

      @Override
      public void onStopTrackingTouch(SeekBar seekBar) {
        tracking = false;
        // The progress goes out in the same unit setPlayback received, since max and progress are
        // taken straight from duration and position.
        getContext().startService(PlayAudioService.intent(getContext(), PlayAudioService.ACTION_SEEK)
            .putExtra(PlayAudioService.EXTRA_POSITION, (long) getProgress()));
      }
    });
  }

  /** Shows the position unless the user is dragging the thumb. */
  public void setPlayback(long position, long duration) {
    // Updates that arrive while dragging are dropped, not queued; the first one after release sets
    // the bar.
    if (!tracking) {
      setMax((int) duration);
      setProgress((int) position);
    }
  }
}
