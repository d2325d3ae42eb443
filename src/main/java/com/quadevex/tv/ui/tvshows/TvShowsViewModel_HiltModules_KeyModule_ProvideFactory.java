/*
 * Supplies the String key that registers TvShowsViewModel in the set qualified by
 * HiltViewModelMap.KeySet. Both get and the static provide read the key from
 * TvShowsViewModel_HiltModules.KeyModule.provide and pass it through
 * Preconditions.checkNotNullFromProvides, which throws a NullPointerException if that method
 * returns null.
 */
package com.quadevex.tv.ui.tvshows;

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
public final class TvShowsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TvShowsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(TvShowsViewModel_HiltModules.KeyModule.provide());
  }

  // INSTANCE is set when the JVM first loads InstanceHolder, so each create call returns that one
  // stateless object.
  public static final class InstanceHolder {
    private static final TvShowsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TvShowsViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}

    public static TvShowsViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
