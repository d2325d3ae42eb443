package com.quadevex.tv.data.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import unnamed.WatchStatusRepository2;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class WatchStatusProvider_Factory implements Factory<WatchStatusProvider> {
  /**
   * This provider yields a WatchStatusRepository2, not the WatchStatusRepository built by the
   * factory in this package.
   */
  private final Provider<WatchStatusRepository2> repositoryProvider;

  public WatchStatusProvider_Factory(Provider<WatchStatusRepository2> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public WatchStatusProvider get() {
    // The repository is resolved on every call. Singleton reuse comes from the scoped wrapper.
    return newInstance(repositoryProvider.get());
  }

  public static WatchStatusProvider_Factory create(
      Provider<WatchStatusRepository2> repositoryProvider) {
    return new WatchStatusProvider_Factory(repositoryProvider);
  }

  public static WatchStatusProvider newInstance(WatchStatusRepository2 repository) {
    return new WatchStatusProvider(repository);
  }
}
