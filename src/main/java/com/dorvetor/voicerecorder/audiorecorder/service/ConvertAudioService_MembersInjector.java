/*
 * Sets the four dependency fields of a conversion service instance: repository, preferences, a
 * player connection and an editor connection. injectMembers draws one value from each stored
 * provider and passes it to the matching static setter. The setters can also be called on their
 * own to replace a single field. Since this class writes the fields directly, they have to be
 * visible within the package.
 */
package com.dorvetor.voicerecorder.audiorecorder.service;

import com.dorvetor.voicerecorder.audiorecorder.base.preference.SharedPrefersManager;
import com.dorvetor.voicerecorder.audiorecorder.database.AppRepository;
import com.dorvetor.voicerecorder.audiorecorder.service.connection.AudioEditorConnection;
import com.dorvetor.voicerecorder.audiorecorder.service.connection.AudioPlayerConnection;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ConvertAudioService_MembersInjector implements MembersInjector {
   private final Provider appRepositoryProvider;
   private final Provider preferenceProvider;
   private final Provider audioConnectionProvider;
   private final Provider audioConvertConnectionProvider;

   /**
    * Keeps the providers without calling them; no dependency is resolved until injection.
    */
   public ConvertAudioService_MembersInjector(Provider appRepositoryProvider, Provider preferenceProvider,
         Provider audioConnectionProvider, Provider audioConvertConnectionProvider) {
      this.appRepositoryProvider = appRepositoryProvider;
      this.preferenceProvider = preferenceProvider;
      this.audioConnectionProvider = audioConnectionProvider;
      this.audioConvertConnectionProvider = audioConvertConnectionProvider;
   }

   /**
    * Static factory equal to the constructor, returned as the raw MembersInjector type.
    */
   public static MembersInjector create(Provider appRepositoryProvider, Provider preferenceProvider,
         Provider audioConnectionProvider, Provider audioConvertConnectionProvider) {
      return new ConvertAudioService_MembersInjector(appRepositoryProvider, preferenceProvider,
            audioConnectionProvider, audioConvertConnectionProvider);
   }

   public static void injectAppRepository(ConvertAudioService service, AppRepository appRepository) {
      service.appRepository = appRepository;
   }

   public static void injectPreference(ConvertAudioService service, SharedPrefersManager preference) {
      service.preference = preference;
   }

   public static void injectAudioConnection(ConvertAudioService service, AudioPlayerConnection audioConnection) {
      service.audioConnection = audioConnection;
   }

   public static void injectAudioConvertConnection(ConvertAudioService service,
         AudioEditorConnection audioConvertConnection) {
      service.audioConvertConnection = audioConvertConnection;
   }

   /**
    * Casts first, so passing anything but a conversion service throws ClassCastException before
    * any field is touched.
    */
   public void injectMembers(Object instance) {
      injectMembers((ConvertAudioService) instance);
   }

   /**
    * Order is repository, preferences, player connection, editor connection; each provider is
    * asked once per call, and if one throws, earlier fields stay set while later ones stay unset.
    */
   public void injectMembers(ConvertAudioService service) {
      injectAppRepository(service, (AppRepository) appRepositoryProvider.get());
      injectPreference(service, (SharedPrefersManager) preferenceProvider.get());
      injectAudioConnection(service, (AudioPlayerConnection) audioConnectionProvider.get());
      injectAudioConvertConnection(service, (AudioEditorConnection) audioConvertConnectionProvider.get());
   }
}
