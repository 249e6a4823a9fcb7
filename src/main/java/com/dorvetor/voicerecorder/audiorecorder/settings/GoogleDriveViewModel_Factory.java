package com.dorvetor.voicerecorder.audiorecorder.settings;

import ab.a_2;

import com.dorvetor.voicerecorder.audiorecorder.base.preference.SharedPrefersManager;
import com.dorvetor.voicerecorder.audiorecorder.database.AppRepository;
import com.dorvetor.voicerecorder.audiorecorder.service.connection.AudioEditorConnection;

/**
 * Builds GoogleDriveViewModel from three providers. The constructor and create take them as
 * repository, preferences, editor connection, the same order as the view model constructor.
 */
public final class GoogleDriveViewModel_Factory implements a_2 {
  private final a_2 appRepositoryProvider;

  private final a_2 preferenceManagerProvider;

  private final a_2 audioEditorConnectionProvider;

  public GoogleDriveViewModel_Factory(a_2 appRepositoryProvider,
      a_2 preferenceManagerProvider,
      a_2 audioEditorConnectionProvider) {
    this.appRepositoryProvider = appRepositoryProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
    this.audioEditorConnectionProvider = audioEditorConnectionProvider;
  }

  @Override
  public GoogleDriveViewModel get() {
    // Each call queries all three providers again and returns a new view model. A provider in the
    // wrong slot fails here with ClassCastException.
    return newInstance((AppRepository) appRepositoryProvider.get(), (SharedPrefersManager) preferenceManagerProvider.get(), (AudioEditorConnection) audioEditorConnectionProvider.get());
  }

  public static GoogleDriveViewModel_Factory create(a_2 appRepositoryProvider,
      a_2 preferenceManagerProvider,
      a_2 audioEditorConnectionProvider) {
    return new GoogleDriveViewModel_Factory(appRepositoryProvider, preferenceManagerProvider, audioEditorConnectionProvider);
  }

  public static GoogleDriveViewModel newInstance(AppRepository appRepository,
      SharedPrefersManager preferenceManager, AudioEditorConnection audioEditorConnection) {
    return new GoogleDriveViewModel(appRepository, preferenceManager, audioEditorConnection);
  }
}
