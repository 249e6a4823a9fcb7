package com.dorvetor.voicerecorder.audiorecorder.service.connection;

import androidx.lifecycle.MutableLiveData;

import com.dorvetor.audiorecorder.record.AudioRecordWithTag;

import kotlin.Pair;

/** What the services that edit, convert and back up records share with the screens. */
public class AudioEditorConnection {
  /** True while such a service works on a record. */
  public final MutableLiveData<Boolean> processing = new MutableLiveData<>(false);

  /** The record in the audio editor: the one opened, then each record an edit of it makes. */
  public final MutableLiveData<AudioRecordWithTag> record = new MutableLiveData<>();

  /** The last cloud backup's outcome: whether it all went well, and the text to show. */
  public final MutableLiveData<Pair<Boolean, String>> backupResult = new MutableLiveData<>();
}
