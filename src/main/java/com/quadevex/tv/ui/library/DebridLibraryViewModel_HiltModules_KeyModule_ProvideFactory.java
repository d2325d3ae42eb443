/*
 * Supplies the String key that Hilt uses to list DebridLibraryViewModel in its view model key set,
 * as the qualifier annotation names. provide takes the key from KeyModule.provide and passes it
 * through Dagger's non-null check, which throws if the module returns null. The factory has no
 * state, so create always hands back the one shared instance.
 */
package com.quadevex.tv.ui.library;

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
public final class DebridLibraryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DebridLibraryViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(DebridLibraryViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    /**
     * Built once, the first time create touches InstanceHolder, through the JVM's lazy class
     * initialization.
     */
    private static final DebridLibraryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DebridLibraryViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static DebridLibraryViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
