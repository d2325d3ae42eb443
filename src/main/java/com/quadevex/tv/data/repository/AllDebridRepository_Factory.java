/*
 * Supplies AllDebridRepository objects for Dagger from two providers, an AllDebridApiService and
 * an AllDebridAccountDao. Java evaluates arguments left to right, so get() resolves the service
 * before the DAO and then passes both to newInstance. The factory stores nothing but the two
 * providers, so it holds no repository state of its own.
 */
package com.quadevex.tv.data.repository;

import com.quadevex.tv.data.local.dao.AllDebridAccountDao;
import com.quadevex.tv.data.remote.api.AllDebridApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class AllDebridRepository_Factory implements Factory<AllDebridRepository> {
  private final Provider<AllDebridApiService> allDebridApiServiceProvider;

  private final Provider<AllDebridAccountDao> accountDaoProvider;

  public AllDebridRepository_Factory(Provider<AllDebridApiService> allDebridApiServiceProvider,
      Provider<AllDebridAccountDao> accountDaoProvider) {
    this.allDebridApiServiceProvider = allDebridApiServiceProvider;
    this.accountDaoProvider = accountDaoProvider;
  }

  @Override
  public AllDebridRepository get() {
    return newInstance(allDebridApiServiceProvider.get(), accountDaoProvider.get());
  }

  public static AllDebridRepository_Factory create(
      Provider<AllDebridApiService> allDebridApiServiceProvider,
      Provider<AllDebridAccountDao> accountDaoProvider) {
    return new AllDebridRepository_Factory(allDebridApiServiceProvider, accountDaoProvider);
  }

  /**
   * Argument order follows the repository constructor, service first and DAO second. No null check
   * is made before the call.
   */
  public static AllDebridRepository newInstance(AllDebridApiService allDebridApiService,
      AllDebridAccountDao accountDao) {
    return new AllDebridRepository(allDebridApiService, accountDao);
  }
}
