/*
 * Supplies WatchStatusProvider instances by wrapping a single WatchStatusRepository provider;
 * get() resolves the repository and passes it to the constructor.
 */
package com.quadevex.tv.data.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;


@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class WatchStatusProvider_Factory implements Factory<WatchStatusProvider> {
  private final Provider<WatchStatusRepository> repositoryProvider;

  public WatchStatusProvider_Factory(Provider<WatchStatusRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public WatchStatusProvider get() {
    // The repository is resolved on each call, and a new WatchStatusProvider object is built every
    // time.
    return newInstance(repositoryProvider.get());
  }

  public static WatchStatusProvider_Factory create(
      Provider<WatchStatusRepository> repositoryProvider) {
    return new WatchStatusProvider_Factory(repositoryProvider);
  }

  public static WatchStatusProvider newInstance(WatchStatusRepository repository) {
    return new WatchStatusProvider(repository);
  }
}
