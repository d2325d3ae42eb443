/*
 * Supplies ContinueWatchingRepository objects for Dagger from seven providers: two remote API
 * services, the Trakt account and sync-metadata repositories, a Context recorded as
 * ApplicationContext-qualified, a Gson instance and a CoroutineDispatcher. get() resolves them
 * left to right in that order and hands the values to newInstance, the single call site of the
 * constructor. create() is a static equivalent of the constructor. The factory keeps only the
 * seven providers, so nothing is shared between calls.
 */
package com.quadevex.tv.data.repository;

import android.content.Context;

import com.google.gson.Gson;
import com.quadevex.tv.data.remote.api.TMDBApiService;
import com.quadevex.tv.data.remote.api.TraktApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class ContinueWatchingRepository_Factory implements Factory<ContinueWatchingRepository> {
  private final Provider<TraktApiService> traktApiServiceProvider;

  private final Provider<TMDBApiService> tmdbApiServiceProvider;

  /**
   * The field is named accountRepository but holds a TraktAccountRepository provider, and
   * newInstance passes it as the third argument.
   */
  private final Provider<TraktAccountRepository> accountRepositoryProvider;

  private final Provider<SyncMetadataRepository> syncMetadataRepositoryProvider;

  private final Provider<Context> contextProvider;

  private final Provider<Gson> gsonProvider;

  /**
   * Because the IO dispatcher is taken as a dependency, callers of newInstance can supply their own
   * dispatcher instance.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public ContinueWatchingRepository_Factory(Provider<TraktApiService> traktApiServiceProvider,
      Provider<TMDBApiService> tmdbApiServiceProvider,
      Provider<TraktAccountRepository> accountRepositoryProvider,
      Provider<SyncMetadataRepository> syncMetadataRepositoryProvider,
      Provider<Context> contextProvider, Provider<Gson> gsonProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.traktApiServiceProvider = traktApiServiceProvider;
    this.tmdbApiServiceProvider = tmdbApiServiceProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.syncMetadataRepositoryProvider = syncMetadataRepositoryProvider;
    this.contextProvider = contextProvider;
    this.gsonProvider = gsonProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  /**
   * Every dependency, the dispatcher included, is requested again on each call. A module that
   * binds a different dispatcher provider therefore changes the built repository without any edit
   * to this class.
   */
  @Override
  public ContinueWatchingRepository get() {
    return newInstance(traktApiServiceProvider.get(), tmdbApiServiceProvider.get(), accountRepositoryProvider.get(), syncMetadataRepositoryProvider.get(), contextProvider.get(), gsonProvider.get(), ioDispatcherProvider.get());
  }

  public static ContinueWatchingRepository_Factory create(
      Provider<TraktApiService> traktApiServiceProvider,
      Provider<TMDBApiService> tmdbApiServiceProvider,
      Provider<TraktAccountRepository> accountRepositoryProvider,
      Provider<SyncMetadataRepository> syncMetadataRepositoryProvider,
      Provider<Context> contextProvider, Provider<Gson> gsonProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new ContinueWatchingRepository_Factory(traktApiServiceProvider, tmdbApiServiceProvider, accountRepositoryProvider, syncMetadataRepositoryProvider, contextProvider, gsonProvider, ioDispatcherProvider);
  }

  /**
   * The seven values reach the constructor as given and in the same order, with no null check
   * here.
   */
  public static ContinueWatchingRepository newInstance(TraktApiService traktApiService,
      TMDBApiService tmdbApiService, TraktAccountRepository accountRepository,
      SyncMetadataRepository syncMetadataRepository, Context context, Gson gson,
      CoroutineDispatcher ioDispatcher) {
    return new ContinueWatchingRepository(traktApiService, tmdbApiService, accountRepository, syncMetadataRepository, context, gson, ioDispatcher);
  }
}
