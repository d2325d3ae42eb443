/*
 * Builds a TraktAccountRepository from a TraktApiService and a TraktAccountDao, both held as
 * Providers. get resolves them at call time and passes the instances to newInstance, which calls
 * the repository constructor; create wraps the two providers in a new factory. No instance is
 * cached, so the Singleton scope recorded on the class must be applied by the component.
 */
package com.quadevex.tv.data.repository;

import com.quadevex.tv.data.local.dao.TraktAccountDao;
import com.quadevex.tv.data.remote.api.TraktApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class TraktAccountRepository_Factory implements Factory<TraktAccountRepository> {
  /**
   * The same service type also feeds TraktAuthRepository_Factory, so both Trakt repositories may
   * share one API service if it is bound as a singleton.
   */
  private final Provider<TraktApiService> traktApiServiceProvider;

  private final Provider<TraktAccountDao> accountDaoProvider;

  public TraktAccountRepository_Factory(Provider<TraktApiService> traktApiServiceProvider,
      Provider<TraktAccountDao> accountDaoProvider) {
    this.traktApiServiceProvider = traktApiServiceProvider;
    this.accountDaoProvider = accountDaoProvider;
  }

  @Override
  public TraktAccountRepository get() {
    return newInstance(traktApiServiceProvider.get(), accountDaoProvider.get());
  }

  public static TraktAccountRepository_Factory create(
      Provider<TraktApiService> traktApiServiceProvider,
      Provider<TraktAccountDao> accountDaoProvider) {
    return new TraktAccountRepository_Factory(traktApiServiceProvider, accountDaoProvider);
  }

  public static TraktAccountRepository newInstance(TraktApiService traktApiService,
      TraktAccountDao accountDao) {
    return new TraktAccountRepository(traktApiService, accountDao);
  }
}
