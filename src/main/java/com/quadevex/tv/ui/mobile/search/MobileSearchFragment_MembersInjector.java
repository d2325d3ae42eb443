/*
 * Fills the three injected fields of a MobileSearchFragment from javax.inject providers, as
 * Dagger's MembersInjector contract requires. The constructor or create stores one provider per
 * field. injectMembers then asks each provider for a value with get() and hands it to the matching
 * static inject method, which writes the fragment field directly. Those fields must therefore be
 * reachable from this package, not private.
 */
package com.quadevex.tv.ui.mobile.search;

import com.quadevex.tv.data.repository.TraktStatusProvider;
import com.quadevex.tv.ui.contextmenu.ContextMenuActionHandler;
import com.quadevex.tv.ui.util.DimensionScaler;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class MobileSearchFragment_MembersInjector implements MembersInjector<MobileSearchFragment> {
  /**
   * Providers are held rather than values, so every injectMembers call asks for a value again;
   * whether that gives a new object or a shared one depends on how the binding is scoped.
   */
  private final Provider<DimensionScaler> dimensionScalerProvider;

  private final Provider<ContextMenuActionHandler> contextMenuActionHandlerProvider;

  private final Provider<TraktStatusProvider> traktStatusProvider;

  public MobileSearchFragment_MembersInjector(Provider<DimensionScaler> dimensionScalerProvider,
      Provider<ContextMenuActionHandler> contextMenuActionHandlerProvider,
      Provider<TraktStatusProvider> traktStatusProvider) {
    this.dimensionScalerProvider = dimensionScalerProvider;
    this.contextMenuActionHandlerProvider = contextMenuActionHandlerProvider;
    this.traktStatusProvider = traktStatusProvider;
  }

  public static MembersInjector<MobileSearchFragment> create(
      Provider<DimensionScaler> dimensionScalerProvider,
      Provider<ContextMenuActionHandler> contextMenuActionHandlerProvider,
      Provider<TraktStatusProvider> traktStatusProvider) {
    return new MobileSearchFragment_MembersInjector(dimensionScalerProvider,
        contextMenuActionHandlerProvider, traktStatusProvider);
  }

  /**
   * Values are fetched and written one at a time in this order, so if the second get() throws, the
   * dimension scaler is already set while the other two fields stay unset. A null fragment is not
   * checked: the first get() still runs, and then the field write throws NullPointerException.
   */
  @Override
  public void injectMembers(MobileSearchFragment instance) {
    injectDimensionScaler(instance, dimensionScalerProvider.get());
    injectContextMenuActionHandler(instance, contextMenuActionHandlerProvider.get());
    injectTraktStatusProvider(instance, traktStatusProvider.get());
  }

  @InjectedFieldSignature("com.quadevex.tv.ui.mobile.search.MobileSearchFragment.dimensionScaler")
  public static void injectDimensionScaler(MobileSearchFragment instance,
      DimensionScaler dimensionScaler) {
    instance.dimensionScaler = dimensionScaler;
  }

  @InjectedFieldSignature("com.quadevex.tv.ui.mobile.search.MobileSearchFragment.contextMenuActionHandler")
  public static void injectContextMenuActionHandler(MobileSearchFragment instance,
      ContextMenuActionHandler contextMenuActionHandler) {
    instance.contextMenuActionHandler = contextMenuActionHandler;
  }

  @InjectedFieldSignature("com.quadevex.tv.ui.mobile.search.MobileSearchFragment.traktStatusProvider")
  public static void injectTraktStatusProvider(MobileSearchFragment instance,
      TraktStatusProvider traktStatusProvider) {
    instance.traktStatusProvider = traktStatusProvider;
  }
}
