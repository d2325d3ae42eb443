/*
 * Builds a PremiumizeRepository from three dependencies: an API service, an auth service and an
 * account DAO. Each one is reached through a Provider that is stored when the factory is
 * constructed. create wraps the providers in a factory, and get resolves them and hands the
 * instances to newInstance, the only place that calls the repository constructor. The factory
 * keeps no instance of its own, so each get call builds a new repository; the Singleton scope
 * named in the annotation is left for the component to enforce.
 */
package com.quadevex.tv.data.repository;

import com.quadevex.tv.data.local.dao.PremiumizeAccountDao;
import com.quadevex.tv.data.remote.api.PremiumizeApiService;
import com.quadevex.tv.data.remote.api.PremiumizeAuthService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class PremiumizeRepository_Factory implements Factory<PremiumizeRepository> {
  private final Provider<PremiumizeApiService> premiumizeApiServiceProvider;

  private final Provider<PremiumizeAuthService> premiumizeAuthServiceProvider;

  private final Provider<PremiumizeAccountDao> accountDaoProvider;

  public PremiumizeRepository_Factory(
      Provider<PremiumizeApiService> premiumizeApiServiceProvider,
      Provider<PremiumizeAuthService> premiumizeAuthServiceProvider,
      Provider<PremiumizeAccountDao> accountDaoProvider) {
    this.premiumizeApiServiceProvider = premiumizeApiServiceProvider;
    this.premiumizeAuthServiceProvider = premiumizeAuthServiceProvider;
    this.accountDaoProvider = accountDaoProvider;
  }

  @Override
  public PremiumizeRepository get() {
    // The providers are asked in constructor order only when get runs, so the repository receives
    // whatever each provider returns at that moment.
    return newInstance(premiumizeApiServiceProvider.get(), premiumizeAuthServiceProvider.get(), accountDaoProvider.get());
  }

  public static PremiumizeRepository_Factory create(
      Provider<PremiumizeApiService> premiumizeApiServiceProvider,
      Provider<PremiumizeAuthService> premiumizeAuthServiceProvider,
      Provider<PremiumizeAccountDao> accountDaoProvider) {
    return new PremiumizeRepository_Factory(premiumizeApiServiceProvider, premiumizeAuthServiceProvider, accountDaoProvider);
  }

  public static PremiumizeRepository newInstance(PremiumizeApiService premiumizeApiService,
      PremiumizeAuthService premiumizeAuthService, PremiumizeAccountDao accountDao) {
    return new PremiumizeRepository(premiumizeApiService, premiumizeAuthService, accountDao);
  }
}
