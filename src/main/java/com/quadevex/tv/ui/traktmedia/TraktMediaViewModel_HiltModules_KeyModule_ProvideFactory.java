/*
 * Supplies the String key that registers TraktMediaViewModel in the set qualified by
 * HiltViewModelMap.KeySet. Both get and the static provide read the key from
 * TraktMediaViewModel_HiltModules.KeyModule.provide and pass it through
 * Preconditions.checkNotNullFromProvides, which throws a NullPointerException when that method
 * returns null.
 */
package com.quadevex.tv.ui.traktmedia;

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
    "KotlinInternalInJava"
})
public final class TraktMediaViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TraktMediaViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(TraktMediaViewModel_HiltModules.KeyModule.provide());
  }

  // The JVM sets INSTANCE when InstanceHolder is first loaded, so every create call returns the
  // same stateless factory object.
  public static final class InstanceHolder {
    private static final TraktMediaViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TraktMediaViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}

    public static TraktMediaViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
