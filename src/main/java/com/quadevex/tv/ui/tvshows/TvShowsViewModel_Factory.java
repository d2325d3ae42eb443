/*
 * Builds TvShowsViewModel instances for Dagger from seven Providers. These cover screen
 * configuration, a content loader use case, a watch status repository, SavedStateHandle, a watch
 * status provider, a playback state manager and a continue-watching repository. The constructor
 * and create only store the providers. Each get() call pulls one value from every provider and
 * passes them to the static newInstance, which calls the view model constructor with them in that
 * same order.
 */
package com.quadevex.tv.ui.tvshows;

import androidx.lifecycle.SavedStateHandle;

import com.quadevex.tv.data.event.PlaybackStateManager;
import com.quadevex.tv.data.repository.ContinueWatchingRepository;
import com.quadevex.tv.data.repository.ScreenConfigRepository;
import com.quadevex.tv.data.repository.WatchStatusProvider;
import com.quadevex.tv.data.repository.WatchStatusRepository;
import com.quadevex.tv.domain.ContentLoaderUseCase;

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
    "KotlinInternalInJava"
})
public final class TvShowsViewModel_Factory implements Factory<TvShowsViewModel> {
  // Providers are final and read only in get(), where each is queried once per view model built.
  private final Provider<ScreenConfigRepository> screenConfigRepositoryProvider;

  private final Provider<ContentLoaderUseCase> contentLoaderProvider;

  private final Provider<WatchStatusRepository> watchStatusRepositoryProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<WatchStatusProvider> watchStatusProvider;

  private final Provider<PlaybackStateManager> playbackStateManagerProvider;

  private final Provider<ContinueWatchingRepository> continueWatchingRepositoryProvider;

  // Stores the seven providers without resolving any of them, so a provider that throws is only
  // seen when get() runs.
  public TvShowsViewModel_Factory(Provider<ScreenConfigRepository> screenConfigRepositoryProvider,
      Provider<ContentLoaderUseCase> contentLoaderProvider,
      Provider<WatchStatusRepository> watchStatusRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<WatchStatusProvider> watchStatusProvider,
      Provider<PlaybackStateManager> playbackStateManagerProvider,
      Provider<ContinueWatchingRepository> continueWatchingRepositoryProvider) {
    this.screenConfigRepositoryProvider = screenConfigRepositoryProvider;
    this.contentLoaderProvider = contentLoaderProvider;
    this.watchStatusRepositoryProvider = watchStatusRepositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.watchStatusProvider = watchStatusProvider;
    this.playbackStateManagerProvider = playbackStateManagerProvider;
    this.continueWatchingRepositoryProvider = continueWatchingRepositoryProvider;
  }

  // Providers are asked in argument order, screenConfigRepository first and
  // continueWatchingRepository last. If one throws, the later providers are not called and no view
  // model is made. Nothing is cached, so each successful call yields a new view model.
  @Override
  public TvShowsViewModel get() {
    return newInstance(screenConfigRepositoryProvider.get(), contentLoaderProvider.get(), watchStatusRepositoryProvider.get(), savedStateHandleProvider.get(), watchStatusProvider.get(), playbackStateManagerProvider.get(), continueWatchingRepositoryProvider.get());
  }

  // Returns a new factory per call. Two factories built from the same providers still create
  // separate view models on each get().
  public static TvShowsViewModel_Factory create(
      Provider<ScreenConfigRepository> screenConfigRepositoryProvider,
      Provider<ContentLoaderUseCase> contentLoaderProvider,
      Provider<WatchStatusRepository> watchStatusRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<WatchStatusProvider> watchStatusProvider,
      Provider<PlaybackStateManager> playbackStateManagerProvider,
      Provider<ContinueWatchingRepository> continueWatchingRepositoryProvider) {
    return new TvShowsViewModel_Factory(screenConfigRepositoryProvider, contentLoaderProvider, watchStatusRepositoryProvider, savedStateHandleProvider, watchStatusProvider, playbackStateManagerProvider, continueWatchingRepositoryProvider);
  }

  // Lets a caller with ready dependencies build a view model without any Provider. The seven
  // arguments go to the TvShowsViewModel constructor in the order listed.
  public static TvShowsViewModel newInstance(ScreenConfigRepository screenConfigRepository,
      ContentLoaderUseCase contentLoader, WatchStatusRepository watchStatusRepository,
      SavedStateHandle savedStateHandle, WatchStatusProvider watchStatusProvider,
      PlaybackStateManager playbackStateManager,
      ContinueWatchingRepository continueWatchingRepository) {
    return new TvShowsViewModel(screenConfigRepository, contentLoader, watchStatusRepository, savedStateHandle, watchStatusProvider, playbackStateManager, continueWatchingRepository);
  }
}
