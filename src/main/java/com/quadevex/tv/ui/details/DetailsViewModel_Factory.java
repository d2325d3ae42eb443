/*
 * Builds a DetailsViewModel from a ContentRepository and a SavedStateHandle, either on demand
 * through get, which pulls one value from each stored provider, or directly through newInstance
 * when the caller already holds both values.
 */
package com.quadevex.tv.ui.details;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import com.quadevex.tv.data.repository.ContentRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DetailsViewModel_Factory implements Factory<DetailsViewModel> {
  private final Provider<ContentRepository> contentRepositoryProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public DetailsViewModel_Factory(Provider<ContentRepository> contentRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.contentRepositoryProvider = contentRepositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  /**
   * Every call constructs a new view model; any caching or scoping of the result is left to
   * whoever calls this factory.
   */
  @Override
  public DetailsViewModel get() {
    return newInstance(contentRepositoryProvider.get(), savedStateHandleProvider.get());
  }

  public static DetailsViewModel_Factory create(
      Provider<ContentRepository> contentRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new DetailsViewModel_Factory(contentRepositoryProvider, savedStateHandleProvider);
  }

  /**
   * Passes both arguments straight to the constructor with no checks.
   */
  public static DetailsViewModel newInstance(ContentRepository contentRepository,
      SavedStateHandle savedStateHandle) {
    return new DetailsViewModel(contentRepository, savedStateHandle);
  }
}
