/*
 * Creates StremioSubtitleProvider objects for Dagger in the same way as the OpenSubtitles factory.
 * It keeps a Provider for the Stremio subtitle service, one for the shared OkHttpClient type and
 * one for an ApplicationContext-qualified Context. On each get() it resolves all three and hands
 * them to the constructor via newInstance.
 */
package com.quadevex.tv.data.subtitle;

import android.content.Context;

import com.quadevex.tv.data.remote.api.StremioSubtitleService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * The scope annotation is metadata only. Nothing in this class caches the result, so every get()
 * produces a separate StremioSubtitleProvider.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class StremioSubtitleProvider_Factory implements Factory<StremioSubtitleProvider> {
  private final Provider<StremioSubtitleService> apiServiceProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Context> contextProvider;

  public StremioSubtitleProvider_Factory(Provider<StremioSubtitleService> apiServiceProvider,
      Provider<OkHttpClient> okHttpClientProvider, Provider<Context> contextProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public StremioSubtitleProvider get() {
    // Dependencies are fetched in parameter order: service, client, then context. An exception
    // from any provider propagates out of get() with no object built.
    return newInstance(apiServiceProvider.get(), okHttpClientProvider.get(), contextProvider.get());
  }

  public static StremioSubtitleProvider_Factory create(
      Provider<StremioSubtitleService> apiServiceProvider,
      Provider<OkHttpClient> okHttpClientProvider, Provider<Context> contextProvider) {
    return new StremioSubtitleProvider_Factory(apiServiceProvider, okHttpClientProvider, contextProvider);
  }

  /**
   * The single place that calls the constructor, so a change to the StremioSubtitleProvider
   * constructor signature must be mirrored here and in get().
   */
  public static StremioSubtitleProvider newInstance(StremioSubtitleService apiService,
      OkHttpClient okHttpClient, Context context) {
    return new StremioSubtitleProvider(apiService, okHttpClient, context);
  }
}
