/*
 * Builds HomeViewModel instances from seven providers. get() resolves each provider once and hands
 * the values to newInstance, which calls the HomeViewModel constructor. Nothing is cached, so each
 * get() produces a new HomeViewModel.
 */
package com.quadevex.tv.ui.home;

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
public final class HomeViewModel_Factory implements Factory<HomeViewModel> {
  /**
   * The seven provider fields follow the constructor's order, which places SavedStateHandle fourth
   * rather than last. get(), create() and newInstance all depend on that exact order.
   */
  private final Provider<ScreenConfigRepository> screenConfigRepositoryProvider;

  private final Provider<ContentLoaderUseCase> contentLoaderProvider;

  private final Provider<WatchStatusRepository> watchStatusRepositoryProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * WatchStatusRepository and WatchStatusProvider are separate types, each with its own provider,
   * and each is passed to HomeViewModel in its own slot.
   */
  private final Provider<WatchStatusProvider> watchStatusProvider;

  private final Provider<PlaybackStateManager> playbackStateManagerProvider;

  private final Provider<ContinueWatchingRepository> continueWatchingRepositoryProvider;

  public HomeViewModel_Factory(Provider<ScreenConfigRepository> screenConfigRepositoryProvider,
      Provider<ContentLoaderUseCase> contentLoaderProvider,
      Provider<WatchStatusRepository> watchStatusRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider, Provider<WatchStatusProvider> watchStatusProvider,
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

  @Override
  public HomeViewModel get() {
    // Providers are asked left to right, from screenConfigRepositoryProvider to
    // continueWatchingRepositoryProvider. An exception from any of them stops construction, and
    // the later providers are never asked.
    return newInstance(screenConfigRepositoryProvider.get(), contentLoaderProvider.get(), watchStatusRepositoryProvider.get(), savedStateHandleProvider.get(), watchStatusProvider.get(), playbackStateManagerProvider.get(), continueWatchingRepositoryProvider.get());
  }

  public static HomeViewModel_Factory create(
      Provider<ScreenConfigRepository> screenConfigRepositoryProvider,
      Provider<ContentLoaderUseCase> contentLoaderProvider,
      Provider<WatchStatusRepository> watchStatusRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider, Provider<WatchStatusProvider> watchStatusProvider,
      Provider<PlaybackStateManager> playbackStateManagerProvider,
      Provider<ContinueWatchingRepository> continueWatchingRepositoryProvider) {
    // Forwards to the constructor with the arguments in the same order.
    return new HomeViewModel_Factory(screenConfigRepositoryProvider, contentLoaderProvider, watchStatusRepositoryProvider, savedStateHandleProvider, watchStatusProvider, playbackStateManagerProvider, continueWatchingRepositoryProvider);
  }

  public static HomeViewModel newInstance(ScreenConfigRepository screenConfigRepository,
      ContentLoaderUseCase contentLoader, WatchStatusRepository watchStatusRepository,
      SavedStateHandle savedStateHandle, WatchStatusProvider watchStatusProvider,
      PlaybackStateManager playbackStateManager,
      ContinueWatchingRepository continueWatchingRepository) {
    // newInstance takes values that are already resolved, so HomeViewModel can be built here
    // without any provider. Its argument order is the one get() uses.
    return new HomeViewModel(screenConfigRepository, contentLoader, watchStatusRepository, savedStateHandle, watchStatusProvider, playbackStateManager, continueWatchingRepository);
  }
}
