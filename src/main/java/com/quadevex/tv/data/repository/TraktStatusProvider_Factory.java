/*
 * Supplies TraktStatusProvider instances by resolving three providers on each get() call: the user
 * item DAO, the account repository and the watch status repository. They are passed in that order
 * to the constructor. Building the factory, directly or through create(), resolves nothing.
 */
package com.quadevex.tv.data.repository;

import com.quadevex.tv.data.local.dao.TraktUserItemDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class TraktStatusProvider_Factory implements Factory<TraktStatusProvider> {
  private final Provider<TraktUserItemDao> userItemDaoProvider;

  private final Provider<TraktAccountRepository> accountRepositoryProvider;

  private final Provider<WatchStatusRepository> watchStatusRepositoryProvider;

  public TraktStatusProvider_Factory(Provider<TraktUserItemDao> userItemDaoProvider,
      Provider<TraktAccountRepository> accountRepositoryProvider,
      Provider<WatchStatusRepository> watchStatusRepositoryProvider) {
    this.userItemDaoProvider = userItemDaoProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.watchStatusRepositoryProvider = watchStatusRepositoryProvider;
  }

  @Override
  public TraktStatusProvider get() {
    // Each call builds a fresh TraktStatusProvider. Nothing is cached here despite the Singleton
    // scope metadata, so sharing one instance depends on whoever holds this factory.
    return newInstance(userItemDaoProvider.get(), accountRepositoryProvider.get(), watchStatusRepositoryProvider.get());
  }

  public static TraktStatusProvider_Factory create(
      Provider<TraktUserItemDao> userItemDaoProvider,
      Provider<TraktAccountRepository> accountRepositoryProvider,
      Provider<WatchStatusRepository> watchStatusRepositoryProvider) {
    return new TraktStatusProvider_Factory(userItemDaoProvider, accountRepositoryProvider, watchStatusRepositoryProvider);
  }

  /**
   * Lets callers that already hold the three dependencies build an instance without going through
   * any provider.
   */
  public static TraktStatusProvider newInstance(TraktUserItemDao userItemDao,
      TraktAccountRepository accountRepository, WatchStatusRepository watchStatusRepository) {
    return new TraktStatusProvider(userItemDao, accountRepository, watchStatusRepository);
  }
}
