/*
 * A start command fixes the run's action, record choice and target, then chains Drive calls: make
 * the folder, find each record's file by name, and check a found copy or upload a missing one. The
 * fields action, records, done and backedUp are the run's shared state, read by the static
 * handlers. Every record ends in onRecordDone. finish is reached once all records are counted, or
 * earlier on an error, and it is the only place that clears processing and stops the service.
 */
package com.dorvetor.voicerecorder.audiorecorder.service;

import android.content.Intent;
import android.os.IBinder;
import android.util.Log;
import android.widget.Toast;

import com.dorvetor.audiorecorder.record.AudioRecordFile;
import com.dorvetor.voicerecorder.audiorecorder.R;
import com.dorvetor.voicerecorder.audiorecorder.base.preference.SharedPrefersManager;
import com.dorvetor.voicerecorder.audiorecorder.database.AppRepository;
import com.dorvetor.voicerecorder.audiorecorder.service.connection.AudioEditorConnection;

import java.io.File;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import drive.DriveStore;
import kotlin.Pair;
import signin.GoogleIdSignIn;

/**
 * Backs the records (or the one of EXTRA_RECORD_ID) up into the signed-in account's Drive folder
 * (ACTION_BACKUP), or signs the account out (ACTION_LOGOUT). Each Drive step is a gms Task whose listeners call the static
 * handlers below on the main thread; the outcome goes to AudioEditorConnection.backupResult when
 * the cloud backup page started it (EXTRA_ON_PAGE), and shows as a toast on any other screen.
 */
public class CloudBackupService extends Hilt_CloudBackupService {
  public static final String ACTION_BACKUP = "com.dorvetor.voicerecorder.audiorecorder.BACKUP";

  public static final String ACTION_LOGOUT = "com.dorvetor.voicerecorder.audiorecorder.LOGOUT";

  public static final String EXTRA_RECORD_ID = "record_id";

  public static final String EXTRA_ON_PAGE = "on_page";

  static final String BACKUP_FOLDER = "VoiceRecorder";

  private static final String TAG = "CloudBackupService";

  AudioEditorConnection audioEditorConnection;

  AppRepository appRepository;

  SharedPrefersManager preferences;

  /**
   * One worker thread, handed to each DriveStore and shut down in onDestroy.
   */
  final ExecutorService executor = Executors.newSingleThreadExecutor();

  DriveStore drive;

  String action;

  long recordId;

  boolean onPage;

  List<AudioRecordFile> records;

  /**
   * Records finished so far, whether they succeeded or not; the run ends when this reaches
   * records.size().
   */
  int done;

  /**
   * Records finished with a stored or complete copy.
   */
  int backedUp;

  @Override
  public IBinder onBind(Intent intent) {
    return null;
  }

  @Override
  public int onStartCommand(Intent intent, int flags, int startId) {
    action = intent.getAction();
    // -1 when the extra is absent; any negative id means every record.
    recordId = intent.getLongExtra(EXTRA_RECORD_ID, -1);
    onPage = intent.getBooleanExtra(EXTRA_ON_PAGE, false);
    // Set before any branch, so the logout and not-signed-in paths also go through finish to clear
    // it.
    audioEditorConnection.processing.setValue(true);
    if (ACTION_LOGOUT.equals(action)) {
      CloudBackupResultListener listener = new CloudBackupResultListener(this, preferences.getAccount(), 0);
      GoogleIdSignIn.signOut().addOnSuccessListener(listener).addOnFailureListener(listener);
    } else if (preferences.getAccount() == null) {
      finish(false, getString(R.string.not_signed_in));
    } else {
      // The store is bound to a File named after the account under the preference's Drive folder.
      drive = new DriveStore(new File(preferences.getDriveFolder(), preferences.getAccount()), executor);
      CloudBackupResultListener listener = new CloudBackupResultListener(this, BACKUP_FOLDER, 1);
      drive.createFolder(BACKUP_FOLDER).addOnSuccessListener(listener).addOnFailureListener(listener);
    }
    // Not sticky: a killed service is not restarted, so onStartCommand never runs with a null
    // intent.
    return START_NOT_STICKY;
  }

