/*
 * Supplies through Hilt's factory interface the String returned by
 * NetworkContentViewModel_HiltModules.KeyModule.provide(), tagged by its qualifier as a member of
 * Hilt's view-model key set. create always returns the one factory held in InstanceHolder, and
 * get() returns the same checked value as provide().
 */
package com.quadevex.tv.ui.networkcontent;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class NetworkContentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static NetworkContentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  /**
   * A null from KeyModule.provide() makes checkNotNullFromProvides throw a NullPointerException
   * instead of passing null on.
   */
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(NetworkContentViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    private static final NetworkContentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NetworkContentViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static NetworkContentViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
