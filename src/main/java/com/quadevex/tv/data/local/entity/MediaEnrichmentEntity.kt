package com.quadevex.tv.data.local.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Extra TMDB details of one title, kept apart from the catalog tables.
 */
@Entity(tableName = "media_enrichment")
data class MediaEnrichmentEntity(
    @PrimaryKey val tmdbId: Int,
    val posterUrl: String?,
    val backdropUrl: String?,
    val logoUrl: String?,
    val genres: String?,
    val cast: String?,
    val runtime: String?,
    val certification: String?,
    val lastUpdated: Long,
)
