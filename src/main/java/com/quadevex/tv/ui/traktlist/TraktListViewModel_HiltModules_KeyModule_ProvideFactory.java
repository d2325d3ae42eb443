/*
 * Contributes the string key for TraktListViewModel to Hilt's view-model key set, as the KeySet
 * qualifier marks; it has no dependencies and one shared instance.
 */
package com.quadevex.tv.ui.traktlist;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class TraktListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TraktListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // A null from the module method makes this throw NullPointerException.
    return Preconditions.checkNotNullFromProvides(TraktListViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * Built once, on first use of the holder class.
     */
    private static final TraktListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TraktListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
