/*
 * Creates WatchedBadgeManager instances backed by a WatchStatusProvider. The provider handle is
 * kept from construction, and get() resolves it once per call and feeds the result to the
 * constructor via newInstance.
 */
package com.quadevex.tv.ui;

import com.quadevex.tv.data.repository.WatchStatusProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class WatchedBadgeManager_Factory implements Factory<WatchedBadgeManager> {
  /**
   * Despite its name, this is a javax.inject Provider wrapping a WatchStatusProvider, not a
   * WatchStatusProvider itself.
   */
  private final Provider<WatchStatusProvider> watchStatusProvider;

  public WatchedBadgeManager_Factory(Provider<WatchStatusProvider> watchStatusProvider) {
    this.watchStatusProvider = watchStatusProvider;
  }

  @Override
  public WatchedBadgeManager get() {
    // A new WatchedBadgeManager is built on each call. Singleton behavior depends on the caller
    // caching this result.
    return newInstance(watchStatusProvider.get());
  }

  public static WatchedBadgeManager_Factory create(
      Provider<WatchStatusProvider> watchStatusProvider) {
    return new WatchedBadgeManager_Factory(watchStatusProvider);
  }

  public static WatchedBadgeManager newInstance(WatchStatusProvider watchStatusProvider) {
    return new WatchedBadgeManager(watchStatusProvider);
  }
}
