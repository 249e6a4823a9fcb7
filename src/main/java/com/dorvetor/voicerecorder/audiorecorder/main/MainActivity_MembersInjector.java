/*
 * Dagger members injector that fills four MainActivity fields from four providers held since
 * construction. create and the constructor only store the providers. injectMembers asks each
 * provider for a value and passes it to a static setter that assigns the matching field directly.
 * The setters can also be called alone to set a single field without going through the providers.
 */
package com.dorvetor.voicerecorder.audiorecorder.main;

import com.dorvetor.voicerecorder.audiorecorder.base.preference.SharedPrefersManager;
import com.dorvetor.voicerecorder.audiorecorder.service.connection.AudioPlayerConnection;
import com.dorvetor.voicerecorder.audiorecorder.service.connection.AudioRecordConnection;

import ads.GoogleMobileAdsConsentManager;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector {
  /**
   * The providers are raw, so each value is cast only when injected; a provider that yields the
   * wrong type fails with ClassCastException at injection time, not at construction.
   */
  private final Provider prefersManagerProvider;

  private final Provider audioRecordConnectionProvider;

  private final Provider audioPlayerConnectionProvider;

  private final Provider googleMobileAdsConsentManagerProvider;

  public MainActivity_MembersInjector(Provider prefersManagerProvider,
      Provider audioRecordConnectionProvider,
      Provider audioPlayerConnectionProvider,
      Provider googleMobileAdsConsentManagerProvider) {
    this.prefersManagerProvider = prefersManagerProvider;
    this.audioRecordConnectionProvider = audioRecordConnectionProvider;
    this.audioPlayerConnectionProvider = audioPlayerConnectionProvider;
    this.googleMobileAdsConsentManagerProvider = googleMobileAdsConsentManagerProvider;
  }

  public static MembersInjector create(
      Provider prefersManagerProvider,
      Provider audioRecordConnectionProvider,
      Provider audioPlayerConnectionProvider,
      Provider googleMobileAdsConsentManagerProvider) {
    return new MainActivity_MembersInjector(prefersManagerProvider, audioRecordConnectionProvider, audioPlayerConnectionProvider, googleMobileAdsConsentManagerProvider);
  }

  public void injectMembers(Object instance) {
    // Untyped entry point required by MembersInjector; any instance that is not a MainActivity
    // throws ClassCastException.
    injectMembers((MainActivity) instance);
  }

  public void injectMembers(MainActivity instance) {
    // Fields are set in a fixed order: prefs, record connection, player connection, consent
    // manager. Each provider's get is called once per injectMembers call, and the provider decides
    // whether that object is fresh or shared.
    injectPrefersManager(instance, (SharedPrefersManager) prefersManagerProvider.get());
    injectAudioRecordConnection(instance, (AudioRecordConnection) audioRecordConnectionProvider.get());
    injectAudioPlayerConnection(instance, (AudioPlayerConnection) audioPlayerConnectionProvider.get());
    injectGoogleMobileAdsConsentManager(instance, (GoogleMobileAdsConsentManager) googleMobileAdsConsentManagerProvider.get());
  }

  public static void injectAudioPlayerConnection(MainActivity instance,
      AudioPlayerConnection audioPlayerConnection) {
    instance.audioPlayerConnection = audioPlayerConnection;
  }

  public static void injectAudioRecordConnection(MainActivity instance,
      AudioRecordConnection audioRecordConnection) {
    instance.audioRecordConnection = audioRecordConnection;
  }

  public static void injectGoogleMobileAdsConsentManager(MainActivity instance,
      GoogleMobileAdsConsentManager googleMobileAdsConsentManager) {
    instance.googleMobileAdsConsentManager = googleMobileAdsConsentManager;
  }

  public static void injectPrefersManager(MainActivity instance,
      SharedPrefersManager prefersManager) {
    instance.prefersManager = prefersManager;
  }
}
