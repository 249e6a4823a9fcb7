/*
 * Creates SettingsViewModel instances from three providers stored at construction. Every get()
 * call asks each provider for a value and casts the values to the editor connection, preference
 * manager and display conversion types. It then passes them through newInstance to the view model
 * constructor.
 */
package com.dorvetor.voicerecorder.audiorecorder.settings;

import javax.inject.Provider;

import com.dorvetor.voicerecorder.audiorecorder.base.preference.SharedPrefersManager;
import com.dorvetor.voicerecorder.audiorecorder.base.utils.DisplayConversion;
import com.dorvetor.voicerecorder.audiorecorder.service.connection.AudioEditorConnection;

public final class SettingsViewModel_Factory implements Provider {
  private final Provider audioEditorConnectionProvider;

  private final Provider preferenceManagerProvider;

  private final Provider displayConversionProvider;

  public SettingsViewModel_Factory(Provider audioEditorConnectionProvider,
      Provider preferenceManagerProvider,
      Provider displayConversionProvider) {
    this.audioEditorConnectionProvider = audioEditorConnectionProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
    this.displayConversionProvider = displayConversionProvider;
  }

  @Override
  public SettingsViewModel get() {
    // The providers are untyped, so a provider bound to the wrong type shows up here as a
    // ClassCastException, on the first get() rather than when the factory is created.
    return newInstance((AudioEditorConnection) audioEditorConnectionProvider.get(), (SharedPrefersManager) preferenceManagerProvider.get(), (DisplayConversion) displayConversionProvider.get());
  }

  /**
   * Only keeps the providers; no dependency is requested until get() runs.
   */
  public static SettingsViewModel_Factory create(
      Provider audioEditorConnectionProvider,
      Provider preferenceManagerProvider,
      Provider displayConversionProvider) {
    return new SettingsViewModel_Factory(audioEditorConnectionProvider, preferenceManagerProvider, displayConversionProvider);
  }

  /**
   * Lets code that already has the three dependencies construct the view model directly, without
   * going through providers.
   */
  public static SettingsViewModel newInstance(AudioEditorConnection audioEditorConnection,
      SharedPrefersManager preferenceManager, DisplayConversion displayConversion) {
    return new SettingsViewModel(audioEditorConnection, preferenceManager, displayConversion);
  }
}
