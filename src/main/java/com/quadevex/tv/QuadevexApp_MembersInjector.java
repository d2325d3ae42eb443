/*
 * Writes five dependencies into an existing QuadevexApp through Dagger's MembersInjector contract.
 * The constructor or create stores one Provider per dependency. injectMembers then asks each
 * provider for a value and passes it to a matching static setter, which assigns the field
 * directly. Because the setters write the fields with plain assignments from this package, those
 * fields cannot be private. This class never constructs the app; it only fills in an instance that
 * already exists.
 */
package com.quadevex.tv;

import com.quadevex.tv.data.analytics.AnalyticsHelper;
import com.quadevex.tv.data.local.AppDatabase;
import com.quadevex.tv.data.repository.RealDebridRepository;
import com.quadevex.tv.data.repository.ScraperManifestRepository;
import com.quadevex.tv.data.repository.TraktAccountRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Copies five provider-supplied dependencies into the fields of a QuadevexApp. The injector holds
 * only the providers and keeps no other state.
 */
@DaggerGenerated
@QualifierMetadata
public final class QuadevexApp_MembersInjector implements MembersInjector<QuadevexApp> {
  /**
   * Each provider is asked again on every injectMembers call. Whether it returns a shared or a
   * fresh object depends on its binding, not on this class.
   */
  private final Provider<AppDatabase> databaseProvider;

  private final Provider<TraktAccountRepository> traktAccountRepositoryProvider;

  private final Provider<RealDebridRepository> realDebridRepositoryProvider;

  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  private final Provider<ScraperManifestRepository> scraperManifestRepositoryProvider;

  public QuadevexApp_MembersInjector(Provider<AppDatabase> databaseProvider,
      Provider<TraktAccountRepository> traktAccountRepositoryProvider,
      Provider<RealDebridRepository> realDebridRepositoryProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<ScraperManifestRepository> scraperManifestRepositoryProvider) {
    this.databaseProvider = databaseProvider;
    this.traktAccountRepositoryProvider = traktAccountRepositoryProvider;
    this.realDebridRepositoryProvider = realDebridRepositoryProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.scraperManifestRepositoryProvider = scraperManifestRepositoryProvider;
  }

  /**
   * Same argument order as the constructor, but returns the MembersInjector interface, so callers
   * do not depend on this concrete class.
   */
  public static MembersInjector<QuadevexApp> create(Provider<AppDatabase> databaseProvider,
      Provider<TraktAccountRepository> traktAccountRepositoryProvider,
      Provider<RealDebridRepository> realDebridRepositoryProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<ScraperManifestRepository> scraperManifestRepositoryProvider) {
    return new QuadevexApp_MembersInjector(databaseProvider, traktAccountRepositoryProvider, realDebridRepositoryProvider, analyticsHelperProvider, scraperManifestRepositoryProvider);
  }

  @Override
  public void injectMembers(QuadevexApp instance) {
    // Fields are set in declaration order, starting with database. If a provider's get throws, the
    // fields set before it keep their new values and the later ones stay untouched, because
    // nothing is undone.
    injectDatabase(instance, databaseProvider.get());
    injectTraktAccountRepository(instance, traktAccountRepositoryProvider.get());
    injectRealDebridRepository(instance, realDebridRepositoryProvider.get());
    injectAnalyticsHelper(instance, analyticsHelperProvider.get());
    injectScraperManifestRepository(instance, scraperManifestRepositoryProvider.get());
  }

  /**
   * The static setters let a component assign one field without building this injector. The
   * annotation records which QuadevexApp field each setter writes.
   */
  @InjectedFieldSignature("com.quadevex.tv.QuadevexApp.database")
  public static void injectDatabase(QuadevexApp instance, AppDatabase database) {
    // Plain assignment: a null argument is stored as null, and any earlier value is overwritten
    // without a check.
    instance.database = database;
  }

  @InjectedFieldSignature("com.quadevex.tv.QuadevexApp.traktAccountRepository")
  public static void injectTraktAccountRepository(QuadevexApp instance,
      TraktAccountRepository traktAccountRepository) {
    instance.traktAccountRepository = traktAccountRepository;
  }

  @InjectedFieldSignature("com.quadevex.tv.QuadevexApp.realDebridRepository")
  public static void injectRealDebridRepository(QuadevexApp instance,
      RealDebridRepository realDebridRepository) {
    instance.realDebridRepository = realDebridRepository;
  }

  @InjectedFieldSignature("com.quadevex.tv.QuadevexApp.analyticsHelper")
  public static void injectAnalyticsHelper(QuadevexApp instance, AnalyticsHelper analyticsHelper) {
    instance.analyticsHelper = analyticsHelper;
  }

  @InjectedFieldSignature("com.quadevex.tv.QuadevexApp.scraperManifestRepository")
  public static void injectScraperManifestRepository(QuadevexApp instance,
      ScraperManifestRepository scraperManifestRepository) {
    instance.scraperManifestRepository = scraperManifestRepository;
  }
}
