/*
 * Sets an IncomingCallReceiver's preference manager, record connection and audio player by pulling
 * one value from each held Provider and assigning it straight to the receiver's fields. Every
 * injectMembers call asks each provider again, so whether instances are shared depends on how
 * those providers are scoped. The static per-field methods let a single field be set without
 * building an injector.
 */
package com.dorvetor.voicerecorder.audiorecorder.receiver;

import com.dorvetor.voicerecorder.audiorecorder.base.preference.SharedPrefersManager;
import com.dorvetor.voicerecorder.audiorecorder.player.AudioPlayer;
import com.dorvetor.voicerecorder.audiorecorder.service.connection.AudioRecordConnection;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IncomingCallReceiver_MembersInjector implements MembersInjector {
  private final Provider preferenceProvider;

  private final Provider audioRecordConnectionProvider;

  private final Provider audioPlayerProvider;

  public IncomingCallReceiver_MembersInjector(
      Provider preferenceProvider,
      Provider audioRecordConnectionProvider,
      Provider audioPlayerProvider) {
    this.preferenceProvider = preferenceProvider;
    this.audioRecordConnectionProvider = audioRecordConnectionProvider;
    this.audioPlayerProvider = audioPlayerProvider;
  }

  public static MembersInjector create(
      Provider preferenceProvider,
      Provider audioRecordConnectionProvider,
      Provider audioPlayerProvider) {
    return new IncomingCallReceiver_MembersInjector(preferenceProvider, audioRecordConnectionProvider, audioPlayerProvider);
  }

  public void injectMembers(Object instance) {
    // This is the untyped MembersInjector entry point, and an argument that is not an
    // IncomingCallReceiver fails here with a ClassCastException.
    injectMembers((IncomingCallReceiver) instance);
  }

  public void injectMembers(IncomingCallReceiver instance) {
    // Fields are filled in order: preference, then connection, then player. A provider that throws
    // leaves the later fields unset.
    injectPreference(instance, (SharedPrefersManager) preferenceProvider.get());
    injectAudioRecordConnection(instance, (AudioRecordConnection) audioRecordConnectionProvider.get());
    injectAudioPlayer(instance, (AudioPlayer) audioPlayerProvider.get());
  }

  /**
   * Injects the given SharedPrefersManager object to the field preference of the
   * IncomingCallReceiver instance.
   */
  public static void injectPreference(IncomingCallReceiver instance,
      SharedPrefersManager preference) {
    // The field is written directly, so it must stay non-private and visible from this package.
    instance.preference = preference;
  }

  /**
   * Injects the given AudioRecordConnection object to the field audioRecordConnection of
   * the IncomingCallReceiver instance.
   */
  public static void injectAudioRecordConnection(IncomingCallReceiver instance,
      AudioRecordConnection audioRecordConnection) {
    instance.audioRecordConnection = audioRecordConnection;
  }

  /**
   * Injects the given AudioPlayer object to the field audioPlayer of the IncomingCallReceiver
   * instance.
   */
  public static void injectAudioPlayer(IncomingCallReceiver instance, AudioPlayer audioPlayer) {
    instance.audioPlayer = audioPlayer;
  }
}
