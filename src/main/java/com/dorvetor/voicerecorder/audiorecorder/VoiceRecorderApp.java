/*
 * Creates the component lazily through ApplicationComponentManager: the supplier runs on the first
 * generatedComponent call, and later calls return the same object. onCreate stores
 * FFmpegRunner.load's result in MultiHolder.ffmpegLoaded.
 */
package com.dorvetor.voicerecorder.audiorecorder;

import android.app.Application;

import app.holder.MultiHolder;
import ffmpeg.FFmpegRunner;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

/** The application: holds the app's one component, which the Hilt managers look up. */
public class VoiceRecorderApp extends Application implements GeneratedComponentManager<Object> {
  /**
   * The supplier captures this; the component is built only on first use, after the application
   * object exists.
   */
  private final ApplicationComponentManager componentManager =
      new ApplicationComponentManager(() -> new DaggerVoiceRecorderApp_HiltComponents_SingletonC(this));

  @Override
  public final Object generatedComponent() {
    return componentManager.generatedComponent();
  }

  @Override
  public void onCreate() {
    super.onCreate();
    MultiHolder.ffmpegLoaded = FFmpegRunner.load();
  }
}
