/*
 * Fills the five injected fields of a SourcesActivity, which hold its services, its repository and
 * its external player helpers. Providers for all five are fixed at construction, either through
 * the constructor or through create(). injectMembers then asks each provider for a value and
 * writes it into the matching field through the static inject methods. The fields are assigned
 * directly, so they must stay non-private and reachable from this package, and each
 * @InjectedFieldSignature string must name its field exactly.
 */
package com.quadevex.tv.ui.sources;

import com.quadevex.tv.data.remote.api.TMDBApiService;
import com.quadevex.tv.data.repository.PreferencesRepository;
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
public final class SourcesActivity_MembersInjector implements MembersInjector<SourcesActivity> {
  private final Provider<ScraperResolutionService> scraperResolutionServiceProvider;

  private final Provider<TMDBApiService> tmdbApiServiceProvider;

  private final Provider<PreferencesRepository> preferencesRepositoryProvider;

  private final Provider<ExternalPlayerLauncher> externalPlayerLauncherProvider;

  private final Provider<ExternalPlayerTracker> externalPlayerTrackerProvider;

  public SourcesActivity_MembersInjector(
      Provider<ScraperResolutionService> scraperResolutionServiceProvider,
      Provider<TMDBApiService> tmdbApiServiceProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<ExternalPlayerLauncher> externalPlayerLauncherProvider,
      Provider<ExternalPlayerTracker> externalPlayerTrackerProvider) {
    this.scraperResolutionServiceProvider = scraperResolutionServiceProvider;
    this.tmdbApiServiceProvider = tmdbApiServiceProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
    this.externalPlayerLauncherProvider = externalPlayerLauncherProvider;
    this.externalPlayerTrackerProvider = externalPlayerTrackerProvider;
  }

  /**
   * Returns the interface type so callers depend only on MembersInjector; otherwise it is the same
   * as calling the constructor.
   */
  public static MembersInjector<SourcesActivity> create(
      Provider<ScraperResolutionService> scraperResolutionServiceProvider,
      Provider<TMDBApiService> tmdbApiServiceProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<ExternalPlayerLauncher> externalPlayerLauncherProvider,
      Provider<ExternalPlayerTracker> externalPlayerTrackerProvider) {
    return new SourcesActivity_MembersInjector(scraperResolutionServiceProvider, tmdbApiServiceProvider, preferencesRepositoryProvider, externalPlayerLauncherProvider, externalPlayerTrackerProvider);
  }

  @Override
  public void injectMembers(SourcesActivity instance) {
    // Fields are set one at a time in this order, each right after its provider's get(). If a
    // provider throws, the fields before it stay set and the rest are left as they were, so a
    // failure leaves the activity partly injected.
    injectScraperResolutionService(instance, scraperResolutionServiceProvider.get());
    injectTmdbApiService(instance, tmdbApiServiceProvider.get());
    injectPreferencesRepository(instance, preferencesRepositoryProvider.get());
    injectExternalPlayerLauncher(instance, externalPlayerLauncherProvider.get());
    injectExternalPlayerTracker(instance, externalPlayerTrackerProvider.get());
  }

  /**
   * The static setters let a caller assign one field without a provider. The annotation string
   * records the field's full name and has to change with any rename of the field.
   */
  @InjectedFieldSignature("com.quadevex.tv.ui.sources.SourcesActivity.scraperResolutionService")
  public static void injectScraperResolutionService(SourcesActivity instance,
      ScraperResolutionService scraperResolutionService) {
    instance.scraperResolutionService = scraperResolutionService;
  }

  @InjectedFieldSignature("com.quadevex.tv.ui.sources.SourcesActivity.tmdbApiService")
  public static void injectTmdbApiService(SourcesActivity instance,
      TMDBApiService tmdbApiService) {
    instance.tmdbApiService = tmdbApiService;
  }

  @InjectedFieldSignature("com.quadevex.tv.ui.sources.SourcesActivity.preferencesRepository")
  public static void injectPreferencesRepository(SourcesActivity instance,
      PreferencesRepository preferencesRepository) {
    instance.preferencesRepository = preferencesRepository;
  }

  @InjectedFieldSignature("com.quadevex.tv.ui.sources.SourcesActivity.externalPlayerLauncher")
  public static void injectExternalPlayerLauncher(SourcesActivity instance,
      ExternalPlayerLauncher externalPlayerLauncher) {
    instance.externalPlayerLauncher = externalPlayerLauncher;
  }

  @InjectedFieldSignature("com.quadevex.tv.ui.sources.SourcesActivity.externalPlayerTracker")
  public static void injectExternalPlayerTracker(SourcesActivity instance,
      ExternalPlayerTracker externalPlayerTracker) {
    // Like the other setters, this stores the given value as is, null included, with no check.
    instance.externalPlayerTracker = externalPlayerTracker;
  }
}
