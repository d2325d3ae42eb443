/*
 * Assembles a ScraperManifestRepository from seven dependencies: an application Context, three
 * DAOs for installed scrapers, scraper configuration and disclaimers, an OkHttpClient, a Gson
 * instance and a StremioAddonService. Every dependency is kept as a Provider and resolved only
 * inside get, which forwards the results to newInstance. The qualifier metadata records that the
 * Context comes from the ApplicationContext binding. The factory does no caching, so each get
 * yields a new repository, and the Singleton scope is applied by the component.
 */
package com.quadevex.tv.data.repository;

import android.content.Context;

import com.google.gson.Gson;
import com.quadevex.tv.data.local.dao.InstalledScraperDao;
import com.quadevex.tv.data.local.dao.ScraperConfigDao;
import com.quadevex.tv.data.local.dao.ScraperDisclaimerDao;
import com.quadevex.tv.data.service.StremioAddonService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class ScraperManifestRepository_Factory implements Factory<ScraperManifestRepository> {
  /**
   * Resolves to the Context bound under the ApplicationContext qualifier named on the class, so
   * the repository holds an application-lifetime context.
   */
  private final Provider<Context> contextProvider;

  private final Provider<InstalledScraperDao> installedScraperDaoProvider;

  private final Provider<ScraperConfigDao> scraperConfigDaoProvider;

  private final Provider<ScraperDisclaimerDao> scraperDisclaimerDaoProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<StremioAddonService> stremioAddonServiceProvider;

  public ScraperManifestRepository_Factory(Provider<Context> contextProvider,
      Provider<InstalledScraperDao> installedScraperDaoProvider,
      Provider<ScraperConfigDao> scraperConfigDaoProvider,
      Provider<ScraperDisclaimerDao> scraperDisclaimerDaoProvider,
      Provider<OkHttpClient> okHttpClientProvider, Provider<Gson> gsonProvider,
      Provider<StremioAddonService> stremioAddonServiceProvider) {
    this.contextProvider = contextProvider;
    this.installedScraperDaoProvider = installedScraperDaoProvider;
    this.scraperConfigDaoProvider = scraperConfigDaoProvider;
    this.scraperDisclaimerDaoProvider = scraperDisclaimerDaoProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.gsonProvider = gsonProvider;
    this.stremioAddonServiceProvider = stremioAddonServiceProvider;
  }

  @Override
  public ScraperManifestRepository get() {
    // The seven providers are resolved left to right; if any one of them throws, the repository is
    // not constructed and the exception passes to the caller of get.
    return newInstance(contextProvider.get(), installedScraperDaoProvider.get(), scraperConfigDaoProvider.get(), scraperDisclaimerDaoProvider.get(), okHttpClientProvider.get(), gsonProvider.get(), stremioAddonServiceProvider.get());
  }

  public static ScraperManifestRepository_Factory create(Provider<Context> contextProvider,
      Provider<InstalledScraperDao> installedScraperDaoProvider,
      Provider<ScraperConfigDao> scraperConfigDaoProvider,
      Provider<ScraperDisclaimerDao> scraperDisclaimerDaoProvider,
      Provider<OkHttpClient> okHttpClientProvider, Provider<Gson> gsonProvider,
      Provider<StremioAddonService> stremioAddonServiceProvider) {
    return new ScraperManifestRepository_Factory(contextProvider, installedScraperDaoProvider, scraperConfigDaoProvider, scraperDisclaimerDaoProvider, okHttpClientProvider, gsonProvider, stremioAddonServiceProvider);
  }

  /**
   * The parameter order mirrors the repository constructor exactly; adding or reordering a
   * constructor parameter needs the same change here and in get, create and this factory's
   * constructor.
   */
  public static ScraperManifestRepository newInstance(Context context,
      InstalledScraperDao installedScraperDao, ScraperConfigDao scraperConfigDao,
      ScraperDisclaimerDao scraperDisclaimerDao, OkHttpClient okHttpClient, Gson gson,
      StremioAddonService stremioAddonService) {
    return new ScraperManifestRepository(context, installedScraperDao, scraperConfigDao, scraperDisclaimerDao, okHttpClient, gson, stremioAddonService);
  }
}
