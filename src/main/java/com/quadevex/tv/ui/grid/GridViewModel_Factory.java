/*
 * Builds GridViewModel instances from eight providers. The constructor or create() stores the
 * providers. Each get() resolves every provider once and passes the values to newInstance, which
 * calls the GridViewModel constructor with the arguments in the same order. Nothing is cached
 * here, so every get() returns a new GridViewModel.
 */
package com.quadevex.tv.ui.grid;

import androidx.lifecycle.SavedStateHandle;

import com.quadevex.tv.data.remote.api.TMDBApiService;
import com.quadevex.tv.data.remote.api.TraktApiService;
import com.quadevex.tv.data.repository.TraktAccountRepository;
import com.quadevex.tv.data.repository.TraktMediaRepository;
import com.quadevex.tv.data.repository.WatchStatusRepository;
import com.quadevex.tv.domain.ContentLoaderUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import com.quadevex.tv.data.repository.ContentRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GridViewModel_Factory implements Factory<GridViewModel> {
  /**
   * The fields follow the constructor's parameter order, and get() and newInstance rely on that
   * order matching GridViewModel's constructor. Adding or reordering a dependency therefore means
   * changing the constructor, create(), get() and newInstance together.
   */
  private final Provider<TraktApiService> traktApiServiceProvider;

  private final Provider<TMDBApiService> tmdbApiServiceProvider;

  private final Provider<WatchStatusRepository> watchStatusRepositoryProvider;

  private final Provider<TraktAccountRepository> traktAccountRepositoryProvider;

  private final Provider<TraktMediaRepository> traktMediaRepositoryProvider;

  private final Provider<ContentRepository> contentRepositoryProvider;

  private final Provider<ContentLoaderUseCase> contentLoaderUseCaseProvider;

  /**
   * The SavedStateHandle comes through a provider like every other dependency, so it is obtained
   * when get() runs, not when this factory is created.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public GridViewModel_Factory(Provider<TraktApiService> traktApiServiceProvider,
      Provider<TMDBApiService> tmdbApiServiceProvider,
      Provider<WatchStatusRepository> watchStatusRepositoryProvider,
      Provider<TraktAccountRepository> traktAccountRepositoryProvider,
      Provider<TraktMediaRepository> traktMediaRepositoryProvider,
      Provider<ContentRepository> contentRepositoryProvider,
      Provider<ContentLoaderUseCase> contentLoaderUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.traktApiServiceProvider = traktApiServiceProvider;
    this.tmdbApiServiceProvider = tmdbApiServiceProvider;
    this.watchStatusRepositoryProvider = watchStatusRepositoryProvider;
    this.traktAccountRepositoryProvider = traktAccountRepositoryProvider;
    this.traktMediaRepositoryProvider = traktMediaRepositoryProvider;
    this.contentRepositoryProvider = contentRepositoryProvider;
    this.contentLoaderUseCaseProvider = contentLoaderUseCaseProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public GridViewModel get() {
    // Arguments are evaluated left to right, so traktApiServiceProvider is asked first and
    // savedStateHandleProvider last. If any get() throws, no GridViewModel is built and the later
    // providers are never asked.
    return newInstance(traktApiServiceProvider.get(), tmdbApiServiceProvider.get(), watchStatusRepositoryProvider.get(), traktAccountRepositoryProvider.get(), traktMediaRepositoryProvider.get(), contentRepositoryProvider.get(), contentLoaderUseCaseProvider.get(), savedStateHandleProvider.get());
  }

  public static GridViewModel_Factory create(Provider<TraktApiService> traktApiServiceProvider,
      Provider<TMDBApiService> tmdbApiServiceProvider,
      Provider<WatchStatusRepository> watchStatusRepositoryProvider,
      Provider<TraktAccountRepository> traktAccountRepositoryProvider,
      Provider<TraktMediaRepository> traktMediaRepositoryProvider,
      Provider<ContentRepository> contentRepositoryProvider,
      Provider<ContentLoaderUseCase> contentLoaderUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    // Equivalent to calling the constructor, so the argument order must match it.
    return new GridViewModel_Factory(traktApiServiceProvider, tmdbApiServiceProvider, watchStatusRepositoryProvider, traktAccountRepositoryProvider, traktMediaRepositoryProvider, contentRepositoryProvider, contentLoaderUseCaseProvider, savedStateHandleProvider);
  }

  public static GridViewModel newInstance(TraktApiService traktApiService,
      TMDBApiService tmdbApiService, WatchStatusRepository watchStatusRepository,
      TraktAccountRepository traktAccountRepository, TraktMediaRepository traktMediaRepository,
      ContentRepository contentRepository, ContentLoaderUseCase contentLoaderUseCase,
      SavedStateHandle savedStateHandle) {
    // Takes values that are already resolved instead of providers, so a GridViewModel can be built
    // directly without going through get(). The argument order is the same one that get() passes.
    return new GridViewModel(traktApiService, tmdbApiService, watchStatusRepository, traktAccountRepository, traktMediaRepository, contentRepository, contentLoaderUseCase, savedStateHandle);
  }
}
