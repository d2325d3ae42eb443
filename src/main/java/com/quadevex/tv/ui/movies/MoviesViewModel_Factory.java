/*
 * Builds MoviesViewModel objects from seven Providers. A caller creates the factory once, with
 * create or the constructor. Each later get() asks every Provider for a value, in the order the
 * constructor parameters are listed, and passes the values to newInstance, which calls the
 * MoviesViewModel constructor. newInstance can also be used directly when the seven dependencies
 * are already in hand.
 */
package com.quadevex.tv.ui.movies;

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
public final class MoviesViewModel_Factory implements Factory<MoviesViewModel> {
  /**
   * The Providers stay unresolved, so nothing is built until get(). Each get() call makes a new
   * MoviesViewModel, and any object shared between two of them comes from the binding behind a
   * Provider, not from this class.
   */
  private final Provider<ScreenConfigRepository> screenConfigRepositoryProvider;

  private final Provider<ContentLoaderUseCase> contentLoaderProvider;

  private final Provider<WatchStatusRepository> watchStatusRepositoryProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<WatchStatusProvider> watchStatusProvider;

  private final Provider<PlaybackStateManager> playbackStateManagerProvider;

  private final Provider<ContinueWatchingRepository> continueWatchingRepositoryProvider;

  public MoviesViewModel_Factory(Provider<ScreenConfigRepository> screenConfigRepositoryProvider,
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

  /**
   * If any Provider's get() throws, no view model is made and the values already pulled are
   * dropped. The calls run in the argument order of newInstance.
   */
  @Override
  public MoviesViewModel get() {
    return newInstance(screenConfigRepositoryProvider.get(), contentLoaderProvider.get(), watchStatusRepositoryProvider.get(), savedStateHandleProvider.get(), watchStatusProvider.get(), playbackStateManagerProvider.get(), continueWatchingRepositoryProvider.get());
  }

  /**
   * create only wraps the constructor, and no Provider is called until get().
   */
  public static MoviesViewModel_Factory create(
      Provider<ScreenConfigRepository> screenConfigRepositoryProvider,
      Provider<ContentLoaderUseCase> contentLoaderProvider,
      Provider<WatchStatusRepository> watchStatusRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<WatchStatusProvider> watchStatusProvider,
      Provider<PlaybackStateManager> playbackStateManagerProvider,
      Provider<ContinueWatchingRepository> continueWatchingRepositoryProvider) {
    return new MoviesViewModel_Factory(screenConfigRepositoryProvider, contentLoaderProvider, watchStatusRepositoryProvider, savedStateHandleProvider, watchStatusProvider, playbackStateManagerProvider, continueWatchingRepositoryProvider);
  }

  /**
   * newInstance mirrors the exact parameter order of the MoviesViewModel constructor. Adding or
   * reordering a constructor parameter means changing this method, get(), the constructor and the
   * fields together.
   */
  public static MoviesViewModel newInstance(
      ScreenConfigRepository screenConfigRepository, ContentLoaderUseCase contentLoader,
      WatchStatusRepository watchStatusRepository, SavedStateHandle savedStateHandle,
      WatchStatusProvider watchStatusProvider, PlaybackStateManager playbackStateManager,
      ContinueWatchingRepository continueWatchingRepository) {
    return new MoviesViewModel(screenConfigRepository, contentLoader, watchStatusRepository, savedStateHandle, watchStatusProvider, playbackStateManager, continueWatchingRepository);
  }
}
