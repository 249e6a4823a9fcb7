/*
 * Declares the objects that code without field injection fetches from the application-wide Hilt
 * component. Because the interface is installed in SingletonComponent, it is reached through the
 * application context, and each method returns that component's binding for its type.
 */
package com.dorvetor.voicerecorder.audiorecorder.di;

import com.dorvetor.voicerecorder.audiorecorder.base.preference.SharedPrefersManager;
import com.dorvetor.voicerecorder.audiorecorder.base.utils.DisplayConversion;
import com.dorvetor.voicerecorder.audiorecorder.database.AppRepository;
import com.dorvetor.voicerecorder.audiorecorder.service.connection.AudioEditorConnection;
import com.dorvetor.voicerecorder.audiorecorder.service.connection.AudioPlayerConnection;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

/**
 * What the player screens take from the app's component (they have no Hilt_ base of their own):
 * EntryPointAccessors.fromApplication(context, PlayerEntryPoint.class).
 */
@EntryPoint
@InstallIn(SingletonComponent.class)
public interface PlayerEntryPoint {
  AppRepository appRepository();

  SharedPrefersManager sharedPrefersManager();

  DisplayConversion displayConversion();

  /**
   * Shared with the rest of the app, so the LiveData it exposes is the same object everywhere it
   * is observed.
   */
  AudioPlayerConnection audioPlayerConnection();

  AudioEditorConnection audioEditorConnection();
}
