/*
 * Builds SaveRecordViewModel instances for Dagger: get pulls a preference manager and a repository
 * from the held providers and passes them to the constructor, so each call yields a new view
 * model.
 */
package com.dorvetor.voicerecorder.audiorecorder.recorder.save;

import javax.inject.Provider;

import com.dorvetor.voicerecorder.audiorecorder.base.preference.SharedPrefersManager;
import com.dorvetor.voicerecorder.audiorecorder.database.AppRepository;

public final class SaveRecordViewModel_Factory implements Provider {
  private final Provider preferenceProvider;

  private final Provider appRepositoryProvider;

  public SaveRecordViewModel_Factory(Provider preferenceProvider,
      Provider appRepositoryProvider) {
    this.preferenceProvider = preferenceProvider;
    this.appRepositoryProvider = appRepositoryProvider;
  }

  @Override
  public SaveRecordViewModel get() {
    // The casts assume the providers return these types; any other type throws a
    // ClassCastException.
    return newInstance((SharedPrefersManager) preferenceProvider.get(), (AppRepository) appRepositoryProvider.get());
  }

  public static SaveRecordViewModel_Factory create(
      Provider preferenceProvider,
      Provider appRepositoryProvider) {
    return new SaveRecordViewModel_Factory(preferenceProvider, appRepositoryProvider);
  }

  /**
   * This constructor path skips the providers, for use when both dependencies are already at hand.
   */
  public static SaveRecordViewModel newInstance(SharedPrefersManager preference,
      AppRepository appRepository) {
    return new SaveRecordViewModel(preference, appRepository);
  }
}
