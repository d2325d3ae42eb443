/*
 * Fills nine injectable fields of an already-constructed TvShowsFragment for Dagger: the six that
 * the TraktMediaFragment injector also sets, plus a TMDB API service, a preferences repository and
 * a debrid library repository. create stores one Provider per dependency. injectMembers then asks
 * each Provider for a value and hands it to the matching static inject method, which assigns it
 * straight to the fragment field. Fields are written in a fixed order, so a Provider that throws
 * leaves every later field untouched. The static methods can be called one at a time to set a
 * single field.
 */
package com.quadevex.tv.ui.tvshows;

import androidx.recyclerview.widget.RecyclerView;

import com.quadevex.tv.data.remote.api.TMDBApiService;
import com.quadevex.tv.data.repository.DebridLibraryRepository;
import com.quadevex.tv.data.repository.PreferencesRepository;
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
public final class TvShowsFragment_MembersInjector implements MembersInjector<TvShowsFragment> {
  // Provider fields are final and read only inside injectMembers, where get() is called on each
  // one once per injection.
  private final Provider<RecyclerView.RecycledViewPool> sharedViewPoolProvider;

  private final Provider<RowPrefetchManager> rowPrefetchManagerProvider;

  private final Provider<TMDBApiService> tmdbApiServiceProvider;

  private final Provider<ContextMenuActionHandler> contextMenuActionHandlerProvider;

  private final Provider<TraktStatusProvider> traktStatusProvider;

  private final Provider<WatchedBadgeManager> watchedBadgeManagerProvider;

  private final Provider<DimensionScaler> dimensionScalerProvider;

  private final Provider<PreferencesRepository> preferencesRepositoryProvider;

  private final Provider<DebridLibraryRepository> debridLibraryRepositoryProvider;

  // Stores the nine providers without calling any of them, so a provider that fails to produce a
  // value is only noticed when a fragment is injected.
  public TvShowsFragment_MembersInjector(Provider<RecyclerView.RecycledViewPool> sharedViewPoolProvider,
      Provider<RowPrefetchManager> rowPrefetchManagerProvider,
      Provider<TMDBApiService> tmdbApiServiceProvider,
      Provider<ContextMenuActionHandler> contextMenuActionHandlerProvider,
      Provider<TraktStatusProvider> traktStatusProvider,
      Provider<WatchedBadgeManager> watchedBadgeManagerProvider,
      Provider<DimensionScaler> dimensionScalerProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<DebridLibraryRepository> debridLibraryRepositoryProvider) {
    this.sharedViewPoolProvider = sharedViewPoolProvider;
    this.rowPrefetchManagerProvider = rowPrefetchManagerProvider;
    this.tmdbApiServiceProvider = tmdbApiServiceProvider;
    this.contextMenuActionHandlerProvider = contextMenuActionHandlerProvider;
    this.traktStatusProvider = traktStatusProvider;
    this.watchedBadgeManagerProvider = watchedBadgeManagerProvider;
    this.dimensionScalerProvider = dimensionScalerProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
    this.debridLibraryRepositoryProvider = debridLibraryRepositoryProvider;
  }

  // Returns a new injector per call behind the MembersInjector<TvShowsFragment> interface. It
  // forwards its arguments to the constructor in the same order.
  public static MembersInjector<TvShowsFragment> create(
      Provider<RecyclerView.RecycledViewPool> sharedViewPoolProvider,
      Provider<RowPrefetchManager> rowPrefetchManagerProvider,
      Provider<TMDBApiService> tmdbApiServiceProvider,
      Provider<ContextMenuActionHandler> contextMenuActionHandlerProvider,
      Provider<TraktStatusProvider> traktStatusProvider,
      Provider<WatchedBadgeManager> watchedBadgeManagerProvider,
      Provider<DimensionScaler> dimensionScalerProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<DebridLibraryRepository> debridLibraryRepositoryProvider) {
    return new TvShowsFragment_MembersInjector(sharedViewPoolProvider, rowPrefetchManagerProvider, tmdbApiServiceProvider, contextMenuActionHandlerProvider, traktStatusProvider, watchedBadgeManagerProvider, dimensionScalerProvider, preferencesRepositoryProvider, debridLibraryRepositoryProvider);
  }

