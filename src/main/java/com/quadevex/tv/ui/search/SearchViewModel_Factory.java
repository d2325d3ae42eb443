/*
 * Dagger factory that constructs SearchViewModel from a SearchRepository and a SavedStateHandle,
 * each drawn from its own Provider. get resolves both providers and calls newInstance, which
 * invokes the view model's constructor directly; create only wraps the two providers in a new
 * factory.
 */
package com.quadevex.tv.ui.search;

import androidx.lifecycle.SavedStateHandle;

import com.quadevex.tv.data.repository.SearchRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Scope metadata is empty, and get always calls newInstance, so each request yields a new view
 * model.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SearchViewModel_Factory implements Factory<SearchViewModel> {
  private final Provider<SearchRepository> searchRepositoryProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public SearchViewModel_Factory(Provider<SearchRepository> searchRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.searchRepositoryProvider = searchRepositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public SearchViewModel get() {
    // The repository is resolved before the handle, and both are requested again on every call.
    return newInstance(searchRepositoryProvider.get(), savedStateHandleProvider.get());
  }

  public static SearchViewModel_Factory create(
      Provider<SearchRepository> searchRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new SearchViewModel_Factory(searchRepositoryProvider, savedStateHandleProvider);
  }

  /**
   * Lets code that already holds both values build the view model without going through the
   * providers.
   */
  public static SearchViewModel newInstance(SearchRepository searchRepository,
      SavedStateHandle savedStateHandle) {
    return new SearchViewModel(searchRepository, savedStateHandle);
  }
}
