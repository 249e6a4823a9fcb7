/*
 * Assigns the player, repository, preferences and player connection of a playback service
 * instance. injectMembers calls get on each of four stored providers once and hands each result to
 * a static setter, and those setters also work on their own for a single field. Because this class
 * writes the fields directly, the playback service must keep them non-private.
 */
package com.dorvetor.voicerecorder.audiorecorder.service;

import com.dorvetor.voicerecorder.audiorecorder.base.preference.SharedPrefersManager;
import com.dorvetor.voicerecorder.audiorecorder.database.AppRepository;
import com.dorvetor.voicerecorder.audiorecorder.player.AudioPlayer;
import com.dorvetor.voicerecorder.audiorecorder.service.connection.AudioPlayerConnection;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class PlayAudioService_MembersInjector implements MembersInjector {
   private final Provider mPlayerProvider;
   private final Provider appRepositoryProvider;
   private final Provider preferenceProvider;
   private final Provider audioPlayerConnectionProvider;

   /**
    * Providers are only held; none is queried until injectMembers.
    */
   public PlayAudioService_MembersInjector(Provider mPlayerProvider, Provider appRepositoryProvider,
         Provider preferenceProvider, Provider audioPlayerConnectionProvider) {
      this.mPlayerProvider = mPlayerProvider;
      this.appRepositoryProvider = appRepositoryProvider;
      this.preferenceProvider = preferenceProvider;
      this.audioPlayerConnectionProvider = audioPlayerConnectionProvider;
   }

   /**
    * Convenience factory identical to the constructor, typed as the raw interface.
    */
   public static MembersInjector create(Provider mPlayerProvider, Provider appRepositoryProvider,
         Provider preferenceProvider, Provider audioPlayerConnectionProvider) {
      return new PlayAudioService_MembersInjector(mPlayerProvider, appRepositoryProvider,
            preferenceProvider, audioPlayerConnectionProvider);
   }

   public static void injectAppRepository(PlayAudioService service, AppRepository appRepository) {
      service.appRepository = appRepository;
   }

   public static void injectAudioPlayerConnection(PlayAudioService service,
         AudioPlayerConnection audioPlayerConnection) {
      service.audioPlayerConnection = audioPlayerConnection;
   }

   public static void injectMPlayer(PlayAudioService service, AudioPlayer mPlayer) {
      service.mPlayer = mPlayer;
   }

   public static void injectPreference(PlayAudioService service, SharedPrefersManager preference) {
      service.preference = preference;
   }

   /**
    * Untyped overload; any object that is not a playback service throws ClassCastException here.
    */
   public void injectMembers(Object instance) {
      injectMembers((PlayAudioService) instance);
   }

   /**
    * Player comes first, then repository, preference and player connection; if a provider throws,
    * the fields before it are already set and those after it remain unset.
    */
   public void injectMembers(PlayAudioService service) {
      injectMPlayer(service, (AudioPlayer) mPlayerProvider.get());
      injectAppRepository(service, (AppRepository) appRepositoryProvider.get());
      injectPreference(service, (SharedPrefersManager) preferenceProvider.get());
      injectAudioPlayerConnection(service, (AudioPlayerConnection) audioPlayerConnectionProvider.get());
   }
}
