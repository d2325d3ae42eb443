/*
 * Provides the String key under which Hilt's view model key set lists MobileActorDetailsViewModel.
 * provide reads the key from KeyModule and runs it through Dagger's non-null check, which throws
 * if the module yields null. With no fields, the factory is shared as one instance held in
 * InstanceHolder and returned by create.
 */
package com.quadevex.tv.ui.mobile.actor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class MobileActorDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MobileActorDetailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    // Nothing is stored, so each call goes back to KeyModule.provide and returns whatever it gives
    // at that moment.
    return Preconditions.checkNotNullFromProvides(MobileActorDetailsViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    private static final MobileActorDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MobileActorDetailsViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static MobileActorDetailsViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
