/*
 * Populates the four dependency fields of an edit service instance from Dagger providers.
 * injectMembers asks each provider once and routes the value through a static setter, and those
 * setters may also be used alone to assign one field. The fields are written from this class, so
 * the edit service must not declare them private.
 */
package com.dorvetor.voicerecorder.audiorecorder.service;

import com.dorvetor.voicerecorder.audiorecorder.base.preference.SharedPrefersManager;
import com.dorvetor.voicerecorder.audiorecorder.database.AppRepository;
import com.dorvetor.voicerecorder.audiorecorder.service.connection.AudioEditorConnection;
import com.dorvetor.voicerecorder.audiorecorder.service.connection.AudioPlayerConnection;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class EditAudioService_MembersInjector implements MembersInjector {
   private final Provider appRepositoryProvider;
   private final Provider preferenceProvider;
   private final Provider audioConnectionProvider;
   private final Provider audioEditorConnectionProvider;

   /**
    * Only stores the providers; resolution happens later, once per injectMembers call.
    */
   public EditAudioService_MembersInjector(Provider appRepositoryProvider, Provider preferenceProvider,
         Provider audioConnectionProvider, Provider audioEditorConnectionProvider) {
      this.appRepositoryProvider = appRepositoryProvider;
      this.preferenceProvider = preferenceProvider;
      this.audioConnectionProvider = audioConnectionProvider;
      this.audioEditorConnectionProvider = audioEditorConnectionProvider;
   }

   /**
    * Static factory that just calls the constructor and returns it as the raw interface.
    */
   public static MembersInjector create(Provider appRepositoryProvider, Provider preferenceProvider,
         Provider audioConnectionProvider, Provider audioEditorConnectionProvider) {
      return new EditAudioService_MembersInjector(appRepositoryProvider, preferenceProvider,
            audioConnectionProvider, audioEditorConnectionProvider);
   }

   public static void injectAppRepository(EditAudioService service, AppRepository appRepository) {
      service.appRepository = appRepository;
   }

   public static void injectAudioConnection(EditAudioService service, AudioPlayerConnection audioConnection) {
      service.audioConnection = audioConnection;
   }

   public static void injectAudioEditorConnection(EditAudioService service,
         AudioEditorConnection audioEditorConnection) {
      service.audioEditorConnection = audioEditorConnection;
   }

   public static void injectPreference(EditAudioService service, SharedPrefersManager preference) {
      service.preference = preference;
   }

   /**
    * Untyped entry point; a non edit-service argument fails the cast with ClassCastException.
    */
   public void injectMembers(Object instance) {
      injectMembers((EditAudioService) instance);
   }

   /**
    * Runs repository, preference, player connection, then editor connection, which differs from
    * the order the setters are declared in; a throwing provider leaves the fields after it
    * unassigned.
    */
   public void injectMembers(EditAudioService service) {
      injectAppRepository(service, (AppRepository) appRepositoryProvider.get());
      injectPreference(service, (SharedPrefersManager) preferenceProvider.get());
      injectAudioConnection(service, (AudioPlayerConnection) audioConnectionProvider.get());
      injectAudioEditorConnection(service, (AudioEditorConnection) audioEditorConnectionProvider.get());
   }
}
