/*
 * Supplies a PlaybackFragment with the preferences repository and the player settings repository.
 * Both providers are held from construction. injectMembers fetches from each in turn, preferences
 * first, and passes each value to the matching static setter.
 */
package com.quadevex.tv.ui.settings.fragments;

import com.quadevex.tv.data.repository.PlayerSettingsRepository;
import com.quadevex.tv.data.repository.PreferencesRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import unnamed.PlaybackFragment;

@QualifierMetadata
@DaggerGenerated
public final class PlaybackFragment_MembersInjector implements MembersInjector<PlaybackFragment> {
  private final Provider<PreferencesRepository> preferencesRepositoryProvider;

  private final Provider<PlayerSettingsRepository> playerSettingsRepositoryProvider;

  /**
   * Each Provider type must land in its own slot. The distinct generic types make a swap fail to
   * compile, and neither argument is checked for null.
   */
  public PlaybackFragment_MembersInjector(
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<PlayerSettingsRepository> playerSettingsRepositoryProvider) {
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
    this.playerSettingsRepositoryProvider = playerSettingsRepositoryProvider;
  }

  public static MembersInjector<PlaybackFragment> create(
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<PlayerSettingsRepository> playerSettingsRepositoryProvider) {
    return new PlaybackFragment_MembersInjector(preferencesRepositoryProvider, playerSettingsRepositoryProvider);
  }

  @Override
  public void injectMembers(PlaybackFragment instance) {
    injectPreferencesRepository(instance, preferencesRepositoryProvider.get());
    injectPlayerSettingsRepository(instance, playerSettingsRepositoryProvider.get());
  }

  @InjectedFieldSignature("com.quadevex.tv.ui.settings.fragments.PlaybackFragment.preferencesRepository")
  public static void injectPreferencesRepository(PlaybackFragment instance,
      PreferencesRepository preferencesRepository) {
    instance.preferencesRepository = preferencesRepository;
  }

  @InjectedFieldSignature("com.quadevex.tv.ui.settings.fragments.PlaybackFragment.playerSettingsRepository")
  public static void injectPlayerSettingsRepository(PlaybackFragment instance,
      PlayerSettingsRepository playerSettingsRepository) {
    instance.playerSettingsRepository = playerSettingsRepository;
  }
}
