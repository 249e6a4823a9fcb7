/*
 * Holds the player service's state as LiveData fields that screens observe, plus the bundle keys
 * under which playbackState's extras carry the record length, the A-B repeat marks and the silence
 * skip flag.
 */
package com.dorvetor.voicerecorder.audiorecorder.service.connection;

import android.support.v4.media.session.PlaybackStateCompat;

import androidx.lifecycle.MutableLiveData;

import com.dorvetor.audiorecorder.record.AudioRecordWithTag;

import java.util.List;

/** What the player service shares with the screens. */
public class AudioPlayerConnection {
  /** The record in the player, null when none is loaded. */
  public final MutableLiveData<AudioRecordWithTag> currentRecord = new MutableLiveData<>();

  /** True while the player prepares a record. */
  public final MutableLiveData<Boolean> loading = new MutableLiveData<>(false);

  /**
   * Playing or paused, position and speed; its extras hold the record's length, the A-B repeat
   * marks (-1 when unset) and whether silence is skipped, under the EXTRA_ names.
   */
  public final MutableLiveData<PlaybackStateCompat> playbackState = new MutableLiveData<>();

  /** The records that previous and next move through, in order. */
  public final MutableLiveData<List<AudioRecordWithTag>> playlist = new MutableLiveData<>();

  public static final String EXTRA_DURATION = "duration";

  /**
   * Start and end use -1 when unset because 0 is a valid position, so a mark at the very beginning
   * stays distinct from no mark.
   */
  public static final String EXTRA_REPEAT_START = "repeat_start";

  public static final String EXTRA_REPEAT_END = "repeat_end";

  public static final String EXTRA_SKIP_SILENCE = "skip_silence";
}
