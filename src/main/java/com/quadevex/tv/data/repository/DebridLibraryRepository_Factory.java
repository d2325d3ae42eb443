/*
 * Supplies DebridLibraryRepository objects for Dagger by gathering four other repositories from
 * this package: RealDebrid, AllDebrid, TorBox and Premiumize. get() resolves them in that order
 * and passes them to newInstance, so the library repository receives all four already built
 * instead of creating them itself. AllDebridRepository is one of them and has its own factory in
 * this package. The factory holds only the four providers.
 */
package com.quadevex.tv.data.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DebridLibraryRepository_Factory implements Factory<DebridLibraryRepository> {
  private final Provider<RealDebridRepository> realDebridRepositoryProvider;

  private final Provider<AllDebridRepository> allDebridRepositoryProvider;

  private final Provider<TorBoxRepository> torBoxRepositoryProvider;

  private final Provider<PremiumizeRepository> premiumizeRepositoryProvider;

  public DebridLibraryRepository_Factory(
      Provider<RealDebridRepository> realDebridRepositoryProvider,
      Provider<AllDebridRepository> allDebridRepositoryProvider,
      Provider<TorBoxRepository> torBoxRepositoryProvider,
      Provider<PremiumizeRepository> premiumizeRepositoryProvider) {
    this.realDebridRepositoryProvider = realDebridRepositoryProvider;
    this.allDebridRepositoryProvider = allDebridRepositoryProvider;
    this.torBoxRepositoryProvider = torBoxRepositoryProvider;
    this.premiumizeRepositoryProvider = premiumizeRepositoryProvider;
  }

  /**
   * Each of the four repositories must be resolved, along with its own dependencies, before
   * construction. If any provider throws, the rest are not called and no DebridLibraryRepository
   * is created.
   */
  @Override
  public DebridLibraryRepository get() {
    return newInstance(realDebridRepositoryProvider.get(), allDebridRepositoryProvider.get(), torBoxRepositoryProvider.get(), premiumizeRepositoryProvider.get());
  }

  public static DebridLibraryRepository_Factory create(
      Provider<RealDebridRepository> realDebridRepositoryProvider,
      Provider<AllDebridRepository> allDebridRepositoryProvider,
      Provider<TorBoxRepository> torBoxRepositoryProvider,
      Provider<PremiumizeRepository> premiumizeRepositoryProvider) {
    return new DebridLibraryRepository_Factory(realDebridRepositoryProvider, allDebridRepositoryProvider, torBoxRepositoryProvider, premiumizeRepositoryProvider);
  }

  /**
   * Arguments go to the constructor as given and in the same order; there is no null check.
   */
  public static DebridLibraryRepository newInstance(
      RealDebridRepository realDebridRepository, AllDebridRepository allDebridRepository,
      TorBoxRepository torBoxRepository, PremiumizeRepository premiumizeRepository) {
    return new DebridLibraryRepository(realDebridRepository, allDebridRepository, torBoxRepository, premiumizeRepository);
  }
}
