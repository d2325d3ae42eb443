/*
 * Defines the app's SQLite schema through Room. It creates twenty-six app tables with their
 * indexes and foreign keys, checks an existing file against that layout, tells observers which
 * tables changed, wipes all rows on request, and hands out one lazily built instance of each of
 * twenty-two DAOs. createOpenHelper attaches a RoomOpenHelper delegate whose hooks run in Room's
 * order: createAllTables for a new file, onPreMigrate and onPostMigrate around migrations,
 * onValidateSchema afterwards, and onOpen on every open. The same table list appears in
 * createAllTables, dropAllTables, onValidateSchema, createInvalidationTracker and clearAllTables,
 * and all five must change together. Each DAO accessor caches its instance in a volatile field and
 * uses the database object as its lock.
 */
package com.quadevex.tv.data.local;

import androidx.room.DatabaseConfiguration;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;

import com.quadevex.tv.data.local.dao.AllDebridAccountDao;
import com.quadevex.tv.data.local.dao.AllDebridAccountDao_Impl;
import com.quadevex.tv.data.local.dao.CachedContentDao;
import com.quadevex.tv.data.local.dao.CachedContentDao_Impl;
import com.quadevex.tv.data.local.dao.ContinueWatchingDao;
import com.quadevex.tv.data.local.dao.ContinueWatchingDao_Impl;
import com.quadevex.tv.data.local.dao.EasyDebridAccountDao;
import com.quadevex.tv.data.local.dao.EasyDebridAccountDao_Impl;
import com.quadevex.tv.data.local.dao.EpisodeWatchStatusDao;
import com.quadevex.tv.data.local.dao.EpisodeWatchStatusDao_Impl;
import com.quadevex.tv.data.local.dao.InstalledScraperDao;
import com.quadevex.tv.data.local.dao.InstalledScraperDao_Impl;
import com.quadevex.tv.data.local.dao.MediaDao;
import com.quadevex.tv.data.local.dao.MediaDao_Impl;
import com.quadevex.tv.data.local.dao.PendingTraktActionDao;
import com.quadevex.tv.data.local.dao.PendingTraktActionDao_Impl;
import com.quadevex.tv.data.local.dao.PlaybackProgressDao;
import com.quadevex.tv.data.local.dao.PlaybackProgressDao_Impl;
import com.quadevex.tv.data.local.dao.PlayerSettingsDao;
import com.quadevex.tv.data.local.dao.PlayerSettingsDao_Impl;
import com.quadevex.tv.data.local.dao.PremiumizeAccountDao;
import com.quadevex.tv.data.local.dao.PremiumizeAccountDao_Impl;
import com.quadevex.tv.data.local.dao.RealDebridAccountDao;
import com.quadevex.tv.data.local.dao.RealDebridAccountDao_Impl;
import com.quadevex.tv.data.local.dao.RowConfigDao;
import com.quadevex.tv.data.local.dao.RowConfigDao_Impl;
import com.quadevex.tv.data.local.dao.ScraperConfigDao;
import com.quadevex.tv.data.local.dao.ScraperConfigDao_Impl;
import com.quadevex.tv.data.local.dao.ScraperDisclaimerDao;
import com.quadevex.tv.data.local.dao.ScraperDisclaimerDao_Impl;
import com.quadevex.tv.data.local.dao.SyncCheckpointDao;
import com.quadevex.tv.data.local.dao.SyncCheckpointDao_Impl;
import com.quadevex.tv.data.local.dao.SyncMetadataDao;
import com.quadevex.tv.data.local.dao.SyncMetadataDao_Impl;
import com.quadevex.tv.data.local.dao.TorBoxAccountDao;
import com.quadevex.tv.data.local.dao.TorBoxAccountDao_Impl;
import com.quadevex.tv.data.local.dao.TraktAccountDao;
import com.quadevex.tv.data.local.dao.TraktAccountDao_Impl;
import com.quadevex.tv.data.local.dao.TraktUserItemDao;
import com.quadevex.tv.data.local.dao.TraktUserItemDao_Impl;
import com.quadevex.tv.data.local.dao.UserAccountDao;
import com.quadevex.tv.data.local.dao.UserAccountDao_Impl;
import com.quadevex.tv.data.local.dao.WatchStatusDao;
import com.quadevex.tv.data.local.dao.WatchStatusDao_Impl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.room.migration.AutoMigrationSpec;
import androidx.room.util.DBUtil;
import androidx.room.InvalidationTracker;
import androidx.room.migration.Migration;
import androidx.annotation.NonNull;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.room.util.TableInfo;

/**
 * Concrete database that AppDatabase's DAO getters resolve to. Every schema detail written here is
 * checked against the file on disk: column types, NOT NULL flags, primary-key positions, index
 * names and uniqueness, and foreign-key actions. If a CREATE statement is edited without the
 * matching edit in onValidateSchema, or the reverse, opening an existing database fails.
 */
public final class AppDatabase_Impl extends AppDatabase {
  /**
   * Each DAO field starts null and is set at most once by its accessor under the database lock.
   * volatile lets a thread that reads the field without the lock see a fully built instance rather
   * than a half-initialised one.
   */
  private volatile CachedContentDao _cachedContentDao;

  private volatile TraktAccountDao _traktAccountDao;

  private volatile TraktUserItemDao _traktUserItemDao;

  private volatile ContinueWatchingDao _continueWatchingDao;

  private volatile WatchStatusDao _watchStatusDao;

  private volatile MediaDao _mediaDao;

  private volatile RowConfigDao _rowConfigDao;

  private volatile SyncMetadataDao _syncMetadataDao;

  private volatile PremiumizeAccountDao _premiumizeAccountDao;

  private volatile PlayerSettingsDao _playerSettingsDao;

  private volatile PlaybackProgressDao _playbackProgressDao;

  private volatile RealDebridAccountDao _realDebridAccountDao;

  private volatile AllDebridAccountDao _allDebridAccountDao;

  private volatile TorBoxAccountDao _torBoxAccountDao;

  private volatile SyncCheckpointDao _syncCheckpointDao;

  private volatile EpisodeWatchStatusDao _episodeWatchStatusDao;

  private volatile PendingTraktActionDao _pendingTraktActionDao;

  private volatile InstalledScraperDao _installedScraperDao;

  private volatile ScraperConfigDao _scraperConfigDao;

  private volatile ScraperDisclaimerDao _scraperDisclaimerDao;

  private volatile UserAccountDao _userAccountDao;

  /**
   * Last of the cached DAO references. Adding a DAO needs a field here, a matching accessor below
   * and an entry in getRequiredTypeConverters, or the parent's converter checks and DAO lookups
   * will not cover it.
   */
  private volatile EasyDebridAccountDao _easyDebridAccountDao;

