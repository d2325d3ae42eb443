/*
 * Supplies UpdateRepository instances by resolving an OkHttpClient, a Gson and a
 * PreferencesRepository on every get() call and passing them to the constructor in that order. No
 * qualifier is recorded, so the HTTP client and Gson are bound by plain type, and whichever
 * binding the graph has for each type is the one used.
 */
package com.quadevex.tv.data.repository;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class UpdateRepository_Factory implements Factory<UpdateRepository> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<PreferencesRepository> preferencesRepositoryProvider;

  public UpdateRepository_Factory(Provider<OkHttpClient> okHttpClientProvider,
      Provider<Gson> gsonProvider, Provider<PreferencesRepository> preferencesRepositoryProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.gsonProvider = gsonProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
  }

  @Override
  public UpdateRepository get() {
    // No instance is cached; each call constructs a new UpdateRepository from whatever the three
    // providers return at that moment.
    return newInstance(okHttpClientProvider.get(), gsonProvider.get(), preferencesRepositoryProvider.get());
  }

  public static UpdateRepository_Factory create(Provider<OkHttpClient> okHttpClientProvider,
      Provider<Gson> gsonProvider, Provider<PreferencesRepository> preferencesRepositoryProvider) {
    return new UpdateRepository_Factory(okHttpClientProvider, gsonProvider, preferencesRepositoryProvider);
  }

  public static UpdateRepository newInstance(OkHttpClient okHttpClient, Gson gson,
      PreferencesRepository preferencesRepository) {
    return new UpdateRepository(okHttpClient, gson, preferencesRepository);
  }
}
