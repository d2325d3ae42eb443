/*
 * Builds TraktListViewModel instances from two API services, a watch-status repository, a
 * SavedStateHandle and a playback state manager. The five providers are captured once. get()
 * resolves each one and passes the values to newInstance, the single call site of the view model
 * constructor. Parameter order in newInstance follows the constructor, so reordering that
 * constructor requires matching changes here and in get().
 */
package com.quadevex.tv.ui.traktlist;

import androidx.lifecycle.SavedStateHandle;

import com.quadevex.tv.data.event.PlaybackStateManager;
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
public final class TraktListViewModel_Factory implements Factory<TraktListViewModel> {
  private final Provider<TraktApiService> traktApiServiceProvider;

  private final Provider<TMDBApiService> tmdbApiServiceProvider;

  private final Provider<WatchStatusRepository> watchStatusRepositoryProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<PlaybackStateManager> playbackStateManagerProvider;

  public TraktListViewModel_Factory(Provider<TraktApiService> traktApiServiceProvider,
      Provider<TMDBApiService> tmdbApiServiceProvider,
      Provider<WatchStatusRepository> watchStatusRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<PlaybackStateManager> playbackStateManagerProvider) {
    this.traktApiServiceProvider = traktApiServiceProvider;
    this.tmdbApiServiceProvider = tmdbApiServiceProvider;
    this.watchStatusRepositoryProvider = watchStatusRepositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.playbackStateManagerProvider = playbackStateManagerProvider;
  }

  @Override
  public TraktListViewModel get() {
    // Every get() resolves all five providers afresh, left to right, and returns a new view model.
    // A provider that throws aborts the call before any view model exists.
    return newInstance(traktApiServiceProvider.get(), tmdbApiServiceProvider.get(), watchStatusRepositoryProvider.get(), savedStateHandleProvider.get(), playbackStateManagerProvider.get());
  }

  /**
   * Static form of the constructor, with the same argument order.
   */
  public static TraktListViewModel_Factory create(
      Provider<TraktApiService> traktApiServiceProvider,
      Provider<TMDBApiService> tmdbApiServiceProvider,
      Provider<WatchStatusRepository> watchStatusRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<PlaybackStateManager> playbackStateManagerProvider) {
    return new TraktListViewModel_Factory(traktApiServiceProvider, tmdbApiServiceProvider, watchStatusRepositoryProvider, savedStateHandleProvider, playbackStateManagerProvider);
  }

  /**
   * Public and static, so a caller that already has the dependencies can build the view model
   * without providers. SavedStateHandle sits fourth, between the repository and the playback state
   * manager.
   */
  public static TraktListViewModel newInstance(TraktApiService traktApiService,
      TMDBApiService tmdbApiService, WatchStatusRepository watchStatusRepository,
      SavedStateHandle savedStateHandle, PlaybackStateManager playbackStateManager) {
    return new TraktListViewModel(traktApiService, tmdbApiService, watchStatusRepository, savedStateHandle, playbackStateManager);
  }
}
