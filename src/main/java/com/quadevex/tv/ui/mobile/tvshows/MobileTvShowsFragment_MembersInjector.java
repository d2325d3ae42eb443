/*
 * Dagger members injector for MobileTvShowsFragment. Three providers, for the dimension scaler,
 * the context-menu action handler and the Trakt status provider, are stored at construction and
 * read in injectMembers, and their values go into the fragment's fields through static setters.
 */
package com.quadevex.tv.ui.mobile.tvshows;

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
public final class MobileTvShowsFragment_MembersInjector implements MembersInjector<MobileTvShowsFragment> {
  private final Provider<DimensionScaler> dimensionScalerProvider;

  private final Provider<ContextMenuActionHandler> contextMenuActionHandlerProvider;

  private final Provider<TraktStatusProvider> traktStatusProvider;

  /**
   * Stores the providers only; no value is requested until injectMembers runs.
   */
  public MobileTvShowsFragment_MembersInjector(Provider<DimensionScaler> dimensionScalerProvider,
      Provider<ContextMenuActionHandler> contextMenuActionHandlerProvider,
      Provider<TraktStatusProvider> traktStatusProvider) {
    this.dimensionScalerProvider = dimensionScalerProvider;
    this.contextMenuActionHandlerProvider = contextMenuActionHandlerProvider;
    this.traktStatusProvider = traktStatusProvider;
  }

  /**
   * Factory that forwards the three providers to the constructor unchanged.
   */
  public static MembersInjector<MobileTvShowsFragment> create(
      Provider<DimensionScaler> dimensionScalerProvider,
      Provider<ContextMenuActionHandler> contextMenuActionHandlerProvider,
      Provider<TraktStatusProvider> traktStatusProvider) {
    return new MobileTvShowsFragment_MembersInjector(dimensionScalerProvider, contextMenuActionHandlerProvider, traktStatusProvider);
  }

  @Override
  public void injectMembers(MobileTvShowsFragment instance) {
    // Fills the fields in the order scaler, action handler, Trakt status; a throwing get() leaves
    // the later fields unassigned. Each call runs get() afresh, so whether instances are shared
    // depends on the bindings' scopes.
    injectDimensionScaler(instance, dimensionScalerProvider.get());
    injectContextMenuActionHandler(instance, contextMenuActionHandlerProvider.get());
    injectTraktStatusProvider(instance, traktStatusProvider.get());
  }

  @InjectedFieldSignature("com.quadevex.tv.ui.mobile.tvshows.MobileTvShowsFragment.dimensionScaler")
  public static void injectDimensionScaler(MobileTvShowsFragment instance,
      DimensionScaler dimensionScaler) {
    // This is a direct assignment without a null check, as in the other two setters, so the field
    // must be visible to this package.
    instance.dimensionScaler = dimensionScaler;
  }

  @InjectedFieldSignature("com.quadevex.tv.ui.mobile.tvshows.MobileTvShowsFragment.contextMenuActionHandler")
  public static void injectContextMenuActionHandler(MobileTvShowsFragment instance,
      ContextMenuActionHandler contextMenuActionHandler) {
    instance.contextMenuActionHandler = contextMenuActionHandler;
  }

  @InjectedFieldSignature("com.quadevex.tv.ui.mobile.tvshows.MobileTvShowsFragment.traktStatusProvider")
  public static void injectTraktStatusProvider(MobileTvShowsFragment instance,
      TraktStatusProvider traktStatusProvider) {
    instance.traktStatusProvider = traktStatusProvider;
  }
}
