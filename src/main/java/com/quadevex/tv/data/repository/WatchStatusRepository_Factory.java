/*
 * Supplies WatchStatusRepository instances from one WatchStatusDao provider, which is resolved
 * only when get() runs. The repository built here is also requested by the watch status provider,
 * status provider, media repository and sync repository factories in this package.
 */
package com.quadevex.tv.data.repository;

import com.quadevex.tv.data.local.dao.WatchStatusDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class WatchStatusRepository_Factory implements Factory<WatchStatusRepository> {
  private final Provider<WatchStatusDao> watchStatusDaoProvider;

  public WatchStatusRepository_Factory(Provider<WatchStatusDao> watchStatusDaoProvider) {
    this.watchStatusDaoProvider = watchStatusDaoProvider;
  }

  @Override
  public WatchStatusRepository get() {
    // Builds a new repository on each call, fetching the DAO from its provider each time.
    return newInstance(watchStatusDaoProvider.get());
  }

  public static WatchStatusRepository_Factory create(
      Provider<WatchStatusDao> watchStatusDaoProvider) {
    return new WatchStatusRepository_Factory(watchStatusDaoProvider);
  }

  public static WatchStatusRepository newInstance(WatchStatusDao watchStatusDao) {
    return new WatchStatusRepository(watchStatusDao);
  }
}
