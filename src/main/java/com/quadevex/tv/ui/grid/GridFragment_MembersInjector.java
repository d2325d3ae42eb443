/*
 * Sets four dependencies on a GridFragment that already exists. The constructor or create() stores
 * one provider for each dependency. injectMembers then calls each provider's get() once and passes
 * the value to a matching static setter, which writes the fragment's field directly. A setter can
 * also be called on its own with a ready value, which skips the providers.
 */
package com.quadevex.tv.ui.grid;

import com.quadevex.tv.data.repository.TraktStatusProvider;
import com.quadevex.tv.ui.WatchedBadgeManager;
import com.quadevex.tv.ui.contextmenu.ContextMenuActionHandler;
import com.quadevex.tv.ui.util.DimensionScaler;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class GridFragment_MembersInjector implements MembersInjector<GridFragment> {
  /**
   * Every provider field is final and is read only inside injectMembers. Injecting the same
   * fragment twice calls get() again and overwrites the fields with whatever the providers return.
   */
  private final Provider<ContextMenuActionHandler> contextMenuActionHandlerProvider;

  private final Provider<TraktStatusProvider> traktStatusProvider;

  private final Provider<WatchedBadgeManager> watchedBadgeManagerProvider;

  private final Provider<DimensionScaler> dimensionScalerProvider;

  public GridFragment_MembersInjector(
      Provider<ContextMenuActionHandler> contextMenuActionHandlerProvider,
      Provider<TraktStatusProvider> traktStatusProvider,
      Provider<WatchedBadgeManager> watchedBadgeManagerProvider,
      Provider<DimensionScaler> dimensionScalerProvider) {
    this.contextMenuActionHandlerProvider = contextMenuActionHandlerProvider;
    this.traktStatusProvider = traktStatusProvider;
    this.watchedBadgeManagerProvider = watchedBadgeManagerProvider;
    this.dimensionScalerProvider = dimensionScalerProvider;
  }

  public static MembersInjector<GridFragment> create(
      Provider<ContextMenuActionHandler> contextMenuActionHandlerProvider,
      Provider<TraktStatusProvider> traktStatusProvider,
      Provider<WatchedBadgeManager> watchedBadgeManagerProvider,
      Provider<DimensionScaler> dimensionScalerProvider) {
    // Does nothing beyond the constructor, so its parameter order must stay identical to the
    // constructor's.
    return new GridFragment_MembersInjector(contextMenuActionHandlerProvider, traktStatusProvider, watchedBadgeManagerProvider, dimensionScalerProvider);
  }

  @Override
  public void injectMembers(GridFragment instance) {
    // The providers are asked one after another in this order. If one get() throws, the fields set
    // before it stay set and the later fields are left untouched.
    injectContextMenuActionHandler(instance, contextMenuActionHandlerProvider.get());
    injectTraktStatusProvider(instance, traktStatusProvider.get());
    injectWatchedBadgeManager(instance, watchedBadgeManagerProvider.get());
    injectDimensionScaler(instance, dimensionScalerProvider.get());
  }

  @InjectedFieldSignature("com.quadevex.tv.ui.grid.GridFragment.contextMenuActionHandler")
  public static void injectContextMenuActionHandler(GridFragment instance,
      ContextMenuActionHandler contextMenuActionHandler) {
    // This writes the field directly, so GridFragment.contextMenuActionHandler must stay
    // non-private and GridFragment must stay in this package. Renaming the field means updating
    // both this line and the field path in the annotation.
    instance.contextMenuActionHandler = contextMenuActionHandler;
  }

  @InjectedFieldSignature("com.quadevex.tv.ui.grid.GridFragment.traktStatusProvider")
  public static void injectTraktStatusProvider(GridFragment instance,
      TraktStatusProvider traktStatusProvider) {
    instance.traktStatusProvider = traktStatusProvider;
  }

  @InjectedFieldSignature("com.quadevex.tv.ui.grid.GridFragment.watchedBadgeManager")
  public static void injectWatchedBadgeManager(GridFragment instance,
      WatchedBadgeManager watchedBadgeManager) {
    instance.watchedBadgeManager = watchedBadgeManager;
  }

  @InjectedFieldSignature("com.quadevex.tv.ui.grid.GridFragment.dimensionScaler")
  public static void injectDimensionScaler(GridFragment instance, DimensionScaler dimensionScaler) {
    instance.dimensionScaler = dimensionScaler;
  }
}
