/*
 * Supplies SubtitleManager instances by combining four dependencies. These are the two subtitle
 * source types, whose own factories appear alongside, the player settings repository and an
 * ApplicationContext-qualified Context. Providers are held from construction. Each get() pulls one
 * value from every provider and forwards them in a fixed order to the SubtitleManager constructor
 * through newInstance.
 */
package com.quadevex.tv.data.subtitle;

import android.content.Context;

import com.quadevex.tv.data.repository.PlayerSettingsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Singleton here is descriptive metadata. get() itself never returns a previous object.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class SubtitleManager_Factory implements Factory<SubtitleManager> {
  /**
   * Holds the source of StremioSubtitleProvider values. Each get() on this factory calls it once,
   * so if it is not itself single-instance, every SubtitleManager gets its own provider object.
   */
  private final Provider<StremioSubtitleProvider> stremioSubtitleProvider;

  private final Provider<OpenSubtitlesProvider> openSubtitlesProvider;

  private final Provider<PlayerSettingsRepository> playerSettingsRepositoryProvider;

  private final Provider<Context> contextProvider;

  public SubtitleManager_Factory(Provider<StremioSubtitleProvider> stremioSubtitleProvider,
      Provider<OpenSubtitlesProvider> openSubtitlesProvider,
      Provider<PlayerSettingsRepository> playerSettingsRepositoryProvider,
      Provider<Context> contextProvider) {
    this.stremioSubtitleProvider = stremioSubtitleProvider;
    this.openSubtitlesProvider = openSubtitlesProvider;
    this.playerSettingsRepositoryProvider = playerSettingsRepositoryProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public SubtitleManager get() {
    // Resolution runs Stremio provider, OpenSubtitles provider, settings repository, then context.
    // Building the first dependency can therefore trigger its own factory chain before the others
    // are touched.
    return newInstance(stremioSubtitleProvider.get(), openSubtitlesProvider.get(), playerSettingsRepositoryProvider.get(), contextProvider.get());
  }

  public static SubtitleManager_Factory create(
      Provider<StremioSubtitleProvider> stremioSubtitleProvider,
      Provider<OpenSubtitlesProvider> openSubtitlesProvider,
      Provider<PlayerSettingsRepository> playerSettingsRepositoryProvider,
      Provider<Context> contextProvider) {
    return new SubtitleManager_Factory(stremioSubtitleProvider, openSubtitlesProvider, playerSettingsRepositoryProvider, contextProvider);
  }

  /**
   * The argument order must match the SubtitleManager constructor exactly. Both subtitle provider
   * parameters are distinct types, so a mix-up fails to compile rather than swapping silently.
   */
  public static SubtitleManager newInstance(StremioSubtitleProvider stremioSubtitleProvider,
      OpenSubtitlesProvider openSubtitlesProvider, PlayerSettingsRepository playerSettingsRepository,
      Context context) {
    return new SubtitleManager(stremioSubtitleProvider, openSubtitlesProvider, playerSettingsRepository, context);
  }
}
