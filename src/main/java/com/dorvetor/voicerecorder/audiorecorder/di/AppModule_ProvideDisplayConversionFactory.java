/*
 * Supplies a DisplayConversion to the dependency graph. get takes a Context and a
 * SharedPrefersManager from the two injected providers, casts them, and passes them to the
 * module's provideDisplayConversion. create builds the factory from those providers, and the
 * static method can also be called directly with ready-made arguments.
 */
package com.dorvetor.voicerecorder.audiorecorder.di;

import javax.inject.Provider;

import android.content.Context;

import dagger.internal.Preconditions;

import com.dorvetor.voicerecorder.audiorecorder.base.preference.SharedPrefersManager;
import com.dorvetor.voicerecorder.audiorecorder.base.utils.DisplayConversion;

public final class AppModule_ProvideDisplayConversionFactory implements Provider {
  private final Provider contextProvider;

  private final Provider prefersManagerProvider;

  public AppModule_ProvideDisplayConversionFactory(Provider contextProvider,
      Provider prefersManagerProvider) {
    this.contextProvider = contextProvider;
    this.prefersManagerProvider = prefersManagerProvider;
  }

  @Override
  public DisplayConversion get() {
    // Each call asks both providers again, so a new conversion may be built each time, depending
    // on the module and how the providers are scoped.
    return provideDisplayConversion((Context) contextProvider.get(),
        (SharedPrefersManager) prefersManagerProvider.get());
  }

  public static AppModule_ProvideDisplayConversionFactory create(
      Provider contextProvider, Provider prefersManagerProvider) {
    return new AppModule_ProvideDisplayConversionFactory(contextProvider, prefersManagerProvider);
  }

  public static DisplayConversion provideDisplayConversion(Context context,
      SharedPrefersManager prefersManager) {
    DisplayConversion conversion = AppModule.INSTANCE.provideDisplayConversion(context, prefersManager);
    // A null returned by the module method throws here instead of reaching whoever receives the
    // conversion.
    Preconditions.checkNotNullFromProvides(conversion);
    return conversion;
  }
}
