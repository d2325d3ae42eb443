/*
 * Builds TraktMediaRepository instances for Dagger. Each of the five providers held as fields is
 * asked for a value on every get() call, and those values go straight into the repository
 * constructor through newInstance. create() and the public constructor only store the providers,
 * so no dependency is resolved until get() runs. The factory keeps no instance of its own; the
 * Singleton scope is only recorded as annotation metadata, so any reuse of one repository must
 * come from whatever holds this factory.
 */
package com.quadevex.tv.data.repository;

import com.quadevex.tv.data.local.dao.TraktUserItemDao;
import com.quadevex.tv.data.remote.api.TMDBApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * These annotations carry metadata only. No qualifier is listed, so each dependency is bound by
 * its type alone.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class TraktMediaRepository_Factory implements Factory<TraktMediaRepository> {
  private final Provider<TraktUserItemDao> traktUserItemDaoProvider;

  private final Provider<TMDBApiService> tmdbApiServiceProvider;

  private final Provider<CacheRepository> cacheRepositoryProvider;

  private final Provider<WatchStatusRepository> watchStatusRepositoryProvider;

  private final Provider<TraktSyncRepository> traktSyncRepositoryProvider;

  public TraktMediaRepository_Factory(Provider<TraktUserItemDao> traktUserItemDaoProvider,
      Provider<TMDBApiService> tmdbApiServiceProvider,
      Provider<CacheRepository> cacheRepositoryProvider,
      Provider<WatchStatusRepository> watchStatusRepositoryProvider,
      Provider<TraktSyncRepository> traktSyncRepositoryProvider) {
    this.traktUserItemDaoProvider = traktUserItemDaoProvider;
    this.tmdbApiServiceProvider = tmdbApiServiceProvider;
    this.cacheRepositoryProvider = cacheRepositoryProvider;
    this.watchStatusRepositoryProvider = watchStatusRepositoryProvider;
    this.traktSyncRepositoryProvider = traktSyncRepositoryProvider;
  }

  @Override
  public TraktMediaRepository get() {
    // Arguments are evaluated left to right, so the DAO provider is asked first and the sync
    // repository provider last. If any provider throws, no repository is built.
    return newInstance(traktUserItemDaoProvider.get(), tmdbApiServiceProvider.get(), cacheRepositoryProvider.get(), watchStatusRepositoryProvider.get(), traktSyncRepositoryProvider.get());
  }

  public static TraktMediaRepository_Factory create(
      Provider<TraktUserItemDao> traktUserItemDaoProvider,
      Provider<TMDBApiService> tmdbApiServiceProvider,
      Provider<CacheRepository> cacheRepositoryProvider,
      Provider<WatchStatusRepository> watchStatusRepositoryProvider,
      Provider<TraktSyncRepository> traktSyncRepositoryProvider) {
    return new TraktMediaRepository_Factory(traktUserItemDaoProvider, tmdbApiServiceProvider, cacheRepositoryProvider, watchStatusRepositoryProvider, traktSyncRepositoryProvider);
  }

  public static TraktMediaRepository newInstance(TraktUserItemDao traktUserItemDao,
      TMDBApiService tmdbApiService, CacheRepository cacheRepository,
      WatchStatusRepository watchStatusRepository, TraktSyncRepository traktSyncRepository) {
    return new TraktMediaRepository(traktUserItemDao, tmdbApiService, cacheRepository, watchStatusRepository, traktSyncRepository);
  }
}
