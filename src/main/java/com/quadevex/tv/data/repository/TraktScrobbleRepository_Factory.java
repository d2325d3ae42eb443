/*
 * Supplies TraktScrobbleRepository instances from six providers. Five of them are resolved at once
 * on each get() call. The TraktSyncRepository provider is instead wrapped in a Lazy, so building a
 * scrobble repository does not build a sync repository; that waits until the first Lazy.get() made
 * by the repository. newInstance takes the already-resolved values plus the Lazy, and get() simply
 * feeds it. This factory keeps no repository instance.
 */
package com.quadevex.tv.data.repository;

import com.quadevex.tv.data.event.PlaybackStateManager;
import com.quadevex.tv.data.local.dao.EpisodeWatchStatusDao;
import com.quadevex.tv.data.remote.api.TraktApiService;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class TraktScrobbleRepository_Factory implements Factory<TraktScrobbleRepository> {
  private final Provider<TraktApiService> traktApiServiceProvider;

  private final Provider<TraktAccountRepository> accountRepositoryProvider;

  private final Provider<EpisodeWatchStatusDao> episodeWatchStatusDaoProvider;

  private final Provider<TraktStatusProvider> traktStatusProvider;

  /**
   * This provider is held as it is and never called directly here; get() turns it into a Lazy
   * instead of asking it for a value.
   */
  private final Provider<TraktSyncRepository> traktSyncRepositoryProvider;

  private final Provider<PlaybackStateManager> playbackStateManagerProvider;

  public TraktScrobbleRepository_Factory(Provider<TraktApiService> traktApiServiceProvider,
      Provider<TraktAccountRepository> accountRepositoryProvider,
      Provider<EpisodeWatchStatusDao> episodeWatchStatusDaoProvider,
      Provider<TraktStatusProvider> traktStatusProvider,
      Provider<TraktSyncRepository> traktSyncRepositoryProvider,
      Provider<PlaybackStateManager> playbackStateManagerProvider) {
    this.traktApiServiceProvider = traktApiServiceProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.episodeWatchStatusDaoProvider = episodeWatchStatusDaoProvider;
    this.traktStatusProvider = traktStatusProvider;
    this.traktSyncRepositoryProvider = traktSyncRepositoryProvider;
    this.playbackStateManagerProvider = playbackStateManagerProvider;
  }

  @Override
  public TraktScrobbleRepository get() {
    // DoubleCheck.lazy returns a Lazy that calls the provider at most once, on its first get(),
    // and returns that same value on later calls. The other five arguments are resolved
    // immediately, in parameter order, before the constructor runs.
    return newInstance(traktApiServiceProvider.get(), accountRepositoryProvider.get(), episodeWatchStatusDaoProvider.get(), traktStatusProvider.get(), DoubleCheck.lazy(traktSyncRepositoryProvider), playbackStateManagerProvider.get());
  }

  public static TraktScrobbleRepository_Factory create(
      Provider<TraktApiService> traktApiServiceProvider,
      Provider<TraktAccountRepository> accountRepositoryProvider,
      Provider<EpisodeWatchStatusDao> episodeWatchStatusDaoProvider,
      Provider<TraktStatusProvider> traktStatusProvider,
      Provider<TraktSyncRepository> traktSyncRepositoryProvider,
      Provider<PlaybackStateManager> playbackStateManagerProvider) {
    return new TraktScrobbleRepository_Factory(traktApiServiceProvider, accountRepositoryProvider, episodeWatchStatusDaoProvider, traktStatusProvider, traktSyncRepositoryProvider, playbackStateManagerProvider);
  }

  /**
   * The Lazy is taken as given, so a caller using this entry directly must supply its own Lazy for
   * the sync repository rather than a resolved instance.
   */
  public static TraktScrobbleRepository newInstance(TraktApiService traktApiService,
      TraktAccountRepository accountRepository, EpisodeWatchStatusDao episodeWatchStatusDao,
      TraktStatusProvider traktStatusProvider,
      Lazy<TraktSyncRepository> traktSyncRepository,
      PlaybackStateManager playbackStateManager) {
    return new TraktScrobbleRepository(traktApiService, accountRepository, episodeWatchStatusDao, traktStatusProvider, traktSyncRepository, playbackStateManager);
  }
}
