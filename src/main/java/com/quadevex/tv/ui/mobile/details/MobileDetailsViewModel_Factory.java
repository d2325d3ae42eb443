/*
 * Builds MobileDetailsViewModel instances for Dagger from five dependencies: the TMDB and Trakt
 * API services, a rate limiter, the playback progress repository and the Trakt sync repository.
 * get resolves all five providers at call time, in that order, and passes the results to
 * newInstance, which calls the constructor with the same argument order. create wraps five
 * providers in a new factory. Since nothing is cached, each get yields a new view model.
 */
package com.quadevex.tv.ui.mobile.details;

import com.quadevex.tv.data.remote.RateLimiter;
import com.quadevex.tv.data.remote.api.TMDBApiService;
import com.quadevex.tv.data.remote.api.TraktApiService;
import com.quadevex.tv.data.repository.PlaybackProgressRepository;
import com.quadevex.tv.data.repository.TraktSyncRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class MobileDetailsViewModel_Factory implements Factory<MobileDetailsViewModel> {
  // The five provider fields are set once in the constructor, never change, and are read only
  // inside get.
  private final Provider<TMDBApiService> tmdbApiServiceProvider;

  private final Provider<TraktApiService> traktApiServiceProvider;

  private final Provider<RateLimiter> rateLimiterProvider;

  private final Provider<PlaybackProgressRepository> playbackProgressRepositoryProvider;

  private final Provider<TraktSyncRepository> traktSyncRepositoryProvider;

  // Parameter order is the same here, in create and in newInstance, and matches the view model
  // constructor's order.
  public MobileDetailsViewModel_Factory(Provider<TMDBApiService> tmdbApiServiceProvider,
      Provider<TraktApiService> traktApiServiceProvider, Provider<RateLimiter> rateLimiterProvider,
      Provider<PlaybackProgressRepository> playbackProgressRepositoryProvider,
      Provider<TraktSyncRepository> traktSyncRepositoryProvider) {
    this.tmdbApiServiceProvider = tmdbApiServiceProvider;
    this.traktApiServiceProvider = traktApiServiceProvider;
    this.rateLimiterProvider = rateLimiterProvider;
    this.playbackProgressRepositoryProvider = playbackProgressRepositoryProvider;
    this.traktSyncRepositoryProvider = traktSyncRepositoryProvider;
  }

  @Override
  public MobileDetailsViewModel get() {
    // If any provider throws, no view model is built and the exception reaches the caller of get.
    // Providers earlier in the list have already been queried by then.
    return newInstance(tmdbApiServiceProvider.get(), traktApiServiceProvider.get(), rateLimiterProvider.get(), playbackProgressRepositoryProvider.get(), traktSyncRepositoryProvider.get());
  }

  public static MobileDetailsViewModel_Factory create(
      Provider<TMDBApiService> tmdbApiServiceProvider,
      Provider<TraktApiService> traktApiServiceProvider,
      Provider<RateLimiter> rateLimiterProvider,
      Provider<PlaybackProgressRepository> playbackProgressRepositoryProvider,
      Provider<TraktSyncRepository> traktSyncRepositoryProvider) {
    return new MobileDetailsViewModel_Factory(tmdbApiServiceProvider, traktApiServiceProvider, rateLimiterProvider, playbackProgressRepositoryProvider, traktSyncRepositoryProvider);
  }

  public static MobileDetailsViewModel newInstance(TMDBApiService tmdbApiService,
      TraktApiService traktApiService, RateLimiter rateLimiter,
      PlaybackProgressRepository playbackProgressRepository,
      TraktSyncRepository traktSyncRepository) {
    return new MobileDetailsViewModel(tmdbApiService, traktApiService, rateLimiter, playbackProgressRepository, traktSyncRepository);
  }
}
