/*
 * Assembles ScraperResolutionService for Dagger from twelve dependencies: the scraper manifest
 * repository and dynamic scraper client, five debrid-service repositories, the link filtering
 * service and its preferences, the general preferences repository, the debrid config injector and
 * the scraper mirror service. The constructor and create only store providers; get() resolves
 * every provider and passes the results to newInstance, which forwards them to the
 * ScraperResolutionService constructor in that exact order. Three of the dependencies,
 * LinkFilterService, DebridConfigInjector and ScraperMirrorService, are types whose Dagger
 * factories are defined alongside this one.
 */
package com.quadevex.tv.data.service;

import com.quadevex.tv.data.remote.DynamicScraperClient;
import com.quadevex.tv.data.repository.AllDebridRepository;
import com.quadevex.tv.data.repository.EasyDebridRepository;
import com.quadevex.tv.data.repository.LinkFilterPreferences;
import com.quadevex.tv.data.repository.PreferencesRepository;
import com.quadevex.tv.data.repository.PremiumizeRepository;
import com.quadevex.tv.data.repository.RealDebridRepository;
import com.quadevex.tv.data.repository.ScraperManifestRepository;
import com.quadevex.tv.data.repository.TorBoxRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ScraperResolutionService_Factory implements Factory<ScraperResolutionService> {
  /**
   * Each field holds a provider, not an instance, so creating this factory does not touch the
   * scraper client, repositories or preferences; they are only asked for when get() runs.
   */
  private final Provider<ScraperManifestRepository> scraperManifestRepositoryProvider;

  private final Provider<DynamicScraperClient> dynamicScraperClientProvider;

  private final Provider<PremiumizeRepository> premiumizeRepositoryProvider;

  private final Provider<RealDebridRepository> realDebridRepositoryProvider;

  private final Provider<AllDebridRepository> allDebridRepositoryProvider;

  private final Provider<TorBoxRepository> torBoxRepositoryProvider;

  private final Provider<EasyDebridRepository> easyDebridRepositoryProvider;

  /**
   * The service receives LinkFilterPreferences twice over: once as its own argument and once
   * inside LinkFilterService, whose factory also takes that type.
   */
  private final Provider<LinkFilterService> linkFilterServiceProvider;

  private final Provider<PreferencesRepository> preferencesRepositoryProvider;

  /**
   * DebridConfigInjector's own factory takes four of the repository types held here, every one
   * except EasyDebrid, plus a Gson instance.
   */
  private final Provider<DebridConfigInjector> debridConfigInjectorProvider;

  private final Provider<ScraperMirrorService> scraperMirrorServiceProvider;

  private final Provider<LinkFilterPreferences> linkFilterPreferencesProvider;

  /**
   * Parameter order here must match get(), create and newInstance; the twelve types all differ, so
   * a mismatch fails to compile rather than silently swapping dependencies.
   */
  public ScraperResolutionService_Factory(
      Provider<ScraperManifestRepository> scraperManifestRepositoryProvider,
      Provider<DynamicScraperClient> dynamicScraperClientProvider,
      Provider<PremiumizeRepository> premiumizeRepositoryProvider,
      Provider<RealDebridRepository> realDebridRepositoryProvider,
      Provider<AllDebridRepository> allDebridRepositoryProvider,
      Provider<TorBoxRepository> torBoxRepositoryProvider,
      Provider<EasyDebridRepository> easyDebridRepositoryProvider,
      Provider<LinkFilterService> linkFilterServiceProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<DebridConfigInjector> debridConfigInjectorProvider,
      Provider<ScraperMirrorService> scraperMirrorServiceProvider,
      Provider<LinkFilterPreferences> linkFilterPreferencesProvider) {
    this.scraperManifestRepositoryProvider = scraperManifestRepositoryProvider;
    this.dynamicScraperClientProvider = dynamicScraperClientProvider;
    this.premiumizeRepositoryProvider = premiumizeRepositoryProvider;
    this.realDebridRepositoryProvider = realDebridRepositoryProvider;
    this.allDebridRepositoryProvider = allDebridRepositoryProvider;
    this.torBoxRepositoryProvider = torBoxRepositoryProvider;
    this.easyDebridRepositoryProvider = easyDebridRepositoryProvider;
    this.linkFilterServiceProvider = linkFilterServiceProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
    this.debridConfigInjectorProvider = debridConfigInjectorProvider;
    this.scraperMirrorServiceProvider = scraperMirrorServiceProvider;
    this.linkFilterPreferencesProvider = linkFilterPreferencesProvider;
  }

  @Override
  public ScraperResolutionService get() {
    // Providers are queried left to right in constructor order; an exception from any of them
    // stops the call before the service is constructed and leaves the later providers unasked. No
    // result is cached, so every call yields a new ScraperResolutionService.
    return newInstance(scraperManifestRepositoryProvider.get(), dynamicScraperClientProvider.get(), premiumizeRepositoryProvider.get(), realDebridRepositoryProvider.get(), allDebridRepositoryProvider.get(), torBoxRepositoryProvider.get(), easyDebridRepositoryProvider.get(), linkFilterServiceProvider.get(), preferencesRepositoryProvider.get(), debridConfigInjectorProvider.get(), scraperMirrorServiceProvider.get(), linkFilterPreferencesProvider.get());
  }

  /**
   * Static entry point that only wraps the twelve providers; no dependency is resolved until get()
   * runs.
   */
  public static ScraperResolutionService_Factory create(
      Provider<ScraperManifestRepository> scraperManifestRepositoryProvider,
      Provider<DynamicScraperClient> dynamicScraperClientProvider,
      Provider<PremiumizeRepository> premiumizeRepositoryProvider,
      Provider<RealDebridRepository> realDebridRepositoryProvider,
      Provider<AllDebridRepository> allDebridRepositoryProvider,
      Provider<TorBoxRepository> torBoxRepositoryProvider,
      Provider<EasyDebridRepository> easyDebridRepositoryProvider,
      Provider<LinkFilterService> linkFilterServiceProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<DebridConfigInjector> debridConfigInjectorProvider,
      Provider<ScraperMirrorService> scraperMirrorServiceProvider,
      Provider<LinkFilterPreferences> linkFilterPreferencesProvider) {
    return new ScraperResolutionService_Factory(scraperManifestRepositoryProvider, dynamicScraperClientProvider, premiumizeRepositoryProvider, realDebridRepositoryProvider, allDebridRepositoryProvider, torBoxRepositoryProvider, easyDebridRepositoryProvider, linkFilterServiceProvider, preferencesRepositoryProvider, debridConfigInjectorProvider, scraperMirrorServiceProvider, linkFilterPreferencesProvider);
  }

  /**
   * Lets a caller holding all twelve dependencies build the service directly, with no factory or
   * providers involved.
   */
  public static ScraperResolutionService newInstance(
      ScraperManifestRepository scraperManifestRepository,
      DynamicScraperClient dynamicScraperClient, PremiumizeRepository premiumizeRepository,
      RealDebridRepository realDebridRepository, AllDebridRepository allDebridRepository,
      TorBoxRepository torBoxRepository, EasyDebridRepository easyDebridRepository,
      LinkFilterService linkFilterService, PreferencesRepository preferencesRepository,
      DebridConfigInjector debridConfigInjector, ScraperMirrorService scraperMirrorService,
      LinkFilterPreferences linkFilterPreferences) {
    return new ScraperResolutionService(scraperManifestRepository, dynamicScraperClient, premiumizeRepository, realDebridRepository, allDebridRepository, torBoxRepository, easyDebridRepository, linkFilterService, preferencesRepository, debridConfigInjector, scraperMirrorService, linkFilterPreferences);
  }
}
