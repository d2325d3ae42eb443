/*
 * Fills the ten dependency fields of a DetailsFragment from Provider objects captured when the
 * injector is built. A caller builds the injector once, through create or the constructor, then
 * calls injectMembers on each fragment instance. injectMembers asks every provider for a value and
 * hands it to the matching static setter, which writes one fragment field directly, so those
 * fields must be visible within this package. Until injectMembers runs, those fields hold Java's
 * default of null, so it must come before any fragment code that reads them.
 */
package com.quadevex.tv.ui.details;

import com.quadevex.tv.data.event.PlaybackStateManager;
import com.quadevex.tv.data.remote.RateLimiter;
import com.quadevex.tv.data.remote.api.TMDBApiService;
import com.quadevex.tv.data.remote.api.TraktApiService;
import com.quadevex.tv.data.repository.PreferencesRepository;
import com.quadevex.tv.data.repository.TraktAccountRepository;
import com.quadevex.tv.data.repository.TraktStatusProvider;
import com.quadevex.tv.data.repository.TraktSyncRepository;
import com.quadevex.tv.ui.WatchedBadgeManager;
import com.quadevex.tv.ui.contextmenu.ContextMenuActionHandler;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Holds only the providers, never the values, so one injector can serve many fragments; each
 * injection asks the providers again, and whether they return a new or a shared object is up to
 * the providers, not this class.
 */
@QualifierMetadata
@DaggerGenerated
public final class DetailsFragment_MembersInjector implements MembersInjector<DetailsFragment> {
  /**
   * Each provider field pairs with exactly one fragment field and one setter below; adding a
   * dependency means adding a field, a constructor parameter, a create parameter, a call in
   * injectMembers and a setter.
   */
  private final Provider<RateLimiter> rateLimiterProvider;

  private final Provider<TMDBApiService> tmdbApiServiceProvider;

  private final Provider<TraktApiService> traktApiServiceProvider;

  private final Provider<ContextMenuActionHandler> contextMenuActionHandlerProvider;

  private final Provider<TraktStatusProvider> traktStatusProvider;

  private final Provider<WatchedBadgeManager> watchedBadgeManagerProvider;

  private final Provider<TraktSyncRepository> traktSyncRepositoryProvider;

  private final Provider<TraktAccountRepository> traktAccountRepositoryProvider;

  private final Provider<PlaybackStateManager> playbackStateManagerProvider;

  private final Provider<PreferencesRepository> preferencesRepositoryProvider;

  /**
   * Parameters are positional and mirrored in create; no two share a type, so swapping two
   * arguments would fail to type-check rather than silently cross them.
   */
  public DetailsFragment_MembersInjector(Provider<RateLimiter> rateLimiterProvider,
      Provider<TMDBApiService> tmdbApiServiceProvider,
      Provider<TraktApiService> traktApiServiceProvider,
      Provider<ContextMenuActionHandler> contextMenuActionHandlerProvider,
      Provider<TraktStatusProvider> traktStatusProvider,
      Provider<WatchedBadgeManager> watchedBadgeManagerProvider,
      Provider<TraktSyncRepository> traktSyncRepositoryProvider,
      Provider<TraktAccountRepository> traktAccountRepositoryProvider,
      Provider<PlaybackStateManager> playbackStateManagerProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider) {
    this.rateLimiterProvider = rateLimiterProvider;
    this.tmdbApiServiceProvider = tmdbApiServiceProvider;
    this.traktApiServiceProvider = traktApiServiceProvider;
    this.contextMenuActionHandlerProvider = contextMenuActionHandlerProvider;
    this.traktStatusProvider = traktStatusProvider;
    this.watchedBadgeManagerProvider = watchedBadgeManagerProvider;
    this.traktSyncRepositoryProvider = traktSyncRepositoryProvider;
    this.traktAccountRepositoryProvider = traktAccountRepositoryProvider;
    this.playbackStateManagerProvider = playbackStateManagerProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
  }

  /**
   * Only forwards its arguments to the constructor in the same order and adds no checks; a null
   * provider is stored and fails only when injectMembers calls get on it.
   */
  public static MembersInjector<DetailsFragment> create(
      Provider<RateLimiter> rateLimiterProvider, Provider<TMDBApiService> tmdbApiServiceProvider,
      Provider<TraktApiService> traktApiServiceProvider,
      Provider<ContextMenuActionHandler> contextMenuActionHandlerProvider,
      Provider<TraktStatusProvider> traktStatusProvider,
      Provider<WatchedBadgeManager> watchedBadgeManagerProvider,
      Provider<TraktSyncRepository> traktSyncRepositoryProvider,
      Provider<TraktAccountRepository> traktAccountRepositoryProvider,
      Provider<PlaybackStateManager> playbackStateManagerProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider) {
    return new DetailsFragment_MembersInjector(rateLimiterProvider, tmdbApiServiceProvider, traktApiServiceProvider, contextMenuActionHandlerProvider, traktStatusProvider, watchedBadgeManagerProvider, traktSyncRepositoryProvider, traktAccountRepositoryProvider, playbackStateManagerProvider, preferencesRepositoryProvider);
  }

