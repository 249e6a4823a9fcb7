/*
 * Builds two objects from their dependencies: an AppRepository from the local and remote
 * repositories, and a DisplayConversion from a Context and the preferences manager. The provider
 * methods are reached only through the single INSTANCE, because the constructor is private.
 */
package com.dorvetor.voicerecorder.audiorecorder.di;

import android.content.Context;

import com.dorvetor.voicerecorder.audiorecorder.base.preference.SharedPrefersManager;
import com.dorvetor.voicerecorder.audiorecorder.base.utils.DisplayConversion;
import com.dorvetor.voicerecorder.audiorecorder.database.AppRepository;
import com.dorvetor.voicerecorder.audiorecorder.database.local.LocalRepository;
import com.dorvetor.voicerecorder.audiorecorder.database.remote.RemoteRepository;

/** The app's provided bindings; its factories are AppModule_Provide*Factory. */
public final class AppModule {
  public static final AppModule INSTANCE = new AppModule();

  private AppModule() {
  }

  /**
   * A new AppRepository is built on every call; nothing here shares instances between calls.
   */
  public AppRepository provideAppRepository(LocalRepository local, RemoteRepository remote) {
    return new AppRepository(local, remote);
  }

  /**
   * Each call builds a new DisplayConversion from the Context and preferences manager it is given.
   */
  public DisplayConversion provideDisplayConversion(Context context, SharedPrefersManager prefersManager) {
    return new DisplayConversion(context, prefersManager);
  }
}
