/*
 * Produces SyncConflictResolver objects whose only dependency is an EpisodeWatchStatusDao. The DAO
 * is held as a Provider and resolved each time get runs, then passed to newInstance, which calls
 * the constructor; create builds the factory from that provider. The factory never caches, so a
 * single shared resolver exists only if the component enforces the Singleton scope.
 */
package com.quadevex.tv.data.repository;

import com.quadevex.tv.data.local.dao.EpisodeWatchStatusDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class SyncConflictResolver_Factory implements Factory<SyncConflictResolver> {
  private final Provider<EpisodeWatchStatusDao> episodeWatchStatusDaoProvider;

  public SyncConflictResolver_Factory(
      Provider<EpisodeWatchStatusDao> episodeWatchStatusDaoProvider) {
    this.episodeWatchStatusDaoProvider = episodeWatchStatusDaoProvider;
  }

  @Override
  public SyncConflictResolver get() {
    return newInstance(episodeWatchStatusDaoProvider.get());
  }

  public static SyncConflictResolver_Factory create(
      Provider<EpisodeWatchStatusDao> episodeWatchStatusDaoProvider) {
    return new SyncConflictResolver_Factory(episodeWatchStatusDaoProvider);
  }

  public static SyncConflictResolver newInstance(EpisodeWatchStatusDao episodeWatchStatusDao) {
    return new SyncConflictResolver(episodeWatchStatusDao);
  }
}
