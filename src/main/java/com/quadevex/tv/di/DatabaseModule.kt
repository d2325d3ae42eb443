/*
 * Wires Room into Hilt with one database instance per process and one unscoped provider per DAO,
 * which reads the DAO off that instance. The database is built from the application context, so it
 * keeps no activity alive. Every DAO provider depends on provideDatabase, so the first injection
 * of any DAO builds the database. Room opens the file, and runs any needed migrations, on first
 * use rather than at build.
 */
package com.quadevex.tv.di

import android.content.Context
import androidx.room.Room
import com.quadevex.tv.data.local.AppDatabase
import com.quadevex.tv.data.local.dao.AllDebridAccountDao
import com.quadevex.tv.data.local.dao.CachedContentDao
import com.quadevex.tv.data.local.dao.EasyDebridAccountDao
import com.quadevex.tv.data.local.dao.EpisodeWatchStatusDao
import com.quadevex.tv.data.local.dao.InstalledScraperDao
import com.quadevex.tv.data.local.dao.MediaDao
import com.quadevex.tv.data.local.dao.PendingTraktActionDao
import com.quadevex.tv.data.local.dao.PlaybackProgressDao
import com.quadevex.tv.data.local.dao.PlayerSettingsDao
import com.quadevex.tv.data.local.dao.PremiumizeAccountDao
import com.quadevex.tv.data.local.dao.RealDebridAccountDao
import com.quadevex.tv.data.local.dao.RowConfigDao
import com.quadevex.tv.data.local.dao.ScraperConfigDao
import com.quadevex.tv.data.local.dao.ScraperDisclaimerDao
import com.quadevex.tv.data.local.dao.SyncCheckpointDao
import com.quadevex.tv.data.local.dao.SyncMetadataDao
import com.quadevex.tv.data.local.dao.TorBoxAccountDao
import com.quadevex.tv.data.local.dao.TraktAccountDao
import com.quadevex.tv.data.local.dao.TraktUserItemDao
import com.quadevex.tv.data.local.dao.UserAccountDao
import com.quadevex.tv.data.local.dao.WatchStatusDao
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import unnamed.Migrations

/**
 * Provides the one AppDatabase and its DAOs. Each DAO is fetched from the database on every
 * injection; the database caches it.
 */
@Module
@InstallIn(SingletonComponent::class)
object DatabaseModule {
    /**
     * Room chains the migrations by the start and end versions each one declares, not by their
     * order in this list. A file whose version has no chain up to the current schema makes Room
     * throw on open. Only a downgrade falls back to destruction: a file written by a newer schema
     * is dropped and recreated empty. The name is the file under the app's databases directory, so
     * changing it starts an empty database and leaves the old file behind.
     */
    @Provides
    @Singleton
    fun provideDatabase(@ApplicationContext context: Context): AppDatabase =
        Room.databaseBuilder(context, AppDatabase::class.java, "quadevex_tv_database")
            .addMigrations(
                Migrations.MIGRATION_1,
                Migrations.MIGRATION_2,
                Migrations.MIGRATION_3,
                Migrations.MIGRATION_4,
                Migrations.MIGRATION_5,
                Migrations.MIGRATION_6,
                Migrations.MIGRATION_7,
                Migrations.MIGRATION_8,
                Migrations.MIGRATION_9,
                Migrations.MIGRATION_10,
                Migrations.MIGRATION_11,
                Migrations.MIGRATION_12,
                Migrations.MIGRATION_13,
                Migrations.MIGRATION_14,
                Migrations.MIGRATION_15,
                Migrations.MIGRATION_16,
                Migrations.MIGRATION_17,
                Migrations.MIGRATION_18,
                Migrations.MIGRATION_19,
                Migrations.MIGRATION_20,
                Migrations.MIGRATION_21,
                Migrations.MIGRATION_22,
                Migrations.MIGRATION_23,
                Migrations.MIGRATION_24,
                Migrations.MIGRATION_25,
            )
            .fallbackToDestructiveMigrationOnDowngrade()
            .build()

    /**
     * Each DAO provider has no scope, so Hilt calls it for every injection. A new DAO needs an
     * accessor on AppDatabase and a provider like these, or any class injecting it fails to
     * compile.
     */
    @Provides
    fun provideAllDebridAccountDao(database: AppDatabase): AllDebridAccountDao = database.allDebridAccountDao()

    @Provides
    fun provideCachedContentDao(database: AppDatabase): CachedContentDao = database.cachedContentDao()

    @Provides
    fun provideEasyDebridAccountDao(database: AppDatabase): EasyDebridAccountDao = database.easyDebridAccountDao()

    @Provides
    fun provideEpisodeWatchStatusDao(database: AppDatabase): EpisodeWatchStatusDao = database.episodeWatchStatusDao()

    @Provides
    fun provideInstalledScraperDao(database: AppDatabase): InstalledScraperDao = database.installedScraperDao()

    @Provides
    fun provideMediaDao(database: AppDatabase): MediaDao = database.mediaDao()

    @Provides
    fun providePendingTraktActionDao(database: AppDatabase): PendingTraktActionDao = database.pendingTraktActionDao()

    @Provides
    fun providePlaybackProgressDao(database: AppDatabase): PlaybackProgressDao = database.playbackProgressDao()

    @Provides
    fun providePlayerSettingsDao(database: AppDatabase): PlayerSettingsDao = database.playerSettingsDao()

    @Provides
    fun providePremiumizeAccountDao(database: AppDatabase): PremiumizeAccountDao = database.premiumizeAccountDao()

    @Provides
    fun provideRealDebridAccountDao(database: AppDatabase): RealDebridAccountDao = database.realDebridAccountDao()

    @Provides
    fun provideRowConfigDao(database: AppDatabase): RowConfigDao = database.rowConfigDao()

    @Provides
    fun provideScraperConfigDao(database: AppDatabase): ScraperConfigDao = database.scraperConfigDao()

    @Provides
    fun provideScraperDisclaimerDao(database: AppDatabase): ScraperDisclaimerDao = database.scraperDisclaimerDao()

    @Provides
    fun provideSyncCheckpointDao(database: AppDatabase): SyncCheckpointDao = database.syncCheckpointDao()

    @Provides
    fun provideSyncMetadataDao(database: AppDatabase): SyncMetadataDao = database.syncMetadataDao()

    @Provides
    fun provideTorBoxAccountDao(database: AppDatabase): TorBoxAccountDao = database.torBoxAccountDao()

    @Provides
    fun provideTraktAccountDao(database: AppDatabase): TraktAccountDao = database.traktAccountDao()

    @Provides
    fun provideTraktUserItemDao(database: AppDatabase): TraktUserItemDao = database.traktUserItemDao()

    @Provides
    fun provideUserAccountDao(database: AppDatabase): UserAccountDao = database.userAccountDao()

    @Provides
    fun provideWatchStatusDao(database: AppDatabase): WatchStatusDao = database.watchStatusDao()
}
