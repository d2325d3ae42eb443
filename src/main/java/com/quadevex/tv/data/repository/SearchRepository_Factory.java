/*
 * Supplies SearchRepository instances built from a single TMDBApiService provider: get resolves
 * the provider and passes the service to newInstance, and create is the static way to wrap a
 * provider in this factory. Each get makes a new repository; singleton caching, per the scope
 * annotation, happens in the component.
 */
package com.quadevex.tv.data.repository;

import com.quadevex.tv.data.remote.api.TMDBApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class SearchRepository_Factory implements Factory<SearchRepository> {
  private final Provider<TMDBApiService> tmdbApiServiceProvider;

  public SearchRepository_Factory(Provider<TMDBApiService> tmdbApiServiceProvider) {
    this.tmdbApiServiceProvider = tmdbApiServiceProvider;
  }

  @Override
  public SearchRepository get() {
    return newInstance(tmdbApiServiceProvider.get());
  }

  public static SearchRepository_Factory create(
      Provider<TMDBApiService> tmdbApiServiceProvider) {
    return new SearchRepository_Factory(tmdbApiServiceProvider);
  }

  public static SearchRepository newInstance(TMDBApiService tmdbApiService) {
    return new SearchRepository(tmdbApiService);
  }
}
