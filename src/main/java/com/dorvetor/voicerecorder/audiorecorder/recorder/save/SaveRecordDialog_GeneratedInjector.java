/*
 * Hilt entry point declaring the injection of a SaveRecordDialog.
 */
package com.dorvetor.voicerecorder.audiorecorder.recorder.save;

public interface SaveRecordDialog_GeneratedInjector {
  void injectSaveRecordDialog(SaveRecordDialog dialog);
}
