/*
 * Sets twelve dependencies on a HomeFragment that already exists. They include a RecyclerView view
 * pool, row prefetching, repositories, API services, context-menu handling, and badge and
 * dimension helpers. The constructor or create() stores one provider for each dependency.
 * injectMembers calls each provider's get() once, in declaration order, and passes the value to a
 * static setter for that dependency. Each setter is public and static, so it can also be called
 * with a ready value and no provider.
 */
package com.quadevex.tv.ui.home;

import androidx.recyclerview.widget.RecyclerView;

import com.quadevex.tv.data.remote.api.TMDBApiService;
import com.quadevex.tv.data.remote.api.TraktApiService;
import com.quadevex.tv.data.repository.DebridLibraryRepository;
import com.quadevex.tv.data.repository.PreferencesRepository;
import com.quadevex.tv.data.repository.TraktAccountRepository;
import com.quadevex.tv.data.repository.TraktAuthRepository;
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
public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
  /**
   * This class passes on whatever get() returns. Whether every HomeFragment gets the same
   * RecycledViewPool, and so shares recycled row views, depends on how this provider is scoped.
   */
  private final Provider<RecyclerView.RecycledViewPool> sharedViewPoolProvider;

  /**
   * Every provider field is final and is read only inside injectMembers. One injector can
   * therefore serve many HomeFragment instances, with the get() calls repeated for each injection.
   */
  private final Provider<RowPrefetchManager> rowPrefetchManagerProvider;

  private final Provider<TraktAuthRepository> traktAuthRepositoryProvider;

  private final Provider<TraktAccountRepository> traktAccountRepositoryProvider;

  private final Provider<TraktApiService> traktApiServiceProvider;

  private final Provider<TMDBApiService> tmdbApiServiceProvider;

  private final Provider<ContextMenuActionHandler> contextMenuActionHandlerProvider;

  /**
   * Despite its name, this holds a Provider of TraktStatusProvider, just like the other provider
   * fields.
   */
  private final Provider<TraktStatusProvider> traktStatusProvider;

  private final Provider<WatchedBadgeManager> watchedBadgeManagerProvider;

  private final Provider<DimensionScaler> dimensionScalerProvider;

  private final Provider<PreferencesRepository> preferencesRepositoryProvider;

  private final Provider<DebridLibraryRepository> debridLibraryRepositoryProvider;

  /**
   * The twelve provider types all differ and Java generics are invariant. Passing providers in the
   * wrong order therefore fails to compile rather than wiring a field to the wrong dependency.
   */
  public HomeFragment_MembersInjector(
      Provider<RecyclerView.RecycledViewPool> sharedViewPoolProvider,
      Provider<RowPrefetchManager> rowPrefetchManagerProvider,
      Provider<TraktAuthRepository> traktAuthRepositoryProvider,
      Provider<TraktAccountRepository> traktAccountRepositoryProvider,
      Provider<TraktApiService> traktApiServiceProvider,
      Provider<TMDBApiService> tmdbApiServiceProvider,
      Provider<ContextMenuActionHandler> contextMenuActionHandlerProvider,
      Provider<TraktStatusProvider> traktStatusProvider,
      Provider<WatchedBadgeManager> watchedBadgeManagerProvider,
      Provider<DimensionScaler> dimensionScalerProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<DebridLibraryRepository> debridLibraryRepositoryProvider) {
    this.sharedViewPoolProvider = sharedViewPoolProvider;
    this.rowPrefetchManagerProvider = rowPrefetchManagerProvider;
    this.traktAuthRepositoryProvider = traktAuthRepositoryProvider;
    this.traktAccountRepositoryProvider = traktAccountRepositoryProvider;
    this.traktApiServiceProvider = traktApiServiceProvider;
    this.tmdbApiServiceProvider = tmdbApiServiceProvider;
    this.contextMenuActionHandlerProvider = contextMenuActionHandlerProvider;
    this.traktStatusProvider = traktStatusProvider;
    this.watchedBadgeManagerProvider = watchedBadgeManagerProvider;
    this.dimensionScalerProvider = dimensionScalerProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
    this.debridLibraryRepositoryProvider = debridLibraryRepositoryProvider;
  }

  public static MembersInjector<HomeFragment> create(
      Provider<RecyclerView.RecycledViewPool> sharedViewPoolProvider,
      Provider<RowPrefetchManager> rowPrefetchManagerProvider,
      Provider<TraktAuthRepository> traktAuthRepositoryProvider,
      Provider<TraktAccountRepository> traktAccountRepositoryProvider,
      Provider<TraktApiService> traktApiServiceProvider,
      Provider<TMDBApiService> tmdbApiServiceProvider,
      Provider<ContextMenuActionHandler> contextMenuActionHandlerProvider,
      Provider<TraktStatusProvider> traktStatusProvider,
      Provider<WatchedBadgeManager> watchedBadgeManagerProvider,
      Provider<DimensionScaler> dimensionScalerProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<DebridLibraryRepository> debridLibraryRepositoryProvider) {
    // Only forwards to the constructor, so both must keep the same parameter order.
    return new HomeFragment_MembersInjector(sharedViewPoolProvider, rowPrefetchManagerProvider, traktAuthRepositoryProvider, traktAccountRepositoryProvider, traktApiServiceProvider, tmdbApiServiceProvider, contextMenuActionHandlerProvider, traktStatusProvider, watchedBadgeManagerProvider, dimensionScalerProvider, preferencesRepositoryProvider, debridLibraryRepositoryProvider);
  }

  @Override
  public void injectMembers(HomeFragment instance) {
    // The view pool is set first and the last-declared repository last. If any provider throws,
    // the fields set before it keep their new values and the rest keep whatever they held before.
    injectSharedViewPool(instance, sharedViewPoolProvider.get());
    injectRowPrefetchManager(instance, rowPrefetchManagerProvider.get());
    injectTraktAuthRepository(instance, traktAuthRepositoryProvider.get());
    injectTraktAccountRepository(instance, traktAccountRepositoryProvider.get());
    injectTraktApiService(instance, traktApiServiceProvider.get());
    injectTmdbApiService(instance, tmdbApiServiceProvider.get());
    injectContextMenuActionHandler(instance, contextMenuActionHandlerProvider.get());
    injectTraktStatusProvider(instance, traktStatusProvider.get());
    injectWatchedBadgeManager(instance, watchedBadgeManagerProvider.get());
    injectDimensionScaler(instance, dimensionScalerProvider.get());
    injectPreferencesRepository(instance, preferencesRepositoryProvider.get());
    injectDebridLibraryRepository(instance, debridLibraryRepositoryProvider.get());
  }

  /**
   * The annotation records the fully qualified field this setter fills, so the link between setter
   * and field is kept by name rather than by position.
   */
  @InjectedFieldSignature("com.quadevex.tv.ui.home.HomeFragment.sharedViewPool")
  public static void injectSharedViewPool(HomeFragment instance,
      RecyclerView.RecycledViewPool sharedViewPool) {
    // This writes the field directly, so HomeFragment.sharedViewPool must stay accessible from
    // this package. Renaming the field means updating both this line and the field path in the
    // annotation.
    instance.sharedViewPool = sharedViewPool;
  }

  @InjectedFieldSignature("com.quadevex.tv.ui.home.HomeFragment.rowPrefetchManager")
  public static void injectRowPrefetchManager(HomeFragment instance,
      RowPrefetchManager rowPrefetchManager) {
    instance.rowPrefetchManager = rowPrefetchManager;
  }

  @InjectedFieldSignature("com.quadevex.tv.ui.home.HomeFragment.traktAuthRepository")
  public static void injectTraktAuthRepository(HomeFragment instance,
      TraktAuthRepository traktAuthRepository) {
    // Nothing is stored for this dependency.
  }

  @InjectedFieldSignature("com.quadevex.tv.ui.home.HomeFragment.traktAccountRepository")
  public static void injectTraktAccountRepository(HomeFragment instance,
      TraktAccountRepository traktAccountRepository) {
    // Nothing is stored for this dependency.
  }

  @InjectedFieldSignature("com.quadevex.tv.ui.home.HomeFragment.traktApiService")
  public static void injectTraktApiService(HomeFragment instance,
      TraktApiService traktApiService) {
    // Each setter from here on follows the same pattern. The value is written exactly as given,
    // with no null check, so a null from a provider reaches the fragment unchanged.
    instance.traktApiService = traktApiService;
  }

  @InjectedFieldSignature("com.quadevex.tv.ui.home.HomeFragment.tmdbApiService")
  public static void injectTmdbApiService(HomeFragment instance, TMDBApiService tmdbApiService) {
    instance.tmdbApiService = tmdbApiService;
  }

  @InjectedFieldSignature("com.quadevex.tv.ui.home.HomeFragment.contextMenuActionHandler")
  public static void injectContextMenuActionHandler(HomeFragment instance,
      ContextMenuActionHandler contextMenuActionHandler) {
    instance.contextMenuActionHandler = contextMenuActionHandler;
  }

  @InjectedFieldSignature("com.quadevex.tv.ui.home.HomeFragment.traktStatusProvider")
  public static void injectTraktStatusProvider(HomeFragment instance,
      TraktStatusProvider traktStatusProvider) {
    // The field receives the object that injectMembers got from the provider's get(), not the
    // provider itself.
    instance.traktStatusProvider = traktStatusProvider;
  }

  @InjectedFieldSignature("com.quadevex.tv.ui.home.HomeFragment.watchedBadgeManager")
  public static void injectWatchedBadgeManager(HomeFragment instance,
      WatchedBadgeManager watchedBadgeManager) {
    instance.watchedBadgeManager = watchedBadgeManager;
  }

  @InjectedFieldSignature("com.quadevex.tv.ui.home.HomeFragment.dimensionScaler")
  public static void injectDimensionScaler(HomeFragment instance, DimensionScaler dimensionScaler) {
    instance.dimensionScaler = dimensionScaler;
  }

  @InjectedFieldSignature("com.quadevex.tv.ui.home.HomeFragment.preferencesRepository")
  public static void injectPreferencesRepository(HomeFragment instance,
      PreferencesRepository preferencesRepository) {
    // No setter reads another field. The order in which preferences and the library repository are
    // set only matters when a provider throws partway through.
    instance.preferencesRepository = preferencesRepository;
  }

  @InjectedFieldSignature("com.quadevex.tv.ui.home.HomeFragment.debridLibraryRepository")
  public static void injectDebridLibraryRepository(HomeFragment instance,
      DebridLibraryRepository debridLibraryRepository) {
    // This is the last setter injectMembers calls. Once it has run, every earlier setter has
    // finished without an exception.
    instance.debridLibraryRepository = debridLibraryRepository;
  }
}
