/*
 * Builds NetworkContentViewModel objects from four Providers. A caller creates the factory once,
 * and each get() pulls a Trakt API service, a TMDB API service, a watch-status repository and a
 * SavedStateHandle, in that order, then passes them to newInstance, which calls the view model
 * constructor. newInstance can also be called directly with ready dependencies.
 */
package com.quadevex.tv.ui.networkcontent;

import androidx.lifecycle.SavedStateHandle;

import com.quadevex.tv.data.remote.api.TMDBApiService;
import com.quadevex.tv.data.remote.api.TraktApiService;
import com.quadevex.tv.data.repository.WatchStatusRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NetworkContentViewModel_Factory implements Factory<NetworkContentViewModel> {
  /**
   * The Providers are resolved only inside get(). Each get() builds a new view model, which shares
   * objects with others only as far as the bindings behind the Providers do.
   */
  private final Provider<TraktApiService> traktApiServiceProvider;

  private final Provider<TMDBApiService> tmdbApiServiceProvider;

  private final Provider<WatchStatusRepository> watchStatusRepositoryProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public NetworkContentViewModel_Factory(Provider<TraktApiService> traktApiServiceProvider,
      Provider<TMDBApiService> tmdbApiServiceProvider,
      Provider<WatchStatusRepository> watchStatusRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.traktApiServiceProvider = traktApiServiceProvider;
    this.tmdbApiServiceProvider = tmdbApiServiceProvider;
    this.watchStatusRepositoryProvider = watchStatusRepositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  /**
   * If any Provider throws, no view model is made.
   */
  @Override
  public NetworkContentViewModel get() {
    return newInstance(traktApiServiceProvider.get(), tmdbApiServiceProvider.get(), watchStatusRepositoryProvider.get(), savedStateHandleProvider.get());
  }

  public static NetworkContentViewModel_Factory create(
      Provider<TraktApiService> traktApiServiceProvider,
      Provider<TMDBApiService> tmdbApiServiceProvider,
      Provider<WatchStatusRepository> watchStatusRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new NetworkContentViewModel_Factory(traktApiServiceProvider, tmdbApiServiceProvider, watchStatusRepositoryProvider, savedStateHandleProvider);
  }

  /**
   * The parameter order must match the view model constructor, and get() relies on the same order.
   */
  public static NetworkContentViewModel newInstance(TraktApiService traktApiService,
      TMDBApiService tmdbApiService, WatchStatusRepository watchStatusRepository,
      SavedStateHandle savedStateHandle) {
    return new NetworkContentViewModel(traktApiService, tmdbApiService, watchStatusRepository, savedStateHandle);
  }
}
