/*
 * Static handlers for a record whose copy is checked or uploaded. Both end by counting the record
 * in CloudBackupService, unless an incomplete copy sends it back to be uploaded.
 */
package com.dorvetor.voicerecorder.audiorecorder.service;

import com.dorvetor.audiorecorder.record.AudioRecordFile;

/** The handlers of a record's stored copy: its check and its upload. */
public final class CloudBackupAudioCallbacks {
  private CloudBackupAudioCallbacks() {
  }

  /** A complete copy counts as backed up; an incomplete one is uploaded again. */
  public static void onBackupResult(CloudBackupService service, String value, AudioRecordFile recordFile, Boolean complete) {
    // value is the folder name carried from the start of the run, so the upload goes to the same
    // folder.
    if (complete) {
      service.onRecordDone(recordFile, true, null);
    } else {
      service.backupAudio(value, recordFile);
    }
  }

  public static void onBackupFailure(CloudBackupService service, AudioRecordFile recordFile, Exception exception) {
    service.onRecordDone(recordFile, false, exception);
  }
}
