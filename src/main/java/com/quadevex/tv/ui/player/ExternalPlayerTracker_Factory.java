/*
 * Dagger factory for ExternalPlayerTracker, which needs a playback progress repository, a Trakt
 * scrobble repository and a Trakt sync repository. The three providers are fixed at construction;
 * get asks each for a value in that order and passes them to newInstance, which calls the
 * tracker's constructor directly. create is a static shortcut for the constructor.
 */
package com.quadevex.tv.ui.player;

import com.quadevex.tv.data.repository.PlaybackProgressRepository;
import com.quadevex.tv.data.repository.TraktScrobbleRepository;
import com.quadevex.tv.data.repository.TraktSyncRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Singleton scope is recorded here as metadata only; this factory holds no instance and builds a
 * new tracker on every get.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ExternalPlayerTracker_Factory implements Factory<ExternalPlayerTracker> {
  private final Provider<PlaybackProgressRepository> playbackProgressRepositoryProvider;

  private final Provider<TraktScrobbleRepository> traktScrobbleRepositoryProvider;

  private final Provider<TraktSyncRepository> traktSyncRepositoryProvider;

  public ExternalPlayerTracker_Factory(
      Provider<PlaybackProgressRepository> playbackProgressRepositoryProvider,
      Provider<TraktScrobbleRepository> traktScrobbleRepositoryProvider,
      Provider<TraktSyncRepository> traktSyncRepositoryProvider) {
    this.playbackProgressRepositoryProvider = playbackProgressRepositoryProvider;
    this.traktScrobbleRepositoryProvider = traktScrobbleRepositoryProvider;
    this.traktSyncRepositoryProvider = traktSyncRepositoryProvider;
  }

  @Override
  public ExternalPlayerTracker get() {
    // The providers are asked again on every call, so whether repeated calls share repository
    // instances depends only on how those providers are bound.
    return newInstance(playbackProgressRepositoryProvider.get(), traktScrobbleRepositoryProvider.get(), traktSyncRepositoryProvider.get());
  }

  public static ExternalPlayerTracker_Factory create(
      Provider<PlaybackProgressRepository> playbackProgressRepositoryProvider,
      Provider<TraktScrobbleRepository> traktScrobbleRepositoryProvider,
      Provider<TraktSyncRepository> traktSyncRepositoryProvider) {
    return new ExternalPlayerTracker_Factory(playbackProgressRepositoryProvider, traktScrobbleRepositoryProvider, traktSyncRepositoryProvider);
  }

  /**
   * Bypasses the providers, so a caller that already holds the three repositories can build a
   * tracker; the argument order must match the tracker's constructor.
   */
  public static ExternalPlayerTracker newInstance(
      PlaybackProgressRepository playbackProgressRepository,
      TraktScrobbleRepository traktScrobbleRepository, TraktSyncRepository traktSyncRepository) {
    return new ExternalPlayerTracker(playbackProgressRepository, traktScrobbleRepository, traktSyncRepository);
  }
}
