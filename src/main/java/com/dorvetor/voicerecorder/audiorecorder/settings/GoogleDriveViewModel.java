/*
 * Reads the account from the preferences and counts the records from the repository. It passes on
 * the shared AudioEditorConnection's processing flag and backup result as read-only LiveData.
 */
package com.dorvetor.voicerecorder.audiorecorder.settings;

import androidx.lifecycle.LiveData;

import com.dorvetor.voicerecorder.audiorecorder.base.preference.SharedPrefersManager;
import com.dorvetor.voicerecorder.audiorecorder.database.AppRepository;
import com.dorvetor.voicerecorder.audiorecorder.service.connection.AudioEditorConnection;
import com.dorvetor.voicerecorder.core.base.BaseViewModel;

import kotlin.Pair;

/** The cloud backup page: the signed-in account, the records to back up and the backup's state. */
public class GoogleDriveViewModel extends BaseViewModel<Object> {
  final AppRepository appRepository;

  final SharedPrefersManager preferenceManager;

  final AudioEditorConnection audioEditorConnection;

  public GoogleDriveViewModel(AppRepository appRepository, SharedPrefersManager preferenceManager,
      AudioEditorConnection audioEditorConnection) {
    this.appRepository = appRepository;
    this.preferenceManager = preferenceManager;
    this.audioEditorConnection = audioEditorConnection;
  }

  /**
   * Null when no account is signed in; the page closes on seeing null after a result.
   */
  public String getAccount() {
    return preferenceManager.getAccount();
  }

  public int getRecordCount() {
    // Asks the repository for the full record list on each call and takes its size.
    return appRepository.getRecordFiles().size();
  }

  public LiveData<Boolean> getLoading() {
    return audioEditorConnection.processing;
  }

  public LiveData<Pair<Boolean, String>> getDriveResult() {
    return audioEditorConnection.backupResult;
  }
}
