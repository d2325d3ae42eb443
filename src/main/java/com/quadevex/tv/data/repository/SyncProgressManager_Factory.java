/*
 * Produces SyncProgressManager objects backed by a SyncCheckpointDao. The DAO provider is stored
 * at construction, resolved inside get and passed to newInstance, which runs the manager's
 * constructor; create is the static route to a factory. Every get returns a fresh manager, so
 * sharing one instance depends on the component honouring the Singleton scope.
 */
package com.quadevex.tv.data.repository;

import com.quadevex.tv.data.local.dao.SyncCheckpointDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class SyncProgressManager_Factory implements Factory<SyncProgressManager> {
  private final Provider<SyncCheckpointDao> syncCheckpointDaoProvider;

  public SyncProgressManager_Factory(Provider<SyncCheckpointDao> syncCheckpointDaoProvider) {
    this.syncCheckpointDaoProvider = syncCheckpointDaoProvider;
  }

  @Override
  public SyncProgressManager get() {
    return newInstance(syncCheckpointDaoProvider.get());
  }

  public static SyncProgressManager_Factory create(
      Provider<SyncCheckpointDao> syncCheckpointDaoProvider) {
    return new SyncProgressManager_Factory(syncCheckpointDaoProvider);
  }

  public static SyncProgressManager newInstance(SyncCheckpointDao syncCheckpointDao) {
    return new SyncProgressManager(syncCheckpointDao);
  }
}
