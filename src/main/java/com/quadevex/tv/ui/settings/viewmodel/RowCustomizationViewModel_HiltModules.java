/*
 * Holds Hilt modules for RowCustomizationViewModel and cannot be instantiated. KeyModule,
 * installed in the activity-retained component, adds the view model's class name to the set marked
 * HiltViewModelMap.KeySet, which lists the view models Hilt may build.
 */
package com.quadevex.tv.ui.settings.viewmodel;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoSet;

public final class RowCustomizationViewModel_HiltModules {
  private RowCustomizationViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The view model's class name: the key under which the component lists it.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.quadevex.tv.ui.settings.viewmodel.RowCustomizationViewModel";
    }
  }
}
