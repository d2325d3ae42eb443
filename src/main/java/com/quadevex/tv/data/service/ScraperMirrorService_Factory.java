/*
 * Supplies ScraperMirrorService to Dagger from a provider of OkHttpClient; get() fetches the
 * client and newInstance passes it to the service constructor.
 */
package com.quadevex.tv.data.service;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ScraperMirrorService_Factory implements Factory<ScraperMirrorService> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  public ScraperMirrorService_Factory(Provider<OkHttpClient> okHttpClientProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public ScraperMirrorService get() {
    // The client is requested only here, not at construction, and a fresh service is built on
    // every call.
    return newInstance(okHttpClientProvider.get());
  }

  /**
   * Only wraps the provider; nothing is resolved yet.
   */
  public static ScraperMirrorService_Factory create(Provider<OkHttpClient> okHttpClientProvider) {
    return new ScraperMirrorService_Factory(okHttpClientProvider);
  }

  public static ScraperMirrorService newInstance(OkHttpClient okHttpClient) {
    return new ScraperMirrorService(okHttpClient);
  }
}
