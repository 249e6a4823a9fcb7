package com.dorvetor.voicerecorder.audiorecorder.service.connection;

import androidx.lifecycle.MutableLiveData;

/** What the recording service shares with the screens. */
public class AudioRecordConnection {
  /** True while a recording runs, paused or not. */
  public final MutableLiveData<Boolean> isRecording = new MutableLiveData<>(false);

  /** A message for the user, such as the name a recording was saved under. */
  public final MutableLiveData<String> message = new MutableLiveData<>();
}
