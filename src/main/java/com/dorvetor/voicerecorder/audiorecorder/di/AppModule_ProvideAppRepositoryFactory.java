package com.dorvetor.voicerecorder.audiorecorder.di;

import ab.a_2;

import dagger.internal.Preconditions;

import com.dorvetor.voicerecorder.audiorecorder.database.AppRepository;
import com.dorvetor.voicerecorder.audiorecorder.database.local.LocalRepository;
import com.dorvetor.voicerecorder.audiorecorder.database.remote.RemoteRepository;

/**
 * Builds an AppRepository from the local and remote repository providers.
 */
public final class AppModule_ProvideAppRepositoryFactory implements a_2 {
  private final a_2 localProvider;

  private final a_2 remoteProvider;

  public AppModule_ProvideAppRepositoryFactory(a_2 localProvider,
      a_2 remoteProvider) {
    this.localProvider = localProvider;
    this.remoteProvider = remoteProvider;
  }

  @Override
  public AppRepository get() {
    return provideAppRepository((LocalRepository) localProvider.get(), (RemoteRepository) remoteProvider.get());
  }

  public static AppModule_ProvideAppRepositoryFactory create(
      a_2 localProvider, a_2 remoteProvider) {
    return new AppModule_ProvideAppRepositoryFactory(localProvider, remoteProvider);
  }

  public static AppRepository provideAppRepository(LocalRepository local, RemoteRepository remote) {
    AppRepository repository = AppModule.INSTANCE.provideAppRepository(local, remote);
    Preconditions.checkNotNullFromProvides(repository);
    return repository;
  }
}
