/*
 * Supplies CacheRepository objects for Dagger from one CachedContentDao provider. get() resolves
 * the DAO and forwards it through newInstance, and create() only wraps the constructor.
 * ContentRepository_Factory takes a CacheRepository as one of its dependencies.
 */
package com.quadevex.tv.data.repository;

import com.quadevex.tv.data.local.dao.CachedContentDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class CacheRepository_Factory implements Factory<CacheRepository> {
  private final Provider<CachedContentDao> cachedContentDaoProvider;

  public CacheRepository_Factory(Provider<CachedContentDao> cachedContentDaoProvider) {
    this.cachedContentDaoProvider = cachedContentDaoProvider;
  }

  /**
   * Returns a new repository on every call; this method does not enforce the Singleton scope named
   * above.
   */
  @Override
  public CacheRepository get() {
    return newInstance(cachedContentDaoProvider.get());
  }

  public static CacheRepository_Factory create(
      Provider<CachedContentDao> cachedContentDaoProvider) {
    return new CacheRepository_Factory(cachedContentDaoProvider);
  }

  public static CacheRepository newInstance(CachedContentDao cachedContentDao) {
    return new CacheRepository(cachedContentDao);
  }
}
