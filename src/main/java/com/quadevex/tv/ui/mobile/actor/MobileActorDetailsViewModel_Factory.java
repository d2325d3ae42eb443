/*
 * Creates MobileActorDetailsViewModel instances for Dagger, each wired to a TMDBApiService. get
 * asks the held provider for the service at call time and passes it to newInstance, which just
 * calls the constructor. create is the static entry point that wraps a provider in a new factory.
 * Nothing is cached here, so each get returns a new view model.
 */
package com.quadevex.tv.ui.mobile.actor;

import com.quadevex.tv.data.remote.api.TMDBApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class MobileActorDetailsViewModel_Factory implements Factory<MobileActorDetailsViewModel> {
  // Kept as a provider so the service is looked up only when get runs.
  private final Provider<TMDBApiService> tmdbApiServiceProvider;

  public MobileActorDetailsViewModel_Factory(Provider<TMDBApiService> tmdbApiServiceProvider) {
    this.tmdbApiServiceProvider = tmdbApiServiceProvider;
  }

  @Override
  public MobileActorDetailsViewModel get() {
    return newInstance(tmdbApiServiceProvider.get());
  }

  public static MobileActorDetailsViewModel_Factory create(
      Provider<TMDBApiService> tmdbApiServiceProvider) {
    return new MobileActorDetailsViewModel_Factory(tmdbApiServiceProvider);
  }

  public static MobileActorDetailsViewModel newInstance(TMDBApiService tmdbApiService) {
    return new MobileActorDetailsViewModel(tmdbApiService);
  }
}
