/*
 * Supplies PlayerSettingsRepository objects for Dagger from one PlayerSettingsDao provider. get()
 * asks the provider for the DAO and forwards it to newInstance, which calls the constructor.
 * create() gives callers a static way to obtain the factory.
 */
package com.quadevex.tv.data.repository;

import com.quadevex.tv.data.local.dao.PlayerSettingsDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class PlayerSettingsRepository_Factory implements Factory<PlayerSettingsRepository> {
  private final Provider<PlayerSettingsDao> playerSettingsDaoProvider;

  public PlayerSettingsRepository_Factory(
      Provider<PlayerSettingsDao> playerSettingsDaoProvider) {
    this.playerSettingsDaoProvider = playerSettingsDaoProvider;
  }

  /**
   * Each call builds a new repository; this method does not apply the Singleton scope recorded
   * above.
   */
  @Override
  public PlayerSettingsRepository get() {
    return newInstance(playerSettingsDaoProvider.get());
  }

  public static PlayerSettingsRepository_Factory create(
      Provider<PlayerSettingsDao> playerSettingsDaoProvider) {
    return new PlayerSettingsRepository_Factory(playerSettingsDaoProvider);
  }

  public static PlayerSettingsRepository newInstance(PlayerSettingsDao playerSettingsDao) {
    return new PlayerSettingsRepository(playerSettingsDao);
  }
}
