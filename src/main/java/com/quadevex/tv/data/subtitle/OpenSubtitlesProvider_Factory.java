/*
 * Builds OpenSubtitlesProvider objects for Dagger. The constructor stores three Provider handles,
 * and each get() asks each handle for a value and passes the results to the OpenSubtitlesProvider
 * constructor through newInstance. The Context argument comes from the binding marked with Hilt's
 * ApplicationContext qualifier, as the QualifierMetadata annotation records.
 */
package com.quadevex.tv.data.subtitle;

import android.content.Context;

import com.quadevex.tv.data.remote.api.OpenSubtitlesApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * The Singleton scope is only recorded here as metadata. get() below constructs a new object on
 * every call, so any reuse of one instance has to come from whatever holds this factory.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class OpenSubtitlesProvider_Factory implements Factory<OpenSubtitlesProvider> {
  private final Provider<OpenSubtitlesApiService> apiServiceProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Context> contextProvider;

  public OpenSubtitlesProvider_Factory(Provider<OpenSubtitlesApiService> apiServiceProvider,
      Provider<OkHttpClient> okHttpClientProvider, Provider<Context> contextProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public OpenSubtitlesProvider get() {
    // Java evaluates arguments left to right, so the API service is resolved first, then the HTTP
    // client, then the context. A provider that throws stops construction before the later ones
    // are asked.
    return newInstance(apiServiceProvider.get(), okHttpClientProvider.get(), contextProvider.get());
  }

  public static OpenSubtitlesProvider_Factory create(
      Provider<OpenSubtitlesApiService> apiServiceProvider,
      Provider<OkHttpClient> okHttpClientProvider, Provider<Context> contextProvider) {
    return new OpenSubtitlesProvider_Factory(apiServiceProvider, okHttpClientProvider, contextProvider);
  }

  /**
   * Static, so code that already holds the three dependencies can build the object without
   * creating a factory first.
   */
  public static OpenSubtitlesProvider newInstance(OpenSubtitlesApiService apiService,
      OkHttpClient okHttpClient, Context context) {
    return new OpenSubtitlesProvider(apiService, okHttpClient, context);
  }
}
