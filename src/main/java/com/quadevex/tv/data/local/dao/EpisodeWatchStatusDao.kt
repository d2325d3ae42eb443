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
    @Query("SELECT * FROM episode_watch_status WHERE showId = :showId ORDER BY seasonNumber, episodeNumber")
    fun observeEpisodes(showId: Int): Flow<List<EpisodeWatchStatus>>

    /**
     * Ordered by watch time, not episode order.
     */
    @Query("SELECT * FROM episode_watch_status WHERE showId = :showId AND isWatched = 1 ORDER BY lastWatchedAt DESC")
    suspend fun getWatchedEpisodes(showId: Int): List<EpisodeWatchStatus>

    @Query("SELECT * FROM episode_watch_status WHERE showId = :showId ORDER BY seasonNumber, episodeNumber")
    suspend fun getAllEpisodes(showId: Int): List<EpisodeWatchStatus>

    /**
     * Also false when no row exists for that episode.
     */
    @Query("SELECT COUNT(*) > 0 FROM episode_watch_status WHERE showId = :showId AND seasonNumber = :season AND episodeNumber = :episode AND isWatched = 1")
    suspend fun isEpisodeWatched(showId: Int, season: Int, episode: Int): Boolean

    @Query("SELECT COUNT(*) FROM episode_watch_status WHERE showId = :showId AND isWatched = 1")
    suspend fun getWatchedEpisodeCount(showId: Int): Int

    /**
     * REPLACE overwrites every column of the stored row, rewatchCount included.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun upsert(status: EpisodeWatchStatus)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun upsertAll(statuses: List<EpisodeWatchStatus>)

    @Query("DELETE FROM episode_watch_status WHERE showId = :showId")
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
        SET isWatched = 1,
            watchedAt = :watchedAt,
            updatedAt = :updatedAt
        WHERE showId = :showId AND seasonNumber = :season AND episodeNumber = :episode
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
     * rewatchCount rises on every call, even if the episode was already unwatched.
     */
    @Query(
        """
        UPDATE episode_watch_status
        SET isWatched = 0,
            watchedAt = NULL,
            rewatchCount = rewatchCount + 1,
            updatedAt = :updatedAt
        WHERE showId = :showId AND seasonNumber = :season AND episodeNumber = :episode
        """
    )
    suspend fun markUnwatched(showId: Int, season: Int, episode: Int, updatedAt: Long = System.currentTimeMillis())

    // Get watched episodes for a specific season
    @Query("SELECT * FROM episode_watch_status WHERE showId = :showId AND seasonNumber = :season AND isWatched = 1")
    suspend fun getWatchedEpisodesForSeason(showId: Int, season: Int): List<EpisodeWatchStatus>

    // Get count of watched episodes for a season
    @Query("SELECT COUNT(*) FROM episode_watch_status WHERE showId = :showId AND seasonNumber = :season AND isWatched = 1")
    suspend fun getWatchedEpisodeCountForSeason(showId: Int, season: Int): Int

    // Mark all episodes in a season as watched
    @Query(
        """
        UPDATE episode_watch_status
        SET isWatched = 1,
            watchedAt = :watchedAt,
            updatedAt = :updatedAt
        WHERE showId = :showId AND seasonNumber = :season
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

    // Get the last watched episode for a show
    @Query("SELECT * FROM episode_watch_status WHERE showId = :showId AND isWatched = 1 ORDER BY seasonNumber DESC, episodeNumber DESC LIMIT 1")
    suspend fun getLastWatchedEpisode(showId: Int): EpisodeWatchStatus?

    // Get next episode after the last watched one
    @Query("""
        SELECT * FROM episode_watch_status 
        WHERE showId = :showId 
        AND (seasonNumber > (SELECT MAX(seasonNumber) FROM episode_watch_status WHERE showId = :showId AND isWatched = 1)
            OR (seasonNumber = (SELECT MAX(seasonNumber) FROM episode_watch_status WHERE showId = :showId AND isWatched = 1)
                AND episodeNumber > (SELECT MAX(episodeNumber) FROM episode_watch_status WHERE showId = :showId AND seasonNumber = (SELECT MAX(seasonNumber) FROM episode_watch_status WHERE showId = :showId AND isWatched = 1) AND isWatched = 1)))
        AND isWatched = 0
        ORDER BY seasonNumber, episodeNumber
        LIMIT 1
    """)
    /**
     * Returns the first unwatched episode after the furthest watched one by season and episode.
     * With S1E1-S2E3 watched and S1E5 unwatched, it returns S2E4 and skips S1E5. If nothing is
     * watched, MAX is NULL, no row matches, and the result is null rather than the first episode.
     */
    suspend fun getNextUnwatchedEpisode(showId: Int): EpisodeWatchStatus?

    // Get a specific watch status by episode
    @Query("SELECT * FROM episode_watch_status WHERE showId = :showId AND seasonNumber = :season AND episodeNumber = :episode")
    suspend fun getEpisodeStatus(showId: Int, season: Int, episode: Int): EpisodeWatchStatus?
}
