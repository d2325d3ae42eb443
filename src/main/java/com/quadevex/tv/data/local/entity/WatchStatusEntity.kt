package com.quadevex.tv.data.local.entity

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * Watch state of one title, keyed by key, with the next episode to watch for shows.
 */
@Entity(
    tableName = "watch_status",
    indices = [
        Index(value = ["tmdbId"]),
        Index(value = ["type"]),
        Index(value = ["updatedAt"]),
        Index(value = ["tmdbId", "type"]),
    ]
)
data class WatchStatusEntity(
    @PrimaryKey val key: String,
    val tmdbId: Int,
    val type: String,
    val progress: Double?,
    val updatedAt: Long,
    val lastWatched: Long?,
    val nextEpisodeTitle: String?,
    val nextEpisodeSeason: Int?,
    val nextEpisodeNumber: Int?,
    val nextEpisodeTmdbId: Int?,
)
