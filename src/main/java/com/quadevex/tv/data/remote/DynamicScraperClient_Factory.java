/*
 * Builds DynamicScraperClient objects for Dagger from an OkHttpClient and a Gson supplier. get()
 * pulls one value from each provider and passes both to newInstance, the only place the
 * constructor is called. create() is a static alias for the constructor.
 */
package com.quadevex.tv.data.remote;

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
public final class DynamicScraperClient_Factory implements Factory<DynamicScraperClient> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Gson> gsonProvider;

  public DynamicScraperClient_Factory(Provider<OkHttpClient> okHttpClientProvider,
      Provider<Gson> gsonProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.gsonProvider = gsonProvider;
  }

  /**
   * Each call asks both providers again and returns a new client, since this method keeps no copy
   * of earlier results.
   */
  @Override
  public DynamicScraperClient get() {
    return newInstance(okHttpClientProvider.get(), gsonProvider.get());
  }

  public static DynamicScraperClient_Factory create(
      Provider<OkHttpClient> okHttpClientProvider, Provider<Gson> gsonProvider) {
    return new DynamicScraperClient_Factory(okHttpClientProvider, gsonProvider);
  }

  public static DynamicScraperClient newInstance(OkHttpClient okHttpClient, Gson gson) {
    return new DynamicScraperClient(okHttpClient, gson);
  }
}
