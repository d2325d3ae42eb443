package com.quadevex.tv.data.local.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.quadevex.tv.data.local.entity.EpisodeWatchStatus
import kotlinx.coroutines.flow.Flow

@Dao
interface EpisodeWatchStatusDao {

    /**
     * Emits again whenever the table changes.
     */
    @Query("SELECT * FROM episode_watch_status WHERE showTmdbId = :showId ORDER BY season, episode")
    fun observeEpisodes(showId: Int): Flow<List<EpisodeWatchStatus>>

    @Query("SELECT * FROM episode_watch_status WHERE showTmdbId = :showId AND watched = 1 ORDER BY season, episode")
    suspend fun getWatchedEpisodes(showId: Int): List<EpisodeWatchStatus>

    @Query("SELECT * FROM episode_watch_status WHERE showTmdbId = :showId ORDER BY season, episode")
    suspend fun getAllEpisodes(showId: Int): List<EpisodeWatchStatus>

    /**
     * Null when no row exists for that episode.
     */
    @Query("SELECT watched FROM episode_watch_status WHERE showTmdbId = :showId AND season = :season AND episode = :episode")
    suspend fun isEpisodeWatched(showId: Int, season: Int, episode: Int): Boolean?

    @Query("SELECT COUNT(*) FROM episode_watch_status WHERE showTmdbId = :showId AND watched = 1")
    suspend fun getWatchedEpisodeCount(showId: Int): Int

    /**
     * REPLACE overwrites every column of the stored row, plays included.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun upsert(status: EpisodeWatchStatus)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun upsertAll(statuses: List<EpisodeWatchStatus>)

    @Query("DELETE FROM episode_watch_status WHERE showTmdbId = :showId")
    suspend fun deleteForShow(showId: Int)

    @Query("DELETE FROM episode_watch_status")
    suspend fun deleteAll()

    /**
     * UPDATE only touches existing rows; an episode with no row stays unrecorded, so upsert it
     * first.
     */
    @Query(
        """
        UPDATE episode_watch_status
        SET watched = 1,
            plays = plays + 1,
            watchedAt = :watchedAt,
            updatedAt = :updatedAt
        WHERE showTmdbId = :showId AND season = :season AND episode = :episode
    """
    )
    /**
     * The two defaults are read separately and can differ by a millisecond.
     */
    suspend fun markWatched(
        showId: Int, season: Int, episode: Int,
        watchedAt: Long = System.currentTimeMillis(),
        updatedAt: Long = System.currentTimeMillis()
    )

    /**
     * Only watched and updatedAt change; plays and watchedAt keep their values.
     */
    @Query(
        """
        UPDATE episode_watch_status
        SET watched = 0,
            updatedAt = :updatedAt
        WHERE showTmdbId = :showId AND season = :season AND episode = :episode
    """
    )
    suspend fun markUnwatched(showId: Int, season: Int, episode: Int, updatedAt: Long = System.currentTimeMillis())

    // Get watched episodes for a specific season
    @Query("SELECT * FROM episode_watch_status WHERE showTmdbId = :showId AND season = :season AND watched = 1 ORDER BY episode")
    suspend fun getWatchedEpisodesForSeason(showId: Int, season: Int): List<EpisodeWatchStatus>

    // Get count of watched episodes for a season
    @Query("SELECT COUNT(*) FROM episode_watch_status WHERE showTmdbId = :showId AND season = :season AND watched = 1")
    suspend fun getWatchedEpisodeCountForSeason(showId: Int, season: Int): Int

    // Mark all episodes in a season as watched
    @Query(
        """
        UPDATE episode_watch_status
        SET watched = 1,
            plays = CASE WHEN watched = 1 THEN plays ELSE plays + 1 END,
            watchedAt = :watchedAt,
            updatedAt = :updatedAt
        WHERE showTmdbId = :showId AND season = :season
    """
    )
    /**
     * Already-watched episodes in the season get their watchedAt overwritten too.
     */
    suspend fun markSeasonWatched(
        showId: Int, 
        season: Int,
        watchedAt: Long = System.currentTimeMillis(),
        updatedAt: Long = System.currentTimeMillis()
    )

    // Get the most recently watched episode for a show
    @Query(
        """
        SELECT * FROM episode_watch_status
        WHERE showTmdbId = :showId AND watched = 1
        ORDER BY watchedAt DESC, season DESC, episode DESC
        LIMIT 1
    """
    )
    suspend fun getLastWatchedEpisode(showId: Int): EpisodeWatchStatus?

    // Get the first unwatched stored episode
    @Query(
        """
        SELECT * FROM episode_watch_status
        WHERE showTmdbId = :showId AND watched = 0
        ORDER BY season, episode
        LIMIT 1
    """
    )
    /**
     * Returns the lowest unwatched stored episode by season and episode; null when every stored
     * episode is watched.
     */
    suspend fun getNextUnwatchedEpisode(showId: Int): EpisodeWatchStatus?

    // Get a specific watch status by episode
    @Query("SELECT * FROM episode_watch_status WHERE showTmdbId = :showId AND season = :season AND episode = :episode")
    suspend fun getEpisodeStatus(showId: Int, season: Int, episode: Int): EpisodeWatchStatus?
}
