package com.quadevex.tv.data.local.entity

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * Local resume point of a movie or episode, and whether it was sent to Trakt.
 */
@Entity(
    tableName = "playback_progress",
    indices = [Index(value = ["tmdbId", "type"]), Index(value = ["lastWatchedAt"]), Index(value = ["syncedToTrakt"])]
)
data class PlaybackProgress(
    @PrimaryKey val id: String,
    val tmdbId: Int,
    val type: String,
    val title: String,
    val posterUrl: String?,
    val showTitle: String?,
    val season: Int?,
    val episode: Int?,
    val positionMs: Long,
    val durationMs: Long,
    val percent: Float,
    val lastWatchedAt: Long,
    val syncedToTrakt: Boolean,
)
