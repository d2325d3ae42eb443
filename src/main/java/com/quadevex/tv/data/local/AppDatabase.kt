/*
 * Declares the Room database: the entity list fixes its tables, and each abstract getter returns a
 * DAO that Room implements against them. MediaContent, MediaImages and MediaRatings from the model
 * package are tables as well. Because exportSchema is false, Room writes no schema file. Any
 * change to an entity's columns needs version raised past 36 plus a migration or a destructive
 * fallback when the database is built; otherwise Room rejects the stored schema on open.
 */
package com.quadevex.tv.data.local

import androidx.room.Database
import androidx.room.RoomDatabase
import com.quadevex.tv.data.local.dao.AllDebridAccountDao
import com.quadevex.tv.data.local.dao.CachedContentDao
import com.quadevex.tv.data.local.dao.ContinueWatchingDao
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
import com.quadevex.tv.data.local.entity.AllDebridAccount
import com.quadevex.tv.data.local.entity.CachedContent
import com.quadevex.tv.data.local.entity.ContinueWatchingEntity
import com.quadevex.tv.data.local.entity.EasyDebridAccount
import com.quadevex.tv.data.local.entity.EpisodeWatchStatus
import com.quadevex.tv.data.local.entity.InstalledScraperEntity
import com.quadevex.tv.data.local.entity.MediaEnrichmentEntity
import com.quadevex.tv.data.local.entity.PendingTraktAction
import com.quadevex.tv.data.local.entity.PlaybackProgress
import com.quadevex.tv.data.local.entity.PlayerSettings
import com.quadevex.tv.data.local.entity.PremiumizeAccount
import com.quadevex.tv.data.local.entity.RealDebridAccount
import com.quadevex.tv.data.local.entity.RowConfigEntity
import com.quadevex.tv.data.local.entity.ScraperConfigEntity
import com.quadevex.tv.data.local.entity.ScraperDisclaimerAcceptance
import com.quadevex.tv.data.local.entity.SyncCheckpoint
import com.quadevex.tv.data.local.entity.SyncMetadataEntity
import com.quadevex.tv.data.local.entity.TorBoxAccount
import com.quadevex.tv.data.local.entity.TraktAccount
import com.quadevex.tv.data.local.entity.TraktUserItem
import com.quadevex.tv.data.local.entity.UserAccountEntity
import com.quadevex.tv.data.local.entity.WatchStatusEntity
import com.quadevex.tv.data.model.MediaContent
import com.quadevex.tv.data.model.MediaImages
import com.quadevex.tv.data.model.MediaRatings

/**
 * The app's Room database (schema 36). AppDatabase_Impl is its generated implementation.
 */
@Database(
    entities = [
        CachedContent::class,
        TraktAccount::class,
        TraktUserItem::class,
        ContinueWatchingEntity::class,
        WatchStatusEntity::class,
        MediaContent::class,
        MediaImages::class,
        MediaRatings::class,
        WatchProgressEntity::class,
        RowConfigEntity::class,
        SyncMetadataEntity::class,
        MediaEnrichmentEntity::class,
        PremiumizeAccount::class,
        PlayerSettings::class,
        PlaybackProgress::class,
        RealDebridAccount::class,
        AllDebridAccount::class,
        TorBoxAccount::class,
        SyncCheckpoint::class,
        EpisodeWatchStatus::class,
        PendingTraktAction::class,
        InstalledScraperEntity::class,
        ScraperConfigEntity::class,
        ScraperDisclaimerAcceptance::class,
        UserAccountEntity::class,
        EasyDebridAccount::class,
    ],
    version = 36,
    exportSchema = false,
)
/**
 * Abstract because Room supplies the implementation class; each getter takes no arguments and
 * returns a DAO bound to this database instance, so DAOs are obtained from the one built database
 * rather than created directly.
 */
abstract class AppDatabase : RoomDatabase() {
    abstract fun cachedContentDao(): CachedContentDao
    abstract fun traktAccountDao(): TraktAccountDao
    abstract fun traktUserItemDao(): TraktUserItemDao
    abstract fun continueWatchingDao(): ContinueWatchingDao
    abstract fun watchStatusDao(): WatchStatusDao
    abstract fun mediaDao(): MediaDao
    abstract fun rowConfigDao(): RowConfigDao
    abstract fun syncMetadataDao(): SyncMetadataDao
    abstract fun premiumizeAccountDao(): PremiumizeAccountDao
    abstract fun playerSettingsDao(): PlayerSettingsDao
    abstract fun playbackProgressDao(): PlaybackProgressDao
    abstract fun realDebridAccountDao(): RealDebridAccountDao
    abstract fun allDebridAccountDao(): AllDebridAccountDao
    abstract fun torBoxAccountDao(): TorBoxAccountDao
    abstract fun syncCheckpointDao(): SyncCheckpointDao
    abstract fun episodeWatchStatusDao(): EpisodeWatchStatusDao
    abstract fun pendingTraktActionDao(): PendingTraktActionDao
    abstract fun installedScraperDao(): InstalledScraperDao
    abstract fun scraperConfigDao(): ScraperConfigDao
    abstract fun scraperDisclaimerDao(): ScraperDisclaimerDao
    abstract fun userAccountDao(): UserAccountDao
    abstract fun easyDebridAccountDao(): EasyDebridAccountDao
}
