/*
 * Builds a TraktAuthRepository from one TraktApiService provider and, unlike the account
 * repository, no DAO. get resolves the service when called and passes it to newInstance, which
 * runs the constructor; create wraps a provider in a new factory. Each get makes a new repository,
 * and Singleton caching is left to the component.
 */
package com.quadevex.tv.data.repository;

import com.quadevex.tv.data.remote.api.TraktApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class TraktAuthRepository_Factory implements Factory<TraktAuthRepository> {
  private final Provider<TraktApiService> traktApiServiceProvider;

  public TraktAuthRepository_Factory(Provider<TraktApiService> traktApiServiceProvider) {
    this.traktApiServiceProvider = traktApiServiceProvider;
  }

  @Override
  public TraktAuthRepository get() {
    return newInstance(traktApiServiceProvider.get());
  }

  public static TraktAuthRepository_Factory create(
      Provider<TraktApiService> traktApiServiceProvider) {
    return new TraktAuthRepository_Factory(traktApiServiceProvider);
  }

  public static TraktAuthRepository newInstance(TraktApiService traktApiService) {
    return new TraktAuthRepository(traktApiService);
  }
}
