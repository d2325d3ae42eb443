/*
 * Dagger members injector for SearchFragment that fills five field-injected dependencies: the TMDB
 * API service, a context menu action handler, a Trakt status provider, a watched badge manager and
 * a dimension scaler. The constructor and create only store providers; injectMembers later pulls
 * one value from each provider and passes it to a static inject method that assigns the matching
 * fragment field directly. Those static methods work alone too, and their direct writes require
 * the fragment's fields to be non-private within this package.
 */
package com.quadevex.tv.ui.search;

import com.quadevex.tv.data.remote.api.TMDBApiService;
import com.quadevex.tv.data.repository.TraktStatusProvider;
import com.quadevex.tv.ui.WatchedBadgeManager;
import com.quadevex.tv.ui.contextmenu.ContextMenuActionHandler;
import com.quadevex.tv.ui.util.DimensionScaler;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Hilt injection for search fragment.
 */
@QualifierMetadata
@DaggerGenerated
public final class SearchFragment_MembersInjector implements MembersInjector<SearchFragment> {
  private final Provider<TMDBApiService> tmdbApiServiceProvider;

  private final Provider<ContextMenuActionHandler> contextMenuActionHandlerProvider;

  /**
   * Unlike the other fields, this name lacks the Provider suffix because the dependency type is
   * itself TraktStatusProvider; calling get on it yields a TraktStatusProvider instance.
   */
  private final Provider<TraktStatusProvider> traktStatusProvider;

  private final Provider<WatchedBadgeManager> watchedBadgeManagerProvider;

  private final Provider<DimensionScaler> dimensionScalerProvider;

  /**
   * Stores the providers without calling them, so no dependency is created until injectMembers
   * runs.
   */
  public SearchFragment_MembersInjector(Provider<TMDBApiService> tmdbApiServiceProvider,
      Provider<ContextMenuActionHandler> contextMenuActionHandlerProvider,
      Provider<TraktStatusProvider> traktStatusProvider,
      Provider<WatchedBadgeManager> watchedBadgeManagerProvider,
      Provider<DimensionScaler> dimensionScalerProvider) {
    this.tmdbApiServiceProvider = tmdbApiServiceProvider;
    this.contextMenuActionHandlerProvider = contextMenuActionHandlerProvider;
    this.traktStatusProvider = traktStatusProvider;
    this.watchedBadgeManagerProvider = watchedBadgeManagerProvider;
    this.dimensionScalerProvider = dimensionScalerProvider;
  }

  /**
   * Static shortcut for the constructor that returns the MembersInjector interface, so callers
   * need not name this class.
   */
  public static MembersInjector<SearchFragment> create(
      Provider<TMDBApiService> tmdbApiServiceProvider,
      Provider<ContextMenuActionHandler> contextMenuActionHandlerProvider,
      Provider<TraktStatusProvider> traktStatusProvider,
      Provider<WatchedBadgeManager> watchedBadgeManagerProvider,
      Provider<DimensionScaler> dimensionScalerProvider) {
    return new SearchFragment_MembersInjector(tmdbApiServiceProvider, contextMenuActionHandlerProvider, traktStatusProvider, watchedBadgeManagerProvider, dimensionScalerProvider);
  }

  @Override
  public void injectMembers(SearchFragment instance) {
    // Each provider is asked once per fragment, in this order; if one throws, the later fields are
    // not written by this call and keep their previous values.
    injectTmdbApiService(instance, tmdbApiServiceProvider.get());
    injectContextMenuActionHandler(instance, contextMenuActionHandlerProvider.get());
    injectTraktStatusProvider(instance, traktStatusProvider.get());
    injectWatchedBadgeManager(instance, watchedBadgeManagerProvider.get());
    injectDimensionScaler(instance, dimensionScalerProvider.get());
  }

  /**
   * Direct assignment with no null check, so null clears the field; the InjectedFieldSignature
   * annotation records the fully qualified field this method targets.
   */
  @InjectedFieldSignature("com.quadevex.tv.ui.search.SearchFragment.contextMenuActionHandler")
  public static void injectContextMenuActionHandler(SearchFragment instance,
      ContextMenuActionHandler contextMenuActionHandler) {
    instance.contextMenuActionHandler = contextMenuActionHandler;
  }

  @InjectedFieldSignature("com.quadevex.tv.ui.search.SearchFragment.dimensionScaler")
  public static void injectDimensionScaler(SearchFragment instance,
      DimensionScaler dimensionScaler) {
    instance.dimensionScaler = dimensionScaler;
  }

  @InjectedFieldSignature("com.quadevex.tv.ui.search.SearchFragment.tmdbApiService")
  public static void injectTmdbApiService(SearchFragment instance,
      TMDBApiService tmdbApiService) {
    instance.tmdbApiService = tmdbApiService;
  }

  @InjectedFieldSignature("com.quadevex.tv.ui.search.SearchFragment.traktStatusProvider")
  public static void injectTraktStatusProvider(SearchFragment instance,
      TraktStatusProvider traktStatusProvider) {
    instance.traktStatusProvider = traktStatusProvider;
  }

  @InjectedFieldSignature("com.quadevex.tv.ui.search.SearchFragment.watchedBadgeManager")
  public static void injectWatchedBadgeManager(SearchFragment instance,
      WatchedBadgeManager watchedBadgeManager) {
    instance.watchedBadgeManager = watchedBadgeManager;
  }
}
