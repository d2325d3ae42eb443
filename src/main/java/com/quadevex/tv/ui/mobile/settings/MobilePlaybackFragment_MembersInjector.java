/*
 * Sets the preferences repository and player settings repository fields of a
 * MobilePlaybackFragment. The constructor or create stores one provider per field. injectMembers
 * calls get() on each in that order and hands the value to a static setter that writes the field
 * directly.
 */
package com.quadevex.tv.ui.mobile.settings;

import com.quadevex.tv.data.repository.PlayerSettingsRepository;
import com.quadevex.tv.data.repository.PreferencesRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class MobilePlaybackFragment_MembersInjector implements MembersInjector<MobilePlaybackFragment> {
  private final Provider<PreferencesRepository> preferencesRepositoryProvider;

  private final Provider<PlayerSettingsRepository> playerSettingsRepositoryProvider;

  /**
   * Providers are not null-checked here; a null one fails with NullPointerException when
   * injectMembers calls get() on it.
   */
  public MobilePlaybackFragment_MembersInjector(
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<PlayerSettingsRepository> playerSettingsRepositoryProvider) {
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
    this.playerSettingsRepositoryProvider = playerSettingsRepositoryProvider;
  }

  public static MembersInjector<MobilePlaybackFragment> create(
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<PlayerSettingsRepository> playerSettingsRepositoryProvider) {
    return new MobilePlaybackFragment_MembersInjector(preferencesRepositoryProvider,
        playerSettingsRepositoryProvider);
  }

  /**
   * If the player settings provider throws, the preferences repository has already been assigned,
   * leaving the fragment half filled. A repeat call overwrites both fields.
   */
  @Override
  public void injectMembers(MobilePlaybackFragment instance) {
    injectPreferencesRepository(instance, preferencesRepositoryProvider.get());
    injectPlayerSettingsRepository(instance, playerSettingsRepositoryProvider.get());
  }

  @InjectedFieldSignature("com.quadevex.tv.ui.mobile.settings.MobilePlaybackFragment.preferencesRepository")
  public static void injectPreferencesRepository(MobilePlaybackFragment instance,
      PreferencesRepository preferencesRepository) {
    instance.preferencesRepository = preferencesRepository;
  }

  /**
   * Can be called alone to set only the player settings repository; the annotation names the field
   * it writes.
   */
  @InjectedFieldSignature("com.quadevex.tv.ui.mobile.settings.MobilePlaybackFragment.playerSettingsRepository")
  public static void injectPlayerSettingsRepository(MobilePlaybackFragment instance,
      PlayerSettingsRepository playerSettingsRepository) {
    instance.playerSettingsRepository = playerSettingsRepository;
  }
}
