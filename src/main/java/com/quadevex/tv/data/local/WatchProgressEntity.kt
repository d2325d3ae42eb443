package com.quadevex.tv.data.local

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * Local watch progress of one title (0..1), with the episode for shows.
 */
@Entity(
    tableName = "watch_progress",
    indices = [Index(value = ["tmdbId"], unique = true)]
)
data class WatchProgressEntity(
    @PrimaryKey val tmdbId: Int,
    val progress: Double,
    val lastWatchedAt: Long,
    val episodeId: Int?,
    val seasonNumber: Int?,
    val episodeNumber: Int?,
)
