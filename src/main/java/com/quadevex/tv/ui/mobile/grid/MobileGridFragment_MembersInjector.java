/*
 * Dagger field injector for MobileGridFragment. It keeps one Provider per dependency, and on
 * injectMembers it takes a value from each provider and assigns it directly to the matching
 * fragment field. The static inject methods do those assignments, so the target fields cannot be
 * private. The fragment's fields hold nothing injected until injectMembers has run on that
 * instance.
 */
package com.quadevex.tv.ui.mobile.grid;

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
public final class MobileGridFragment_MembersInjector implements MembersInjector<MobileGridFragment> {
  /**
   * The provider fields are read only in injectMembers. Each get() call happens once per
   * injection, and whether it returns a shared or a fresh object depends on the binding behind it.
   */
  private final Provider<DimensionScaler> dimensionScalerProvider;

  private final Provider<ContextMenuActionHandler> contextMenuActionHandlerProvider;

  private final Provider<TraktStatusProvider> traktStatusProvider;

  public MobileGridFragment_MembersInjector(Provider<DimensionScaler> dimensionScalerProvider,
      Provider<ContextMenuActionHandler> contextMenuActionHandlerProvider,
      Provider<TraktStatusProvider> traktStatusProvider) {
    this.dimensionScalerProvider = dimensionScalerProvider;
    this.contextMenuActionHandlerProvider = contextMenuActionHandlerProvider;
    this.traktStatusProvider = traktStatusProvider;
  }

  public static MembersInjector<MobileGridFragment> create(
      Provider<DimensionScaler> dimensionScalerProvider,
      Provider<ContextMenuActionHandler> contextMenuActionHandlerProvider,
      Provider<TraktStatusProvider> traktStatusProvider) {
    return new MobileGridFragment_MembersInjector(dimensionScalerProvider, contextMenuActionHandlerProvider, traktStatusProvider);
  }

  @Override
  public void injectMembers(MobileGridFragment instance) {
    // Fields are set in this order: scaler, context-menu handler, then Trakt status. If one
    // provider throws, the fields after it stay unset.
    injectDimensionScaler(instance, dimensionScalerProvider.get());
    injectContextMenuActionHandler(instance, contextMenuActionHandlerProvider.get());
    injectTraktStatusProvider(instance, traktStatusProvider.get());
  }

  /**
   * The annotation names the exact field this method writes. The method is a plain assignment that
   * can also be called without a full injector.
   */
  @InjectedFieldSignature("com.quadevex.tv.ui.mobile.grid.MobileGridFragment.dimensionScaler")
  public static void injectDimensionScaler(MobileGridFragment instance,
      DimensionScaler dimensionScaler) {
    instance.dimensionScaler = dimensionScaler;
  }

  @InjectedFieldSignature("com.quadevex.tv.ui.mobile.grid.MobileGridFragment.contextMenuActionHandler")
  public static void injectContextMenuActionHandler(MobileGridFragment instance,
      ContextMenuActionHandler contextMenuActionHandler) {
    instance.contextMenuActionHandler = contextMenuActionHandler;
  }

  @InjectedFieldSignature("com.quadevex.tv.ui.mobile.grid.MobileGridFragment.traktStatusProvider")
  public static void injectTraktStatusProvider(MobileGridFragment instance,
      TraktStatusProvider traktStatusProvider) {
    instance.traktStatusProvider = traktStatusProvider;
  }
}
