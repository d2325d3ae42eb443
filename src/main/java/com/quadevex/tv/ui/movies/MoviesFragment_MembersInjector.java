/*
 * Fills the dependency fields of a MoviesFragment once the fragment object already exists. A
 * caller builds one injector from nine Providers, through the constructor or create, and then
 * calls injectMembers for each fragment. injectMembers pulls one value from every Provider and
 * hands it to the matching static inject method, which writes it straight into the fragment's
 * field. The static methods can also be called on their own to set a single field. Because each
 * write is a plain field assignment, the fragment's fields must be reachable from this package and
 * must not be final.
 */
package com.quadevex.tv.ui.movies;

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
public final class MoviesFragment_MembersInjector implements MembersInjector<MoviesFragment> {
  /**
   * Each field holds a Provider rather than a value, so every injectMembers call runs a fresh
   * get(). Whether that yields a new object or a shared one is decided by the binding behind the
   * Provider, not here.
   */
  private final Provider<RecyclerView.RecycledViewPool> sharedViewPoolProvider;

  private final Provider<RowPrefetchManager> rowPrefetchManagerProvider;

  private final Provider<TMDBApiService> tmdbApiServiceProvider;

  private final Provider<ContextMenuActionHandler> contextMenuActionHandlerProvider;

  /**
   * Despite the missing suffix, this field is still a Provider whose get() returns a
   * TraktStatusProvider, not the status provider itself.
   */
  private final Provider<TraktStatusProvider> traktStatusProvider;

  private final Provider<WatchedBadgeManager> watchedBadgeManagerProvider;

  private final Provider<DimensionScaler> dimensionScalerProvider;

  private final Provider<PreferencesRepository> preferencesRepositoryProvider;

  private final Provider<DebridLibraryRepository> debridLibraryRepositoryProvider;

  /**
   * The constructor only stores the Providers and calls none of them, so building the injector
   * creates no dependency. A null Provider would fail later, with a NullPointerException at its
   * get() inside injectMembers.
   */
  public MoviesFragment_MembersInjector(Provider<RecyclerView.RecycledViewPool> sharedViewPoolProvider,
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

  /**
   * create is a static alias for the constructor with the same parameter order. Every parameter
   * has a distinct type, so passing them in the wrong order fails to compile rather than wiring
   * the wrong field.
   */
  public static MembersInjector<MoviesFragment> create(
          Provider<RecyclerView.RecycledViewPool> sharedViewPoolProvider,
          Provider<RowPrefetchManager> rowPrefetchManagerProvider,
          Provider<TMDBApiService> tmdbApiServiceProvider,
          Provider<ContextMenuActionHandler> contextMenuActionHandlerProvider,
          Provider<TraktStatusProvider> traktStatusProvider,
          Provider<WatchedBadgeManager> watchedBadgeManagerProvider,
          Provider<DimensionScaler> dimensionScalerProvider,
          Provider<PreferencesRepository> preferencesRepositoryProvider,
          Provider<DebridLibraryRepository> debridLibraryRepositoryProvider) {
    return new MoviesFragment_MembersInjector(sharedViewPoolProvider, rowPrefetchManagerProvider, tmdbApiServiceProvider, contextMenuActionHandlerProvider, traktStatusProvider, watchedBadgeManagerProvider, dimensionScalerProvider, preferencesRepositoryProvider, debridLibraryRepositoryProvider);
  }

  /**
   * Assignments happen in the order of the lines below: the shared view pool first, the debrid
   * library repository last. If a Provider throws, later fields stay unset while earlier ones keep
   * their new values, so a half-filled fragment is possible. Calling this twice replaces every
   * field with whatever the Providers return the second time.
   */
  @Override
  public void injectMembers(MoviesFragment instance) {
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

  /**
   * The annotation records the fully qualified name of the field this method writes, which ties
   * the method back to MoviesFragment.contextMenuActionHandler. A null argument is simply stored.
   */
  @InjectedFieldSignature("com.quadevex.tv.ui.movies.MoviesFragment.contextMenuActionHandler")
  public static void injectContextMenuActionHandler(MoviesFragment instance,
      ContextMenuActionHandler contextMenuActionHandler) {
    instance.contextMenuActionHandler = contextMenuActionHandler;
  }

  @InjectedFieldSignature("com.quadevex.tv.ui.movies.MoviesFragment.debridLibraryRepository")
  public static void injectDebridLibraryRepository(MoviesFragment instance,
      DebridLibraryRepository debridLibraryRepository) {
    instance.debridLibraryRepository = debridLibraryRepository;
  }

  @InjectedFieldSignature("com.quadevex.tv.ui.movies.MoviesFragment.dimensionScaler")
  public static void injectDimensionScaler(MoviesFragment instance,
      DimensionScaler dimensionScaler) {
    instance.dimensionScaler = dimensionScaler;
  }

  @InjectedFieldSignature("com.quadevex.tv.ui.movies.MoviesFragment.preferencesRepository")
  public static void injectPreferencesRepository(MoviesFragment instance,
      PreferencesRepository preferencesRepository) {
    instance.preferencesRepository = preferencesRepository;
  }

  @InjectedFieldSignature("com.quadevex.tv.ui.movies.MoviesFragment.rowPrefetchManager")
  public static void injectRowPrefetchManager(MoviesFragment instance,
      RowPrefetchManager rowPrefetchManager) {
    instance.rowPrefetchManager = rowPrefetchManager;
  }

  @InjectedFieldSignature("com.quadevex.tv.ui.movies.MoviesFragment.sharedViewPool")
  public static void injectSharedViewPool(MoviesFragment instance,
      RecyclerView.RecycledViewPool sharedViewPool) {
    instance.sharedViewPool = sharedViewPool;
  }

  @InjectedFieldSignature("com.quadevex.tv.ui.movies.MoviesFragment.tmdbApiService")
  public static void injectTmdbApiService(MoviesFragment instance, TMDBApiService tmdbApiService) {
    instance.tmdbApiService = tmdbApiService;
  }

  @InjectedFieldSignature("com.quadevex.tv.ui.movies.MoviesFragment.traktStatusProvider")
  public static void injectTraktStatusProvider(MoviesFragment instance,
      TraktStatusProvider traktStatusProvider) {
    instance.traktStatusProvider = traktStatusProvider;
  }

  @InjectedFieldSignature("com.quadevex.tv.ui.movies.MoviesFragment.watchedBadgeManager")
  public static void injectWatchedBadgeManager(MoviesFragment instance,
      WatchedBadgeManager watchedBadgeManager) {
    instance.watchedBadgeManager = watchedBadgeManager;
  }
}
