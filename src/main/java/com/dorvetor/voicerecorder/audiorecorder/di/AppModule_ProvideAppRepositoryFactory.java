/*
 * Supplies an AppRepository to the dependency graph. get takes a local and a remote repository
 * from the two injected providers, casts them, and passes them to the module's
 * provideAppRepository. create builds the factory from those providers, and a null result from the
 * module is rejected.
 */
package com.dorvetor.voicerecorder.audiorecorder.di;

import javax.inject.Provider;

import dagger.internal.Preconditions;

import com.dorvetor.voicerecorder.audiorecorder.database.AppRepository;
import com.dorvetor.voicerecorder.audiorecorder.database.local.LocalRepository;
import com.dorvetor.voicerecorder.audiorecorder.database.remote.RemoteRepository;

public final class AppModule_ProvideAppRepositoryFactory implements Provider {
  private final Provider localProvider;

  private final Provider remoteProvider;

  public AppModule_ProvideAppRepositoryFactory(Provider localProvider,
      Provider remoteProvider) {
    this.localProvider = localProvider;
    this.remoteProvider = remoteProvider;
  }

  @Override
  public AppRepository get() {
    // Both providers are asked on every call, so whether instances are shared depends on how those
    // providers are scoped.
    return provideAppRepository((LocalRepository) localProvider.get(), (RemoteRepository) remoteProvider.get());
  }

  public static AppModule_ProvideAppRepositoryFactory create(
      Provider localProvider, Provider remoteProvider) {
    return new AppModule_ProvideAppRepositoryFactory(localProvider, remoteProvider);
  }

  public static AppRepository provideAppRepository(LocalRepository local, RemoteRepository remote) {
    AppRepository repository = AppModule.INSTANCE.provideAppRepository(local, remote);
    // A null returned by the module method throws here instead of reaching code that depends on
    // the repository.
    Preconditions.checkNotNullFromProvides(repository);
    return repository;
  }
}
