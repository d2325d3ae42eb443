/*
 * Dagger member injector for MobileHomeFragment. It stores three providers, and injectMembers
 * pulls one value from each and assigns it to the fragment through the static inject methods.
 * Because those methods write the fields directly, the fields must stay visible to this package.
 * Nothing is injected until injectMembers is called with the instance.
 */
package com.quadevex.tv.ui.mobile.home;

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
public final class MobileHomeFragment_MembersInjector implements MembersInjector<MobileHomeFragment> {
  /**
   * This provider and its siblings are consulted only during injectMembers, with one get() per
   * injection.
   */
  private final Provider<DimensionScaler> dimensionScalerProvider;

  private final Provider<ContextMenuActionHandler> contextMenuActionHandlerProvider;

  private final Provider<TraktStatusProvider> traktStatusProvider;

  public MobileHomeFragment_MembersInjector(Provider<DimensionScaler> dimensionScalerProvider,
      Provider<ContextMenuActionHandler> contextMenuActionHandlerProvider,
      Provider<TraktStatusProvider> traktStatusProvider) {
    this.dimensionScalerProvider = dimensionScalerProvider;
    this.contextMenuActionHandlerProvider = contextMenuActionHandlerProvider;
    this.traktStatusProvider = traktStatusProvider;
  }

  public static MembersInjector<MobileHomeFragment> create(
      Provider<DimensionScaler> dimensionScalerProvider,
      Provider<ContextMenuActionHandler> contextMenuActionHandlerProvider,
      Provider<TraktStatusProvider> traktStatusProvider) {
    return new MobileHomeFragment_MembersInjector(dimensionScalerProvider, contextMenuActionHandlerProvider, traktStatusProvider);
  }

  @Override
  public void injectMembers(MobileHomeFragment instance) {
    // Values are assigned in this order: scaler, handler, Trakt status. An exception from one
    // provider leaves the fields after it unset.
    injectDimensionScaler(instance, dimensionScalerProvider.get());
    injectContextMenuActionHandler(instance, contextMenuActionHandlerProvider.get());
    injectTraktStatusProvider(instance, traktStatusProvider.get());
  }

  /**
   * The annotation identifies the fragment field this static helper writes. The helper can be
   * called on its own to set just that field.
   */
  @InjectedFieldSignature("com.quadevex.tv.ui.mobile.home.MobileHomeFragment.dimensionScaler")
  public static void injectDimensionScaler(MobileHomeFragment instance,
      DimensionScaler dimensionScaler) {
    instance.dimensionScaler = dimensionScaler;
  }

  @InjectedFieldSignature("com.quadevex.tv.ui.mobile.home.MobileHomeFragment.contextMenuActionHandler")
  public static void injectContextMenuActionHandler(MobileHomeFragment instance,
      ContextMenuActionHandler contextMenuActionHandler) {
    instance.contextMenuActionHandler = contextMenuActionHandler;
  }

  @InjectedFieldSignature("com.quadevex.tv.ui.mobile.home.MobileHomeFragment.traktStatusProvider")
  public static void injectTraktStatusProvider(MobileHomeFragment instance,
      TraktStatusProvider traktStatusProvider) {
    instance.traktStatusProvider = traktStatusProvider;
  }
}
