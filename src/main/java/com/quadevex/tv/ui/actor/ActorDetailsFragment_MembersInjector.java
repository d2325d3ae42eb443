/*
 * Supplies an ActorDetailsFragment with its five dependencies by writing them straight into the
 * fragment's fields. create builds an injector that holds one Provider per dependency, and
 * injectMembers asks each Provider for a value and passes it to the matching static setter. The
 * static setters can also be called on their own to set a single field, with no injector and no
 * Provider involved.
 */
package com.quadevex.tv.ui.actor;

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

@QualifierMetadata
@DaggerGenerated
public final class ActorDetailsFragment_MembersInjector implements MembersInjector<ActorDetailsFragment> {
  /**
   * One Provider per injected field; each is queried again on every injectMembers call, so the
   * injector holds no resolved values itself.
   */
  private final Provider<TMDBApiService> tmdbApiServiceProvider;

  private final Provider<ContextMenuActionHandler> contextMenuActionHandlerProvider;

  private final Provider<TraktStatusProvider> traktStatusProvider;

  private final Provider<WatchedBadgeManager> watchedBadgeManagerProvider;

  private final Provider<DimensionScaler> dimensionScalerProvider;

  /**
   * Only keeps the five Providers; nothing is resolved until injectMembers runs.
   */
  public ActorDetailsFragment_MembersInjector(Provider<TMDBApiService> tmdbApiServiceProvider,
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
   * Static entry point that simply wraps the constructor; the argument order must match the
   * constructor's exactly, since three of the Provider types differ only by their generic
   * parameter.
   */
  public static MembersInjector<ActorDetailsFragment> create(
      Provider<TMDBApiService> tmdbApiServiceProvider,
      Provider<ContextMenuActionHandler> contextMenuActionHandlerProvider,
      Provider<TraktStatusProvider> traktStatusProvider,
      Provider<WatchedBadgeManager> watchedBadgeManagerProvider,
      Provider<DimensionScaler> dimensionScalerProvider) {
    return new ActorDetailsFragment_MembersInjector(tmdbApiServiceProvider, contextMenuActionHandlerProvider, traktStatusProvider, watchedBadgeManagerProvider, dimensionScalerProvider);
  }

  /**
   * Resolves and assigns the fields in a fixed order: API service, context menu handler, status
   * provider, badge manager, then scaler. A Provider that throws leaves the fields before it set
   * and the ones after it untouched.
   */
  @Override
  public void injectMembers(ActorDetailsFragment instance) {
    injectTmdbApiService(instance, tmdbApiServiceProvider.get());
    injectContextMenuActionHandler(instance, contextMenuActionHandlerProvider.get());
    injectTraktStatusProvider(instance, traktStatusProvider.get());
    injectWatchedBadgeManager(instance, watchedBadgeManagerProvider.get());
    injectDimensionScaler(instance, dimensionScalerProvider.get());
  }

  /**
   * The annotation names the exact target field; the assignment reaches that field directly, so
   * the field must stay visible from this package.
   */
  @InjectedFieldSignature("com.quadevex.tv.ui.actor.ActorDetailsFragment.tmdbApiService")
  public static void injectTmdbApiService(ActorDetailsFragment instance,
      TMDBApiService tmdbApiService) {
    instance.tmdbApiService = tmdbApiService;
  }

  /**
   * Writes the context menu handler into its field without any check, so a null argument is stored
   * as is.
   */
  @InjectedFieldSignature("com.quadevex.tv.ui.actor.ActorDetailsFragment.contextMenuActionHandler")
  public static void injectContextMenuActionHandler(ActorDetailsFragment instance,
      ContextMenuActionHandler contextMenuActionHandler) {
    instance.contextMenuActionHandler = contextMenuActionHandler;
  }

  /**
   * Sets the status provider field; the field and the Provider share the name traktStatusProvider
   * but hold different types.
   */
  @InjectedFieldSignature("com.quadevex.tv.ui.actor.ActorDetailsFragment.traktStatusProvider")
  public static void injectTraktStatusProvider(ActorDetailsFragment instance,
      TraktStatusProvider traktStatusProvider) {
    instance.traktStatusProvider = traktStatusProvider;
  }

  /**
   * Sets the badge manager field with a plain assignment.
   */
  @InjectedFieldSignature("com.quadevex.tv.ui.actor.ActorDetailsFragment.watchedBadgeManager")
  public static void injectWatchedBadgeManager(ActorDetailsFragment instance,
      WatchedBadgeManager watchedBadgeManager) {
    instance.watchedBadgeManager = watchedBadgeManager;
  }

  /**
   * Sets the dimension scaler field, the last one assigned by injectMembers.
   */
  @InjectedFieldSignature("com.quadevex.tv.ui.actor.ActorDetailsFragment.dimensionScaler")
  public static void injectDimensionScaler(ActorDetailsFragment instance,
      DimensionScaler dimensionScaler) {
    instance.dimensionScaler = dimensionScaler;
  }
}
