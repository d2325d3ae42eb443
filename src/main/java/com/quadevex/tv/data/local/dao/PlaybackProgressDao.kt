package com.quadevex.tv.data.local.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.quadevex.tv.data.local.entity.PlaybackProgress

@Dao
interface PlaybackProgressDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun upsert(progress: PlaybackProgress)

    /** Rows of one title and type ("movie" or "episode"), the most recently watched first. */
    @Query("SELECT * FROM playback_progress WHERE tmdbId = :tmdbId AND type = :type ORDER BY lastWatchedAt DESC")
    suspend fun getProgress(tmdbId: Int, type: String): List<PlaybackProgress>
}
