/*
 * Supplies StremioAddonService to Dagger from providers of an OkHttpClient and a Gson instance;
 * get() resolves both and newInstance passes them to the service constructor, client first.
 */
package com.quadevex.tv.data.service;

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
public final class StremioAddonService_Factory implements Factory<StremioAddonService> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Gson> gsonProvider;

  public StremioAddonService_Factory(Provider<OkHttpClient> okHttpClientProvider,
      Provider<Gson> gsonProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public StremioAddonService get() {
    // The client provider is queried before the Gson provider, and each call builds a new service
    // rather than reusing one.
    return newInstance(okHttpClientProvider.get(), gsonProvider.get());
  }

  public static StremioAddonService_Factory create(Provider<OkHttpClient> okHttpClientProvider,
      Provider<Gson> gsonProvider) {
    return new StremioAddonService_Factory(okHttpClientProvider, gsonProvider);
  }

  /**
   * Direct construction path for callers that already have both objects.
   */
  public static StremioAddonService newInstance(OkHttpClient okHttpClient, Gson gson) {
    return new StremioAddonService(okHttpClient, gson);
  }
}
