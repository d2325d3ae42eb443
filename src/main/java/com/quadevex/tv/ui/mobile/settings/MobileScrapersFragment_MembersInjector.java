/*
 * Dagger members injector that fills MobileScrapersFragment's scraperManifestRepository field from
 * a provider. injectMembers asks the provider for an instance on each call and hands it to the
 * static setter, which can also be called directly with a ready value.
 */
package com.quadevex.tv.ui.mobile.settings;

import com.quadevex.tv.data.repository.ScraperManifestRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class MobileScrapersFragment_MembersInjector implements MembersInjector<MobileScrapersFragment> {
  private final Provider<ScraperManifestRepository> scraperManifestRepositoryProvider;

  public MobileScrapersFragment_MembersInjector(
      Provider<ScraperManifestRepository> scraperManifestRepositoryProvider) {
    this.scraperManifestRepositoryProvider = scraperManifestRepositoryProvider;
  }

  public static MembersInjector<MobileScrapersFragment> create(
      Provider<ScraperManifestRepository> scraperManifestRepositoryProvider) {
    return new MobileScrapersFragment_MembersInjector(scraperManifestRepositoryProvider);
  }

  @Override
  public void injectMembers(MobileScrapersFragment instance) {
    // get() runs again for every injected fragment, so whether fragments share one repository
    // depends on the binding's scope, not on this class.
    injectScraperManifestRepository(instance, scraperManifestRepositoryProvider.get());
  }

  @InjectedFieldSignature("com.quadevex.tv.ui.mobile.settings.MobileScrapersFragment.scraperManifestRepository")
  public static void injectScraperManifestRepository(MobileScrapersFragment instance,
      ScraperManifestRepository scraperManifestRepository) {
    instance.scraperManifestRepository = scraperManifestRepository;
  }
}
