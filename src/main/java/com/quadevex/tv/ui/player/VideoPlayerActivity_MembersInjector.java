/*
 * Dagger members injector for VideoPlayerActivity: it writes dependencies into fields of an
 * already constructed activity instead of passing them to a constructor. It keeps one provider per
 * dependency type, and injectMembers asks each provider for a value and hands it to a static
 * inject method named after the target field. Those static methods are plain assignments and can
 * also be called on their own to set a single field. Because they write the fields directly from
 * another class, the targeted fields must be non-private members of VideoPlayerActivity in this
 * package.
 */
package com.quadevex.tv.ui.player;

import com.quadevex.tv.data.event.PlaybackStateManager;
import com.quadevex.tv.data.remote.api.TMDBApiService;
import com.quadevex.tv.data.repository.PlaybackProgressRepository;
import com.quadevex.tv.data.repository.PlayerSettingsRepository;
import com.quadevex.tv.data.repository.PreferencesRepository;
import com.quadevex.tv.data.repository.TraktScrobbleRepository;
import com.quadevex.tv.data.repository.TraktSyncRepository;
import com.quadevex.tv.data.subtitle.SubtitleManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class VideoPlayerActivity_MembersInjector implements MembersInjector<VideoPlayerActivity> {
  /**
   * Providers are stored rather than resolved values, so each injectMembers call gets fresh
   * results from them, whatever lifetime their bindings give.
   */
  private final Provider<PlayerSettingsRepository> playerSettingsRepositoryProvider;

  private final Provider<PreferencesRepository> preferencesRepositoryProvider;

  private final Provider<TraktScrobbleRepository> traktScrobbleRepositoryProvider;

  private final Provider<SubtitleManager> subtitleManagerProvider;

  private final Provider<PlaybackProgressRepository> playbackProgressRepositoryProvider;

  private final Provider<PlaybackStateManager> playbackStateManagerProvider;

  private final Provider<TMDBApiService> tmdbApiServiceProvider;

  private final Provider<TraktSyncRepository> traktSyncRepositoryProvider;

  public VideoPlayerActivity_MembersInjector(
      Provider<PlayerSettingsRepository> playerSettingsRepositoryProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<TraktScrobbleRepository> traktScrobbleRepositoryProvider,
      Provider<SubtitleManager> subtitleManagerProvider,
      Provider<PlaybackProgressRepository> playbackProgressRepositoryProvider,
      Provider<PlaybackStateManager> playbackStateManagerProvider,
      Provider<TMDBApiService> tmdbApiServiceProvider,
      Provider<TraktSyncRepository> traktSyncRepositoryProvider) {
    // Only stores the providers; nothing is resolved here, so building the injector creates none
    // of the dependencies.
    this.playerSettingsRepositoryProvider = playerSettingsRepositoryProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
    this.traktScrobbleRepositoryProvider = traktScrobbleRepositoryProvider;
    this.subtitleManagerProvider = subtitleManagerProvider;
    this.playbackProgressRepositoryProvider = playbackProgressRepositoryProvider;
    this.playbackStateManagerProvider = playbackStateManagerProvider;
    this.tmdbApiServiceProvider = tmdbApiServiceProvider;
    this.traktSyncRepositoryProvider = traktSyncRepositoryProvider;
  }

  /**
   * Returns the MembersInjector interface rather than the concrete class, so callers depend only
   * on injectMembers; it adds nothing beyond calling the constructor.
   */
  public static MembersInjector<VideoPlayerActivity> create(
      Provider<PlayerSettingsRepository> playerSettingsRepositoryProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<TraktScrobbleRepository> traktScrobbleRepositoryProvider,
      Provider<SubtitleManager> subtitleManagerProvider,
      Provider<PlaybackProgressRepository> playbackProgressRepositoryProvider,
      Provider<PlaybackStateManager> playbackStateManagerProvider,
      Provider<TMDBApiService> tmdbApiServiceProvider,
      Provider<TraktSyncRepository> traktSyncRepositoryProvider) {
    return new VideoPlayerActivity_MembersInjector(playerSettingsRepositoryProvider, preferencesRepositoryProvider, traktScrobbleRepositoryProvider, subtitleManagerProvider, playbackProgressRepositoryProvider, playbackStateManagerProvider, tmdbApiServiceProvider, traktSyncRepositoryProvider);
  }

  @Override
  public void injectMembers(VideoPlayerActivity instance) {
    // Providers are queried in this fixed order, one get per dependency per injected activity; if
    // a provider throws, injection stops there and the fields for the later calls keep whatever
    // they held before.
    injectPlayerSettingsRepository(instance, playerSettingsRepositoryProvider.get());
    injectPreferencesRepository(instance, preferencesRepositoryProvider.get());
    injectTraktScrobbleRepository(instance, traktScrobbleRepositoryProvider.get());
    injectSubtitleManager(instance, subtitleManagerProvider.get());
    injectPlaybackProgressRepository(instance, playbackProgressRepositoryProvider.get());
    injectPlaybackStateManager(instance, playbackStateManagerProvider.get());
    injectTmdbApiService(instance, tmdbApiServiceProvider.get());
    injectTraktSyncRepository(instance, traktSyncRepositoryProvider.get());
  }

  /**
   * Plain assignment with no null check, so passing null clears the field; the
   * InjectedFieldSignature annotation names the fully qualified field that this method writes.
   */
  @InjectedFieldSignature("com.quadevex.tv.ui.player.VideoPlayerActivity.playbackProgressRepository")
  public static void injectPlaybackProgressRepository(VideoPlayerActivity instance,
      PlaybackProgressRepository playbackProgressRepository) {
    instance.playbackProgressRepository = playbackProgressRepository;
  }

  @InjectedFieldSignature("com.quadevex.tv.ui.player.VideoPlayerActivity.playbackStateManager")
  public static void injectPlaybackStateManager(VideoPlayerActivity instance,
      PlaybackStateManager playbackStateManager) {
    instance.playbackStateManager = playbackStateManager;
  }

  @InjectedFieldSignature("com.quadevex.tv.ui.player.VideoPlayerActivity.playerSettingsRepository")
  public static void injectPlayerSettingsRepository(VideoPlayerActivity instance,
      PlayerSettingsRepository playerSettingsRepository) {
    instance.playerSettingsRepository = playerSettingsRepository;
  }

  @InjectedFieldSignature("com.quadevex.tv.ui.player.VideoPlayerActivity.preferencesRepository")
  public static void injectPreferencesRepository(VideoPlayerActivity instance,
      PreferencesRepository preferencesRepository) {
    instance.preferencesRepository = preferencesRepository;
  }

  @InjectedFieldSignature("com.quadevex.tv.ui.player.VideoPlayerActivity.subtitleManager")
  public static void injectSubtitleManager(VideoPlayerActivity instance,
      SubtitleManager subtitleManager) {
    instance.subtitleManager = subtitleManager;
  }

  @InjectedFieldSignature("com.quadevex.tv.ui.player.VideoPlayerActivity.tmdbApiService")
  public static void injectTmdbApiService(VideoPlayerActivity instance,
      TMDBApiService tmdbApiService) {
    instance.tmdbApiService = tmdbApiService;
  }

  @InjectedFieldSignature("com.quadevex.tv.ui.player.VideoPlayerActivity.traktScrobbleRepository")
  public static void injectTraktScrobbleRepository(VideoPlayerActivity instance,
      TraktScrobbleRepository traktScrobbleRepository) {
    instance.traktScrobbleRepository = traktScrobbleRepository;
  }

  @InjectedFieldSignature("com.quadevex.tv.ui.player.VideoPlayerActivity.traktSyncRepository")
  public static void injectTraktSyncRepository(VideoPlayerActivity instance,
      TraktSyncRepository traktSyncRepository) {
    // No field is assigned for this dependency.
  }
}
