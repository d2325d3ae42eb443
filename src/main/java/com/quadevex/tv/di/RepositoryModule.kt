/*
 * Constructs five repositories, each as a process-wide singleton. Their DAOs come from
 * DatabaseModule's unscoped providers and the Trakt and TMDB services from NetworkModule. Every
 * Context is the application context, so these singletons never hold an activity.
 */
package com.quadevex.tv.di

import android.content.Context
import com.google.gson.Gson
import com.quadevex.tv.data.local.dao.CachedContentDao
import com.quadevex.tv.data.local.dao.PlayerSettingsDao
import com.quadevex.tv.data.local.dao.RowConfigDao
import com.quadevex.tv.data.local.dao.WatchStatusDao
import com.quadevex.tv.data.remote.api.TMDBApiService
import com.quadevex.tv.data.remote.api.TraktApiService
import com.quadevex.tv.data.repository.CacheRepository
import com.quadevex.tv.data.repository.ContinueWatchingRepository
import com.quadevex.tv.data.repository.PlayerSettingsRepository
import com.quadevex.tv.data.repository.PreferencesRepository
import com.quadevex.tv.data.repository.ScreenConfigRepository
import com.quadevex.tv.data.repository.SyncMetadataRepository
import com.quadevex.tv.data.repository.TraktAccountRepository
import com.quadevex.tv.data.repository.WatchStatusRepository
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers

@Module
@InstallIn(SingletonComponent::class)
object RepositoryModule {
    @Provides
    @Singleton
    fun provideCacheRepository(cachedContentDao: CachedContentDao): CacheRepository = CacheRepository(cachedContentDao)

    @Provides
    @Singleton
    fun provideWatchStatusRepository(watchStatusDao: WatchStatusDao): WatchStatusRepository = WatchStatusRepository(watchStatusDao)

    @Provides
    @Singleton
    fun providePlayerSettingsRepository(playerSettingsDao: PlayerSettingsDao): PlayerSettingsRepository =
        PlayerSettingsRepository(playerSettingsDao)

    /**
     * The dispatcher argument is Dispatchers.IO taken directly, not the CoroutineDispatcher
     * binding from DispatchersModule. TraktAccountRepository and SyncMetadataRepository must be
     * bound elsewhere in the graph.
     */
    @Provides
    @Singleton
    fun provideContinueWatchingRepository(
        traktApiService: TraktApiService,
        tmdbApiService: TMDBApiService,
        accountRepository: TraktAccountRepository,
        syncMetadataRepository: SyncMetadataRepository,
        @ApplicationContext context: Context,
        gson: Gson,
    ): ContinueWatchingRepository = ContinueWatchingRepository(
        traktApiService, tmdbApiService, accountRepository, syncMetadataRepository, context, gson, Dispatchers.IO,
    )

    /**
     * TraktAccountRepository and PreferencesRepository need bindings of their own; a dependency
     * cycle back through them would fail at compile time.
     */
    @Provides
    @Singleton
    fun provideScreenConfigRepository(
        rowConfigDao: RowConfigDao,
        traktAccountRepository: TraktAccountRepository,
        preferencesRepository: PreferencesRepository,
        @ApplicationContext context: Context,
    ): ScreenConfigRepository = ScreenConfigRepository(rowConfigDao, traktAccountRepository, preferencesRepository, context)
}
