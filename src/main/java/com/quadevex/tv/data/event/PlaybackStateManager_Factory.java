/*
 * Constructs PlaybackStateManager objects, which need no dependencies. Because the factory holds
 * no state, create returns one shared factory from InstanceHolder, yet each get call still builds
 * a new manager.
 */
package com.quadevex.tv.data.event;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class PlaybackStateManager_Factory implements Factory<PlaybackStateManager> {
  @Override
  public PlaybackStateManager get() {
    return newInstance();
  }

  public static PlaybackStateManager_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PlaybackStateManager newInstance() {
    return new PlaybackStateManager();
  }

  /**
   * The JVM initializes the holder class on the first access to INSTANCE, so the shared factory is
   * created lazily and only once.
   */
  public static final class InstanceHolder {
    public static final PlaybackStateManager_Factory INSTANCE = new PlaybackStateManager_Factory();
  }
}
