/*
 * Supplies TraktOfflineQueueRepository instances from two providers, a Context and a
 * PendingTraktActionDao. Both are resolved only when get() is called and are passed in that order
 * to the constructor. No instance is cached here, so each get() builds a new repository.
 */
package com.quadevex.tv.data.repository;

import android.content.Context;

import com.quadevex.tv.data.local.dao.PendingTraktActionDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The qualifier metadata names Hilt's ApplicationContext, so the Context injected is the
 * application context rather than an activity's.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class TraktOfflineQueueRepository_Factory implements Factory<TraktOfflineQueueRepository> {
  private final Provider<Context> contextProvider;

  private final Provider<PendingTraktActionDao> pendingActionDaoProvider;

  public TraktOfflineQueueRepository_Factory(Provider<Context> contextProvider,
      Provider<PendingTraktActionDao> pendingActionDaoProvider) {
    this.contextProvider = contextProvider;
    this.pendingActionDaoProvider = pendingActionDaoProvider;
  }

  @Override
  public TraktOfflineQueueRepository get() {
    // The Context is resolved before the DAO, and a failure in either provider stops construction.
    return newInstance(contextProvider.get(), pendingActionDaoProvider.get());
  }

  public static TraktOfflineQueueRepository_Factory create(Provider<Context> contextProvider,
      Provider<PendingTraktActionDao> pendingActionDaoProvider) {
    return new TraktOfflineQueueRepository_Factory(contextProvider, pendingActionDaoProvider);
  }

  public static TraktOfflineQueueRepository newInstance(Context context,
      PendingTraktActionDao pendingActionDao) {
    return new TraktOfflineQueueRepository(context, pendingActionDao);
  }
}
