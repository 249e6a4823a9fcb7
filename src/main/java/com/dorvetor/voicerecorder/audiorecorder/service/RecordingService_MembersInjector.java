/*
 * Assigns the repository, preferences, a record connection and a player connection of a recording
 * service instance. injectMembers takes one value from each provider and passes it to the matching
 * static setter; the setters can also be called directly to set one field. The recording service's
 * fields are written from here, so they must be visible within the package.
 */
package com.dorvetor.voicerecorder.audiorecorder.service;

import com.dorvetor.voicerecorder.audiorecorder.base.preference.SharedPrefersManager;
import com.dorvetor.voicerecorder.audiorecorder.database.AppRepository;
import com.dorvetor.voicerecorder.audiorecorder.service.connection.AudioPlayerConnection;
import com.dorvetor.voicerecorder.audiorecorder.service.connection.AudioRecordConnection;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class RecordingService_MembersInjector implements MembersInjector {
   private final Provider appRepositoryProvider;
   private final Provider preferenceProvider;
   private final Provider audioRecordConnectionProvider;
   private final Provider audioConnectionProvider;

   /**
    * Stores the four providers as given; no value is requested until injection.
    */
   public RecordingService_MembersInjector(Provider appRepositoryProvider, Provider preferenceProvider,
         Provider audioRecordConnectionProvider, Provider audioConnectionProvider) {
      this.appRepositoryProvider = appRepositoryProvider;
      this.preferenceProvider = preferenceProvider;
      this.audioRecordConnectionProvider = audioRecordConnectionProvider;
      this.audioConnectionProvider = audioConnectionProvider;
   }

   /**
    * Static factory that delegates to the constructor and returns the raw MembersInjector.
    */
   public static MembersInjector create(Provider appRepositoryProvider, Provider preferenceProvider,
         Provider audioRecordConnectionProvider, Provider audioConnectionProvider) {
      return new RecordingService_MembersInjector(appRepositoryProvider, preferenceProvider,
            audioRecordConnectionProvider, audioConnectionProvider);
   }

   public static void injectAppRepository(RecordingService service, AppRepository appRepository) {
      service.appRepository = appRepository;
   }

   public static void injectPreference(RecordingService service, SharedPrefersManager preference) {
      service.preference = preference;
   }

   public static void injectAudioConnection(RecordingService service, AudioPlayerConnection audioConnection) {
      service.audioConnection = audioConnection;
   }

   public static void injectAudioRecordConnection(RecordingService service,
         AudioRecordConnection audioRecordConnection) {
      service.audioRecordConnection = audioRecordConnection;
   }

   /**
    * Raw entry point; the cast throws ClassCastException for anything that is not a recording
    * service.
    */
   public void injectMembers(Object instance) {
      injectMembers((RecordingService) instance);
   }

   /**
    * The record connection is injected before the player connection, unlike the setter declaration
    * order; a provider that throws leaves every later field unassigned.
    */
   public void injectMembers(RecordingService service) {
      injectAppRepository(service, (AppRepository) appRepositoryProvider.get());
      injectPreference(service, (SharedPrefersManager) preferenceProvider.get());
      injectAudioRecordConnection(service, (AudioRecordConnection) audioRecordConnectionProvider.get());
      injectAudioConnection(service, (AudioPlayerConnection) audioConnectionProvider.get());
   }
}
