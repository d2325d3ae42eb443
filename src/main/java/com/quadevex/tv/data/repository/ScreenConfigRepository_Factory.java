/*
 * Creates a ScreenConfigRepository from a row-configuration DAO, the TraktAccountRepository, the
 * PreferencesRepository and the application Context. Each is held as a Provider and resolved only
 * when get runs, then handed to newInstance, which calls the repository constructor. Two of the
 * dependencies are themselves repositories, so resolving them here may first build their own
 * dependencies through their providers.
 */
package com.quadevex.tv.data.repository;

import android.content.Context;

import com.quadevex.tv.data.local.dao.RowConfigDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class ScreenConfigRepository_Factory implements Factory<ScreenConfigRepository> {
  private final Provider<RowConfigDao> rowConfigDaoProvider;

  private final Provider<TraktAccountRepository> traktAccountRepositoryProvider;

  private final Provider<PreferencesRepository> preferencesRepositoryProvider;

  /**
   * Supplies the ApplicationContext-qualified Context; it is the fourth argument of both
   * newInstance and the repository constructor, so those positions must stay aligned.
   */
  private final Provider<Context> contextProvider;

  public ScreenConfigRepository_Factory(Provider<RowConfigDao> rowConfigDaoProvider,
      Provider<TraktAccountRepository> traktAccountRepositoryProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<Context> contextProvider) {
    this.rowConfigDaoProvider = rowConfigDaoProvider;
    this.traktAccountRepositoryProvider = traktAccountRepositoryProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public ScreenConfigRepository get() {
    return newInstance(rowConfigDaoProvider.get(), traktAccountRepositoryProvider.get(), preferencesRepositoryProvider.get(), contextProvider.get());
  }

  public static ScreenConfigRepository_Factory create(Provider<RowConfigDao> rowConfigDaoProvider,
      Provider<TraktAccountRepository> traktAccountRepositoryProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<Context> contextProvider) {
    return new ScreenConfigRepository_Factory(rowConfigDaoProvider, traktAccountRepositoryProvider, preferencesRepositoryProvider, contextProvider);
  }

  public static ScreenConfigRepository newInstance(RowConfigDao rowConfigDao,
      TraktAccountRepository traktAccountRepository, PreferencesRepository preferencesRepository,
      Context context) {
    return new ScreenConfigRepository(rowConfigDao, traktAccountRepository, preferencesRepository, context);
  }
}
