/*
 * Builds TraktMediaViewModel instances for Dagger from a repository Provider and a
 * SavedStateHandle Provider. Each get() call pulls one value from each provider and passes them to
 * the static newInstance, which calls the view model constructor with the repository first and the
 * handle second; create only wraps the providers.
 */
package com.quadevex.tv.ui.traktmedia;

import androidx.lifecycle.SavedStateHandle;

import com.quadevex.tv.data.repository.TraktMediaRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TraktMediaViewModel_Factory implements Factory<TraktMediaViewModel> {
  private final Provider<TraktMediaRepository> traktMediaRepositoryProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public TraktMediaViewModel_Factory(
      Provider<TraktMediaRepository> traktMediaRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.traktMediaRepositoryProvider = traktMediaRepositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  // A new view model is constructed on every call. Nothing is cached here, so any reuse depends on
  // whoever holds the result.
  @Override
  public TraktMediaViewModel get() {
    return newInstance(traktMediaRepositoryProvider.get(), savedStateHandleProvider.get());
  }

  public static TraktMediaViewModel_Factory create(
      Provider<TraktMediaRepository> traktMediaRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new TraktMediaViewModel_Factory(traktMediaRepositoryProvider, savedStateHandleProvider);
  }

  // Skips the providers, so a caller that already has both objects can build a view model
  // directly.
  public static TraktMediaViewModel newInstance(TraktMediaRepository traktMediaRepository,
      SavedStateHandle savedStateHandle) {
    return new TraktMediaViewModel(traktMediaRepository, savedStateHandle);
  }
}
