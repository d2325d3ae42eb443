/*
 * Builds a ContextMenuActionHandler from six data-layer dependencies. get resolves one value from
 * each Provider and passes them to newInstance, which calls the handler's constructor. The scope
 * metadata marks the handler as a singleton, so the surrounding component, not this factory, is in
 * charge of reusing one instance.
 */
package com.quadevex.tv.ui.contextmenu;

import com.quadevex.tv.data.event.PlaybackStateManager;
import com.quadevex.tv.data.repository.ContinueWatchingRepository;
import com.quadevex.tv.data.repository.TraktOfflineQueueRepository;
import com.quadevex.tv.data.repository.TraktStatusProvider;
import com.quadevex.tv.data.repository.TraktSyncRepository;
import com.quadevex.tv.data.repository.WatchStatusRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ContextMenuActionHandler_Factory implements Factory<ContextMenuActionHandler> {
  /**
   * The six Providers are stored as given and resolved only inside get.
   */
  private final Provider<TraktSyncRepository> traktSyncRepositoryProvider;

  private final Provider<TraktStatusProvider> traktStatusProvider;

  private final Provider<WatchStatusRepository> watchStatusRepositoryProvider;

  private final Provider<PlaybackStateManager> playbackStateManagerProvider;

  private final Provider<ContinueWatchingRepository> continueWatchingRepositoryProvider;

  private final Provider<TraktOfflineQueueRepository> offlineQueueRepositoryProvider;

  /**
   * Takes its parameters in the same order as the handler's constructor, and get and newInstance
   * keep that order.
   */
  public ContextMenuActionHandler_Factory(
      Provider<TraktSyncRepository> traktSyncRepositoryProvider,
      Provider<TraktStatusProvider> traktStatusProvider,
      Provider<WatchStatusRepository> watchStatusRepositoryProvider,
      Provider<PlaybackStateManager> playbackStateManagerProvider,
      Provider<ContinueWatchingRepository> continueWatchingRepositoryProvider,
      Provider<TraktOfflineQueueRepository> offlineQueueRepositoryProvider) {
    this.traktSyncRepositoryProvider = traktSyncRepositoryProvider;
    this.traktStatusProvider = traktStatusProvider;
    this.watchStatusRepositoryProvider = watchStatusRepositoryProvider;
    this.playbackStateManagerProvider = playbackStateManagerProvider;
    this.continueWatchingRepositoryProvider = continueWatchingRepositoryProvider;
    this.offlineQueueRepositoryProvider = offlineQueueRepositoryProvider;
  }

  /**
   * Each call resolves all six Providers again and builds a new handler; the factory itself caches
   * nothing. A Provider that throws stops construction.
   */
  @Override
  public ContextMenuActionHandler get() {
    // The resolution order is sync repository, status provider, watch status, playback state,
    // continue watching, then the offline queue.
    return newInstance(traktSyncRepositoryProvider.get(), traktStatusProvider.get(), watchStatusRepositoryProvider.get(), playbackStateManagerProvider.get(), continueWatchingRepositoryProvider.get(), offlineQueueRepositoryProvider.get());
  }

  /**
   * Static counterpart of the constructor.
   */
  public static ContextMenuActionHandler_Factory create(
      Provider<TraktSyncRepository> traktSyncRepositoryProvider,
      Provider<TraktStatusProvider> traktStatusProvider,
      Provider<WatchStatusRepository> watchStatusRepositoryProvider,
      Provider<PlaybackStateManager> playbackStateManagerProvider,
      Provider<ContinueWatchingRepository> continueWatchingRepositoryProvider,
      Provider<TraktOfflineQueueRepository> offlineQueueRepositoryProvider) {
    return new ContextMenuActionHandler_Factory(traktSyncRepositoryProvider, traktStatusProvider, watchStatusRepositoryProvider, playbackStateManagerProvider, continueWatchingRepositoryProvider, offlineQueueRepositoryProvider);
  }

  /**
   * Lets the handler be built from ready values without any Provider; argument positions matter,
   * because the handler constructor receives them in this exact sequence.
   */
  public static ContextMenuActionHandler newInstance(TraktSyncRepository traktSyncRepository,
      TraktStatusProvider traktStatusProvider, WatchStatusRepository watchStatusRepository,
      PlaybackStateManager playbackStateManager,
      ContinueWatchingRepository continueWatchingRepository,
      TraktOfflineQueueRepository offlineQueueRepository) {
    return new ContextMenuActionHandler(traktSyncRepository, traktStatusProvider, watchStatusRepository, playbackStateManager, continueWatchingRepository, offlineQueueRepository);
  }
}
