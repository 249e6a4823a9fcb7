/*
 * Builds GoogleDriveViewModel instances from three dependency providers held at construction. Each
 * get() call pulls a value from every provider and casts it to the repository, preference manager
 * or editor connection type. It then passes them to newInstance, which calls the view model
 * constructor directly.
 */
package com.dorvetor.voicerecorder.audiorecorder.settings;

import javax.inject.Provider;

import com.dorvetor.voicerecorder.audiorecorder.base.preference.SharedPrefersManager;
import com.dorvetor.voicerecorder.audiorecorder.database.AppRepository;
import com.dorvetor.voicerecorder.audiorecorder.service.connection.AudioEditorConnection;

public final class GoogleDriveViewModel_Factory implements Provider {
  private final Provider appRepositoryProvider;

  private final Provider preferenceManagerProvider;

  private final Provider audioEditorConnectionProvider;

  public GoogleDriveViewModel_Factory(Provider appRepositoryProvider,
      Provider preferenceManagerProvider,
      Provider audioEditorConnectionProvider) {
    this.appRepositoryProvider = appRepositoryProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
    this.audioEditorConnectionProvider = audioEditorConnectionProvider;
  }

  @Override
  public GoogleDriveViewModel get() {
    // The providers are raw, so these casts are where a wrongly wired provider fails, with a
    // ClassCastException on the first get() rather than at construction.
    return newInstance((AppRepository) appRepositoryProvider.get(), (SharedPrefersManager) preferenceManagerProvider.get(), (AudioEditorConnection) audioEditorConnectionProvider.get());
  }

  /**
   * Only stores the providers; no dependency is requested until get() runs.
   */
  public static GoogleDriveViewModel_Factory create(Provider appRepositoryProvider,
      Provider preferenceManagerProvider,
      Provider audioEditorConnectionProvider) {
    return new GoogleDriveViewModel_Factory(appRepositoryProvider, preferenceManagerProvider, audioEditorConnectionProvider);
  }

  /**
   * Static, so a caller that already holds the three dependencies can build the view model without
   * any providers.
   */
  public static GoogleDriveViewModel newInstance(AppRepository appRepository,
      SharedPrefersManager preferenceManager, AudioEditorConnection audioEditorConnection) {
    return new GoogleDriveViewModel(appRepository, preferenceManager, audioEditorConnection);
  }
}
