/*
 * Supplies the string key that registers RowCustomizationViewModel in Hilt's view-model key set,
 * as the qualifier naming HiltViewModelMap.KeySet marks.
 */
package com.quadevex.tv.ui.settings.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class RowCustomizationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static RowCustomizationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws NullPointerException if the module method returns null, so a null key never reaches
    // the key set.
    return Preconditions.checkNotNullFromProvides(RowCustomizationViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * Created once, when the holder class is first initialized on the first call of create().
     */
    private static final RowCustomizationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RowCustomizationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
