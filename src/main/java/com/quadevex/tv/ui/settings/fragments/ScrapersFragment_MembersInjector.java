/*
 * Gives a ScrapersFragment its scraper manifest repository. create stores a single Provider. Every
 * injectMembers call asks it for a value and writes that into the fragment through the static
 * setter.
 */
package com.quadevex.tv.ui.settings.fragments;

import com.quadevex.tv.data.repository.ScraperManifestRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import unnamed.ScrapersFragment;

@QualifierMetadata
@DaggerGenerated
public final class ScrapersFragment_MembersInjector implements MembersInjector<ScrapersFragment> {
  private final Provider<ScraperManifestRepository> scraperManifestRepositoryProvider;

  public ScrapersFragment_MembersInjector(
      Provider<ScraperManifestRepository> scraperManifestRepositoryProvider) {
    this.scraperManifestRepositoryProvider = scraperManifestRepositoryProvider;
  }

  public static MembersInjector<ScrapersFragment> create(
      Provider<ScraperManifestRepository> scraperManifestRepositoryProvider) {
    return new ScrapersFragment_MembersInjector(scraperManifestRepositoryProvider);
  }

  @Override
  public void injectMembers(ScrapersFragment instance) {
    injectScraperManifestRepository(instance, scraperManifestRepositoryProvider.get());
  }

  @InjectedFieldSignature("com.quadevex.tv.ui.settings.fragments.ScrapersFragment.scraperManifestRepository")
  public static void injectScraperManifestRepository(ScrapersFragment instance,
      ScraperManifestRepository scraperManifestRepository) {
    instance.scraperManifestRepository = scraperManifestRepository;
  }
}
