/*
 * Builds a TorrentioRepository from eight dependencies, the most of any factory here: Torrentio
 * and Comet API services, five debrid repositories (Premiumize, Real-Debrid, AllDebrid, TorBox,
 * EasyDebrid) and a LinkFilterService. Each is stored as a Provider and resolved only when get
 * runs, then passed to newInstance, which calls the repository constructor. Because the debrid
 * repositories are injected as whole objects, resolving them may first build their own services
 * and DAOs through their providers. The factory holds no instance, so a single shared repository
 * exists only if the component enforces the Singleton scope.
 */
package com.quadevex.tv.data.repository;

import com.quadevex.tv.data.remote.api.CometApiService;
import com.quadevex.tv.data.remote.api.TorrentioApiService;
import com.quadevex.tv.data.service.LinkFilterService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class TorrentioRepository_Factory implements Factory<TorrentioRepository> {
  private final Provider<TorrentioApiService> torrentioApiServiceProvider;

  private final Provider<CometApiService> cometApiServiceProvider;

  /**
   * The repository-typed providers return the objects the Torrentio repository keeps, so if the
   * component scopes these repositories as singletons, the same objects are shared with everything
   * else that injects them.
   */
  private final Provider<PremiumizeRepository> premiumizeRepositoryProvider;

  private final Provider<RealDebridRepository> realDebridRepositoryProvider;

  private final Provider<AllDebridRepository> allDebridRepositoryProvider;

  private final Provider<TorBoxRepository> torBoxRepositoryProvider;

  private final Provider<EasyDebridRepository> easyDebridRepositoryProvider;

  private final Provider<LinkFilterService> linkFilterServiceProvider;

  public TorrentioRepository_Factory(Provider<TorrentioApiService> torrentioApiServiceProvider,
      Provider<CometApiService> cometApiServiceProvider,
      Provider<PremiumizeRepository> premiumizeRepositoryProvider,
      Provider<RealDebridRepository> realDebridRepositoryProvider,
      Provider<AllDebridRepository> allDebridRepositoryProvider,
      Provider<TorBoxRepository> torBoxRepositoryProvider,
      Provider<EasyDebridRepository> easyDebridRepositoryProvider,
      Provider<LinkFilterService> linkFilterServiceProvider) {
    this.torrentioApiServiceProvider = torrentioApiServiceProvider;
    this.cometApiServiceProvider = cometApiServiceProvider;
    this.premiumizeRepositoryProvider = premiumizeRepositoryProvider;
    this.realDebridRepositoryProvider = realDebridRepositoryProvider;
    this.allDebridRepositoryProvider = allDebridRepositoryProvider;
    this.torBoxRepositoryProvider = torBoxRepositoryProvider;
    this.easyDebridRepositoryProvider = easyDebridRepositoryProvider;
    this.linkFilterServiceProvider = linkFilterServiceProvider;
  }

  @Override
  public TorrentioRepository get() {
    // All eight providers are resolved left to right before construction; an exception from any of
    // them, for example while building a debrid repository, ends get and no repository is created.
    return newInstance(torrentioApiServiceProvider.get(), cometApiServiceProvider.get(), premiumizeRepositoryProvider.get(), realDebridRepositoryProvider.get(), allDebridRepositoryProvider.get(), torBoxRepositoryProvider.get(), easyDebridRepositoryProvider.get(), linkFilterServiceProvider.get());
  }

  public static TorrentioRepository_Factory create(
      Provider<TorrentioApiService> torrentioApiServiceProvider,
      Provider<CometApiService> cometApiServiceProvider,
      Provider<PremiumizeRepository> premiumizeRepositoryProvider,
      Provider<RealDebridRepository> realDebridRepositoryProvider,
      Provider<AllDebridRepository> allDebridRepositoryProvider,
      Provider<TorBoxRepository> torBoxRepositoryProvider,
      Provider<EasyDebridRepository> easyDebridRepositoryProvider,
      Provider<LinkFilterService> linkFilterServiceProvider) {
    return new TorrentioRepository_Factory(torrentioApiServiceProvider, cometApiServiceProvider, premiumizeRepositoryProvider, realDebridRepositoryProvider, allDebridRepositoryProvider, torBoxRepositoryProvider, easyDebridRepositoryProvider, linkFilterServiceProvider);
  }

  /**
   * Each parameter has a distinct type, so a mismatch between this call and the repository
   * constructor fails at compile time rather than silently swapping two dependencies.
   */
  public static TorrentioRepository newInstance(TorrentioApiService torrentioApiService,
      CometApiService cometApiService, PremiumizeRepository premiumizeRepository,
      RealDebridRepository realDebridRepository, AllDebridRepository allDebridRepository,
      TorBoxRepository torBoxRepository, EasyDebridRepository easyDebridRepository,
      LinkFilterService linkFilterService) {
    return new TorrentioRepository(torrentioApiService, cometApiService, premiumizeRepository, realDebridRepository, allDebridRepository, torBoxRepository, easyDebridRepository, linkFilterService);
  }
}
