/*
 * Fills four fields of a MobileDetailsFragment: a context menu action handler, a Trakt status
 * provider, a dimension scaler and a preferences repository. injectMembers asks each provider for
 * its value in that order and hands each to a static inject method that does one plain field
 * write. The static methods can also be used on their own to set a single field. The injector
 * holds only the four providers, so one instance can serve many fragments.
 */
package com.quadevex.tv.ui.mobile.details;

import com.quadevex.tv.data.repository.PreferencesRepository;
import com.quadevex.tv.data.repository.TraktStatusProvider;
import com.quadevex.tv.ui.contextmenu.ContextMenuActionHandler;
import com.quadevex.tv.ui.util.DimensionScaler;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class MobileDetailsFragment_MembersInjector implements MembersInjector<MobileDetailsFragment> {
  // Each of the four providers is queried only when injectMembers runs, never at construction.
  private final Provider<ContextMenuActionHandler> contextMenuActionHandlerProvider;

  private final Provider<TraktStatusProvider> traktStatusProvider;

  private final Provider<DimensionScaler> dimensionScalerProvider;

  private final Provider<PreferencesRepository> preferencesRepositoryProvider;

  // The providers arrive in the same order here as in create and as the fields are declared.
  public MobileDetailsFragment_MembersInjector(
      Provider<ContextMenuActionHandler> contextMenuActionHandlerProvider,
      Provider<TraktStatusProvider> traktStatusProvider,
      Provider<DimensionScaler> dimensionScalerProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider) {
    this.contextMenuActionHandlerProvider = contextMenuActionHandlerProvider;
    this.traktStatusProvider = traktStatusProvider;
    this.dimensionScalerProvider = dimensionScalerProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
  }

  public static MembersInjector<MobileDetailsFragment> create(
      Provider<ContextMenuActionHandler> contextMenuActionHandlerProvider,
      Provider<TraktStatusProvider> traktStatusProvider,
      Provider<DimensionScaler> dimensionScalerProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider) {
    return new MobileDetailsFragment_MembersInjector(contextMenuActionHandlerProvider, traktStatusProvider, dimensionScalerProvider, preferencesRepositoryProvider);
  }

  // Each call fetches from all four providers again, so injecting the same fragment twice
  // overwrites every field with what the providers return at that time. If a provider throws, the
  // fields before it stay set and the fields after it stay unset.
  @Override
  public void injectMembers(MobileDetailsFragment instance) {
    injectContextMenuActionHandler(instance, contextMenuActionHandlerProvider.get());
    injectTraktStatusProvider(instance, traktStatusProvider.get());
    injectDimensionScaler(instance, dimensionScalerProvider.get());
    injectPreferencesRepository(instance, preferencesRepositoryProvider.get());
  }

  // Like the three setters below, this writes straight to a fragment field, so that field cannot
  // be private. The annotation records the field's qualified name.
  @InjectedFieldSignature("com.quadevex.tv.ui.mobile.details.MobileDetailsFragment.contextMenuActionHandler")
  public static void injectContextMenuActionHandler(MobileDetailsFragment instance,
      ContextMenuActionHandler contextMenuActionHandler) {
    instance.contextMenuActionHandler = contextMenuActionHandler;
  }

  @InjectedFieldSignature("com.quadevex.tv.ui.mobile.details.MobileDetailsFragment.traktStatusProvider")
  public static void injectTraktStatusProvider(MobileDetailsFragment instance,
      TraktStatusProvider traktStatusProvider) {
    instance.traktStatusProvider = traktStatusProvider;
  }

  @InjectedFieldSignature("com.quadevex.tv.ui.mobile.details.MobileDetailsFragment.dimensionScaler")
  public static void injectDimensionScaler(MobileDetailsFragment instance,
      DimensionScaler dimensionScaler) {
    instance.dimensionScaler = dimensionScaler;
  }

  // Last of the four writes made by injectMembers.
  @InjectedFieldSignature("com.quadevex.tv.ui.mobile.details.MobileDetailsFragment.preferencesRepository")
  public static void injectPreferencesRepository(MobileDetailsFragment instance,
      PreferencesRepository preferencesRepository) {
    instance.preferencesRepository = preferencesRepository;
  }
}
