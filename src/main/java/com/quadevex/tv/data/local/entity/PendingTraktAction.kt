/*
 * Room row for one queued Trakt change: the action kind, the target title by tmdbId and
 * contentType, optional season, episode and rating, and retry bookkeeping (retryCount, lastError,
 * lastAttemptAt). The two indexes let queries sort the queue by createdAt or filter it by
 * actionType without a full table scan.
 */
package com.quadevex.tv.data.local.entity

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * A Trakt change made offline, queued until it can be sent. actionType is stored by name.
 */
@Entity(
    tableName = "pending_trakt_actions",
    indices = [Index(value = ["createdAt"]), Index(value = ["actionType"])]
)
/**
 * Because id is autoGenerate, a row inserted with id 0 gets the next id from SQLite.
 */
data class PendingTraktAction(
    @PrimaryKey(autoGenerate = true) val id: Long,
    val actionType: ActionType,
    val tmdbId: Int,
    val contentType: String,
    val season: Int?,
    val episode: Int?,
    val rating: Int?,
    val retryCount: Int,
    val lastError: String?,
    val createdAt: Long,
    val lastAttemptAt: Long?,
) {
    /**
     * Rows hold the constant's name, so renaming or removing a constant leaves queued rows that no
     * longer match any value; appending new constants is harmless.
     */
    enum class ActionType {
        MARK_MOVIE_WATCHED,
        MARK_MOVIE_UNWATCHED,
        MARK_SHOW_WATCHED,
        MARK_SHOW_UNWATCHED,
        MARK_SEASON_WATCHED,
        MARK_EPISODE_WATCHED,
        MARK_EPISODE_UNWATCHED,
        ADD_TO_COLLECTION,
        REMOVE_FROM_COLLECTION,
        ADD_TO_WATCHLIST,
        REMOVE_FROM_WATCHLIST,
        ADD_RATING,
        REMOVE_RATING,
    }
}