  /**
   * Values are fetched and assigned one at a time in this fixed order; if a provider throws, the
   * fields set before it stay assigned and the ones after it stay null, leaving the fragment
   * partly injected.
   */
  @Override
  public void injectMembers(DetailsFragment instance) {
    injectRateLimiter(instance, rateLimiterProvider.get());
    injectTmdbApiService(instance, tmdbApiServiceProvider.get());
    injectTraktApiService(instance, traktApiServiceProvider.get());
    injectContextMenuActionHandler(instance, contextMenuActionHandlerProvider.get());
    injectTraktStatusProvider(instance, traktStatusProvider.get());
    injectWatchedBadgeManager(instance, watchedBadgeManagerProvider.get());
    injectTraktSyncRepository(instance, traktSyncRepositoryProvider.get());
    injectTraktAccountRepository(instance, traktAccountRepositoryProvider.get());
    injectPlaybackStateManager(instance, playbackStateManagerProvider.get());
    injectPreferencesRepository(instance, preferencesRepositoryProvider.get());
  }

  /**
   * Static setters let a caller assign one field with a value it already holds, without building
   * an injector; the annotation names the exact fragment field each one writes.
   */
  @InjectedFieldSignature("com.quadevex.tv.ui.details.DetailsFragment.contextMenuActionHandler")
  public static void injectContextMenuActionHandler(DetailsFragment instance,
      ContextMenuActionHandler contextMenuActionHandler) {
    // Writes the field as given, with no null check, so a null argument leaves the fragment's
    // handler null.
    instance.contextMenuActionHandler = contextMenuActionHandler;
  }

  /**
   * Setters are ordered alphabetically by field name, not in the order injectMembers calls them;
   * the call order above is what governs injection.
   */
  @InjectedFieldSignature("com.quadevex.tv.ui.details.DetailsFragment.playbackStateManager")
  public static void injectPlaybackStateManager(DetailsFragment instance,
      PlaybackStateManager playbackStateManager) {
    instance.playbackStateManager = playbackStateManager;
  }

  @InjectedFieldSignature("com.quadevex.tv.ui.details.DetailsFragment.preferencesRepository")
  public static void injectPreferencesRepository(DetailsFragment instance,
      PreferencesRepository preferencesRepository) {
    instance.preferencesRepository = preferencesRepository;
  }

  @InjectedFieldSignature("com.quadevex.tv.ui.details.DetailsFragment.rateLimiter")
  public static void injectRateLimiter(DetailsFragment instance, RateLimiter rateLimiter) {
    instance.rateLimiter = rateLimiter;
  }

  @InjectedFieldSignature("com.quadevex.tv.ui.details.DetailsFragment.tmdbApiService")
  public static void injectTmdbApiService(DetailsFragment instance, TMDBApiService tmdbApiService) {
    instance.tmdbApiService = tmdbApiService;
  }

  @InjectedFieldSignature("com.quadevex.tv.ui.details.DetailsFragment.traktAccountRepository")
  public static void injectTraktAccountRepository(DetailsFragment instance,
      TraktAccountRepository traktAccountRepository) {
    instance.traktAccountRepository = traktAccountRepository;
  }

  @InjectedFieldSignature("com.quadevex.tv.ui.details.DetailsFragment.traktApiService")
  public static void injectTraktApiService(DetailsFragment instance, TraktApiService traktApiService) {
    instance.traktApiService = traktApiService;
  }

  @InjectedFieldSignature("com.quadevex.tv.ui.details.DetailsFragment.traktStatusProvider")
  public static void injectTraktStatusProvider(DetailsFragment instance,
      TraktStatusProvider traktStatusProvider) {
    instance.traktStatusProvider = traktStatusProvider;
  }

  @InjectedFieldSignature("com.quadevex.tv.ui.details.DetailsFragment.traktSyncRepository")
  public static void injectTraktSyncRepository(DetailsFragment instance,
      TraktSyncRepository traktSyncRepository) {
    instance.traktSyncRepository = traktSyncRepository;
  }

  @InjectedFieldSignature("com.quadevex.tv.ui.details.DetailsFragment.watchedBadgeManager")
  public static void injectWatchedBadgeManager(DetailsFragment instance,
      WatchedBadgeManager watchedBadgeManager) {
    instance.watchedBadgeManager = watchedBadgeManager;
  }
}
