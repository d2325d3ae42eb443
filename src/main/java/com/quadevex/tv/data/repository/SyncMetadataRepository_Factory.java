/*
 * Produces SyncMetadataRepository objects from one SyncMetadataDao held as a Provider. get
 * resolves the DAO at call time and delegates to newInstance, the only place that calls the
 * repository constructor, and create wraps a provider in a new factory. No caching happens here;
 * the Singleton scope recorded above is applied by the component.
 */
package com.quadevex.tv.data.repository;

import com.quadevex.tv.data.local.dao.SyncMetadataDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class SyncMetadataRepository_Factory implements Factory<SyncMetadataRepository> {
  private final Provider<SyncMetadataDao> syncMetadataDaoProvider;

  public SyncMetadataRepository_Factory(Provider<SyncMetadataDao> syncMetadataDaoProvider) {
    this.syncMetadataDaoProvider = syncMetadataDaoProvider;
  }

  @Override
  public SyncMetadataRepository get() {
    return newInstance(syncMetadataDaoProvider.get());
  }

  public static SyncMetadataRepository_Factory create(
      Provider<SyncMetadataDao> syncMetadataDaoProvider) {
    return new SyncMetadataRepository_Factory(syncMetadataDaoProvider);
  }

  public static SyncMetadataRepository newInstance(SyncMetadataDao syncMetadataDao) {
    return new SyncMetadataRepository(syncMetadataDao);
  }
}
