package com.dorvetor.voicerecorder.audiorecorder.di;

import ab.a_2;

import android.content.Context;

import dagger.internal.Preconditions;

import com.dorvetor.voicerecorder.audiorecorder.base.preference.SharedPrefersManager;
import com.dorvetor.voicerecorder.audiorecorder.base.utils.DisplayConversion;

/**
 * Builds a DisplayConversion from the context and SharedPrefersManager providers.
 */
public final class AppModule_ProvideDisplayConversionFactory implements a_2 {
  private final a_2 contextProvider;

  private final a_2 prefersManagerProvider;

  public AppModule_ProvideDisplayConversionFactory(a_2 contextProvider,
      a_2 prefersManagerProvider) {
    this.contextProvider = contextProvider;
    this.prefersManagerProvider = prefersManagerProvider;
  }

  @Override
  public DisplayConversion get() {
    return provideDisplayConversion((Context) contextProvider.get(),
        (SharedPrefersManager) prefersManagerProvider.get());
  }

  public static AppModule_ProvideDisplayConversionFactory create(
      a_2 contextProvider, a_2 prefersManagerProvider) {
    return new AppModule_ProvideDisplayConversionFactory(contextProvider, prefersManagerProvider);
  }

  public static DisplayConversion provideDisplayConversion(Context context,
      SharedPrefersManager prefersManager) {
    DisplayConversion conversion = AppModule.INSTANCE.provideDisplayConversion(context, prefersManager);
    Preconditions.checkNotNullFromProvides(conversion);
    return conversion;
  }
}
