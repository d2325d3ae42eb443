/*
 * Builds RowCustomizationViewModel objects from a ScreenConfigRepository and a SavedStateHandle.
 * The two providers are fixed at construction. get() resolves both and hands them to newInstance,
 * the one place that calls the view model's constructor, so a change to that constructor's
 * parameters must be mirrored here.
 */
package com.quadevex.tv.ui.settings.viewmodel;

import androidx.lifecycle.SavedStateHandle;

import com.quadevex.tv.data.repository.ScreenConfigRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RowCustomizationViewModel_Factory implements Factory<RowCustomizationViewModel> {
  private final Provider<ScreenConfigRepository> screenConfigRepositoryProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public RowCustomizationViewModel_Factory(
      Provider<ScreenConfigRepository> screenConfigRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.screenConfigRepositoryProvider = screenConfigRepositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public RowCustomizationViewModel get() {
    // Both providers are resolved on every call, in parameter order, so each get() builds a new
    // view model. Whether the dependencies themselves are shared depends on the providers' own
    // bindings.
    return newInstance(screenConfigRepositoryProvider.get(), savedStateHandleProvider.get());
  }

  public static RowCustomizationViewModel_Factory create(
      Provider<ScreenConfigRepository> screenConfigRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new RowCustomizationViewModel_Factory(screenConfigRepositoryProvider, savedStateHandleProvider);
  }

  public static RowCustomizationViewModel newInstance(
      ScreenConfigRepository screenConfigRepository, SavedStateHandle savedStateHandle) {
    return new RowCustomizationViewModel(screenConfigRepository, savedStateHandle);
  }
}
