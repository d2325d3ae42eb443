/*
 * Dagger factory that builds an ExternalPlayerLauncher from a PreferencesRepository supplied
 * through a Provider; get resolves the dependency and delegates to newInstance, while create wraps
 * a given provider in a new factory.
 */
package com.quadevex.tv.ui.player;

import com.quadevex.tv.data.repository.PreferencesRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The singleton scope is only metadata: get calls newInstance, and so the constructor, each time,
 * so any single shared launcher must come from caching outside this factory.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ExternalPlayerLauncher_Factory implements Factory<ExternalPlayerLauncher> {
  private final Provider<PreferencesRepository> preferencesRepositoryProvider;

  public ExternalPlayerLauncher_Factory(
      Provider<PreferencesRepository> preferencesRepositoryProvider) {
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
  }

  @Override
  public ExternalPlayerLauncher get() {
    return newInstance(preferencesRepositoryProvider.get());
  }

  public static ExternalPlayerLauncher_Factory create(
      Provider<PreferencesRepository> preferencesRepositoryProvider) {
    return new ExternalPlayerLauncher_Factory(preferencesRepositoryProvider);
  }

  public static ExternalPlayerLauncher newInstance(PreferencesRepository preferencesRepository) {
    return new ExternalPlayerLauncher(preferencesRepository);
  }
}
