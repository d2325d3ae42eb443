/*
 * Builds a GenreViewModel from a ContentRepository and a SavedStateHandle, either through get,
 * which pulls one value from each stored provider, or through newInstance when the caller already
 * holds both values.
 */
package com.quadevex.tv.ui.genre;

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
public final class GenreViewModel_Factory implements Factory<GenreViewModel> {
  private final Provider<ContentRepository> contentRepositoryProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public GenreViewModel_Factory(Provider<ContentRepository> contentRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.contentRepositoryProvider = contentRepositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  /**
   * A new view model is constructed on every call; any reuse of the result is up to the caller.
   */
  @Override
  public GenreViewModel get() {
    return newInstance(contentRepositoryProvider.get(), savedStateHandleProvider.get());
  }

  public static GenreViewModel_Factory create(
      Provider<ContentRepository> contentRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new GenreViewModel_Factory(contentRepositoryProvider, savedStateHandleProvider);
  }

  /**
   * Hands both arguments to the constructor unchanged and unchecked.
   */
  public static GenreViewModel newInstance(ContentRepository contentRepository,
      SavedStateHandle savedStateHandle) {
    return new GenreViewModel(contentRepository, savedStateHandle);
  }
}