  @Override
  public void onDestroy() {
    // shutdown lets queued work finish but accepts no new work.
    executor.shutdown();
    super.onDestroy();
  }

  /** Backup: the folder is there, so each record is looked up in it. Logout: signed out. */
  public static void onTaskSuccess(CloudBackupService service, String value, Void result) {
    if (ACTION_LOGOUT.equals(service.action)) {
      // Clearing the account makes the next backup stop at the not-signed-in check.
      service.preferences.setAccount(null);
      service.finish(true, service.getString(R.string.signed_out));
      return;
    }
    // A single record is looked up by its id; otherwise every record file is backed up.
    service.records = service.recordId < 0 ? service.appRepository.getRecordFiles()
        : Collections.singletonList(service.appRepository.getRecord(service.recordId).record);
    service.done = 0;
    service.backedUp = 0;
    // With no records, nothing would ever reach onRecordDone, so the run ends here with 0 of 0.
    if (service.records.isEmpty()) {
      service.finish(true, service.getString(R.string.backup_result, 0, 0));
    }
    // All lookups start at once; their handlers may run in any order, and only the counts decide
    // when the run ends.
    for (AudioRecordFile record : service.records) {
      service.drive.find(value, new File(record.path).getName())
          .addOnSuccessListener(new CloudBackupSuccessListener(service, value, record, 1))
          .addOnFailureListener(new CloudBackupFileListener(service, record, 1));
    }
  }

  /** Signing out failed. */
  public static void onTaskFailure(CloudBackupService service, String value, Exception exception) {
    service.finish(false, exception.getMessage());
  }

  /** The backup folder could not be made. */
  public static void onRequestFailure(CloudBackupService service, String value, Exception exception) {
    service.finish(false, service.getString(R.string.backup_failed, exception.getMessage()));
  }

  /** A record with no copy in the folder is uploaded; a copy there is checked first. */
  public static void onRecordResult(CloudBackupService service, String value, AudioRecordFile recordFile, String fileId) {
    // No file id means no copy by that name in the folder.
    if (fileId == null) {
      service.backupAudio(value, recordFile);
      return;
    }
    // A found copy is checked against the local file before it counts as backed up.
    service.drive.isComplete(fileId, new File(recordFile.path))
        .addOnSuccessListener(new CloudBackupSuccessListener(service, value, recordFile, 0))
        .addOnFailureListener(new CloudBackupFileListener(service, recordFile, 0));
  }

  /** The record could not be looked up in the folder. */
  public static void onRecordFailure(CloudBackupService service, AudioRecordFile recordFile, Exception exception) {
    service.onRecordDone(recordFile, false, exception);
  }

  /** The record's file is stored under this id. */
  public static void onRecordSuccess(CloudBackupService service, AudioRecordFile recordFile, String fileId) {
    service.onRecordDone(recordFile, true, null);
  }

  /**
   * Used both for records with no copy and for copies found incomplete.
   */
  void backupAudio(String folder, AudioRecordFile recordFile) {
    CloudBackupFileListener listener = new CloudBackupFileListener(this, recordFile, 0);
    drive.upload(folder, new File(recordFile.path)).addOnSuccessListener(listener).addOnFailureListener(listener);
  }

  /** Counts the record; once every record is counted the backup is over. */
  void onRecordDone(AudioRecordFile recordFile, boolean success, Exception exception) {
    if (success) {
      backedUp++;
    } else {
      Log.w(TAG, "Backup of " + recordFile.path + " failed", exception);
    }
    if (++done == records.size()) {
      // Success means every record made it. For 3 records with 2 backed up, the message gets 2 and
      // 3, and success is false.
      finish(backedUp == done, getString(R.string.backup_result, backedUp, done));
    }
  }

  void finish(boolean success, String message) {
    audioEditorConnection.processing.setValue(false);
    if (onPage) {
      audioEditorConnection.backupResult.setValue(new Pair<>(success, message));
    } else {
      Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }
    // stopSelf ends the service after every run, whatever the outcome.
    stopSelf();
  }
}
