package com.dorvetor.voicerecorder.audiorecorder.service.connection;

import androidx.lifecycle.MutableLiveData;

import com.dorvetor.audiorecorder.record.AudioRecordFile;

import kotlin.Pair;

/** What the recording service shares with the screens. */
public class AudioRecordConnection {
  /** True while a recording runs, paused or not. */
  public final MutableLiveData<Boolean> isRecording = new MutableLiveData<>(false);

  /** A message for the user, such as the name a recording was saved under. */
  public final MutableLiveData<String> message = new MutableLiveData<>();

  /** True while the running recording is paused. */
  public final MutableLiveData<Boolean> isPaused = new MutableLiveData<>(false);

  /** The recorded time in ms and the loudest sample of the last piece read. */
  public final MutableLiveData<Pair<Long, Integer>> progress = new MutableLiveData<>();

  /** A stopped recording that waits to be named and tagged in the save dialog. */
  public final MutableLiveData<AudioRecordFile> recordedFile = new MutableLiveData<>();
}
