/*
 * Fills the three dependency fields of a cloud backup service instance from Dagger providers.
 * injectMembers pulls one value from each provider per call and assigns it through the static
 * inject methods, which can also be called alone to set a single field. Because another class
 * writes these fields, they must not be private in the service.
 */
package com.dorvetor.voicerecorder.audiorecorder.service;

import com.dorvetor.voicerecorder.audiorecorder.base.preference.SharedPrefersManager;
import com.dorvetor.voicerecorder.audiorecorder.database.AppRepository;
import com.dorvetor.voicerecorder.audiorecorder.service.connection.AudioEditorConnection;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class CloudBackupService_MembersInjector implements MembersInjector {
   private final Provider audioEditorConnectionProvider;
   private final Provider appRepositoryProvider;
   private final Provider preferencesProvider;

   /**
    * Stores the providers only; nothing is fetched until injectMembers runs.
    */
   public CloudBackupService_MembersInjector(Provider audioEditorConnectionProvider, Provider appRepositoryProvider,
         Provider preferencesProvider) {
      this.audioEditorConnectionProvider = audioEditorConnectionProvider;
      this.appRepositoryProvider = appRepositoryProvider;
      this.preferencesProvider = preferencesProvider;
   }

   public static MembersInjector create(Provider audioEditorConnectionProvider, Provider appRepositoryProvider,
         Provider preferencesProvider) {
      return new CloudBackupService_MembersInjector(audioEditorConnectionProvider, appRepositoryProvider,
            preferencesProvider);
   }

   public static void injectAppRepository(CloudBackupService service, AppRepository appRepository) {
      service.appRepository = appRepository;
   }

   public static void injectAudioEditorConnection(CloudBackupService service,
         AudioEditorConnection audioEditorConnection) {
      service.audioEditorConnection = audioEditorConnection;
   }

   public static void injectPreferences(CloudBackupService service, SharedPrefersManager preferences) {
      service.preferences = preferences;
   }

   /**
    * Raw interface entry point; an object that is not a cloud backup service throws
    * ClassCastException before any field is set.
    */
   public void injectMembers(Object instance) {
      injectMembers((CloudBackupService) instance);
   }

   /**
    * Order is editor connection, repository, preferences; if a provider throws, fields set before
    * it stay assigned and later ones stay unset.
    */
   public void injectMembers(CloudBackupService service) {
      injectAudioEditorConnection(service, (AudioEditorConnection) audioEditorConnectionProvider.get());
      injectAppRepository(service, (AppRepository) appRepositoryProvider.get());
      injectPreferences(service, (SharedPrefersManager) preferencesProvider.get());
   }
}
