/*
 * Builds a RealDebridRepository from a Real-Debrid API service, an auth service and an account
 * DAO, each held as a Provider. create stores the providers, and get resolves each one and passes
 * the results to newInstance, the single place that invokes the repository constructor. Nothing is
 * cached here, so repeated get calls produce separate repositories unless the component applies
 * the Singleton scope recorded on the class.
 */
package com.quadevex.tv.data.repository;

import com.quadevex.tv.data.local.dao.RealDebridAccountDao;
import com.quadevex.tv.data.remote.api.RealDebridApiService;
import com.quadevex.tv.data.remote.api.RealDebridAuthService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class RealDebridRepository_Factory implements Factory<RealDebridRepository> {
  private final Provider<RealDebridApiService> realDebridApiServiceProvider;

  private final Provider<RealDebridAuthService> realDebridAuthServiceProvider;

  private final Provider<RealDebridAccountDao> accountDaoProvider;

  public RealDebridRepository_Factory(
      Provider<RealDebridApiService> realDebridApiServiceProvider,
      Provider<RealDebridAuthService> realDebridAuthServiceProvider,
      Provider<RealDebridAccountDao> accountDaoProvider) {
    this.realDebridApiServiceProvider = realDebridApiServiceProvider;
    this.realDebridAuthServiceProvider = realDebridAuthServiceProvider;
    this.accountDaoProvider = accountDaoProvider;
  }

  @Override
  public RealDebridRepository get() {
    return newInstance(realDebridApiServiceProvider.get(), realDebridAuthServiceProvider.get(), accountDaoProvider.get());
  }

  public static RealDebridRepository_Factory create(
      Provider<RealDebridApiService> realDebridApiServiceProvider,
      Provider<RealDebridAuthService> realDebridAuthServiceProvider,
      Provider<RealDebridAccountDao> accountDaoProvider) {
    return new RealDebridRepository_Factory(realDebridApiServiceProvider, realDebridAuthServiceProvider, accountDaoProvider);
  }

  /**
   * Takes ready instances rather than providers, so a caller that already holds the dependencies
   * can build the repository without a factory; the argument order must match the repository
   * constructor.
   */
  public static RealDebridRepository newInstance(RealDebridApiService realDebridApiService,
      RealDebridAuthService realDebridAuthService, RealDebridAccountDao accountDao) {
    return new RealDebridRepository(realDebridApiService, realDebridAuthService, accountDao);
  }
}
