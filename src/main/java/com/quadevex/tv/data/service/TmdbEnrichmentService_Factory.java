/*
 * Supplies TmdbEnrichmentService to Dagger from providers of the TMDB API service, the media DAO
 * and a CoroutineScope; get() resolves them in that order and newInstance forwards them to the
 * service constructor. The ApplicationScope qualifier recorded on the class marks one dependency
 * as coming from a qualified binding rather than an unqualified one.
 */
package com.quadevex.tv.data.service;

import com.quadevex.tv.data.local.dao.MediaDao;
import com.quadevex.tv.data.remote.api.TMDBApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.quadevex.tv.di.ApplicationScope")
@DaggerGenerated
public final class TmdbEnrichmentService_Factory implements Factory<TmdbEnrichmentService> {
  private final Provider<TMDBApiService> tmdbApiProvider;

  private final Provider<MediaDao> mediaDaoProvider;

  /**
   * Supplies the CoroutineScope handed to the service; the factory only passes it on and starts no
   * coroutines itself.
   */
  private final Provider<CoroutineScope> scopeProvider;

  public TmdbEnrichmentService_Factory(Provider<TMDBApiService> tmdbApiProvider,
      Provider<MediaDao> mediaDaoProvider, Provider<CoroutineScope> scopeProvider) {
    this.tmdbApiProvider = tmdbApiProvider;
    this.mediaDaoProvider = mediaDaoProvider;
    this.scopeProvider = scopeProvider;
  }

  @Override
  public TmdbEnrichmentService get() {
    return newInstance(tmdbApiProvider.get(), mediaDaoProvider.get(), scopeProvider.get());
  }

  public static TmdbEnrichmentService_Factory create(Provider<TMDBApiService> tmdbApiProvider,
      Provider<MediaDao> mediaDaoProvider, Provider<CoroutineScope> scopeProvider) {
    return new TmdbEnrichmentService_Factory(tmdbApiProvider, mediaDaoProvider, scopeProvider);
  }

  public static TmdbEnrichmentService newInstance(TMDBApiService tmdbApi, MediaDao mediaDao,
      CoroutineScope scope) {
    return new TmdbEnrichmentService(tmdbApi, mediaDao, scope);
  }
}
