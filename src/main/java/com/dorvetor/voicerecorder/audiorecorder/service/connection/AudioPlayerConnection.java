package com.dorvetor.voicerecorder.audiorecorder.service.connection;

import androidx.lifecycle.MutableLiveData;

import com.dorvetor.audiorecorder.record.AudioRecordWithTag;

/** What the player service shares with the screens. */
public class AudioPlayerConnection {
  /** The record in the player, null when none is loaded. */
  public final MutableLiveData<AudioRecordWithTag> currentRecord = new MutableLiveData<>();

  /** True while the player prepares a record. */
  public final MutableLiveData<Boolean> loading = new MutableLiveData<>(false);
}