  /**
   * Builds the SupportSQLiteOpenHelper that backs every connection. The RoomOpenHelper wrapper is
   * where the creation, migration, validation and open hooks are attached before the platform
   * factory receives them.
   */
  @Override
  @NonNull
  public SupportSQLiteOpenHelper createOpenHelper(@NonNull DatabaseConfiguration config) {
    // The 36 given to the delegate is the schema version. When a file's stored version differs,
    // RoomOpenHelper runs the migrations supplied in config. If config allows destructive
    // fallback, it goes through dropAllTables followed by createAllTables instead.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(36) {
      // Runs on a new file. Each statement uses IF NOT EXISTS, so a table already present is
      // skipped rather than raising an error. An existing table with a different layout is left
      // untouched, and onValidateSchema is what reports the mismatch.
      @Override
      public void createAllTables(SupportSQLiteDatabase db) {
        // A text id is the only key, so nothing stops one tmdbId from appearing in several rows as
        // long as their ids differ. title, contentType, category, position and cachedAt are NOT
        // NULL, and an insert missing any of them is rejected. runtime is TEXT here but INTEGER in
        // media_content, so values are not interchangeable between the two tables.
        db.execSQL("CREATE TABLE IF NOT EXISTS `cached_content` (`id` TEXT NOT NULL, `tmdbId` INTEGER NOT NULL, `imdbId` TEXT, `title` TEXT NOT NULL, `overview` TEXT, `posterUrl` TEXT, `backdropUrl` TEXT, `logoUrl` TEXT, `year` TEXT, `rating` REAL, `ratingPercentage` INTEGER, `genres` TEXT, `contentType` TEXT NOT NULL, `category` TEXT NOT NULL, `runtime` TEXT, `cast` TEXT, `certification` TEXT, `imdbRating` TEXT, `rottenTomatoesRating` TEXT, `traktRating` REAL, `position` INTEGER NOT NULL, `cachedAt` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // A composite index on (category, position) lets a query that filters on one category and
        // orders by position read rows in index order without a separate sort step.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_cached_content_category_position` ON `cached_content` (`category`, `position`)");
        // Pairs category with cachedAt so that filtering one category by cache time, for example
        // selecting rows older than a cutoff, can use a range scan within that category.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_cached_content_category_cachedAt` ON `cached_content` (`category`, `cachedAt`)");
        // One row per providerId, since that text column is the primary key. accessToken,
        // expiresAt and createdAt are NOT NULL, while every stats and last-sync column may hold
        // NULL until filled.
        db.execSQL("CREATE TABLE IF NOT EXISTS `accounts` (`providerId` TEXT NOT NULL, `userSlug` TEXT, `userName` TEXT, `accessToken` TEXT NOT NULL, `refreshToken` TEXT, `tokenType` TEXT, `scope` TEXT, `expiresAt` INTEGER NOT NULL, `createdAt` INTEGER NOT NULL, `statsMoviesWatched` INTEGER, `statsShowsWatched` INTEGER, `statsMinutesWatched` INTEGER, `lastSyncAt` INTEGER, `lastHistorySync` INTEGER, `lastCollectionSync` INTEGER, `lastWatchlistSync` INTEGER, `lastActivitiesAt` INTEGER, PRIMARY KEY(`providerId`))");
        // Rows are keyed by a text id. traktId and tmdbId are both nullable, so an item can be
        // stored before either external id is known. listType, itemType and updatedAt must always
        // be present.
        db.execSQL("CREATE TABLE IF NOT EXISTS `trakt_user_items` (`id` TEXT NOT NULL, `listType` TEXT NOT NULL, `itemType` TEXT NOT NULL, `traktId` INTEGER, `tmdbId` INTEGER, `slug` TEXT, `title` TEXT, `year` TEXT, `updatedAt` INTEGER NOT NULL, `listedAt` INTEGER, `collectedAt` INTEGER, `watchedAt` INTEGER, PRIMARY KEY(`id`))");
        // Four of these five indexes lead with listType. SQLite can use a composite index only
        // from its leftmost column, so a lookup on tmdbId alone needs the separate single-column
        // index two lines below.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_trakt_user_items_listType_tmdbId` ON `trakt_user_items` (`listType`, `tmdbId`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_trakt_user_items_tmdbId` ON `trakt_user_items` (`tmdbId`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_trakt_user_items_listType_itemType` ON `trakt_user_items` (`listType`, `itemType`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_trakt_user_items_listType_listedAt` ON `trakt_user_items` (`listType`, `listedAt`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_trakt_user_items_listType_updatedAt` ON `trakt_user_items` (`listType`, `updatedAt`)");
        // cacheId is the text primary key, while id is a NOT NULL integer with no uniqueness, so
        // two rows may share the same id. Most descriptive columns mirror cached_content.
        // watchProgress is a nullable REAL.
        db.execSQL("CREATE TABLE IF NOT EXISTS `continue_watching` (`cacheId` TEXT NOT NULL, `id` INTEGER NOT NULL, `tmdbId` INTEGER NOT NULL, `imdbId` TEXT, `title` TEXT NOT NULL, `overview` TEXT, `posterUrl` TEXT, `backdropUrl` TEXT, `logoUrl` TEXT, `year` TEXT, `rating` REAL, `ratingPercentage` INTEGER, `genres` TEXT, `type` TEXT NOT NULL, `runtime` TEXT, `cast` TEXT, `certification` TEXT, `imdbRating` TEXT, `rottenTomatoesRating` TEXT, `traktRating` REAL, `watchProgress` REAL, `updatedAt` INTEGER NOT NULL, PRIMARY KEY(`cacheId`))");
        // The tmdbId index serves lookups by title. The updatedAt index below serves ordering by
        // recency without scanning the whole table.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_continue_watching_tmdbId` ON `continue_watching` (`tmdbId`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_continue_watching_updatedAt` ON `continue_watching` (`updatedAt`)");
        // key is the text primary key. type is NOT NULL while progress and lastWatched are
        // nullable. The four nextEpisode columns are all nullable, so a row can exist without any
        // next-episode information.
        db.execSQL("CREATE TABLE IF NOT EXISTS `watch_status` (`key` TEXT NOT NULL, `tmdbId` INTEGER NOT NULL, `type` TEXT NOT NULL, `progress` REAL, `updatedAt` INTEGER NOT NULL, `lastWatched` INTEGER, `nextEpisodeTitle` TEXT, `nextEpisodeSeason` INTEGER, `nextEpisodeNumber` INTEGER, `nextEpisodeTmdbId` INTEGER, PRIMARY KEY(`key`))");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_watch_status_tmdbId` ON `watch_status` (`tmdbId`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_watch_status_type` ON `watch_status` (`type`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_watch_status_updatedAt` ON `watch_status` (`updatedAt`)");
        // The (tmdbId, type) pair speeds lookups that give both values. Because tmdbId leads, the
        // same index also serves tmdbId-only filters; the single-column index above is still
        // required by validation.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_watch_status_tmdbId_type` ON `watch_status` (`tmdbId`, `type`)");
        // AUTOINCREMENT makes SQLite keep the highest id ever issued in its sqlite_sequence table,
        // so ids of deleted rows are not handed out again. The surrogate id is the primary key,
        // but tmdbId is what the child tables below point at.
        db.execSQL("CREATE TABLE IF NOT EXISTS `media_content` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `tmdbId` INTEGER NOT NULL, `imdbId` TEXT, `title` TEXT NOT NULL, `overview` TEXT, `year` TEXT, `runtime` INTEGER, `certification` TEXT, `contentType` TEXT NOT NULL, `category` TEXT NOT NULL, `position` INTEGER NOT NULL, `genres` TEXT, `cast` TEXT, `cachedAt` INTEGER NOT NULL)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_media_content_category_position` ON `media_content` (`category`, `position`)");
        // The unique index on tmdbId does two jobs. It rejects a second row with the same tmdbId,
        // and SQLite requires the parent column of a foreign key to be unique or a primary key.
        // Dropping it would make writes to media_images and media_ratings fail with a foreign-key
        // mismatch.
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_media_content_tmdbId` ON `media_content` (`tmdbId`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_media_content_cachedAt` ON `media_content` (`cachedAt`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_media_content_contentType_category` ON `media_content` (`contentType`, `category`)");
        // Each image row must name a tmdbId that exists in media_content. ON DELETE CASCADE
        // removes a title's image rows when the title row is deleted. Both rules take effect only
        // on connections where foreign keys are on, which onOpen sets.
        db.execSQL("CREATE TABLE IF NOT EXISTS `media_images` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `tmdbId` INTEGER NOT NULL, `posterUrl` TEXT, `backdropUrl` TEXT, `logoUrl` TEXT, FOREIGN KEY(`tmdbId`) REFERENCES `media_content`(`tmdbId`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Indexing the child side of the foreign key lets SQLite find dependent rows during a
        // cascade delete without scanning the whole table.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_media_images_tmdbId` ON `media_images` (`tmdbId`)");
        // Same parent link and cascade as media_images. Here rottenTomatoesRating is INTEGER and
        // imdbRating is REAL, unlike the TEXT columns of the same names in cached_content and
        // continue_watching.
        db.execSQL("CREATE TABLE IF NOT EXISTS `media_ratings` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `tmdbId` INTEGER NOT NULL, `tmdbRating` REAL, `imdbRating` REAL, `traktRating` REAL, `rottenTomatoesRating` INTEGER, `updatedAt` INTEGER NOT NULL, FOREIGN KEY(`tmdbId`) REFERENCES `media_content`(`tmdbId`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_media_ratings_tmdbId` ON `media_ratings` (`tmdbId`)");
        // tmdbId is the primary key, so there is at most one progress row per title. progress and
        // lastWatchedAt are NOT NULL, while episodeId, seasonNumber and episodeNumber are
        // nullable.
        db.execSQL("CREATE TABLE IF NOT EXISTS `watch_progress` (`tmdbId` INTEGER NOT NULL, `progress` REAL NOT NULL, `lastWatchedAt` INTEGER NOT NULL, `episodeId` INTEGER, `seasonNumber` INTEGER, `episodeNumber` INTEGER, PRIMARY KEY(`tmdbId`))");
        // A unique index on the primary-key column. onValidateSchema expects it under exactly this
        // name, so it has to be created even though the key already enforces uniqueness.
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_watch_progress_tmdbId` ON `watch_progress` (`tmdbId`)");
        // Rows describe screen rows by a text id. screenType, presentation, position, enabled,
        // requiresAuth, pageSize and isSystemRow are NOT NULL. The flag-like columns are INTEGER
        // because SQLite has no boolean type.
        db.execSQL("CREATE TABLE IF NOT EXISTS `row_config` (`id` TEXT NOT NULL, `screenType` TEXT NOT NULL, `title` TEXT NOT NULL, `rowType` TEXT NOT NULL, `contentType` TEXT, `presentation` TEXT NOT NULL, `dataSourceUrl` TEXT, `defaultPosition` INTEGER NOT NULL, `position` INTEGER NOT NULL, `enabled` INTEGER NOT NULL, `requiresAuth` INTEGER NOT NULL, `pageSize` INTEGER NOT NULL, `isSystemRow` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Leading with screenType lets a query for one screen's rows read them already sorted by
        // position.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_row_config_screenType_position` ON `row_config` (`screenType`, `position`)");
        // A key-value store keyed by text. lastSyncedAt is a NOT NULL integer, and
        // traktActivityTimestamp is nullable text, so it keeps whatever string form the caller
        // stores.
        db.execSQL("CREATE TABLE IF NOT EXISTS `sync_metadata` (`key` TEXT NOT NULL, `lastSyncedAt` INTEGER NOT NULL, `traktActivityTimestamp` TEXT, PRIMARY KEY(`key`))");
        // Keyed by tmdbId, with no foreign key to media_content. Enrichment rows can exist for
        // titles that have no media_content row and are not removed when such a row is deleted.
        db.execSQL("CREATE TABLE IF NOT EXISTS `media_enrichment` (`tmdbId` INTEGER NOT NULL, `posterUrl` TEXT, `backdropUrl` TEXT, `logoUrl` TEXT, `genres` TEXT, `cast` TEXT, `runtime` TEXT, `certification` TEXT, `lastUpdated` INTEGER NOT NULL, PRIMARY KEY(`tmdbId`))");
        // Unlike the other provider account tables, both apiKey and accessToken are nullable here.
        // Only providerId, lastVerifiedAt and createdAt must be set.
        db.execSQL("CREATE TABLE IF NOT EXISTS `premiumize_accounts` (`providerId` TEXT NOT NULL, `apiKey` TEXT, `accessToken` TEXT, `customerId` TEXT, `username` TEXT, `email` TEXT, `accountStatus` TEXT, `expiresAt` INTEGER, `pointsUsed` REAL, `pointsAvailable` REAL, `spaceLimitBytes` INTEGER, `spaceUsedBytes` INTEGER, `fairUsageLimitBytes` INTEGER, `fairUsageUsedBytes` INTEGER, `lastVerifiedAt` INTEGER NOT NULL, `createdAt` INTEGER NOT NULL, PRIMARY KEY(`providerId`))");
        // Keyed by an integer id. All columns except defaultSubtitleLanguage and
        // defaultAudioLanguage are NOT NULL, so writing a row requires a value for every buffer,
        // delay, decoder and subtitle setting.
        db.execSQL("CREATE TABLE IF NOT EXISTS `player_settings` (`id` INTEGER NOT NULL, `skipDurationSeconds` INTEGER NOT NULL, `defaultSubtitleLanguage` TEXT, `defaultAudioLanguage` TEXT, `subtitleDelayMs` INTEGER NOT NULL, `audioDelayMs` INTEGER NOT NULL, `autoplayNextEpisode` INTEGER NOT NULL, `rememberPosition` INTEGER NOT NULL, `autoplayCountdownSeconds` INTEGER NOT NULL, `decoderMode` TEXT NOT NULL, `tunnelingEnabled` INTEGER NOT NULL, `autoFramerateEnabled` INTEGER NOT NULL, `minBufferMs` INTEGER NOT NULL, `maxBufferMs` INTEGER NOT NULL, `bufferForPlaybackMs` INTEGER NOT NULL, `bufferForPlaybackAfterRebufferMs` INTEGER NOT NULL, `subtitleSize` TEXT NOT NULL, `subtitleColor` TEXT NOT NULL, `subtitlePosition` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // Text id key. positionMs, durationMs, percent, lastWatchedAt and syncedToTrakt are NOT
        // NULL. season and episode are nullable, so a row may carry no season or episode number.
        db.execSQL("CREATE TABLE IF NOT EXISTS `playback_progress` (`id` TEXT NOT NULL, `tmdbId` INTEGER NOT NULL, `type` TEXT NOT NULL, `title` TEXT NOT NULL, `posterUrl` TEXT, `showTitle` TEXT, `season` INTEGER, `episode` INTEGER, `positionMs` INTEGER NOT NULL, `durationMs` INTEGER NOT NULL, `percent` REAL NOT NULL, `lastWatchedAt` INTEGER NOT NULL, `syncedToTrakt` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_playback_progress_tmdbId_type` ON `playback_progress` (`tmdbId`, `type`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_playback_progress_lastWatchedAt` ON `playback_progress` (`lastWatchedAt`)");
        // Indexing syncedToTrakt lets a query that selects rows by that flag read only the
        // matching rows instead of scanning the whole table.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_playback_progress_syncedToTrakt` ON `playback_progress` (`syncedToTrakt`)");
        // accessToken, clientId, clientSecret, lastVerifiedAt, createdAt and isAuthValid are NOT
        // NULL. tokenExpiresAt and expiresAt are separate nullable columns, so token expiry and
        // account expiry are stored independently.
        db.execSQL("CREATE TABLE IF NOT EXISTS `realdebrid_accounts` (`providerId` TEXT NOT NULL, `accessToken` TEXT NOT NULL, `refreshToken` TEXT, `clientId` TEXT NOT NULL, `clientSecret` TEXT NOT NULL, `tokenExpiresAt` INTEGER, `userId` INTEGER, `username` TEXT, `email` TEXT, `accountType` TEXT, `premiumDaysRemaining` INTEGER, `expiresAt` INTEGER, `points` INTEGER, `lastVerifiedAt` INTEGER NOT NULL, `createdAt` INTEGER NOT NULL, `isAuthValid` INTEGER NOT NULL, PRIMARY KEY(`providerId`))");
        // apiKey and isPremium are NOT NULL. isSubscribed and isTrial are nullable integers, so
        // they can be left unknown instead of being forced to 0.
        db.execSQL("CREATE TABLE IF NOT EXISTS `alldebrid_accounts` (`providerId` TEXT NOT NULL, `apiKey` TEXT NOT NULL, `username` TEXT, `email` TEXT, `isPremium` INTEGER NOT NULL, `isSubscribed` INTEGER, `isTrial` INTEGER, `premiumUntil` INTEGER, `fidelityPoints` INTEGER, `lastVerifiedAt` INTEGER NOT NULL, `createdAt` INTEGER NOT NULL, PRIMARY KEY(`providerId`))");
        // expiresAt is TEXT in this table while the other provider tables store their expiry
        // columns as INTEGER. An entity change that alters this type fails validation.
        db.execSQL("CREATE TABLE IF NOT EXISTS `torbox_accounts` (`providerId` TEXT NOT NULL, `apiKey` TEXT NOT NULL, `email` TEXT, `plan` INTEGER NOT NULL, `planName` TEXT, `expiresAt` TEXT, `isSubscribed` INTEGER NOT NULL, `totalDownloaded` INTEGER, `userId` INTEGER, `lastVerifiedAt` INTEGER NOT NULL, `createdAt` INTEGER NOT NULL, PRIMARY KEY(`providerId`))");
        // One checkpoint row per syncType. currentPage, isInProgress, itemsSynced, startedAt and
        // lastUpdatedAt are NOT NULL; only totalItems is nullable.
        db.execSQL("CREATE TABLE IF NOT EXISTS `sync_checkpoints` (`syncType` TEXT NOT NULL, `currentPage` INTEGER NOT NULL, `isInProgress` INTEGER NOT NULL, `itemsSynced` INTEGER NOT NULL, `totalItems` INTEGER, `startedAt` INTEGER NOT NULL, `lastUpdatedAt` INTEGER NOT NULL, PRIMARY KEY(`syncType`))");
        // The composite primary key (showTmdbId, season, episode) allows one row per episode.
        // Writing the same triple again conflicts with the existing row instead of adding a second
        // one.
        db.execSQL("CREATE TABLE IF NOT EXISTS `episode_watch_status` (`showTmdbId` INTEGER NOT NULL, `season` INTEGER NOT NULL, `episode` INTEGER NOT NULL, `traktId` INTEGER, `episodeTmdbId` INTEGER, `watched` INTEGER NOT NULL, `plays` INTEGER NOT NULL, `watchedAt` INTEGER, `title` TEXT, `runtime` INTEGER, `updatedAt` INTEGER NOT NULL, PRIMARY KEY(`showTmdbId`, `season`, `episode`))");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_episode_watch_status_showTmdbId` ON `episode_watch_status` (`showTmdbId`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_episode_watch_status_traktId` ON `episode_watch_status` (`traktId`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_episode_watch_status_watchedAt` ON `episode_watch_status` (`watchedAt`)");
        // (showTmdbId, watched) lets a query for one show's rows with a given watched value, such
        // as counting watched episodes, read only the matching index entries.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_episode_watch_status_showTmdbId_watched` ON `episode_watch_status` (`showTmdbId`, `watched`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_episode_watch_status_updatedAt` ON `episode_watch_status` (`updatedAt`)");
        // id is AUTOINCREMENT, so rows are numbered in insertion order and numbers are not reused
        // after deletion. retryCount is NOT NULL; lastError and lastAttemptAt stay NULL until
        // something records an attempt.
        db.execSQL("CREATE TABLE IF NOT EXISTS `pending_trakt_actions` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `actionType` TEXT NOT NULL, `tmdbId` INTEGER NOT NULL, `contentType` TEXT NOT NULL, `season` INTEGER, `episode` INTEGER, `rating` INTEGER, `retryCount` INTEGER NOT NULL, `lastError` TEXT, `createdAt` INTEGER NOT NULL, `lastAttemptAt` INTEGER)");
        // The createdAt index lets the table be read oldest-first without a sort. The actionType
        // index below supports filtering by kind.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_pending_trakt_actions_createdAt` ON `pending_trakt_actions` (`createdAt`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_pending_trakt_actions_actionType` ON `pending_trakt_actions` (`actionType`)");
        // scraperId is the text primary key. The manifest-derived columns such as baseUrl, both
        // endpoints, responseFormatJson and debridSupportJson are NOT NULL, while
        // configFieldsJson, lastUsedAt and manifestUrl may be NULL.
        db.execSQL("CREATE TABLE IF NOT EXISTS `installed_scrapers` (`scraperId` TEXT NOT NULL, `name` TEXT NOT NULL, `description` TEXT NOT NULL, `version` TEXT NOT NULL, `author` TEXT, `website` TEXT, `iconUrl` TEXT, `baseUrl` TEXT NOT NULL, `endpointMovie` TEXT NOT NULL, `endpointEpisode` TEXT NOT NULL, `responseFormatJson` TEXT NOT NULL, `debridSupportJson` TEXT NOT NULL, `configFieldsJson` TEXT, `priority` INTEGER NOT NULL, `enabled` INTEGER NOT NULL, `requiresDebrid` INTEGER NOT NULL, `hasDisclaimer` INTEGER NOT NULL, `installedAt` INTEGER NOT NULL, `lastUsedAt` INTEGER, `manifestVersion` INTEGER NOT NULL, `isCustom` INTEGER NOT NULL, `manifestUrl` TEXT, PRIMARY KEY(`scraperId`))");
        // (enabled, priority) lets a query for enabled rows return them ordered by priority from
        // the index. onValidateSchema also requires the plain enabled index that follows.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_installed_scrapers_enabled_priority` ON `installed_scrapers` (`enabled`, `priority`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_installed_scrapers_enabled` ON `installed_scrapers` (`enabled`)");
        // The composite key (scraperId, fieldId) holds one value per field per scraper. The
        // foreign key makes each row depend on an installed_scrapers row, and deleting that
        // scraper cascades to its config rows.
        db.execSQL("CREATE TABLE IF NOT EXISTS `scraper_configs` (`scraperId` TEXT NOT NULL, `fieldId` TEXT NOT NULL, `value` TEXT NOT NULL, `updatedAt` INTEGER NOT NULL, PRIMARY KEY(`scraperId`, `fieldId`), FOREIGN KEY(`scraperId`) REFERENCES `installed_scrapers`(`scraperId`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_scraper_configs_scraperId` ON `scraper_configs` (`scraperId`)");
        // At most one acceptance per scraper, keyed by scraperId. disclaimerHash and
        // disclaimerVersion are NOT NULL. The cascade deletes the acceptance when its scraper row
        // is deleted.
        db.execSQL("CREATE TABLE IF NOT EXISTS `scraper_disclaimer_acceptances` (`scraperId` TEXT NOT NULL, `acceptedAt` INTEGER NOT NULL, `disclaimerHash` TEXT NOT NULL, `disclaimerVersion` INTEGER NOT NULL, PRIMARY KEY(`scraperId`), FOREIGN KEY(`scraperId`) REFERENCES `installed_scrapers`(`scraperId`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_scraper_disclaimer_acceptances_scraperId` ON `scraper_disclaimer_acceptances` (`scraperId`)");
        // Keyed by googleId. email, createdAt, lastLoginAt and subscriptionTier are NOT NULL; the
        // subscription expiry and the two trial timestamps are nullable.
        db.execSQL("CREATE TABLE IF NOT EXISTS `user_account` (`googleId` TEXT NOT NULL, `email` TEXT NOT NULL, `displayName` TEXT, `photoUrl` TEXT, `createdAt` INTEGER NOT NULL, `lastLoginAt` INTEGER NOT NULL, `subscriptionTier` TEXT NOT NULL, `subscriptionExpiresAt` INTEGER, `trialStartedAt` INTEGER, `trialExpiresAt` INTEGER, PRIMARY KEY(`googleId`))");
        // The smallest provider account table. apiKey is required, while userId here is TEXT
        // rather than INTEGER as in realdebrid_accounts and torbox_accounts.
        db.execSQL("CREATE TABLE IF NOT EXISTS `easydebrid_accounts` (`providerId` TEXT NOT NULL, `apiKey` TEXT NOT NULL, `userId` TEXT, `paidUntil` INTEGER, `lastVerifiedAt` INTEGER NOT NULL, `createdAt` INTEGER NOT NULL, PRIMARY KEY(`providerId`))");
        // room_master_table is Room's bookkeeping table. It is left out of dropAllTables,
        // clearAllTables and the tracker list, so it survives both wiping paths.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on the fixed id keeps a single row. The string literal must stay
        // identical to the first string passed after the delegate at the end of this call, or the
        // identity check on later opens fails.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'fc07605dcd16ce226fd62e02527c2a25')");
      }

      // Used on the destructive path: every app table is dropped so that createAllTables can
      // rebuild them empty. All stored rows, including accounts and settings, are lost.
      @Override
      public void dropAllTables(SupportSQLiteDatabase db) {
        // Drop order is the same as creation order. Each statement uses IF EXISTS, so a file
        // missing some tables does not abort the drop.
        db.execSQL("DROP TABLE IF EXISTS `cached_content`");
        db.execSQL("DROP TABLE IF EXISTS `accounts`");
        db.execSQL("DROP TABLE IF EXISTS `trakt_user_items`");
        db.execSQL("DROP TABLE IF EXISTS `continue_watching`");
        db.execSQL("DROP TABLE IF EXISTS `watch_status`");
        db.execSQL("DROP TABLE IF EXISTS `media_content`");
        db.execSQL("DROP TABLE IF EXISTS `media_images`");
        db.execSQL("DROP TABLE IF EXISTS `media_ratings`");
        db.execSQL("DROP TABLE IF EXISTS `watch_progress`");
        db.execSQL("DROP TABLE IF EXISTS `row_config`");
        db.execSQL("DROP TABLE IF EXISTS `sync_metadata`");
        db.execSQL("DROP TABLE IF EXISTS `media_enrichment`");
        db.execSQL("DROP TABLE IF EXISTS `premiumize_accounts`");
        db.execSQL("DROP TABLE IF EXISTS `player_settings`");
        db.execSQL("DROP TABLE IF EXISTS `playback_progress`");
        db.execSQL("DROP TABLE IF EXISTS `realdebrid_accounts`");
        db.execSQL("DROP TABLE IF EXISTS `alldebrid_accounts`");
        db.execSQL("DROP TABLE IF EXISTS `torbox_accounts`");
        db.execSQL("DROP TABLE IF EXISTS `sync_checkpoints`");
        db.execSQL("DROP TABLE IF EXISTS `episode_watch_status`");
        db.execSQL("DROP TABLE IF EXISTS `pending_trakt_actions`");
        db.execSQL("DROP TABLE IF EXISTS `installed_scrapers`");
        db.execSQL("DROP TABLE IF EXISTS `scraper_configs`");
        db.execSQL("DROP TABLE IF EXISTS `scraper_disclaimer_acceptances`");
        db.execSQL("DROP TABLE IF EXISTS `user_account`");
        db.execSQL("DROP TABLE IF EXISTS `easydebrid_accounts`");
        // mCallbacks is null when no callback was registered, hence the check. Each callback's
        // onDestructiveMigration runs only after all tables are gone.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      // Runs once after createAllTables on a new file. Registered callbacks receive the database
      // with every table already in place, so they can write rows into them.
      @Override
      public void onCreate(SupportSQLiteDatabase db) {
        // Reads mCallbacks into a local once; a null list means no callbacks, and the loop is
        // skipped.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      // Runs on every open, after any creation or migration.
      @Override
      public void onOpen(SupportSQLiteDatabase db) {
        // Keeps the opened database on the instance before any other step, so tracker setup and
        // callbacks that go through this instance see an open database.
        mDatabase = db;
        db.execSQL("PRAGMA foreign_keys = ON");
        // Sets up the invalidation tracker's state on this connection, using the table names given
        // in createInvalidationTracker.
        internalInitInvalidationTracker(db);
        // Callbacks come last, so their onOpen sees foreign keys enabled and the tracker ready.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      // Runs before any migration step.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase db) {
        // Removes Room's full-text sync triggers so that migration statements can alter tables
        // freely. None of the tables created here are FTS tables.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase db) {
      }

      // RoomOpenHelper calls this after migrations to confirm the file matches the entities.
      // Tables are checked one at a time in creation order, and the first mismatch returns invalid
      // with an Expected/Found message. Room then stops opening the database with that message, so
      // a migration that leaves any detail different cannot slip through.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        // The number given to each HashMap is only an initial capacity, set to that table's column
        // count (22 here). It does not limit or check how many columns there are.
        final HashMap<String, TableInfo.Column> _columnsCachedContent = new HashMap<String, TableInfo.Column>(22);
        // The TableInfo.Column arguments are name, declared type, notNull, primary-key position (0
        // means not part of the key), default value, and where the description came from. A NOT
        // NULL flag or key position that differs from the CREATE statement makes the comparison
        // fail.
        _columnsCachedContent.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCachedContent.put("tmdbId", new TableInfo.Column("tmdbId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCachedContent.put("imdbId", new TableInfo.Column("imdbId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCachedContent.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCachedContent.put("overview", new TableInfo.Column("overview", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCachedContent.put("posterUrl", new TableInfo.Column("posterUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCachedContent.put("backdropUrl", new TableInfo.Column("backdropUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCachedContent.put("logoUrl", new TableInfo.Column("logoUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCachedContent.put("year", new TableInfo.Column("year", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCachedContent.put("rating", new TableInfo.Column("rating", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCachedContent.put("ratingPercentage", new TableInfo.Column("ratingPercentage", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCachedContent.put("genres", new TableInfo.Column("genres", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCachedContent.put("contentType", new TableInfo.Column("contentType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCachedContent.put("category", new TableInfo.Column("category", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCachedContent.put("runtime", new TableInfo.Column("runtime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCachedContent.put("cast", new TableInfo.Column("cast", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCachedContent.put("certification", new TableInfo.Column("certification", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCachedContent.put("imdbRating", new TableInfo.Column("imdbRating", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCachedContent.put("rottenTomatoesRating", new TableInfo.Column("rottenTomatoesRating", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCachedContent.put("traktRating", new TableInfo.Column("traktRating", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCachedContent.put("position", new TableInfo.Column("position", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCachedContent.put("cachedAt", new TableInfo.Column("cachedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // An empty foreign-key set is still compared. A cached_content table on disk that carries
        // any foreign key would be reported as a mismatch.
        final HashSet<TableInfo.ForeignKey> _foreignKeysCachedContent = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCachedContent = new HashSet<TableInfo.Index>(2);
        // The TableInfo.Index arguments are index name, unique flag, column list and sort orders.
        // Name, uniqueness and column order must all match the CREATE INDEX statements.
        _indicesCachedContent.add(new TableInfo.Index("index_cached_content_category_position", false, Arrays.asList("category", "position"), Arrays.<String>asList("ASC", "ASC")));
        _indicesCachedContent.add(new TableInfo.Index("index_cached_content_category_cachedAt", false, Arrays.asList("category", "cachedAt"), Arrays.<String>asList("ASC", "ASC")));
        final TableInfo _infoCachedContent = new TableInfo("cached_content", _columnsCachedContent, _foreignKeysCachedContent, _indicesCachedContent);
        // Reads what the file actually holds. For a missing table the result has no columns, so
        // the comparison below fails and reports it.
        final TableInfo _existingCachedContent = TableInfo.read(db, "cached_content");
        // equals checks columns, foreign keys and indexes together, so a change to any one of them
        // trips this check.
        if (!_infoCachedContent.equals(_existingCachedContent)) {
          // The message names the table, the entity class, and both the expected and the found
          // descriptions, so the failing detail can be read from the error text alone.
          return new RoomOpenHelper.ValidationResult(false, "cached_content(com.quadevex.tv.data.local.entity.CachedContent).\n"
                  + " Expected:\n" + _infoCachedContent + "\n"
                  + " Found:\n" + _existingCachedContent);
        }
        // Seventeen columns. providerId carries key position 1, and only accessToken, expiresAt
        // and createdAt besides it are marked not null, matching the CREATE statement.
        final HashMap<String, TableInfo.Column> _columnsAccounts = new HashMap<String, TableInfo.Column>(17);
        _columnsAccounts.put("providerId", new TableInfo.Column("providerId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccounts.put("userSlug", new TableInfo.Column("userSlug", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccounts.put("userName", new TableInfo.Column("userName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccounts.put("accessToken", new TableInfo.Column("accessToken", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccounts.put("refreshToken", new TableInfo.Column("refreshToken", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccounts.put("tokenType", new TableInfo.Column("tokenType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccounts.put("scope", new TableInfo.Column("scope", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccounts.put("expiresAt", new TableInfo.Column("expiresAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccounts.put("createdAt", new TableInfo.Column("createdAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccounts.put("statsMoviesWatched", new TableInfo.Column("statsMoviesWatched", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccounts.put("statsShowsWatched", new TableInfo.Column("statsShowsWatched", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccounts.put("statsMinutesWatched", new TableInfo.Column("statsMinutesWatched", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccounts.put("lastSyncAt", new TableInfo.Column("lastSyncAt", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccounts.put("lastHistorySync", new TableInfo.Column("lastHistorySync", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccounts.put("lastCollectionSync", new TableInfo.Column("lastCollectionSync", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccounts.put("lastWatchlistSync", new TableInfo.Column("lastWatchlistSync", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccounts.put("lastActivitiesAt", new TableInfo.Column("lastActivitiesAt", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Neither foreign keys nor indexes are expected for accounts, so an index added by hand on
        // disk would fail validation.
        final HashSet<TableInfo.ForeignKey> _foreignKeysAccounts = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAccounts = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAccounts = new TableInfo("accounts", _columnsAccounts, _foreignKeysAccounts, _indicesAccounts);
        final TableInfo _existingAccounts = TableInfo.read(db, "accounts");
        if (!_infoAccounts.equals(_existingAccounts)) {
          return new RoomOpenHelper.ValidationResult(false, "accounts(com.quadevex.tv.data.local.entity.TraktAccount).\n"
                  + " Expected:\n" + _infoAccounts + "\n"
                  + " Found:\n" + _existingAccounts);
        }
        // Twelve columns. Only id, listType, itemType and updatedAt are not null; traktId and
        // tmdbId stay nullable here as in the CREATE statement.
        final HashMap<String, TableInfo.Column> _columnsTraktUserItems = new HashMap<String, TableInfo.Column>(12);
        _columnsTraktUserItems.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTraktUserItems.put("listType", new TableInfo.Column("listType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTraktUserItems.put("itemType", new TableInfo.Column("itemType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTraktUserItems.put("traktId", new TableInfo.Column("traktId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTraktUserItems.put("tmdbId", new TableInfo.Column("tmdbId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTraktUserItems.put("slug", new TableInfo.Column("slug", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTraktUserItems.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTraktUserItems.put("year", new TableInfo.Column("year", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTraktUserItems.put("updatedAt", new TableInfo.Column("updatedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTraktUserItems.put("listedAt", new TableInfo.Column("listedAt", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTraktUserItems.put("collectedAt", new TableInfo.Column("collectedAt", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTraktUserItems.put("watchedAt", new TableInfo.Column("watchedAt", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTraktUserItems = new HashSet<TableInfo.ForeignKey>(0);
        // All five indexes are non-unique. Their names are matched exactly, so renaming an index
        // in one place without the other fails validation.
        final HashSet<TableInfo.Index> _indicesTraktUserItems = new HashSet<TableInfo.Index>(5);
        _indicesTraktUserItems.add(new TableInfo.Index("index_trakt_user_items_listType_tmdbId", false, Arrays.asList("listType", "tmdbId"), Arrays.<String>asList("ASC", "ASC")));
        _indicesTraktUserItems.add(new TableInfo.Index("index_trakt_user_items_tmdbId", false, Arrays.asList("tmdbId"), Arrays.<String>asList("ASC")));
        _indicesTraktUserItems.add(new TableInfo.Index("index_trakt_user_items_listType_itemType", false, Arrays.asList("listType", "itemType"), Arrays.<String>asList("ASC", "ASC")));
        _indicesTraktUserItems.add(new TableInfo.Index("index_trakt_user_items_listType_listedAt", false, Arrays.asList("listType", "listedAt"), Arrays.<String>asList("ASC", "ASC")));
        _indicesTraktUserItems.add(new TableInfo.Index("index_trakt_user_items_listType_updatedAt", false, Arrays.asList("listType", "updatedAt"), Arrays.<String>asList("ASC", "ASC")));
        final TableInfo _infoTraktUserItems = new TableInfo("trakt_user_items", _columnsTraktUserItems, _foreignKeysTraktUserItems, _indicesTraktUserItems);
        final TableInfo _existingTraktUserItems = TableInfo.read(db, "trakt_user_items");
        if (!_infoTraktUserItems.equals(_existingTraktUserItems)) {
          return new RoomOpenHelper.ValidationResult(false, "trakt_user_items(com.quadevex.tv.data.local.entity.TraktUserItem).\n"
                  + " Expected:\n" + _infoTraktUserItems + "\n"
                  + " Found:\n" + _existingTraktUserItems);
        }
        // Twenty-two columns. cacheId is key position 1 while id is a not-null column outside the
        // key, which lets rows share an id.
        final HashMap<String, TableInfo.Column> _columnsContinueWatching = new HashMap<String, TableInfo.Column>(22);
        _columnsContinueWatching.put("cacheId", new TableInfo.Column("cacheId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContinueWatching.put("id", new TableInfo.Column("id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContinueWatching.put("tmdbId", new TableInfo.Column("tmdbId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContinueWatching.put("imdbId", new TableInfo.Column("imdbId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContinueWatching.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContinueWatching.put("overview", new TableInfo.Column("overview", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContinueWatching.put("posterUrl", new TableInfo.Column("posterUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContinueWatching.put("backdropUrl", new TableInfo.Column("backdropUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContinueWatching.put("logoUrl", new TableInfo.Column("logoUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContinueWatching.put("year", new TableInfo.Column("year", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContinueWatching.put("rating", new TableInfo.Column("rating", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContinueWatching.put("ratingPercentage", new TableInfo.Column("ratingPercentage", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContinueWatching.put("genres", new TableInfo.Column("genres", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContinueWatching.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContinueWatching.put("runtime", new TableInfo.Column("runtime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContinueWatching.put("cast", new TableInfo.Column("cast", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContinueWatching.put("certification", new TableInfo.Column("certification", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContinueWatching.put("imdbRating", new TableInfo.Column("imdbRating", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContinueWatching.put("rottenTomatoesRating", new TableInfo.Column("rottenTomatoesRating", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContinueWatching.put("traktRating", new TableInfo.Column("traktRating", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContinueWatching.put("watchProgress", new TableInfo.Column("watchProgress", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContinueWatching.put("updatedAt", new TableInfo.Column("updatedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysContinueWatching = new HashSet<TableInfo.ForeignKey>(0);
        // Two single-column ascending indexes: one on tmdbId and one on updatedAt.
        final HashSet<TableInfo.Index> _indicesContinueWatching = new HashSet<TableInfo.Index>(2);
        _indicesContinueWatching.add(new TableInfo.Index("index_continue_watching_tmdbId", false, Arrays.asList("tmdbId"), Arrays.<String>asList("ASC")));
        _indicesContinueWatching.add(new TableInfo.Index("index_continue_watching_updatedAt", false, Arrays.asList("updatedAt"), Arrays.<String>asList("ASC")));
        final TableInfo _infoContinueWatching = new TableInfo("continue_watching", _columnsContinueWatching, _foreignKeysContinueWatching, _indicesContinueWatching);
        final TableInfo _existingContinueWatching = TableInfo.read(db, "continue_watching");
        if (!_infoContinueWatching.equals(_existingContinueWatching)) {
          return new RoomOpenHelper.ValidationResult(false, "continue_watching(com.quadevex.tv.data.local.entity.ContinueWatchingEntity).\n"
                  + " Expected:\n" + _infoContinueWatching + "\n"
                  + " Found:\n" + _existingContinueWatching);
        }
        // Ten columns with the text key at position 1. type and updatedAt are not null, and every
        // next-episode column is nullable.
        final HashMap<String, TableInfo.Column> _columnsWatchStatus = new HashMap<String, TableInfo.Column>(10);
        _columnsWatchStatus.put("key", new TableInfo.Column("key", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWatchStatus.put("tmdbId", new TableInfo.Column("tmdbId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWatchStatus.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWatchStatus.put("progress", new TableInfo.Column("progress", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWatchStatus.put("updatedAt", new TableInfo.Column("updatedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWatchStatus.put("lastWatched", new TableInfo.Column("lastWatched", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWatchStatus.put("nextEpisodeTitle", new TableInfo.Column("nextEpisodeTitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWatchStatus.put("nextEpisodeSeason", new TableInfo.Column("nextEpisodeSeason", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWatchStatus.put("nextEpisodeNumber", new TableInfo.Column("nextEpisodeNumber", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWatchStatus.put("nextEpisodeTmdbId", new TableInfo.Column("nextEpisodeTmdbId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWatchStatus = new HashSet<TableInfo.ForeignKey>(0);
        // Four indexes, including both single-column tmdbId and the (tmdbId, type) pair. All four
        // must exist under these names.
        final HashSet<TableInfo.Index> _indicesWatchStatus = new HashSet<TableInfo.Index>(4);
        _indicesWatchStatus.add(new TableInfo.Index("index_watch_status_tmdbId", false, Arrays.asList("tmdbId"), Arrays.<String>asList("ASC")));
        _indicesWatchStatus.add(new TableInfo.Index("index_watch_status_type", false, Arrays.asList("type"), Arrays.<String>asList("ASC")));
        _indicesWatchStatus.add(new TableInfo.Index("index_watch_status_updatedAt", false, Arrays.asList("updatedAt"), Arrays.<String>asList("ASC")));
        _indicesWatchStatus.add(new TableInfo.Index("index_watch_status_tmdbId_type", false, Arrays.asList("tmdbId", "type"), Arrays.<String>asList("ASC", "ASC")));
        final TableInfo _infoWatchStatus = new TableInfo("watch_status", _columnsWatchStatus, _foreignKeysWatchStatus, _indicesWatchStatus);
        final TableInfo _existingWatchStatus = TableInfo.read(db, "watch_status");
        if (!_infoWatchStatus.equals(_existingWatchStatus)) {
          return new RoomOpenHelper.ValidationResult(false, "watch_status(com.quadevex.tv.data.local.entity.WatchStatusEntity).\n"
                  + " Expected:\n" + _infoWatchStatus + "\n"
                  + " Found:\n" + _existingWatchStatus);
        }
        // Fourteen columns. id is key position 1 and, being an INTEGER primary key, is the rowid
        // SQLite assigns; runtime is checked as INTEGER here.
        final HashMap<String, TableInfo.Column> _columnsMediaContent = new HashMap<String, TableInfo.Column>(14);
        _columnsMediaContent.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMediaContent.put("tmdbId", new TableInfo.Column("tmdbId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMediaContent.put("imdbId", new TableInfo.Column("imdbId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMediaContent.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMediaContent.put("overview", new TableInfo.Column("overview", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMediaContent.put("year", new TableInfo.Column("year", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMediaContent.put("runtime", new TableInfo.Column("runtime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMediaContent.put("certification", new TableInfo.Column("certification", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMediaContent.put("contentType", new TableInfo.Column("contentType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMediaContent.put("category", new TableInfo.Column("category", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMediaContent.put("position", new TableInfo.Column("position", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMediaContent.put("genres", new TableInfo.Column("genres", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMediaContent.put("cast", new TableInfo.Column("cast", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMediaContent.put("cachedAt", new TableInfo.Column("cachedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMediaContent = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMediaContent = new HashSet<TableInfo.Index>(4);
        _indicesMediaContent.add(new TableInfo.Index("index_media_content_category_position", false, Arrays.asList("category", "position"), Arrays.<String>asList("ASC", "ASC")));
        // This is the only index in the block with unique set to true. Switching it to false would
        // both fail validation and break the foreign keys of the two child tables.
        _indicesMediaContent.add(new TableInfo.Index("index_media_content_tmdbId", true, Arrays.asList("tmdbId"), Arrays.<String>asList("ASC")));
        _indicesMediaContent.add(new TableInfo.Index("index_media_content_cachedAt", false, Arrays.asList("cachedAt"), Arrays.<String>asList("ASC")));
        _indicesMediaContent.add(new TableInfo.Index("index_media_content_contentType_category", false, Arrays.asList("contentType", "category"), Arrays.<String>asList("ASC", "ASC")));
        final TableInfo _infoMediaContent = new TableInfo("media_content", _columnsMediaContent, _foreignKeysMediaContent, _indicesMediaContent);
        final TableInfo _existingMediaContent = TableInfo.read(db, "media_content");
        if (!_infoMediaContent.equals(_existingMediaContent)) {
          return new RoomOpenHelper.ValidationResult(false, "media_content(com.quadevex.tv.data.model.MediaContent).\n"
                  + " Expected:\n" + _infoMediaContent + "\n"
                  + " Found:\n" + _existingMediaContent);
        }
        // Five columns. The image URLs are all nullable, so a row can be stored before any image
        // is known.
        final HashMap<String, TableInfo.Column> _columnsMediaImages = new HashMap<String, TableInfo.Column>(5);
        _columnsMediaImages.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMediaImages.put("tmdbId", new TableInfo.Column("tmdbId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMediaImages.put("posterUrl", new TableInfo.Column("posterUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMediaImages.put("backdropUrl", new TableInfo.Column("backdropUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMediaImages.put("logoUrl", new TableInfo.Column("logoUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMediaImages = new HashSet<TableInfo.ForeignKey>(1);
        // The TableInfo.ForeignKey arguments are referenced table, on-delete action, on-update
        // action, local columns and referenced columns. Here CASCADE on delete and NO ACTION on
        // update must match the REFERENCES clause exactly.
        _foreignKeysMediaImages.add(new TableInfo.ForeignKey("media_content", "CASCADE", "NO ACTION", Arrays.asList("tmdbId"), Arrays.asList("tmdbId")));
        final HashSet<TableInfo.Index> _indicesMediaImages = new HashSet<TableInfo.Index>(1);
        _indicesMediaImages.add(new TableInfo.Index("index_media_images_tmdbId", false, Arrays.asList("tmdbId"), Arrays.<String>asList("ASC")));
        final TableInfo _infoMediaImages = new TableInfo("media_images", _columnsMediaImages, _foreignKeysMediaImages, _indicesMediaImages);
        final TableInfo _existingMediaImages = TableInfo.read(db, "media_images");
        if (!_infoMediaImages.equals(_existingMediaImages)) {
          return new RoomOpenHelper.ValidationResult(false, "media_images(com.quadevex.tv.data.model.MediaImages).\n"
                  + " Expected:\n" + _infoMediaImages + "\n"
                  + " Found:\n" + _existingMediaImages);
        }
        // Seven columns. updatedAt is the only required value besides the keys, so all four rating
        // sources may be NULL.
        final HashMap<String, TableInfo.Column> _columnsMediaRatings = new HashMap<String, TableInfo.Column>(7);
        _columnsMediaRatings.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMediaRatings.put("tmdbId", new TableInfo.Column("tmdbId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMediaRatings.put("tmdbRating", new TableInfo.Column("tmdbRating", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMediaRatings.put("imdbRating", new TableInfo.Column("imdbRating", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMediaRatings.put("traktRating", new TableInfo.Column("traktRating", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMediaRatings.put("rottenTomatoesRating", new TableInfo.Column("rottenTomatoesRating", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMediaRatings.put("updatedAt", new TableInfo.Column("updatedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMediaRatings = new HashSet<TableInfo.ForeignKey>(1);
        // Same parent and actions as the image table. If either child's cascade is changed, the
        // CREATE statement and this entry must both change.
        _foreignKeysMediaRatings.add(new TableInfo.ForeignKey("media_content", "CASCADE", "NO ACTION", Arrays.asList("tmdbId"), Arrays.asList("tmdbId")));
        final HashSet<TableInfo.Index> _indicesMediaRatings = new HashSet<TableInfo.Index>(1);
        _indicesMediaRatings.add(new TableInfo.Index("index_media_ratings_tmdbId", false, Arrays.asList("tmdbId"), Arrays.<String>asList("ASC")));
        final TableInfo _infoMediaRatings = new TableInfo("media_ratings", _columnsMediaRatings, _foreignKeysMediaRatings, _indicesMediaRatings);
        final TableInfo _existingMediaRatings = TableInfo.read(db, "media_ratings");
        if (!_infoMediaRatings.equals(_existingMediaRatings)) {
          return new RoomOpenHelper.ValidationResult(false, "media_ratings(com.quadevex.tv.data.model.MediaRatings).\n"
                  + " Expected:\n" + _infoMediaRatings + "\n"
                  + " Found:\n" + _existingMediaRatings);
        }
        // Six columns with tmdbId at key position 1. progress and lastWatchedAt are not null,
        // unlike the nullable progress column in watch_status.
        final HashMap<String, TableInfo.Column> _columnsWatchProgress = new HashMap<String, TableInfo.Column>(6);
        _columnsWatchProgress.put("tmdbId", new TableInfo.Column("tmdbId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWatchProgress.put("progress", new TableInfo.Column("progress", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWatchProgress.put("lastWatchedAt", new TableInfo.Column("lastWatchedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWatchProgress.put("episodeId", new TableInfo.Column("episodeId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWatchProgress.put("seasonNumber", new TableInfo.Column("seasonNumber", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWatchProgress.put("episodeNumber", new TableInfo.Column("episodeNumber", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWatchProgress = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesWatchProgress = new HashSet<TableInfo.Index>(1);
        // Marked unique, matching the CREATE UNIQUE INDEX statement for the key column.
        _indicesWatchProgress.add(new TableInfo.Index("index_watch_progress_tmdbId", true, Arrays.asList("tmdbId"), Arrays.<String>asList("ASC")));
        final TableInfo _infoWatchProgress = new TableInfo("watch_progress", _columnsWatchProgress, _foreignKeysWatchProgress, _indicesWatchProgress);
        final TableInfo _existingWatchProgress = TableInfo.read(db, "watch_progress");
        if (!_infoWatchProgress.equals(_existingWatchProgress)) {
          return new RoomOpenHelper.ValidationResult(false, "watch_progress(com.quadevex.tv.data.local.WatchProgressEntity).\n"
                  + " Expected:\n" + _infoWatchProgress + "\n"
                  + " Found:\n" + _existingWatchProgress);
        }
        // Thirteen columns, all not null except contentType and dataSourceUrl.
        final HashMap<String, TableInfo.Column> _columnsRowConfig = new HashMap<String, TableInfo.Column>(13);
        _columnsRowConfig.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRowConfig.put("screenType", new TableInfo.Column("screenType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRowConfig.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRowConfig.put("rowType", new TableInfo.Column("rowType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRowConfig.put("contentType", new TableInfo.Column("contentType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRowConfig.put("presentation", new TableInfo.Column("presentation", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRowConfig.put("dataSourceUrl", new TableInfo.Column("dataSourceUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRowConfig.put("defaultPosition", new TableInfo.Column("defaultPosition", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRowConfig.put("position", new TableInfo.Column("position", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRowConfig.put("enabled", new TableInfo.Column("enabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRowConfig.put("requiresAuth", new TableInfo.Column("requiresAuth", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRowConfig.put("pageSize", new TableInfo.Column("pageSize", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRowConfig.put("isSystemRow", new TableInfo.Column("isSystemRow", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRowConfig = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRowConfig = new HashSet<TableInfo.Index>(1);
        // The one expected index pairs screenType with position in that order; reversing the
        // columns would fail validation.
        _indicesRowConfig.add(new TableInfo.Index("index_row_config_screenType_position", false, Arrays.asList("screenType", "position"), Arrays.<String>asList("ASC", "ASC")));
        final TableInfo _infoRowConfig = new TableInfo("row_config", _columnsRowConfig, _foreignKeysRowConfig, _indicesRowConfig);
        final TableInfo _existingRowConfig = TableInfo.read(db, "row_config");
        if (!_infoRowConfig.equals(_existingRowConfig)) {
          return new RoomOpenHelper.ValidationResult(false, "row_config(com.quadevex.tv.data.local.entity.RowConfigEntity).\n"
                  + " Expected:\n" + _infoRowConfig + "\n"
                  + " Found:\n" + _existingRowConfig);
        }
        // Three columns: the text key, a required lastSyncedAt and an optional activity timestamp
        // stored as text.
        final HashMap<String, TableInfo.Column> _columnsSyncMetadata = new HashMap<String, TableInfo.Column>(3);
        _columnsSyncMetadata.put("key", new TableInfo.Column("key", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSyncMetadata.put("lastSyncedAt", new TableInfo.Column("lastSyncedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSyncMetadata.put("traktActivityTimestamp", new TableInfo.Column("traktActivityTimestamp", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSyncMetadata = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSyncMetadata = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSyncMetadata = new TableInfo("sync_metadata", _columnsSyncMetadata, _foreignKeysSyncMetadata, _indicesSyncMetadata);
        final TableInfo _existingSyncMetadata = TableInfo.read(db, "sync_metadata");
        if (!_infoSyncMetadata.equals(_existingSyncMetadata)) {
          return new RoomOpenHelper.ValidationResult(false, "sync_metadata(com.quadevex.tv.data.local.entity.SyncMetadataEntity).\n"
                  + " Expected:\n" + _infoSyncMetadata + "\n"
                  + " Found:\n" + _existingSyncMetadata);
        }
        // Nine columns keyed by tmdbId. runtime is TEXT here, as in cached_content, and no foreign
        // key is expected.
        final HashMap<String, TableInfo.Column> _columnsMediaEnrichment = new HashMap<String, TableInfo.Column>(9);
        _columnsMediaEnrichment.put("tmdbId", new TableInfo.Column("tmdbId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMediaEnrichment.put("posterUrl", new TableInfo.Column("posterUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMediaEnrichment.put("backdropUrl", new TableInfo.Column("backdropUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMediaEnrichment.put("logoUrl", new TableInfo.Column("logoUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMediaEnrichment.put("genres", new TableInfo.Column("genres", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMediaEnrichment.put("cast", new TableInfo.Column("cast", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMediaEnrichment.put("runtime", new TableInfo.Column("runtime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMediaEnrichment.put("certification", new TableInfo.Column("certification", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMediaEnrichment.put("lastUpdated", new TableInfo.Column("lastUpdated", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMediaEnrichment = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMediaEnrichment = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMediaEnrichment = new TableInfo("media_enrichment", _columnsMediaEnrichment, _foreignKeysMediaEnrichment, _indicesMediaEnrichment);
        final TableInfo _existingMediaEnrichment = TableInfo.read(db, "media_enrichment");
        if (!_infoMediaEnrichment.equals(_existingMediaEnrichment)) {
          return new RoomOpenHelper.ValidationResult(false, "media_enrichment(com.quadevex.tv.data.local.entity.MediaEnrichmentEntity).\n"
                  + " Expected:\n" + _infoMediaEnrichment + "\n"
                  + " Found:\n" + _existingMediaEnrichment);
        }
        // Sixteen columns. Only providerId, lastVerifiedAt and createdAt are not null; points are
        // REAL while the byte counters are INTEGER.
        final HashMap<String, TableInfo.Column> _columnsPremiumizeAccounts = new HashMap<String, TableInfo.Column>(16);
        _columnsPremiumizeAccounts.put("providerId", new TableInfo.Column("providerId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPremiumizeAccounts.put("apiKey", new TableInfo.Column("apiKey", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPremiumizeAccounts.put("accessToken", new TableInfo.Column("accessToken", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPremiumizeAccounts.put("customerId", new TableInfo.Column("customerId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPremiumizeAccounts.put("username", new TableInfo.Column("username", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPremiumizeAccounts.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPremiumizeAccounts.put("accountStatus", new TableInfo.Column("accountStatus", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPremiumizeAccounts.put("expiresAt", new TableInfo.Column("expiresAt", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPremiumizeAccounts.put("pointsUsed", new TableInfo.Column("pointsUsed", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPremiumizeAccounts.put("pointsAvailable", new TableInfo.Column("pointsAvailable", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPremiumizeAccounts.put("spaceLimitBytes", new TableInfo.Column("spaceLimitBytes", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPremiumizeAccounts.put("spaceUsedBytes", new TableInfo.Column("spaceUsedBytes", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPremiumizeAccounts.put("fairUsageLimitBytes", new TableInfo.Column("fairUsageLimitBytes", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPremiumizeAccounts.put("fairUsageUsedBytes", new TableInfo.Column("fairUsageUsedBytes", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPremiumizeAccounts.put("lastVerifiedAt", new TableInfo.Column("lastVerifiedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPremiumizeAccounts.put("createdAt", new TableInfo.Column("createdAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPremiumizeAccounts = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPremiumizeAccounts = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPremiumizeAccounts = new TableInfo("premiumize_accounts", _columnsPremiumizeAccounts, _foreignKeysPremiumizeAccounts, _indicesPremiumizeAccounts);
        final TableInfo _existingPremiumizeAccounts = TableInfo.read(db, "premiumize_accounts");
        if (!_infoPremiumizeAccounts.equals(_existingPremiumizeAccounts)) {
          return new RoomOpenHelper.ValidationResult(false, "premiumize_accounts(com.quadevex.tv.data.local.entity.PremiumizeAccount).\n"
                  + " Expected:\n" + _infoPremiumizeAccounts + "\n"
                  + " Found:\n" + _existingPremiumizeAccounts);
        }
        // Nineteen columns on an integer key. Seventeen are not null, so a schema change that
        // makes a setting optional has to change both this map and the CREATE statement.
        final HashMap<String, TableInfo.Column> _columnsPlayerSettings = new HashMap<String, TableInfo.Column>(19);
        _columnsPlayerSettings.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlayerSettings.put("skipDurationSeconds", new TableInfo.Column("skipDurationSeconds", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlayerSettings.put("defaultSubtitleLanguage", new TableInfo.Column("defaultSubtitleLanguage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlayerSettings.put("defaultAudioLanguage", new TableInfo.Column("defaultAudioLanguage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlayerSettings.put("subtitleDelayMs", new TableInfo.Column("subtitleDelayMs", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlayerSettings.put("audioDelayMs", new TableInfo.Column("audioDelayMs", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlayerSettings.put("autoplayNextEpisode", new TableInfo.Column("autoplayNextEpisode", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlayerSettings.put("rememberPosition", new TableInfo.Column("rememberPosition", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlayerSettings.put("autoplayCountdownSeconds", new TableInfo.Column("autoplayCountdownSeconds", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlayerSettings.put("decoderMode", new TableInfo.Column("decoderMode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlayerSettings.put("tunnelingEnabled", new TableInfo.Column("tunnelingEnabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlayerSettings.put("autoFramerateEnabled", new TableInfo.Column("autoFramerateEnabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlayerSettings.put("minBufferMs", new TableInfo.Column("minBufferMs", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlayerSettings.put("maxBufferMs", new TableInfo.Column("maxBufferMs", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlayerSettings.put("bufferForPlaybackMs", new TableInfo.Column("bufferForPlaybackMs", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlayerSettings.put("bufferForPlaybackAfterRebufferMs", new TableInfo.Column("bufferForPlaybackAfterRebufferMs", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlayerSettings.put("subtitleSize", new TableInfo.Column("subtitleSize", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlayerSettings.put("subtitleColor", new TableInfo.Column("subtitleColor", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlayerSettings.put("subtitlePosition", new TableInfo.Column("subtitlePosition", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPlayerSettings = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPlayerSettings = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPlayerSettings = new TableInfo("player_settings", _columnsPlayerSettings, _foreignKeysPlayerSettings, _indicesPlayerSettings);
        final TableInfo _existingPlayerSettings = TableInfo.read(db, "player_settings");
        if (!_infoPlayerSettings.equals(_existingPlayerSettings)) {
          return new RoomOpenHelper.ValidationResult(false, "player_settings(com.quadevex.tv.data.local.entity.PlayerSettings).\n"
                  + " Expected:\n" + _infoPlayerSettings + "\n"
                  + " Found:\n" + _existingPlayerSettings);
        }
        // Thirteen columns. percent is a not-null REAL next to the not-null positionMs and
        // durationMs integers.
        final HashMap<String, TableInfo.Column> _columnsPlaybackProgress = new HashMap<String, TableInfo.Column>(13);
        _columnsPlaybackProgress.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlaybackProgress.put("tmdbId", new TableInfo.Column("tmdbId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlaybackProgress.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlaybackProgress.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlaybackProgress.put("posterUrl", new TableInfo.Column("posterUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlaybackProgress.put("showTitle", new TableInfo.Column("showTitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlaybackProgress.put("season", new TableInfo.Column("season", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlaybackProgress.put("episode", new TableInfo.Column("episode", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlaybackProgress.put("positionMs", new TableInfo.Column("positionMs", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlaybackProgress.put("durationMs", new TableInfo.Column("durationMs", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlaybackProgress.put("percent", new TableInfo.Column("percent", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlaybackProgress.put("lastWatchedAt", new TableInfo.Column("lastWatchedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlaybackProgress.put("syncedToTrakt", new TableInfo.Column("syncedToTrakt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPlaybackProgress = new HashSet<TableInfo.ForeignKey>(0);
        // Three indexes. (tmdbId, type) keeps that column order, and syncedToTrakt is indexed on
        // its own.
        final HashSet<TableInfo.Index> _indicesPlaybackProgress = new HashSet<TableInfo.Index>(3);
        _indicesPlaybackProgress.add(new TableInfo.Index("index_playback_progress_tmdbId_type", false, Arrays.asList("tmdbId", "type"), Arrays.<String>asList("ASC", "ASC")));
        _indicesPlaybackProgress.add(new TableInfo.Index("index_playback_progress_lastWatchedAt", false, Arrays.asList("lastWatchedAt"), Arrays.<String>asList("ASC")));
        _indicesPlaybackProgress.add(new TableInfo.Index("index_playback_progress_syncedToTrakt", false, Arrays.asList("syncedToTrakt"), Arrays.<String>asList("ASC")));
        final TableInfo _infoPlaybackProgress = new TableInfo("playback_progress", _columnsPlaybackProgress, _foreignKeysPlaybackProgress, _indicesPlaybackProgress);
        final TableInfo _existingPlaybackProgress = TableInfo.read(db, "playback_progress");
        if (!_infoPlaybackProgress.equals(_existingPlaybackProgress)) {
          return new RoomOpenHelper.ValidationResult(false, "playback_progress(com.quadevex.tv.data.local.entity.PlaybackProgress).\n"
                  + " Expected:\n" + _infoPlaybackProgress + "\n"
                  + " Found:\n" + _existingPlaybackProgress);
        }
        // Sixteen columns. clientId and clientSecret are checked as not null along with
        // accessToken and isAuthValid.
        final HashMap<String, TableInfo.Column> _columnsRealdebridAccounts = new HashMap<String, TableInfo.Column>(16);
        _columnsRealdebridAccounts.put("providerId", new TableInfo.Column("providerId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRealdebridAccounts.put("accessToken", new TableInfo.Column("accessToken", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRealdebridAccounts.put("refreshToken", new TableInfo.Column("refreshToken", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRealdebridAccounts.put("clientId", new TableInfo.Column("clientId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRealdebridAccounts.put("clientSecret", new TableInfo.Column("clientSecret", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRealdebridAccounts.put("tokenExpiresAt", new TableInfo.Column("tokenExpiresAt", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRealdebridAccounts.put("userId", new TableInfo.Column("userId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRealdebridAccounts.put("username", new TableInfo.Column("username", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRealdebridAccounts.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRealdebridAccounts.put("accountType", new TableInfo.Column("accountType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRealdebridAccounts.put("premiumDaysRemaining", new TableInfo.Column("premiumDaysRemaining", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRealdebridAccounts.put("expiresAt", new TableInfo.Column("expiresAt", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRealdebridAccounts.put("points", new TableInfo.Column("points", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRealdebridAccounts.put("lastVerifiedAt", new TableInfo.Column("lastVerifiedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRealdebridAccounts.put("createdAt", new TableInfo.Column("createdAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRealdebridAccounts.put("isAuthValid", new TableInfo.Column("isAuthValid", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRealdebridAccounts = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRealdebridAccounts = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRealdebridAccounts = new TableInfo("realdebrid_accounts", _columnsRealdebridAccounts, _foreignKeysRealdebridAccounts, _indicesRealdebridAccounts);
        final TableInfo _existingRealdebridAccounts = TableInfo.read(db, "realdebrid_accounts");
        if (!_infoRealdebridAccounts.equals(_existingRealdebridAccounts)) {
          return new RoomOpenHelper.ValidationResult(false, "realdebrid_accounts(com.quadevex.tv.data.local.entity.RealDebridAccount).\n"
                  + " Expected:\n" + _infoRealdebridAccounts + "\n"
                  + " Found:\n" + _existingRealdebridAccounts);
        }
        // Eleven columns. isPremium is required while isSubscribed and isTrial are optional
        // integers.
        final HashMap<String, TableInfo.Column> _columnsAlldebridAccounts = new HashMap<String, TableInfo.Column>(11);
        _columnsAlldebridAccounts.put("providerId", new TableInfo.Column("providerId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlldebridAccounts.put("apiKey", new TableInfo.Column("apiKey", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlldebridAccounts.put("username", new TableInfo.Column("username", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlldebridAccounts.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlldebridAccounts.put("isPremium", new TableInfo.Column("isPremium", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlldebridAccounts.put("isSubscribed", new TableInfo.Column("isSubscribed", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlldebridAccounts.put("isTrial", new TableInfo.Column("isTrial", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlldebridAccounts.put("premiumUntil", new TableInfo.Column("premiumUntil", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlldebridAccounts.put("fidelityPoints", new TableInfo.Column("fidelityPoints", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlldebridAccounts.put("lastVerifiedAt", new TableInfo.Column("lastVerifiedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlldebridAccounts.put("createdAt", new TableInfo.Column("createdAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAlldebridAccounts = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAlldebridAccounts = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAlldebridAccounts = new TableInfo("alldebrid_accounts", _columnsAlldebridAccounts, _foreignKeysAlldebridAccounts, _indicesAlldebridAccounts);
        final TableInfo _existingAlldebridAccounts = TableInfo.read(db, "alldebrid_accounts");
        if (!_infoAlldebridAccounts.equals(_existingAlldebridAccounts)) {
          return new RoomOpenHelper.ValidationResult(false, "alldebrid_accounts(com.quadevex.tv.data.local.entity.AllDebridAccount).\n"
                  + " Expected:\n" + _infoAlldebridAccounts + "\n"
                  + " Found:\n" + _existingAlldebridAccounts);
        }
        // Eleven columns. expiresAt is checked as TEXT, plan and isSubscribed as not-null INTEGER.
        final HashMap<String, TableInfo.Column> _columnsTorboxAccounts = new HashMap<String, TableInfo.Column>(11);
        _columnsTorboxAccounts.put("providerId", new TableInfo.Column("providerId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTorboxAccounts.put("apiKey", new TableInfo.Column("apiKey", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTorboxAccounts.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTorboxAccounts.put("plan", new TableInfo.Column("plan", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTorboxAccounts.put("planName", new TableInfo.Column("planName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTorboxAccounts.put("expiresAt", new TableInfo.Column("expiresAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTorboxAccounts.put("isSubscribed", new TableInfo.Column("isSubscribed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTorboxAccounts.put("totalDownloaded", new TableInfo.Column("totalDownloaded", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTorboxAccounts.put("userId", new TableInfo.Column("userId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTorboxAccounts.put("lastVerifiedAt", new TableInfo.Column("lastVerifiedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTorboxAccounts.put("createdAt", new TableInfo.Column("createdAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTorboxAccounts = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTorboxAccounts = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTorboxAccounts = new TableInfo("torbox_accounts", _columnsTorboxAccounts, _foreignKeysTorboxAccounts, _indicesTorboxAccounts);
        final TableInfo _existingTorboxAccounts = TableInfo.read(db, "torbox_accounts");
        if (!_infoTorboxAccounts.equals(_existingTorboxAccounts)) {
          return new RoomOpenHelper.ValidationResult(false, "torbox_accounts(com.quadevex.tv.data.local.entity.TorBoxAccount).\n"
                  + " Expected:\n" + _infoTorboxAccounts + "\n"
                  + " Found:\n" + _existingTorboxAccounts);
        }
        // Seven columns keyed by syncType. totalItems is the only nullable one, so an unknown
        // total is stored as NULL rather than a number.
        final HashMap<String, TableInfo.Column> _columnsSyncCheckpoints = new HashMap<String, TableInfo.Column>(7);
        _columnsSyncCheckpoints.put("syncType", new TableInfo.Column("syncType", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSyncCheckpoints.put("currentPage", new TableInfo.Column("currentPage", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSyncCheckpoints.put("isInProgress", new TableInfo.Column("isInProgress", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSyncCheckpoints.put("itemsSynced", new TableInfo.Column("itemsSynced", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSyncCheckpoints.put("totalItems", new TableInfo.Column("totalItems", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSyncCheckpoints.put("startedAt", new TableInfo.Column("startedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSyncCheckpoints.put("lastUpdatedAt", new TableInfo.Column("lastUpdatedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSyncCheckpoints = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSyncCheckpoints = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSyncCheckpoints = new TableInfo("sync_checkpoints", _columnsSyncCheckpoints, _foreignKeysSyncCheckpoints, _indicesSyncCheckpoints);
        final TableInfo _existingSyncCheckpoints = TableInfo.read(db, "sync_checkpoints");
        if (!_infoSyncCheckpoints.equals(_existingSyncCheckpoints)) {
          return new RoomOpenHelper.ValidationResult(false, "sync_checkpoints(com.quadevex.tv.data.local.entity.SyncCheckpoint).\n"
                  + " Expected:\n" + _infoSyncCheckpoints + "\n"
                  + " Found:\n" + _existingSyncCheckpoints);
        }
        // Key positions 1, 2 and 3 give showTmdbId, season and episode their order within the
        // composite primary key; swapping positions fails validation even with identical columns.
        final HashMap<String, TableInfo.Column> _columnsEpisodeWatchStatus = new HashMap<String, TableInfo.Column>(11);
        _columnsEpisodeWatchStatus.put("showTmdbId", new TableInfo.Column("showTmdbId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEpisodeWatchStatus.put("season", new TableInfo.Column("season", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEpisodeWatchStatus.put("episode", new TableInfo.Column("episode", "INTEGER", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEpisodeWatchStatus.put("traktId", new TableInfo.Column("traktId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEpisodeWatchStatus.put("episodeTmdbId", new TableInfo.Column("episodeTmdbId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEpisodeWatchStatus.put("watched", new TableInfo.Column("watched", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEpisodeWatchStatus.put("plays", new TableInfo.Column("plays", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEpisodeWatchStatus.put("watchedAt", new TableInfo.Column("watchedAt", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEpisodeWatchStatus.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEpisodeWatchStatus.put("runtime", new TableInfo.Column("runtime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEpisodeWatchStatus.put("updatedAt", new TableInfo.Column("updatedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysEpisodeWatchStatus = new HashSet<TableInfo.ForeignKey>(0);
        // Five indexes, including the (showTmdbId, watched) pair.
        final HashSet<TableInfo.Index> _indicesEpisodeWatchStatus = new HashSet<TableInfo.Index>(5);
        _indicesEpisodeWatchStatus.add(new TableInfo.Index("index_episode_watch_status_showTmdbId", false, Arrays.asList("showTmdbId"), Arrays.<String>asList("ASC")));
        _indicesEpisodeWatchStatus.add(new TableInfo.Index("index_episode_watch_status_traktId", false, Arrays.asList("traktId"), Arrays.<String>asList("ASC")));
        _indicesEpisodeWatchStatus.add(new TableInfo.Index("index_episode_watch_status_watchedAt", false, Arrays.asList("watchedAt"), Arrays.<String>asList("ASC")));
        _indicesEpisodeWatchStatus.add(new TableInfo.Index("index_episode_watch_status_showTmdbId_watched", false, Arrays.asList("showTmdbId", "watched"), Arrays.<String>asList("ASC", "ASC")));
        _indicesEpisodeWatchStatus.add(new TableInfo.Index("index_episode_watch_status_updatedAt", false, Arrays.asList("updatedAt"), Arrays.<String>asList("ASC")));
        final TableInfo _infoEpisodeWatchStatus = new TableInfo("episode_watch_status", _columnsEpisodeWatchStatus, _foreignKeysEpisodeWatchStatus, _indicesEpisodeWatchStatus);
        final TableInfo _existingEpisodeWatchStatus = TableInfo.read(db, "episode_watch_status");
        if (!_infoEpisodeWatchStatus.equals(_existingEpisodeWatchStatus)) {
          return new RoomOpenHelper.ValidationResult(false, "episode_watch_status(com.quadevex.tv.data.local.entity.EpisodeWatchStatus).\n"
                  + " Expected:\n" + _infoEpisodeWatchStatus + "\n"
                  + " Found:\n" + _existingEpisodeWatchStatus);
        }
        // Eleven columns with the autoincrement id at key position 1. season, episode, rating,
        // lastError and lastAttemptAt are nullable.
        final HashMap<String, TableInfo.Column> _columnsPendingTraktActions = new HashMap<String, TableInfo.Column>(11);
        _columnsPendingTraktActions.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPendingTraktActions.put("actionType", new TableInfo.Column("actionType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPendingTraktActions.put("tmdbId", new TableInfo.Column("tmdbId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPendingTraktActions.put("contentType", new TableInfo.Column("contentType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPendingTraktActions.put("season", new TableInfo.Column("season", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPendingTraktActions.put("episode", new TableInfo.Column("episode", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPendingTraktActions.put("rating", new TableInfo.Column("rating", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPendingTraktActions.put("retryCount", new TableInfo.Column("retryCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPendingTraktActions.put("lastError", new TableInfo.Column("lastError", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPendingTraktActions.put("createdAt", new TableInfo.Column("createdAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPendingTraktActions.put("lastAttemptAt", new TableInfo.Column("lastAttemptAt", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPendingTraktActions = new HashSet<TableInfo.ForeignKey>(0);
        // Two single-column indexes, on createdAt and on actionType.
        final HashSet<TableInfo.Index> _indicesPendingTraktActions = new HashSet<TableInfo.Index>(2);
        _indicesPendingTraktActions.add(new TableInfo.Index("index_pending_trakt_actions_createdAt", false, Arrays.asList("createdAt"), Arrays.<String>asList("ASC")));
        _indicesPendingTraktActions.add(new TableInfo.Index("index_pending_trakt_actions_actionType", false, Arrays.asList("actionType"), Arrays.<String>asList("ASC")));
        final TableInfo _infoPendingTraktActions = new TableInfo("pending_trakt_actions", _columnsPendingTraktActions, _foreignKeysPendingTraktActions, _indicesPendingTraktActions);
        final TableInfo _existingPendingTraktActions = TableInfo.read(db, "pending_trakt_actions");
        if (!_infoPendingTraktActions.equals(_existingPendingTraktActions)) {
          return new RoomOpenHelper.ValidationResult(false, "pending_trakt_actions(com.quadevex.tv.data.local.entity.PendingTraktAction).\n"
                  + " Expected:\n" + _infoPendingTraktActions + "\n"
                  + " Found:\n" + _existingPendingTraktActions);
        }
        // Twenty-two columns keyed by scraperId. Several stored JSON blobs are plain TEXT, so
        // their structure is not checked by the schema.
        final HashMap<String, TableInfo.Column> _columnsInstalledScrapers = new HashMap<String, TableInfo.Column>(22);
        _columnsInstalledScrapers.put("scraperId", new TableInfo.Column("scraperId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInstalledScrapers.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInstalledScrapers.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInstalledScrapers.put("version", new TableInfo.Column("version", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInstalledScrapers.put("author", new TableInfo.Column("author", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInstalledScrapers.put("website", new TableInfo.Column("website", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInstalledScrapers.put("iconUrl", new TableInfo.Column("iconUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInstalledScrapers.put("baseUrl", new TableInfo.Column("baseUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInstalledScrapers.put("endpointMovie", new TableInfo.Column("endpointMovie", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInstalledScrapers.put("endpointEpisode", new TableInfo.Column("endpointEpisode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInstalledScrapers.put("responseFormatJson", new TableInfo.Column("responseFormatJson", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInstalledScrapers.put("debridSupportJson", new TableInfo.Column("debridSupportJson", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInstalledScrapers.put("configFieldsJson", new TableInfo.Column("configFieldsJson", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInstalledScrapers.put("priority", new TableInfo.Column("priority", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInstalledScrapers.put("enabled", new TableInfo.Column("enabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInstalledScrapers.put("requiresDebrid", new TableInfo.Column("requiresDebrid", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInstalledScrapers.put("hasDisclaimer", new TableInfo.Column("hasDisclaimer", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInstalledScrapers.put("installedAt", new TableInfo.Column("installedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInstalledScrapers.put("lastUsedAt", new TableInfo.Column("lastUsedAt", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInstalledScrapers.put("manifestVersion", new TableInfo.Column("manifestVersion", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInstalledScrapers.put("isCustom", new TableInfo.Column("isCustom", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInstalledScrapers.put("manifestUrl", new TableInfo.Column("manifestUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysInstalledScrapers = new HashSet<TableInfo.ForeignKey>(0);
        // Two indexes: the (enabled, priority) pair and enabled alone.
        final HashSet<TableInfo.Index> _indicesInstalledScrapers = new HashSet<TableInfo.Index>(2);
        _indicesInstalledScrapers.add(new TableInfo.Index("index_installed_scrapers_enabled_priority", false, Arrays.asList("enabled", "priority"), Arrays.<String>asList("ASC", "ASC")));
        _indicesInstalledScrapers.add(new TableInfo.Index("index_installed_scrapers_enabled", false, Arrays.asList("enabled"), Arrays.<String>asList("ASC")));
        final TableInfo _infoInstalledScrapers = new TableInfo("installed_scrapers", _columnsInstalledScrapers, _foreignKeysInstalledScrapers, _indicesInstalledScrapers);
        final TableInfo _existingInstalledScrapers = TableInfo.read(db, "installed_scrapers");
        if (!_infoInstalledScrapers.equals(_existingInstalledScrapers)) {
          return new RoomOpenHelper.ValidationResult(false, "installed_scrapers(com.quadevex.tv.data.local.entity.InstalledScraperEntity).\n"
                  + " Expected:\n" + _infoInstalledScrapers + "\n"
                  + " Found:\n" + _existingInstalledScrapers);
        }
        // fieldId carries key position 2, making (scraperId, fieldId) the composite key.
        final HashMap<String, TableInfo.Column> _columnsScraperConfigs = new HashMap<String, TableInfo.Column>(4);
        _columnsScraperConfigs.put("scraperId", new TableInfo.Column("scraperId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScraperConfigs.put("fieldId", new TableInfo.Column("fieldId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScraperConfigs.put("value", new TableInfo.Column("value", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScraperConfigs.put("updatedAt", new TableInfo.Column("updatedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysScraperConfigs = new HashSet<TableInfo.ForeignKey>(1);
        // Points scraperId at installed_scrapers with CASCADE on delete and NO ACTION on update.
        _foreignKeysScraperConfigs.add(new TableInfo.ForeignKey("installed_scrapers", "CASCADE", "NO ACTION", Arrays.asList("scraperId"), Arrays.asList("scraperId")));
        final HashSet<TableInfo.Index> _indicesScraperConfigs = new HashSet<TableInfo.Index>(1);
        _indicesScraperConfigs.add(new TableInfo.Index("index_scraper_configs_scraperId", false, Arrays.asList("scraperId"), Arrays.<String>asList("ASC")));
        final TableInfo _infoScraperConfigs = new TableInfo("scraper_configs", _columnsScraperConfigs, _foreignKeysScraperConfigs, _indicesScraperConfigs);
        final TableInfo _existingScraperConfigs = TableInfo.read(db, "scraper_configs");
        if (!_infoScraperConfigs.equals(_existingScraperConfigs)) {
          return new RoomOpenHelper.ValidationResult(false, "scraper_configs(com.quadevex.tv.data.local.entity.ScraperConfigEntity).\n"
                  + " Expected:\n" + _infoScraperConfigs + "\n"
                  + " Found:\n" + _existingScraperConfigs);
        }
        // Four columns, all not null, keyed by scraperId alone.
        final HashMap<String, TableInfo.Column> _columnsScraperDisclaimerAcceptances = new HashMap<String, TableInfo.Column>(4);
        _columnsScraperDisclaimerAcceptances.put("scraperId", new TableInfo.Column("scraperId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScraperDisclaimerAcceptances.put("acceptedAt", new TableInfo.Column("acceptedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScraperDisclaimerAcceptances.put("disclaimerHash", new TableInfo.Column("disclaimerHash", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScraperDisclaimerAcceptances.put("disclaimerVersion", new TableInfo.Column("disclaimerVersion", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysScraperDisclaimerAcceptances = new HashSet<TableInfo.ForeignKey>(1);
        // Same parent, columns and actions as the config table's foreign key.
        _foreignKeysScraperDisclaimerAcceptances.add(new TableInfo.ForeignKey("installed_scrapers", "CASCADE", "NO ACTION", Arrays.asList("scraperId"), Arrays.asList("scraperId")));
        final HashSet<TableInfo.Index> _indicesScraperDisclaimerAcceptances = new HashSet<TableInfo.Index>(1);
        _indicesScraperDisclaimerAcceptances.add(new TableInfo.Index("index_scraper_disclaimer_acceptances_scraperId", false, Arrays.asList("scraperId"), Arrays.<String>asList("ASC")));
        final TableInfo _infoScraperDisclaimerAcceptances = new TableInfo("scraper_disclaimer_acceptances", _columnsScraperDisclaimerAcceptances, _foreignKeysScraperDisclaimerAcceptances, _indicesScraperDisclaimerAcceptances);
        final TableInfo _existingScraperDisclaimerAcceptances = TableInfo.read(db, "scraper_disclaimer_acceptances");
        if (!_infoScraperDisclaimerAcceptances.equals(_existingScraperDisclaimerAcceptances)) {
          return new RoomOpenHelper.ValidationResult(false, "scraper_disclaimer_acceptances(com.quadevex.tv.data.local.entity.ScraperDisclaimerAcceptance).\n"
                  + " Expected:\n" + _infoScraperDisclaimerAcceptances + "\n"
                  + " Found:\n" + _existingScraperDisclaimerAcceptances);
        }
        // Ten columns keyed by googleId. subscriptionTier is required text, while the expiry and
        // trial timestamps are optional.
        final HashMap<String, TableInfo.Column> _columnsUserAccount = new HashMap<String, TableInfo.Column>(10);
        _columnsUserAccount.put("googleId", new TableInfo.Column("googleId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserAccount.put("email", new TableInfo.Column("email", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserAccount.put("displayName", new TableInfo.Column("displayName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserAccount.put("photoUrl", new TableInfo.Column("photoUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserAccount.put("createdAt", new TableInfo.Column("createdAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserAccount.put("lastLoginAt", new TableInfo.Column("lastLoginAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserAccount.put("subscriptionTier", new TableInfo.Column("subscriptionTier", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserAccount.put("subscriptionExpiresAt", new TableInfo.Column("subscriptionExpiresAt", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserAccount.put("trialStartedAt", new TableInfo.Column("trialStartedAt", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserAccount.put("trialExpiresAt", new TableInfo.Column("trialExpiresAt", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserAccount = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUserAccount = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUserAccount = new TableInfo("user_account", _columnsUserAccount, _foreignKeysUserAccount, _indicesUserAccount);
        final TableInfo _existingUserAccount = TableInfo.read(db, "user_account");
        if (!_infoUserAccount.equals(_existingUserAccount)) {
          return new RoomOpenHelper.ValidationResult(false, "user_account(com.quadevex.tv.data.local.entity.UserAccountEntity).\n"
                  + " Expected:\n" + _infoUserAccount + "\n"
                  + " Found:\n" + _existingUserAccount);
        }
        // Six columns. apiKey, lastVerifiedAt and createdAt are required besides the key; userId
        // is TEXT and paidUntil an optional integer.
        final HashMap<String, TableInfo.Column> _columnsEasydebridAccounts = new HashMap<String, TableInfo.Column>(6);
        _columnsEasydebridAccounts.put("providerId", new TableInfo.Column("providerId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEasydebridAccounts.put("apiKey", new TableInfo.Column("apiKey", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEasydebridAccounts.put("userId", new TableInfo.Column("userId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEasydebridAccounts.put("paidUntil", new TableInfo.Column("paidUntil", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEasydebridAccounts.put("lastVerifiedAt", new TableInfo.Column("lastVerifiedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEasydebridAccounts.put("createdAt", new TableInfo.Column("createdAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysEasydebridAccounts = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesEasydebridAccounts = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoEasydebridAccounts = new TableInfo("easydebrid_accounts", _columnsEasydebridAccounts, _foreignKeysEasydebridAccounts, _indicesEasydebridAccounts);
        final TableInfo _existingEasydebridAccounts = TableInfo.read(db, "easydebrid_accounts");
        if (!_infoEasydebridAccounts.equals(_existingEasydebridAccounts)) {
          return new RoomOpenHelper.ValidationResult(false, "easydebrid_accounts(com.quadevex.tv.data.local.entity.EasyDebridAccount).\n"
                  + " Expected:\n" + _infoEasydebridAccounts + "\n"
                  + " Found:\n" + _existingEasydebridAccounts);
        }
        // Reached only when all twenty-six tables matched, and returns a valid result with no
        // message.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "fc07605dcd16ce226fd62e02527c2a25", "d9f759446f73fb28d498a8fd8cc20c69");
    // The file name comes from config. The callback is the RoomOpenHelper built above, so every
    // creation, upgrade and open on this helper goes through the delegate's hooks.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    // The factory from config decides which SQLite implementation actually opens the file.
    return config.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  /**
   * Lists the tables whose changes observers can follow.
   */
  @Override
  @NonNull
  public InvalidationTracker createInvalidationTracker() {
    // The empty maps mean no FTS shadow tables and no database views need mapping back to base
    // tables.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // The names must match the real tables. A table left out here cannot be observed, so queries
    // that watch it would not refresh after writes.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "cached_content","accounts","trakt_user_items","continue_watching","watch_status","media_content","media_images","media_ratings","watch_progress","row_config","sync_metadata","media_enrichment","premiumize_accounts","player_settings","playback_progress","realdebrid_accounts","alldebrid_accounts","torbox_accounts","sync_checkpoints","episode_watch_status","pending_trakt_actions","installed_scrapers","scraper_configs","scraper_disclaimer_acceptances","user_account","easydebrid_accounts");
  }

  /**
   * Deletes every row from all app tables in one transaction, then compacts the file.
   */
  @Override
  public void clearAllTables() {
    // Refuses to run on the main thread, since the deletes, checkpoint and VACUUM below block
    // until done.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Begins through the parent so that its transaction bookkeeping stays consistent. If the
      // caller is already inside a transaction, this one nests within it.
      super.beginTransaction();
      // Defers foreign-key checks until the outermost transaction commits. Tables can then be
      // emptied in any order without a parent delete tripping a constraint while child rows still
      // exist; the setting resets itself at commit.
      _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
      _db.execSQL("DELETE FROM `cached_content`");
      _db.execSQL("DELETE FROM `accounts`");
      _db.execSQL("DELETE FROM `trakt_user_items`");
      _db.execSQL("DELETE FROM `continue_watching`");
      _db.execSQL("DELETE FROM `watch_status`");
      // Deleting media_content also cascades to media_images and media_ratings, so their DELETE
      // statements below find nothing left. They are kept so every table is covered whether or not
      // foreign keys are on.
      _db.execSQL("DELETE FROM `media_content`");
      _db.execSQL("DELETE FROM `media_images`");
      _db.execSQL("DELETE FROM `media_ratings`");
      _db.execSQL("DELETE FROM `watch_progress`");
      _db.execSQL("DELETE FROM `row_config`");
      _db.execSQL("DELETE FROM `sync_metadata`");
      _db.execSQL("DELETE FROM `media_enrichment`");
      _db.execSQL("DELETE FROM `premiumize_accounts`");
      _db.execSQL("DELETE FROM `player_settings`");
      _db.execSQL("DELETE FROM `playback_progress`");
      _db.execSQL("DELETE FROM `realdebrid_accounts`");
      _db.execSQL("DELETE FROM `alldebrid_accounts`");
      _db.execSQL("DELETE FROM `torbox_accounts`");
      _db.execSQL("DELETE FROM `sync_checkpoints`");
      _db.execSQL("DELETE FROM `episode_watch_status`");
      _db.execSQL("DELETE FROM `pending_trakt_actions`");
      // Deleting installed_scrapers cascades to scraper_configs and scraper_disclaimer_acceptances
      // on connections with foreign keys enabled.
      _db.execSQL("DELETE FROM `installed_scrapers`");
      _db.execSQL("DELETE FROM `scraper_configs`");
      _db.execSQL("DELETE FROM `scraper_disclaimer_acceptances`");
      _db.execSQL("DELETE FROM `user_account`");
      _db.execSQL("DELETE FROM `easydebrid_accounts`");
      // Only when every DELETE succeeds is the transaction marked successful. An exception skips
      // this line, and endTransaction then rolls all deletes back.
      super.setTransactionSuccessful();
    } finally {
      // Ends the transaction whether or not it succeeded, committing or rolling back as marked
      // above.
      super.endTransaction();
      // Forces a full write-ahead-log checkpoint so that the deletions reach the main database
      // file before compaction. The result cursor is closed at once because only the side effect
      // matters.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite rejects VACUUM inside a transaction. When clearAllTables ran nested in a caller's
      // transaction, the connection is still in one here, and compaction is skipped instead of
      // failing.
      if (!_db.inTransaction()) {
        // Rebuilds the database file so that pages freed by the deletes are returned and the file
        // shrinks.
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * Maps each DAO interface to the converter classes its implementation needs. The parent uses
   * this map to match converters to DAOs.
   */
  @Override
  @NonNull
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Each entry asks the DAO implementation's static getRequiredConverters for its list. The keys
    // are the interfaces, not the implementation classes.
    _typeConvertersMap.put(CachedContentDao.class, CachedContentDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TraktAccountDao.class, TraktAccountDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TraktUserItemDao.class, TraktUserItemDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ContinueWatchingDao.class, ContinueWatchingDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(WatchStatusDao.class, WatchStatusDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MediaDao.class, MediaDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(RowConfigDao.class, RowConfigDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SyncMetadataDao.class, SyncMetadataDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PremiumizeAccountDao.class, PremiumizeAccountDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PlayerSettingsDao.class, PlayerSettingsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PlaybackProgressDao.class, PlaybackProgressDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(RealDebridAccountDao.class, RealDebridAccountDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AllDebridAccountDao.class, AllDebridAccountDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TorBoxAccountDao.class, TorBoxAccountDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SyncCheckpointDao.class, SyncCheckpointDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(EpisodeWatchStatusDao.class, EpisodeWatchStatusDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PendingTraktActionDao.class, PendingTraktActionDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(InstalledScraperDao.class, InstalledScraperDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ScraperConfigDao.class, ScraperConfigDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ScraperDisclaimerDao.class, ScraperDisclaimerDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(UserAccountDao.class, UserAccountDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(EasyDebridAccountDao.class, EasyDebridAccountDao_Impl.getRequiredConverters());
    // Twenty-two entries, one per DAO accessor below. A DAO left out here gets no converters from
    // this map.
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // Returns an empty set: this schema declares no auto-migration specs.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // Returns an empty list, so no auto-migrations run. Every version change must come from
    // migrations supplied in config or from the destructive path.
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  /**
   * Returns the single CachedContentDao for this database, building it on first use.
   */
  @Override
  public CachedContentDao cachedContentDao() {
    // Fast path: once the field is set, callers read it without taking the lock.
    if (_cachedContentDao != null) {
      return _cachedContentDao;
    } else {
      // The lock is the database object itself, shared by every accessor here. Two threads first
      // touching different DAOs at the same moment therefore wait for each other briefly.
      synchronized(this) {
        // Checking again inside the lock stops a second thread that waited on it from building a
        // second instance after the first thread has already stored one.
        if(_cachedContentDao == null) {
          // The implementation receives this database, so its queries run through this instance's
          // open helper and transactions.
          _cachedContentDao = new CachedContentDao_Impl(this);
        }
        return _cachedContentDao;
      }
    }
  }

  /**
   * Same lazy, locked construction as cachedContentDao, for the Trakt account DAO.
   */
  @Override
  public TraktAccountDao traktAccountDao() {
    if (_traktAccountDao != null) {
      return _traktAccountDao;
    } else {
      synchronized(this) {
        if(_traktAccountDao == null) {
          _traktAccountDao = new TraktAccountDao_Impl(this);
        }
        return _traktAccountDao;
      }
    }
  }

  /**
   * Returns the trakt user item DAO. Once built, the instance is kept for the life of this object;
   * clearAllTables empties tables but leaves every cached DAO in place.
   */
  @Override
  public TraktUserItemDao traktUserItemDao() {
    if (_traktUserItemDao != null) {
      return _traktUserItemDao;
    } else {
      synchronized(this) {
        if(_traktUserItemDao == null) {
          _traktUserItemDao = new TraktUserItemDao_Impl(this);
        }
        return _traktUserItemDao;
      }
    }
  }

  /**
   * The continue-watching DAO follows the same pattern. The result is never null, because the
   * field is filled under the lock before it is returned.
   */
  @Override
  public ContinueWatchingDao continueWatchingDao() {
    if (_continueWatchingDao != null) {
      return _continueWatchingDao;
    } else {
      synchronized(this) {
        if(_continueWatchingDao == null) {
          _continueWatchingDao = new ContinueWatchingDao_Impl(this);
        }
        return _continueWatchingDao;
      }
    }
  }

  /**
   * Builds the watch status DAO at most once, even under concurrent first calls, by re-checking
   * the volatile field inside the lock.
   */
  @Override
  public WatchStatusDao watchStatusDao() {
    if (_watchStatusDao != null) {
      return _watchStatusDao;
    } else {
      synchronized(this) {
        if(_watchStatusDao == null) {
          _watchStatusDao = new WatchStatusDao_Impl(this);
        }
        return _watchStatusDao;
      }
    }
  }

  /**
   * Returns the media DAO, built lazily like the other accessors and sharing the same lock.
   */
  @Override
  public MediaDao mediaDao() {
    if (_mediaDao != null) {
      return _mediaDao;
    } else {
      synchronized(this) {
        if(_mediaDao == null) {
          _mediaDao = new MediaDao_Impl(this);
        }
        return _mediaDao;
      }
    }
  }

  /**
   * Returns the row configuration DAO, constructed with this database on first call.
   */
  @Override
  public RowConfigDao rowConfigDao() {
    if (_rowConfigDao != null) {
      return _rowConfigDao;
    } else {
      synchronized(this) {
        if(_rowConfigDao == null) {
          _rowConfigDao = new RowConfigDao_Impl(this);
        }
        return _rowConfigDao;
      }
    }
  }

  /**
   * Returns the sync metadata DAO; after the first call only a volatile read happens.
   */
  @Override
  public SyncMetadataDao syncMetadataDao() {
    if (_syncMetadataDao != null) {
      return _syncMetadataDao;
    } else {
      synchronized(this) {
        if(_syncMetadataDao == null) {
          _syncMetadataDao = new SyncMetadataDao_Impl(this);
        }
        return _syncMetadataDao;
      }
    }
  }

  /**
   * Returns the Premiumize account DAO, built once and cached in its volatile field.
   */
  @Override
  public PremiumizeAccountDao premiumizeAccountDao() {
    if (_premiumizeAccountDao != null) {
      return _premiumizeAccountDao;
    } else {
      synchronized(this) {
        if(_premiumizeAccountDao == null) {
          _premiumizeAccountDao = new PremiumizeAccountDao_Impl(this);
        }
        return _premiumizeAccountDao;
      }
    }
  }

  /**
   * Returns the player settings DAO from the same lazily filled cache.
   */
  @Override
  public PlayerSettingsDao playerSettingsDao() {
    if (_playerSettingsDao != null) {
      return _playerSettingsDao;
    } else {
      synchronized(this) {
        if(_playerSettingsDao == null) {
          _playerSettingsDao = new PlayerSettingsDao_Impl(this);
        }
        return _playerSettingsDao;
      }
    }
  }

  /**
   * Returns the playback progress DAO; first use pays the construction cost and later calls return
   * the stored instance.
   */
  @Override
  public PlaybackProgressDao playbackProgressDao() {
    if (_playbackProgressDao != null) {
      return _playbackProgressDao;
    } else {
      synchronized(this) {
        if(_playbackProgressDao == null) {
          _playbackProgressDao = new PlaybackProgressDao_Impl(this);
        }
        return _playbackProgressDao;
      }
    }
  }

  /**
   * Returns the Real-Debrid account DAO; the lock is held only while the field is checked and set.
   */
  @Override
  public RealDebridAccountDao realDebridAccountDao() {
    if (_realDebridAccountDao != null) {
      return _realDebridAccountDao;
    } else {
      synchronized(this) {
        if(_realDebridAccountDao == null) {
          _realDebridAccountDao = new RealDebridAccountDao_Impl(this);
        }
        return _realDebridAccountDao;
      }
    }
  }

  /**
   * Returns the AllDebrid account DAO; construction happens inside the shared lock on this
   * database.
   */
  @Override
  public AllDebridAccountDao allDebridAccountDao() {
    if (_allDebridAccountDao != null) {
      return _allDebridAccountDao;
    } else {
      synchronized(this) {
        if(_allDebridAccountDao == null) {
          _allDebridAccountDao = new AllDebridAccountDao_Impl(this);
        }
        return _allDebridAccountDao;
      }
    }
  }

  /**
   * Returns the TorBox account DAO, cached after its first construction.
   */
  @Override
  public TorBoxAccountDao torBoxAccountDao() {
    if (_torBoxAccountDao != null) {
      return _torBoxAccountDao;
    } else {
      synchronized(this) {
        if(_torBoxAccountDao == null) {
          _torBoxAccountDao = new TorBoxAccountDao_Impl(this);
        }
        return _torBoxAccountDao;
      }
    }
  }

  /**
   * Returns the sync checkpoint DAO under the same double-checked scheme.
   */
  @Override
  public SyncCheckpointDao syncCheckpointDao() {
    if (_syncCheckpointDao != null) {
      return _syncCheckpointDao;
    } else {
      synchronized(this) {
        if(_syncCheckpointDao == null) {
          _syncCheckpointDao = new SyncCheckpointDao_Impl(this);
        }
        return _syncCheckpointDao;
      }
    }
  }

  /**
   * Returns the episode watch status DAO; concurrent first callers all receive the one instance
   * stored by whichever thread took the lock first.
   */
  @Override
  public EpisodeWatchStatusDao episodeWatchStatusDao() {
    if (_episodeWatchStatusDao != null) {
      return _episodeWatchStatusDao;
    } else {
      synchronized(this) {
        if(_episodeWatchStatusDao == null) {
          _episodeWatchStatusDao = new EpisodeWatchStatusDao_Impl(this);
        }
        return _episodeWatchStatusDao;
      }
    }
  }

  /**
   * Returns the pending Trakt action DAO, built with this database as its owner.
   */
  @Override
  public PendingTraktActionDao pendingTraktActionDao() {
    if (_pendingTraktActionDao != null) {
      return _pendingTraktActionDao;
    } else {
      synchronized(this) {
        if(_pendingTraktActionDao == null) {
          _pendingTraktActionDao = new PendingTraktActionDao_Impl(this);
        }
        return _pendingTraktActionDao;
      }
    }
  }

  /**
   * Returns the installed scraper DAO, created on first request.
   */
  @Override
  public InstalledScraperDao installedScraperDao() {
    if (_installedScraperDao != null) {
      return _installedScraperDao;
    } else {
      synchronized(this) {
        if(_installedScraperDao == null) {
          _installedScraperDao = new InstalledScraperDao_Impl(this);
        }
        return _installedScraperDao;
      }
    }
  }

  /**
   * Returns the scraper configuration DAO, created on first request and reused afterwards.
   */
  @Override
  public ScraperConfigDao scraperConfigDao() {
    if (_scraperConfigDao != null) {
      return _scraperConfigDao;
    } else {
      synchronized(this) {
        if(_scraperConfigDao == null) {
          _scraperConfigDao = new ScraperConfigDao_Impl(this);
        }
        return _scraperConfigDao;
      }
    }
  }

  /**
   * Returns the scraper disclaimer DAO with the same volatile read and locked re-check.
   */
  @Override
  public ScraperDisclaimerDao scraperDisclaimerDao() {
    if (_scraperDisclaimerDao != null) {
      return _scraperDisclaimerDao;
    } else {
      synchronized(this) {
        if(_scraperDisclaimerDao == null) {
          _scraperDisclaimerDao = new ScraperDisclaimerDao_Impl(this);
        }
        return _scraperDisclaimerDao;
      }
    }
  }

  /**
   * Returns the user account DAO, stored in its field for every later call.
   */
  @Override
  public UserAccountDao userAccountDao() {
    if (_userAccountDao != null) {
      return _userAccountDao;
    } else {
      synchronized(this) {
        if(_userAccountDao == null) {
          _userAccountDao = new UserAccountDao_Impl(this);
        }
        return _userAccountDao;
      }
    }
  }

  /**
   * Returns the EasyDebrid account DAO, the last accessor. Its field, its converter entry and this
   * method must stay together if the DAO is renamed or removed.
   */
  @Override
  public EasyDebridAccountDao easyDebridAccountDao() {
    if (_easyDebridAccountDao != null) {
      return _easyDebridAccountDao;
    } else {
      synchronized(this) {
        if(_easyDebridAccountDao == null) {
          _easyDebridAccountDao = new EasyDebridAccountDao_Impl(this);
        }
        return _easyDebridAccountDao;
      }
    }
  }
}
