package com.dorvetor.voicerecorder.audiorecorder.service.connection;

import androidx.lifecycle.MutableLiveData;

/** What the services that edit, convert and back up records share with the screens. */
public class AudioEditorConnection {
  /** True while such a service works on a record. */
  public final MutableLiveData<Boolean> processing = new MutableLiveData<>(false);
}
