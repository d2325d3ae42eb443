/*
 * Supplies MediaRepository objects for Dagger from five providers: a MediaDao, the Trakt and TMDB
 * API services, a RateLimiter and a NetworkMonitor. get() resolves them in that order and hands
 * the results to newInstance, the only constructor call. The factory stores just these providers
 * and keeps no state between builds.
 */
package com.quadevex.tv.data.repository;

import com.quadevex.tv.data.local.dao.MediaDao;
import com.quadevex.tv.data.remote.NetworkMonitor;
import com.quadevex.tv.data.remote.RateLimiter;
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
public final class MediaRepository_Factory implements Factory<MediaRepository> {
  private final Provider<MediaDao> mediaDaoProvider;

  private final Provider<TraktApiService> traktApiProvider;

  private final Provider<TMDBApiService> tmdbApiProvider;

  /**
   * Each built repository receives one RateLimiter object, which it holds alongside both API
   * services.
   */
  private final Provider<RateLimiter> rateLimiterProvider;

  private final Provider<NetworkMonitor> networkMonitorProvider;

  public MediaRepository_Factory(Provider<MediaDao> mediaDaoProvider,
      Provider<TraktApiService> traktApiProvider, Provider<TMDBApiService> tmdbApiProvider,
      Provider<RateLimiter> rateLimiterProvider, Provider<NetworkMonitor> networkMonitorProvider) {
    this.mediaDaoProvider = mediaDaoProvider;
    this.traktApiProvider = traktApiProvider;
    this.tmdbApiProvider = tmdbApiProvider;
    this.rateLimiterProvider = rateLimiterProvider;
    this.networkMonitorProvider = networkMonitorProvider;
  }

  /**
   * Arguments are evaluated left to right before newInstance runs. If any of the five providers
   * throws, the later ones are not called and no repository is built.
   */
  @Override
  public MediaRepository get() {
    return newInstance(mediaDaoProvider.get(), traktApiProvider.get(), tmdbApiProvider.get(), rateLimiterProvider.get(), networkMonitorProvider.get());
  }

  public static MediaRepository_Factory create(Provider<MediaDao> mediaDaoProvider,
      Provider<TraktApiService> traktApiProvider, Provider<TMDBApiService> tmdbApiProvider,
      Provider<RateLimiter> rateLimiterProvider, Provider<NetworkMonitor> networkMonitorProvider) {
    return new MediaRepository_Factory(mediaDaoProvider, traktApiProvider, tmdbApiProvider, rateLimiterProvider, networkMonitorProvider);
  }

  /**
   * Only the types and their order matter for the constructor call; the parameter names traktApi
   * and tmdbApi have no effect on it.
   */
  public static MediaRepository newInstance(MediaDao mediaDao, TraktApiService traktApi,
      TMDBApiService tmdbApi, RateLimiter rateLimiter, NetworkMonitor networkMonitor) {
    return new MediaRepository(mediaDao, traktApi, tmdbApi, rateLimiter, networkMonitor);
  }
}
