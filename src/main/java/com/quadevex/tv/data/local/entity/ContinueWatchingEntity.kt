/*
 * Room entity for the continue_watching table, indexed on tmdbId and updatedAt for queries that
 * filter by title or sort by update time.
 */
package com.quadevex.tv.data.local.entity

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * A cached continue-watching item, keyed by cacheId.
 */
@Entity(
    tableName = "continue_watching",
    indices = [Index(value = ["tmdbId"]), Index(value = ["updatedAt"])]
)
/**
 * cacheId, not id or tmdbId, is the primary key, so several rows may share a tmdbId; watchProgress
 * may be null.
 */
data class ContinueWatchingEntity(
    @PrimaryKey val cacheId: String,
    val id: Int,
    val tmdbId: Int,
    val imdbId: String?,
    val title: String,
    val overview: String?,
    val posterUrl: String?,
    val backdropUrl: String?,
    val logoUrl: String?,
    val year: String?,
    val rating: Double?,
    val ratingPercentage: Int?,
    val genres: String?,
    val type: String,
    val runtime: String?,
    val cast: String?,
    val certification: String?,
    val imdbRating: String?,
    val rottenTomatoesRating: String?,
    val traktRating: Double?,
    val watchProgress: Double?,
    val updatedAt: Long,
)
