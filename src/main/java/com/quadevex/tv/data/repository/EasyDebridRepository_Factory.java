/*
 * Supplies EasyDebridRepository objects for Dagger from an EasyDebridApiService provider and an
 * EasyDebridAccountDao provider. It has the same shape as AllDebridRepository_Factory: get()
 * resolves the service, then the DAO, and forwards both to newInstance. The factory holds only
 * these two providers and builds a new repository on each get() call.
 */
package com.quadevex.tv.data.repository;

import com.quadevex.tv.data.local.dao.EasyDebridAccountDao;
import com.quadevex.tv.data.remote.api.EasyDebridApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class EasyDebridRepository_Factory implements Factory<EasyDebridRepository> {
  private final Provider<EasyDebridApiService> easyDebridApiServiceProvider;

  private final Provider<EasyDebridAccountDao> accountDaoProvider;

  public EasyDebridRepository_Factory(
      Provider<EasyDebridApiService> easyDebridApiServiceProvider,
      Provider<EasyDebridAccountDao> accountDaoProvider) {
    this.easyDebridApiServiceProvider = easyDebridApiServiceProvider;
    this.accountDaoProvider = accountDaoProvider;
  }

  @Override
  public EasyDebridRepository get() {
    return newInstance(easyDebridApiServiceProvider.get(), accountDaoProvider.get());
  }

  public static EasyDebridRepository_Factory create(
      Provider<EasyDebridApiService> easyDebridApiServiceProvider,
      Provider<EasyDebridAccountDao> accountDaoProvider) {
    return new EasyDebridRepository_Factory(easyDebridApiServiceProvider, accountDaoProvider);
  }

  /**
   * Usable directly when both collaborators are already in hand, for example to build the
   * repository with substitute service or DAO objects. The values go straight to the constructor.
   */
  public static EasyDebridRepository newInstance(EasyDebridApiService easyDebridApiService,
      EasyDebridAccountDao accountDao) {
    return new EasyDebridRepository(easyDebridApiService, accountDao);
  }
}
