/*
 * A single observer class serves five different observed values: the type fixed at construction
 * picks which static handler on the fragment receives each value and which cast is applied before
 * the call.
 */
package com.dorvetor.voicerecorder.audiorecorder.editor;

import android.support.v4.media.session.PlaybackStateCompat;
import android.support.v4.media.MediaMetadataCompat;

import androidx.lifecycle.Observer;

import com.dorvetor.audiorecorder.record.AudioRecordWithTag;

/** Dispatches observed values to the matching handler of {@link AudioEditorFragment}. */
public final class AudioEditorObserver implements Observer {
  /**
   * 0 routes a Float position, 1 a playback state, 2 a Boolean flag, 3 a record with its tags; any
   * other value routes session metadata.
   */
  public final int type;

  public final AudioEditorFragment fragment;

  public AudioEditorObserver(AudioEditorFragment fragment, int type) {
    this.type = type;
    this.fragment = fragment;
  }

  @Override
  public final void onChanged(Object obj) {
    switch (type) {
      case 0:
        AudioEditorFragment.onPositionChanged(fragment, (Float) obj);
        return;
      case 1:
        AudioEditorFragment.onPlaybackStateChanged(fragment, (PlaybackStateCompat) obj);
        return;
      case 2:
        AudioEditorFragment.onFlagChanged(fragment, (Boolean) obj);
        return;
      case 3:
        AudioEditorFragment.onRecordChanged(fragment, (AudioRecordWithTag) obj);
        return;
      // Every unmatched type ends up here, negatives included; a value that is not
      // MediaMetadataCompat fails the cast with ClassCastException.
      default:
        AudioEditorFragment.onSessionDataChanged(fragment, (MediaMetadataCompat) obj);
        return;
    }
  }
}
