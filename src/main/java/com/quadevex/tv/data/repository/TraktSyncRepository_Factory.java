/*
 * Supplies TraktSyncRepository instances from seven providers: the Trakt API service, the account
 * repository, the user item and episode watch status DAOs, the cache repository, the watch status
 * repository and the sync progress manager. All seven are resolved at once, in that order, every
 * time get() runs, and are passed straight to the repository constructor through newInstance.
 * Unlike the scrobble repository factory, nothing here is deferred with a Lazy, so building a sync
 * repository resolves every dependency immediately. The factory stores only providers and keeps no
 * instance.
 */
package com.quadevex.tv.data.repository;

import com.quadevex.tv.data.local.dao.EpisodeWatchStatusDao;
import com.quadevex.tv.data.local.dao.TraktUserItemDao;
import com.quadevex.tv.data.remote.api.TraktApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class TraktSyncRepository_Factory implements Factory<TraktSyncRepository> {
  private final Provider<TraktApiService> traktApiServiceProvider;

  private final Provider<TraktAccountRepository> accountRepositoryProvider;

  private final Provider<TraktUserItemDao> userItemDaoProvider;

  private final Provider<EpisodeWatchStatusDao> episodeWatchStatusDaoProvider;

  private final Provider<CacheRepository> cacheRepositoryProvider;

  private final Provider<WatchStatusRepository> watchStatusRepositoryProvider;

  private final Provider<SyncProgressManager> syncProgressManagerProvider;

  /**
   * Constructor parameters, fields and newInstance arguments all follow one order. Because all
   * seven types differ, a mismatch in get() would fail to compile rather than swap two
   * dependencies.
   */
  public TraktSyncRepository_Factory(Provider<TraktApiService> traktApiServiceProvider,
      Provider<TraktAccountRepository> accountRepositoryProvider,
      Provider<TraktUserItemDao> userItemDaoProvider,
      Provider<EpisodeWatchStatusDao> episodeWatchStatusDaoProvider,
      Provider<CacheRepository> cacheRepositoryProvider,
      Provider<WatchStatusRepository> watchStatusRepositoryProvider,
      Provider<SyncProgressManager> syncProgressManagerProvider) {
    this.traktApiServiceProvider = traktApiServiceProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.userItemDaoProvider = userItemDaoProvider;
    this.episodeWatchStatusDaoProvider = episodeWatchStatusDaoProvider;
    this.cacheRepositoryProvider = cacheRepositoryProvider;
    this.watchStatusRepositoryProvider = watchStatusRepositoryProvider;
    this.syncProgressManagerProvider = syncProgressManagerProvider;
  }

  @Override
  public TraktSyncRepository get() {
    // If any of the seven providers throws, the providers before it have already been called, but
    // no repository is returned.
    return newInstance(traktApiServiceProvider.get(), accountRepositoryProvider.get(), userItemDaoProvider.get(), episodeWatchStatusDaoProvider.get(), cacheRepositoryProvider.get(), watchStatusRepositoryProvider.get(), syncProgressManagerProvider.get());
  }

  public static TraktSyncRepository_Factory create(
      Provider<TraktApiService> traktApiServiceProvider,
      Provider<TraktAccountRepository> accountRepositoryProvider,
      Provider<TraktUserItemDao> userItemDaoProvider,
      Provider<EpisodeWatchStatusDao> episodeWatchStatusDaoProvider,
      Provider<CacheRepository> cacheRepositoryProvider,
      Provider<WatchStatusRepository> watchStatusRepositoryProvider,
      Provider<SyncProgressManager> syncProgressManagerProvider) {
    return new TraktSyncRepository_Factory(traktApiServiceProvider, accountRepositoryProvider, userItemDaoProvider, episodeWatchStatusDaoProvider, cacheRepositoryProvider, watchStatusRepositoryProvider, syncProgressManagerProvider);
  }

  /**
   * Static entry that builds a repository from values already in hand, bypassing the providers
   * entirely; the argument order matches get().
   */
  public static TraktSyncRepository newInstance(TraktApiService traktApiService,
      TraktAccountRepository accountRepository, TraktUserItemDao userItemDao,
      EpisodeWatchStatusDao episodeWatchStatusDao, CacheRepository cacheRepository,
      WatchStatusRepository watchStatusRepository, SyncProgressManager syncProgressManager) {
    return new TraktSyncRepository(traktApiService, accountRepository, userItemDao, episodeWatchStatusDao, cacheRepository, watchStatusRepository, syncProgressManager);
  }
}
