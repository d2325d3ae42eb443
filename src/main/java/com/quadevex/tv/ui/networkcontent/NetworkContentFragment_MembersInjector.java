/*
 * Fills six dependency fields of a NetworkContentFragment once the fragment object exists. The
 * injector is built from six Providers, through the constructor or create. Each injectMembers call
 * pulls one value from every Provider and passes it to the matching static inject method, which
 * assigns it directly to the fragment's field. It follows the same pattern as the movies injector,
 * but has no TMDB service, preferences or debrid library field.
 */
package com.quadevex.tv.ui.networkcontent;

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

import unnamed.NetworkContentFragment;

@QualifierMetadata
@DaggerGenerated
public final class NetworkContentFragment_MembersInjector implements MembersInjector<NetworkContentFragment> {
  /**
   * The Providers stay unresolved until injectMembers, and every call asks each one again. A
   * second injection can therefore install different objects when the bindings behind them are not
   * scoped.
   */
  private final Provider<RecyclerView.RecycledViewPool> sharedViewPoolProvider;

  private final Provider<RowPrefetchManager> rowPrefetchManagerProvider;

  private final Provider<ContextMenuActionHandler> contextMenuActionHandlerProvider;

  /**
   * Despite its name, this field is a Provider whose get() yields a TraktStatusProvider.
   */
  private final Provider<TraktStatusProvider> traktStatusProvider;

  private final Provider<WatchedBadgeManager> watchedBadgeManagerProvider;

  private final Provider<DimensionScaler> dimensionScalerProvider;

  /**
   * The constructor only stores the Providers. A null one is not detected here and fails with a
   * NullPointerException at its first get() in injectMembers.
   */
  public NetworkContentFragment_MembersInjector(
      Provider<RecyclerView.RecycledViewPool> sharedViewPoolProvider,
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
   * Every parameter has a distinct type, so a misordered argument list fails to compile instead of
   * filling the wrong field.
   */
  public static MembersInjector<NetworkContentFragment> create(
          Provider<RecyclerView.RecycledViewPool> sharedViewPoolProvider,
          Provider<RowPrefetchManager> rowPrefetchManagerProvider,
          Provider<ContextMenuActionHandler> contextMenuActionHandlerProvider,
          Provider<TraktStatusProvider> traktStatusProvider,
          Provider<WatchedBadgeManager> watchedBadgeManagerProvider,
          Provider<DimensionScaler> dimensionScalerProvider) {
    return new NetworkContentFragment_MembersInjector(sharedViewPoolProvider, rowPrefetchManagerProvider, contextMenuActionHandlerProvider, traktStatusProvider, watchedBadgeManagerProvider, dimensionScalerProvider);
  }

  /**
   * Fields are written top to bottom, from the shared view pool to the dimension scaler. If a
   * Provider throws partway through, the earlier fields keep their new values and the later ones
   * stay unset.
   */
  @Override
  public void injectMembers(NetworkContentFragment instance) {
    injectSharedViewPool(instance, sharedViewPoolProvider.get());
    injectRowPrefetchManager(instance, rowPrefetchManagerProvider.get());
    injectContextMenuActionHandler(instance, contextMenuActionHandlerProvider.get());
    injectTraktStatusProvider(instance, traktStatusProvider.get());
    injectWatchedBadgeManager(instance, watchedBadgeManagerProvider.get());
    injectDimensionScaler(instance, dimensionScalerProvider.get());
  }

  /**
   * The annotation names the exact fragment field written here, and a null argument is stored as
   * is.
   */
  @InjectedFieldSignature("com.quadevex.tv.ui.networkcontent.NetworkContentFragment.contextMenuActionHandler")
  public static void injectContextMenuActionHandler(NetworkContentFragment instance,
      ContextMenuActionHandler contextMenuActionHandler) {
    instance.contextMenuActionHandler = contextMenuActionHandler;
  }

  @InjectedFieldSignature("com.quadevex.tv.ui.networkcontent.NetworkContentFragment.dimensionScaler")
  public static void injectDimensionScaler(NetworkContentFragment instance,
      DimensionScaler dimensionScaler) {
    instance.dimensionScaler = dimensionScaler;
  }

  @InjectedFieldSignature("com.quadevex.tv.ui.networkcontent.NetworkContentFragment.rowPrefetchManager")
  public static void injectRowPrefetchManager(NetworkContentFragment instance,
      RowPrefetchManager rowPrefetchManager) {
    instance.rowPrefetchManager = rowPrefetchManager;
  }

  @InjectedFieldSignature("com.quadevex.tv.ui.networkcontent.NetworkContentFragment.sharedViewPool")
  public static void injectSharedViewPool(NetworkContentFragment instance,
      RecyclerView.RecycledViewPool sharedViewPool) {
    instance.sharedViewPool = sharedViewPool;
  }

  @InjectedFieldSignature("com.quadevex.tv.ui.networkcontent.NetworkContentFragment.traktStatusProvider")
  public static void injectTraktStatusProvider(NetworkContentFragment instance,
      TraktStatusProvider traktStatusProvider) {
    instance.traktStatusProvider = traktStatusProvider;
  }

  @InjectedFieldSignature("com.quadevex.tv.ui.networkcontent.NetworkContentFragment.watchedBadgeManager")
  public static void injectWatchedBadgeManager(NetworkContentFragment instance,
      WatchedBadgeManager watchedBadgeManager) {
    instance.watchedBadgeManager = watchedBadgeManager;
  }
}
