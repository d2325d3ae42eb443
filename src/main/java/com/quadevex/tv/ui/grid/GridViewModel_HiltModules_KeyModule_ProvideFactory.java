/*
 * Supplies the String key from GridViewModel_HiltModules.KeyModule.provide() for Hilt's
 * HiltViewModelMap.KeySet. checkNotNullFromProvides throws a NullPointerException if that key is
 * null.
 */
package com.quadevex.tv.ui.grid;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class GridViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static GridViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(GridViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The single instance is created when create() first touches this holder class, and JVM class
   * initialisation makes that happen only once.
   */
  public static final class InstanceHolder {
    private static final GridViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GridViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}
  }
}
