/*
 * Builds a TorBoxRepository from a TorBox API service and an account DAO, both kept as Providers.
 * Unlike the Premiumize and Real-Debrid factories, there is no auth-service dependency, so the
 * repository constructor takes exactly two arguments. get resolves the providers in order and
 * forwards them to newInstance; no instance is cached, which leaves the Singleton scope to the
 * component.
 */
package com.quadevex.tv.data.repository;

import com.quadevex.tv.data.local.dao.TorBoxAccountDao;
import com.quadevex.tv.data.remote.api.TorBoxApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class TorBoxRepository_Factory implements Factory<TorBoxRepository> {
  private final Provider<TorBoxApiService> torBoxApiServiceProvider;

  private final Provider<TorBoxAccountDao> accountDaoProvider;

  public TorBoxRepository_Factory(Provider<TorBoxApiService> torBoxApiServiceProvider,
      Provider<TorBoxAccountDao> accountDaoProvider) {
    this.torBoxApiServiceProvider = torBoxApiServiceProvider;
    this.accountDaoProvider = accountDaoProvider;
  }

  @Override
  public TorBoxRepository get() {
    return newInstance(torBoxApiServiceProvider.get(), accountDaoProvider.get());
  }

  public static TorBoxRepository_Factory create(
      Provider<TorBoxApiService> torBoxApiServiceProvider,
      Provider<TorBoxAccountDao> accountDaoProvider) {
    return new TorBoxRepository_Factory(torBoxApiServiceProvider, accountDaoProvider);
  }

  /**
   * The argument order, API service and then DAO, matches the repository constructor.
   */
  public static TorBoxRepository newInstance(TorBoxApiService torBoxApiService,
      TorBoxAccountDao accountDao) {
    return new TorBoxRepository(torBoxApiService, accountDao);
  }
}
