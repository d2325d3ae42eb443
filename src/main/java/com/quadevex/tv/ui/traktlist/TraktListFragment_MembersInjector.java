/*
 * Populates the six injected fields of a TraktListFragment, from a RecyclerView view pool to
 * helpers for Trakt status and layout dimensions. The constructor or create() captures one
 * provider per field. injectMembers pulls a value from each and hands it to a static setter that
 * assigns the fragment field directly. Those fields must therefore stay non-private, and each
 * @InjectedFieldSignature string must match its field's fully qualified name.
 */
package com.quadevex.tv.ui.traktlist;

import androidx.recyclerview.widget.RecyclerView;

import com.quadevex.tv.data.repository.TraktStatusProvider;
import com.quadevex.tv.ui.RowPrefetchManager;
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
public final class TraktListFragment_MembersInjector implements MembersInjector<TraktListFragment> {
  /**
   * The fragment gets whatever pool this provider returns; whether fragments share one pool
   * depends on the provider's binding scope, not on this class.
   */
  private final Provider<RecyclerView.RecycledViewPool> sharedViewPoolProvider;

  private final Provider<RowPrefetchManager> rowPrefetchManagerProvider;

  private final Provider<ContextMenuActionHandler> contextMenuActionHandlerProvider;

  /**
   * Unlike its neighbours, this field name has no Provider suffix. Here traktStatusProvider is the
   * Provider wrapper, while the fragment field of the same name holds the resolved
   * TraktStatusProvider.
   */
  private final Provider<TraktStatusProvider> traktStatusProvider;

  private final Provider<WatchedBadgeManager> watchedBadgeManagerProvider;

  private final Provider<DimensionScaler> dimensionScalerProvider;

  /**
   * The argument order here matches create() and the field order, and each argument is stored
   * without a null check.
   */
  public TraktListFragment_MembersInjector(Provider<RecyclerView.RecycledViewPool> sharedViewPoolProvider,
      Provider<RowPrefetchManager> rowPrefetchManagerProvider,
      Provider<ContextMenuActionHandler> contextMenuActionHandlerProvider,
      Provider<TraktStatusProvider> traktStatusProvider,
      Provider<WatchedBadgeManager> watchedBadgeManagerProvider,
      Provider<DimensionScaler> dimensionScalerProvider) {
    this.sharedViewPoolProvider = sharedViewPoolProvider;
    this.rowPrefetchManagerProvider = rowPrefetchManagerProvider;
    this.contextMenuActionHandlerProvider = contextMenuActionHandlerProvider;
    this.traktStatusProvider = traktStatusProvider;
    this.watchedBadgeManagerProvider = watchedBadgeManagerProvider;
    this.dimensionScalerProvider = dimensionScalerProvider;
  }

  /**
   * Same as the constructor but typed as MembersInjector, so callers do not depend on this class.
   */
  public static MembersInjector<TraktListFragment> create(
      Provider<RecyclerView.RecycledViewPool> sharedViewPoolProvider,
      Provider<RowPrefetchManager> rowPrefetchManagerProvider,
      Provider<ContextMenuActionHandler> contextMenuActionHandlerProvider,
      Provider<TraktStatusProvider> traktStatusProvider,
      Provider<WatchedBadgeManager> watchedBadgeManagerProvider,
      Provider<DimensionScaler> dimensionScalerProvider) {
    return new TraktListFragment_MembersInjector(sharedViewPoolProvider, rowPrefetchManagerProvider, contextMenuActionHandlerProvider, traktStatusProvider, watchedBadgeManagerProvider, dimensionScalerProvider);
  }

  @Override
  public void injectMembers(TraktListFragment instance) {
    // Providers are resolved lazily, one per field, in this fixed order. If one throws, the fields
    // set before it keep their new values and the later ones are left untouched.
    injectSharedViewPool(instance, sharedViewPoolProvider.get());
    injectRowPrefetchManager(instance, rowPrefetchManagerProvider.get());
    injectContextMenuActionHandler(instance, contextMenuActionHandlerProvider.get());
    injectTraktStatusProvider(instance, traktStatusProvider.get());
    injectWatchedBadgeManager(instance, watchedBadgeManagerProvider.get());
    injectDimensionScaler(instance, dimensionScalerProvider.get());
  }

  /**
   * Setters assign the passed value directly, so a caller can set one field on its own without
   * building this injector.
   */
  @InjectedFieldSignature("com.quadevex.tv.ui.traktlist.TraktListFragment.sharedViewPool")
  public static void injectSharedViewPool(TraktListFragment instance,
      RecyclerView.RecycledViewPool sharedViewPool) {
    instance.sharedViewPool = sharedViewPool;
  }

  @InjectedFieldSignature("com.quadevex.tv.ui.traktlist.TraktListFragment.rowPrefetchManager")
  public static void injectRowPrefetchManager(TraktListFragment instance,
      RowPrefetchManager rowPrefetchManager) {
    instance.rowPrefetchManager = rowPrefetchManager;
  }

  @InjectedFieldSignature("com.quadevex.tv.ui.traktlist.TraktListFragment.contextMenuActionHandler")
  public static void injectContextMenuActionHandler(TraktListFragment instance,
      ContextMenuActionHandler contextMenuActionHandler) {
    instance.contextMenuActionHandler = contextMenuActionHandler;
  }

  @InjectedFieldSignature("com.quadevex.tv.ui.traktlist.TraktListFragment.traktStatusProvider")
  public static void injectTraktStatusProvider(TraktListFragment instance,
      TraktStatusProvider traktStatusProvider) {
    instance.traktStatusProvider = traktStatusProvider;
  }

  @InjectedFieldSignature("com.quadevex.tv.ui.traktlist.TraktListFragment.watchedBadgeManager")
  public static void injectWatchedBadgeManager(TraktListFragment instance,
      WatchedBadgeManager watchedBadgeManager) {
    instance.watchedBadgeManager = watchedBadgeManager;
  }

  @InjectedFieldSignature("com.quadevex.tv.ui.traktlist.TraktListFragment.dimensionScaler")
  public static void injectDimensionScaler(TraktListFragment instance,
      DimensionScaler dimensionScaler) {
    // No setter checks for null; a null argument is stored as is.
    instance.dimensionScaler = dimensionScaler;
  }
}
