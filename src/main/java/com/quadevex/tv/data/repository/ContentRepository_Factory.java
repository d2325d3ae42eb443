/*
 * Supplies ContentRepository objects for Dagger by combining two remote API services with two
 * other repositories from this package. get() resolves the Trakt service, the TMDB service, the
 * CacheRepository and the WatchStatusRepository in that order and passes them to newInstance. Both
 * repository dependencies arrive through providers like the services do, so they are built outside
 * this class. The factory keeps only its four providers and carries no state between calls.
 */
package com.quadevex.tv.data.repository;

import com.quadevex.tv.data.remote.api.TMDBApiService;
import com.quadevex.tv.data.remote.api.TraktApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;


@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ContentRepository_Factory implements Factory<ContentRepository> {
  private final Provider<TraktApiService> traktApiServiceProvider;

  private final Provider<TMDBApiService> tmdbApiServiceProvider;

  private final Provider<CacheRepository> cacheRepositoryProvider;

  private final Provider<WatchStatusRepository> watchStatusRepositoryProvider;

  public ContentRepository_Factory(Provider<TraktApiService> traktApiServiceProvider,
      Provider<TMDBApiService> tmdbApiServiceProvider,
      Provider<CacheRepository> cacheRepositoryProvider,
      Provider<WatchStatusRepository> watchStatusRepositoryProvider) {
    this.traktApiServiceProvider = traktApiServiceProvider;
    this.tmdbApiServiceProvider = tmdbApiServiceProvider;
    this.cacheRepositoryProvider = cacheRepositoryProvider;
    this.watchStatusRepositoryProvider = watchStatusRepositoryProvider;
  }

  /**
   * All four providers are asked again on each call. If any of them throws, the providers after it
   * are not called and no repository is built.
   */
  @Override
  public ContentRepository get() {
    return newInstance(traktApiServiceProvider.get(), tmdbApiServiceProvider.get(), cacheRepositoryProvider.get(), watchStatusRepositoryProvider.get());
  }

  public static ContentRepository_Factory create(
      Provider<TraktApiService> traktApiServiceProvider,
      Provider<TMDBApiService> tmdbApiServiceProvider,
      Provider<CacheRepository> cacheRepositoryProvider,
      Provider<WatchStatusRepository> watchStatusRepositoryProvider) {
    return new ContentRepository_Factory(traktApiServiceProvider, tmdbApiServiceProvider, cacheRepositoryProvider, watchStatusRepositoryProvider);
  }

  /**
   * Arguments go to the constructor as given and in the same order, services first and
   * repositories after.
   */
  public static ContentRepository newInstance(TraktApiService traktApiService,
      TMDBApiService tmdbApiService, CacheRepository cacheRepository,
      WatchStatusRepository watchStatusRepository) {
    return new ContentRepository(traktApiService, tmdbApiService, cacheRepository, watchStatusRepository);
  }
}
