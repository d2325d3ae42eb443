/*
 * Dagger field injector for MobileMoviesFragment. It holds three providers, and injectMembers asks
 * each for a value and stores it in the fragment through the static inject methods. Those methods
 * assign fields directly, so the fields must be reachable from this package. The fragment's
 * dependencies are unset until injectMembers runs for that instance.
 */
package com.quadevex.tv.ui.mobile.movies;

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
public final class MobileMoviesFragment_MembersInjector implements MembersInjector<MobileMoviesFragment> {
  /**
   * The providers are used only inside injectMembers, with one get() each per call. Whether
   * repeated calls share an object is decided by the binding, not here.
   */
  private final Provider<DimensionScaler> dimensionScalerProvider;

  private final Provider<ContextMenuActionHandler> contextMenuActionHandlerProvider;

  private final Provider<TraktStatusProvider> traktStatusProvider;

  public MobileMoviesFragment_MembersInjector(Provider<DimensionScaler> dimensionScalerProvider,
      Provider<ContextMenuActionHandler> contextMenuActionHandlerProvider,
      Provider<TraktStatusProvider> traktStatusProvider) {
    this.dimensionScalerProvider = dimensionScalerProvider;
    this.contextMenuActionHandlerProvider = contextMenuActionHandlerProvider;
    this.traktStatusProvider = traktStatusProvider;
  }

  public static MembersInjector<MobileMoviesFragment> create(
      Provider<DimensionScaler> dimensionScalerProvider,
      Provider<ContextMenuActionHandler> contextMenuActionHandlerProvider,
      Provider<TraktStatusProvider> traktStatusProvider) {
    return new MobileMoviesFragment_MembersInjector(dimensionScalerProvider, contextMenuActionHandlerProvider, traktStatusProvider);
  }

  @Override
  public void injectMembers(MobileMoviesFragment instance) {
    // Assignment runs scaler first, then handler, then Trakt status. A throwing provider stops the
    // sequence, so later fields remain unset.
    injectDimensionScaler(instance, dimensionScalerProvider.get());
    injectContextMenuActionHandler(instance, contextMenuActionHandlerProvider.get());
    injectTraktStatusProvider(instance, traktStatusProvider.get());
  }

  /**
   * The annotation names the fragment field written here. The static helper is a bare assignment
   * and can be used alone.
   */
  @InjectedFieldSignature("com.quadevex.tv.ui.mobile.movies.MobileMoviesFragment.dimensionScaler")
  public static void injectDimensionScaler(MobileMoviesFragment instance,
      DimensionScaler dimensionScaler) {
    instance.dimensionScaler = dimensionScaler;
  }

  @InjectedFieldSignature("com.quadevex.tv.ui.mobile.movies.MobileMoviesFragment.contextMenuActionHandler")
  public static void injectContextMenuActionHandler(MobileMoviesFragment instance,
      ContextMenuActionHandler contextMenuActionHandler) {
    instance.contextMenuActionHandler = contextMenuActionHandler;
  }

  @InjectedFieldSignature("com.quadevex.tv.ui.mobile.movies.MobileMoviesFragment.traktStatusProvider")
  public static void injectTraktStatusProvider(MobileMoviesFragment instance,
      TraktStatusProvider traktStatusProvider) {
    instance.traktStatusProvider = traktStatusProvider;
  }
}
