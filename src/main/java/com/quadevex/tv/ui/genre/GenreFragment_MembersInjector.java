/*
 * Fills six dependency fields of a GenreFragment, among them a RecyclerView.RecycledViewPool and a
 * DimensionScaler, from providers captured when the injector is built. injectMembers asks each
 * provider once per call and passes the value to a static setter that writes the fragment field
 * directly, so those fields must be visible within the package. The fields stay null until
 * injectMembers runs, so it must come before any fragment code that reads them.
 */
package com.quadevex.tv.ui.genre;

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
public final class GenreFragment_MembersInjector implements MembersInjector<GenreFragment> {
  /**
   * A RecycledViewPool lets separate RecyclerViews reuse item views of matching view types;
   * whether every fragment gets the same pool depends on how this provider is bound.
   */
  private final Provider<RecyclerView.RecycledViewPool> sharedViewPoolProvider;

  private final Provider<RowPrefetchManager> rowPrefetchManagerProvider;

  private final Provider<ContextMenuActionHandler> contextMenuActionHandlerProvider;

  private final Provider<TraktStatusProvider> traktStatusProvider;

  private final Provider<WatchedBadgeManager> watchedBadgeManagerProvider;

  private final Provider<DimensionScaler> dimensionScalerProvider;

  /**
   * Stores the six providers without calling them, so building the injector fetches nothing; a
   * null provider fails only later, when injectMembers calls get on it.
   */
  public GenreFragment_MembersInjector(Provider<RecyclerView.RecycledViewPool> sharedViewPoolProvider,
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
   * Forwards its arguments to the constructor in the same positional order; keep both parameter
   * lists in step when adding a dependency.
   */
  public static MembersInjector<GenreFragment> create(
      Provider<RecyclerView.RecycledViewPool> sharedViewPoolProvider,
      Provider<RowPrefetchManager> rowPrefetchManagerProvider,
      Provider<ContextMenuActionHandler> contextMenuActionHandlerProvider,
      Provider<TraktStatusProvider> traktStatusProvider,
      Provider<WatchedBadgeManager> watchedBadgeManagerProvider,
      Provider<DimensionScaler> dimensionScalerProvider) {
    return new GenreFragment_MembersInjector(sharedViewPoolProvider, rowPrefetchManagerProvider, contextMenuActionHandlerProvider, traktStatusProvider, watchedBadgeManagerProvider, dimensionScalerProvider);
  }

  /**
   * Assigns the fields in this fixed order; a provider that throws leaves the earlier fields set
   * and the later ones null.
   */
  @Override
  public void injectMembers(GenreFragment instance) {
    injectSharedViewPool(instance, sharedViewPoolProvider.get());
    injectRowPrefetchManager(instance, rowPrefetchManagerProvider.get());
    injectContextMenuActionHandler(instance, contextMenuActionHandlerProvider.get());
    injectTraktStatusProvider(instance, traktStatusProvider.get());
    injectWatchedBadgeManager(instance, watchedBadgeManagerProvider.get());
    injectDimensionScaler(instance, dimensionScalerProvider.get());
  }

  /**
   * Each static setter can also be called alone with a ready value; its annotation names the
   * fragment field it writes, and the setters are ordered by field name rather than by call order.
   */
  @InjectedFieldSignature("com.quadevex.tv.ui.genre.GenreFragment.contextMenuActionHandler")
  public static void injectContextMenuActionHandler(GenreFragment instance,
      ContextMenuActionHandler contextMenuActionHandler) {
    instance.contextMenuActionHandler = contextMenuActionHandler;
  }

  @InjectedFieldSignature("com.quadevex.tv.ui.genre.GenreFragment.dimensionScaler")
  public static void injectDimensionScaler(GenreFragment instance, DimensionScaler dimensionScaler) {
    instance.dimensionScaler = dimensionScaler;
  }

  @InjectedFieldSignature("com.quadevex.tv.ui.genre.GenreFragment.rowPrefetchManager")
  public static void injectRowPrefetchManager(GenreFragment instance,
      RowPrefetchManager rowPrefetchManager) {
    instance.rowPrefetchManager = rowPrefetchManager;
  }

  @InjectedFieldSignature("com.quadevex.tv.ui.genre.GenreFragment.sharedViewPool")
  public static void injectSharedViewPool(GenreFragment instance,
      RecyclerView.RecycledViewPool sharedViewPool) {
    // Stores the pool reference as given, with no null check.
    instance.sharedViewPool = sharedViewPool;
  }

  @InjectedFieldSignature("com.quadevex.tv.ui.genre.GenreFragment.traktStatusProvider")
  public static void injectTraktStatusProvider(GenreFragment instance,
      TraktStatusProvider traktStatusProvider) {
    instance.traktStatusProvider = traktStatusProvider;
  }

  @InjectedFieldSignature("com.quadevex.tv.ui.genre.GenreFragment.watchedBadgeManager")
  public static void injectWatchedBadgeManager(GenreFragment instance,
      WatchedBadgeManager watchedBadgeManager) {
    instance.watchedBadgeManager = watchedBadgeManager;
  }
}
