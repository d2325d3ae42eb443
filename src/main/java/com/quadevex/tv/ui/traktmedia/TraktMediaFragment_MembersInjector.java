/*
 * Fills the six injectable fields of an already-constructed TraktMediaFragment for Dagger. The
 * injector is built through create with one Provider per dependency. Each injectMembers call then
 * asks every Provider for a value and hands it to a matching static inject method, which writes
 * that value straight into the fragment's field. The static methods can also be called one at a
 * time to set a single field without touching the others. Fields are written in a fixed order, so
 * if a Provider throws partway through, the fields later in that order keep whatever they held
 * before.
 */
package com.quadevex.tv.ui.traktmedia;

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
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TraktMediaFragment_MembersInjector implements MembersInjector<TraktMediaFragment> {
  // Each provider field is final and read only inside injectMembers, where get() is called on it
  // once per injection and never at construction time.
  private final Provider<RecyclerView.RecycledViewPool> sharedViewPoolProvider;

  private final Provider<RowPrefetchManager> rowPrefetchManagerProvider;

  private final Provider<ContextMenuActionHandler> contextMenuActionHandlerProvider;

  private final Provider<TraktStatusProvider> traktStatusProvider;

  private final Provider<WatchedBadgeManager> watchedBadgeManagerProvider;

  private final Provider<DimensionScaler> dimensionScalerProvider;

  // The constructor only stores the providers and resolves nothing, so a binding that fails to
  // produce a value shows up only when a fragment is injected.
  public TraktMediaFragment_MembersInjector(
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

  // Returns a new injector on every call, exposed to callers only through the
  // MembersInjector<TraktMediaFragment> interface.
  public static MembersInjector<TraktMediaFragment> create(
      Provider<RecyclerView.RecycledViewPool> sharedViewPoolProvider,
      Provider<RowPrefetchManager> rowPrefetchManagerProvider,
      Provider<ContextMenuActionHandler> contextMenuActionHandlerProvider,
      Provider<TraktStatusProvider> traktStatusProvider,
      Provider<WatchedBadgeManager> watchedBadgeManagerProvider,
      Provider<DimensionScaler> dimensionScalerProvider) {
    return new TraktMediaFragment_MembersInjector(sharedViewPoolProvider, rowPrefetchManagerProvider, contextMenuActionHandlerProvider, traktStatusProvider, watchedBadgeManagerProvider, dimensionScalerProvider);
  }

  @Override
  public void injectMembers(TraktMediaFragment instance) {
    // Write order is sharedViewPool, rowPrefetchManager, contextMenuActionHandler,
    // traktStatusProvider, watchedBadgeManager, dimensionScaler. Each get() runs just before its
    // own field is set, so if the third get throws, the first two fields are set and the other
    // four are left unchanged.
    injectSharedViewPool(instance, sharedViewPoolProvider.get());
    injectRowPrefetchManager(instance, rowPrefetchManagerProvider.get());
    injectContextMenuActionHandler(instance, contextMenuActionHandlerProvider.get());
    injectTraktStatusProvider(instance, traktStatusProvider.get());
    injectWatchedBadgeManager(instance, watchedBadgeManagerProvider.get());
    injectDimensionScaler(instance, dimensionScalerProvider.get());
  }

  // The annotation string names the exact field assigned below. The write is direct, so the field
  // must be reachable from this package, and the value is stored exactly as passed, null included,
  // with no check here.
  @InjectedFieldSignature("com.quadevex.tv.ui.traktmedia.TraktMediaFragment.sharedViewPool")
  public static void injectSharedViewPool(TraktMediaFragment instance,
      RecyclerView.RecycledViewPool sharedViewPool) {
    instance.sharedViewPool = sharedViewPool;
  }

  @InjectedFieldSignature("com.quadevex.tv.ui.traktmedia.TraktMediaFragment.rowPrefetchManager")
  public static void injectRowPrefetchManager(TraktMediaFragment instance,
      RowPrefetchManager rowPrefetchManager) {
    instance.rowPrefetchManager = rowPrefetchManager;
  }

  @InjectedFieldSignature("com.quadevex.tv.ui.traktmedia.TraktMediaFragment.contextMenuActionHandler")
  public static void injectContextMenuActionHandler(TraktMediaFragment instance,
      ContextMenuActionHandler contextMenuActionHandler) {
    instance.contextMenuActionHandler = contextMenuActionHandler;
  }

  @InjectedFieldSignature("com.quadevex.tv.ui.traktmedia.TraktMediaFragment.traktStatusProvider")
  public static void injectTraktStatusProvider(TraktMediaFragment instance,
      TraktStatusProvider traktStatusProvider) {
    instance.traktStatusProvider = traktStatusProvider;
  }

  @InjectedFieldSignature("com.quadevex.tv.ui.traktmedia.TraktMediaFragment.watchedBadgeManager")
  public static void injectWatchedBadgeManager(TraktMediaFragment instance,
      WatchedBadgeManager watchedBadgeManager) {
    instance.watchedBadgeManager = watchedBadgeManager;
  }

  // Last field written by injectMembers. Like every inject method here it overwrites any earlier
  // value, so injecting the same fragment twice replaces all six fields.
  @InjectedFieldSignature("com.quadevex.tv.ui.traktmedia.TraktMediaFragment.dimensionScaler")
  public static void injectDimensionScaler(TraktMediaFragment instance,
      DimensionScaler dimensionScaler) {
    instance.dimensionScaler = dimensionScaler;
  }
}
