/*
 * Gives Hilt the String key that lists MobileDetailsViewModel in its view model key set. provide
 * reads the key from KeyModule and checks it with Dagger's non-null precondition, which throws if
 * the module returns null. The factory holds no state, so a single instance kept in InstanceHolder
 * is returned by every create call.
 */
package com.quadevex.tv.ui.mobile.details;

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
public final class MobileDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MobileDetailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(MobileDetailsViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    /**
     * Built on first access to InstanceHolder through JVM lazy class initialization, so no locking
     * is needed here.
     */
    private static final MobileDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MobileDetailsViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static MobileDetailsViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
