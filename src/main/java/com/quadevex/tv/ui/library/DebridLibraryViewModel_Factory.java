/*
 * Builds a DebridLibraryViewModel for Dagger by asking the held provider for a
 * DebridLibraryRepository each time get is called. get passes that repository to newInstance,
 * which just calls the constructor, so every call yields a new view model. The static create wraps
 * a provider in a new factory.
 */
package com.quadevex.tv.ui.library;

import com.quadevex.tv.data.repository.DebridLibraryRepository;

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
    "KotlinInternalInJava",
    "cast"
})
public final class DebridLibraryViewModel_Factory implements Factory<DebridLibraryViewModel> {
  // Read only inside get, so the repository is obtained when a view model is requested and not
  // when the factory is built.
  private final Provider<DebridLibraryRepository> debridLibraryRepositoryProvider;

  public DebridLibraryViewModel_Factory(
      Provider<DebridLibraryRepository> debridLibraryRepositoryProvider) {
    this.debridLibraryRepositoryProvider = debridLibraryRepositoryProvider;
  }

  @Override
  public DebridLibraryViewModel get() {
    return newInstance(debridLibraryRepositoryProvider.get());
  }

  public static DebridLibraryViewModel_Factory create(
      Provider<DebridLibraryRepository> debridLibraryRepositoryProvider) {
    return new DebridLibraryViewModel_Factory(debridLibraryRepositoryProvider);
  }

  public static DebridLibraryViewModel newInstance(
      DebridLibraryRepository debridLibraryRepository) {
    return new DebridLibraryViewModel(debridLibraryRepository);
  }
}
