/*
 * Supplies the string key for DetailsViewModel, taken from its KeyModule and rejected with an
 * exception if null; the qualifier files that string under Hilt's view-model key set.
 */
package com.quadevex.tv.ui.details;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class DetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DetailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(DetailsViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Lazy holder: the JVM creates INSTANCE once, when getInstance first touches this class, and
   * class initialization guards against races; the factory has no state, so one shared instance
   * serves every caller.
   */
  public static final class InstanceHolder {
    private static final DetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DetailsViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static DetailsViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
