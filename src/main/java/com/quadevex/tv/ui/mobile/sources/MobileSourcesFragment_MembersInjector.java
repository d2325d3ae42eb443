/*
 * Dagger members injector for MobileSourcesFragment: it keeps six providers, one per injected
 * field. injectMembers asks each provider for a value in turn and writes it into the matching
 * field through a static setter. The setters are public and static, so one field can also be set
 * alone with a ready value.
 */
package com.quadevex.tv.ui.mobile.sources;

import com.quadevex.tv.data.remote.api.TMDBApiService;
import com.quadevex.tv.data.repository.PreferencesRepository;
import com.quadevex.tv.data.repository.ScraperManifestRepository;
import com.quadevex.tv.data.service.ScraperResolutionService;
import com.quadevex.tv.ui.player.ExternalPlayerLauncher;
import com.quadevex.tv.ui.player.ExternalPlayerTracker;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class MobileSourcesFragment_MembersInjector implements MembersInjector<MobileSourcesFragment> {
  /**
   * Each provider field is final and set once in the constructor; its type fixes which fragment
   * field it feeds.
   */
  private final Provider<ScraperResolutionService> scraperResolutionServiceProvider;

  private final Provider<ScraperManifestRepository> scraperManifestRepositoryProvider;

  private final Provider<TMDBApiService> tmdbApiServiceProvider;

  private final Provider<PreferencesRepository> preferencesRepositoryProvider;

  private final Provider<ExternalPlayerLauncher> externalPlayerLauncherProvider;

  private final Provider<ExternalPlayerTracker> externalPlayerTrackerProvider;

  /**
   * Only stores the six providers; none of them is asked for a value until injectMembers runs.
   */
  public MobileSourcesFragment_MembersInjector(
      Provider<ScraperResolutionService> scraperResolutionServiceProvider,
      Provider<ScraperManifestRepository> scraperManifestRepositoryProvider,
      Provider<TMDBApiService> tmdbApiServiceProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<ExternalPlayerLauncher> externalPlayerLauncherProvider,
      Provider<ExternalPlayerTracker> externalPlayerTrackerProvider) {
    this.scraperResolutionServiceProvider = scraperResolutionServiceProvider;
    this.scraperManifestRepositoryProvider = scraperManifestRepositoryProvider;
    this.tmdbApiServiceProvider = tmdbApiServiceProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
    this.externalPlayerLauncherProvider = externalPlayerLauncherProvider;
    this.externalPlayerTrackerProvider = externalPlayerTrackerProvider;
  }

  /**
   * Static factory that passes the six providers straight to the constructor in the same order.
   */
  public static MembersInjector<MobileSourcesFragment> create(
      Provider<ScraperResolutionService> scraperResolutionServiceProvider,
      Provider<ScraperManifestRepository> scraperManifestRepositoryProvider,
      Provider<TMDBApiService> tmdbApiServiceProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<ExternalPlayerLauncher> externalPlayerLauncherProvider,
      Provider<ExternalPlayerTracker> externalPlayerTrackerProvider) {
    return new MobileSourcesFragment_MembersInjector(scraperResolutionServiceProvider, scraperManifestRepositoryProvider, tmdbApiServiceProvider, preferencesRepositoryProvider, externalPlayerLauncherProvider, externalPlayerTrackerProvider);
  }

  @Override
  public void injectMembers(MobileSourcesFragment instance) {
    // Fields are filled in a fixed order: resolution service, manifest repository, TMDB service,
    // preferences, launcher, tracker. If one get() throws, the fields after it stay unassigned for
    // this call. Each call runs every get() again, so whether instances are shared rests on the
    // bindings' scopes.
    injectScraperResolutionService(instance, scraperResolutionServiceProvider.get());
    injectScraperManifestRepository(instance, scraperManifestRepositoryProvider.get());
    injectTmdbApiService(instance, tmdbApiServiceProvider.get());
    injectPreferencesRepository(instance, preferencesRepositoryProvider.get());
    injectExternalPlayerLauncher(instance, externalPlayerLauncherProvider.get());
    injectExternalPlayerTracker(instance, externalPlayerTrackerProvider.get());
  }

  /**
   * This is a plain assignment with no null check, like the other five setters, so a null passed
   * in directly is stored as is.
   */
  @InjectedFieldSignature("com.quadevex.tv.ui.mobile.sources.MobileSourcesFragment.scraperResolutionService")
  public static void injectScraperResolutionService(MobileSourcesFragment instance,
      ScraperResolutionService scraperResolutionService) {
    instance.scraperResolutionService = scraperResolutionService;
  }

  @InjectedFieldSignature("com.quadevex.tv.ui.mobile.sources.MobileSourcesFragment.scraperManifestRepository")
  public static void injectScraperManifestRepository(MobileSourcesFragment instance,
      ScraperManifestRepository scraperManifestRepository) {
    instance.scraperManifestRepository = scraperManifestRepository;
  }

  @InjectedFieldSignature("com.quadevex.tv.ui.mobile.sources.MobileSourcesFragment.tmdbApiService")
  public static void injectTmdbApiService(MobileSourcesFragment instance,
      TMDBApiService tmdbApiService) {
    // Writes the TMDB API service into tmdbApiService; the field must be visible to this package,
    // because the write is direct.
    instance.tmdbApiService = tmdbApiService;
  }

  @InjectedFieldSignature("com.quadevex.tv.ui.mobile.sources.MobileSourcesFragment.preferencesRepository")
  public static void injectPreferencesRepository(MobileSourcesFragment instance,
      PreferencesRepository preferencesRepository) {
    // This is the same preferences repository type that MobileSettingsFragment's injector
    // supplies, but each injector asks its own provider.
    instance.preferencesRepository = preferencesRepository;
  }

  @InjectedFieldSignature("com.quadevex.tv.ui.mobile.sources.MobileSourcesFragment.externalPlayerLauncher")
  public static void injectExternalPlayerLauncher(MobileSourcesFragment instance,
      ExternalPlayerLauncher externalPlayerLauncher) {
    // The launcher and tracker are injected as separate objects; nothing in this class ties one to
    // the other.
    instance.externalPlayerLauncher = externalPlayerLauncher;
  }

  @InjectedFieldSignature("com.quadevex.tv.ui.mobile.sources.MobileSourcesFragment.externalPlayerTracker")
  public static void injectExternalPlayerTracker(MobileSourcesFragment instance,
      ExternalPlayerTracker externalPlayerTracker) {
    instance.externalPlayerTracker = externalPlayerTracker;
  }
}