  @Override
  public void injectMembers(TvShowsFragment instance) {
    // Write order is sharedViewPool, rowPrefetchManager, tmdbApiService, contextMenuActionHandler,
    // traktStatusProvider, watchedBadgeManager, dimensionScaler, preferencesRepository,
    // debridLibraryRepository. Each get() runs just before its own field is set, so if the third
    // get throws, the first two fields are set and the other seven keep their old values.
    injectSharedViewPool(instance, sharedViewPoolProvider.get());
    injectRowPrefetchManager(instance, rowPrefetchManagerProvider.get());
    injectTmdbApiService(instance, tmdbApiServiceProvider.get());
    injectContextMenuActionHandler(instance, contextMenuActionHandlerProvider.get());
    injectTraktStatusProvider(instance, traktStatusProvider.get());
    injectWatchedBadgeManager(instance, watchedBadgeManagerProvider.get());
    injectDimensionScaler(instance, dimensionScalerProvider.get());
    injectPreferencesRepository(instance, preferencesRepositoryProvider.get());
    injectDebridLibraryRepository(instance, debridLibraryRepositoryProvider.get());
  }

  // The annotation string names the field assigned below. The write is direct, so the field must
  // be reachable from this package, and any value is stored as given, null included, with no check
  // here.
  @InjectedFieldSignature("com.quadevex.tv.ui.tvshows.TvShowsFragment.sharedViewPool")
  public static void injectSharedViewPool(TvShowsFragment instance,
      RecyclerView.RecycledViewPool sharedViewPool) {
    instance.sharedViewPool = sharedViewPool;
  }

  @InjectedFieldSignature("com.quadevex.tv.ui.tvshows.TvShowsFragment.rowPrefetchManager")
  public static void injectRowPrefetchManager(TvShowsFragment instance,
      RowPrefetchManager rowPrefetchManager) {
    instance.rowPrefetchManager = rowPrefetchManager;
  }

  // This is one of the three fields this injector sets that the TraktMediaFragment injector does
  // not. It is written third, after the prefetch manager and before the context menu handler.
  @InjectedFieldSignature("com.quadevex.tv.ui.tvshows.TvShowsFragment.tmdbApiService")
  public static void injectTmdbApiService(TvShowsFragment instance, TMDBApiService tmdbApiService) {
    instance.tmdbApiService = tmdbApiService;
  }

  @InjectedFieldSignature("com.quadevex.tv.ui.tvshows.TvShowsFragment.contextMenuActionHandler")
  public static void injectContextMenuActionHandler(TvShowsFragment instance,
      ContextMenuActionHandler contextMenuActionHandler) {
    instance.contextMenuActionHandler = contextMenuActionHandler;
  }

  @InjectedFieldSignature("com.quadevex.tv.ui.tvshows.TvShowsFragment.traktStatusProvider")
  public static void injectTraktStatusProvider(TvShowsFragment instance,
      TraktStatusProvider traktStatusProvider) {
    instance.traktStatusProvider = traktStatusProvider;
  }

  @InjectedFieldSignature("com.quadevex.tv.ui.tvshows.TvShowsFragment.watchedBadgeManager")
  public static void injectWatchedBadgeManager(TvShowsFragment instance,
      WatchedBadgeManager watchedBadgeManager) {
    instance.watchedBadgeManager = watchedBadgeManager;
  }

  @InjectedFieldSignature("com.quadevex.tv.ui.tvshows.TvShowsFragment.dimensionScaler")
  public static void injectDimensionScaler(TvShowsFragment instance,
      DimensionScaler dimensionScaler) {
    instance.dimensionScaler = dimensionScaler;
  }

  // This value and the debrid library repository below are the last two writes, so they are set
  // only if all seven earlier providers returned without throwing.
  @InjectedFieldSignature("com.quadevex.tv.ui.tvshows.TvShowsFragment.preferencesRepository")
  public static void injectPreferencesRepository(TvShowsFragment instance,
      PreferencesRepository preferencesRepository) {
    instance.preferencesRepository = preferencesRepository;
  }

  // Last field written. Like every inject method here it overwrites any earlier value, so
  // injecting the same fragment twice replaces all nine fields.
  @InjectedFieldSignature("com.quadevex.tv.ui.tvshows.TvShowsFragment.debridLibraryRepository")
  public static void injectDebridLibraryRepository(TvShowsFragment instance,
      DebridLibraryRepository debridLibraryRepository) {
    instance.debridLibraryRepository = debridLibraryRepository;
  }
}
