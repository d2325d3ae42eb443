/*
 * Room entity for cached catalog items. Indexes on (category, position) and (category, cachedAt)
 * let queries that filter by category also sort or filter by position or cachedAt without a full
 * scan.
 */
package com.quadevex.tv.data.local.entity

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * One cached catalog item of a category, in its row position.
 */
@Entity(
    tableName = "cached_content",
    indices = [Index(value = ["category", "position"]), Index(value = ["category", "cachedAt"])]
)
/**
 * Keyed by id rather than tmdbId, so the same tmdbId may appear in several rows, such as under two
 * categories.
 */
data class CachedContent(
    @PrimaryKey val id: String,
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
    val contentType: String,
    val category: String,
    val runtime: String?,
    val cast: String?,
    val certification: String?,
    val imdbRating: String?,
    val rottenTomatoesRating: String?,
    val traktRating: Double?,
    val position: Int,
    val cachedAt: Long,
)
