/*
 * Holds the AudioRecordConnection, which RecorderFragment reads for all recording state; the view
 * model keeps no state of its own.
 */
package com.dorvetor.voicerecorder.audiorecorder.recorder;

import com.dorvetor.voicerecorder.audiorecorder.service.connection.AudioRecordConnection;
import com.dorvetor.voicerecorder.core.base.BaseViewModel;

/** The recorder page's view model: what the recording service shares with it. */
public class RecorderViewModel extends BaseViewModel<Object> {
  final AudioRecordConnection connection;

  public RecorderViewModel(AudioRecordConnection connection) {
    this.connection = connection;
  }
}
