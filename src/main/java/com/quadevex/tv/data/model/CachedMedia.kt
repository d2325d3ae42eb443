package com.quadevex.tv.data.model

import androidx.room.Embedded
import androidx.room.Relation
import com.quadevex.tv.data.local.WatchProgressEntity

/**
 * A media_content row with its images, ratings and local watch progress, joined on tmdbId.
 */
data class CachedMedia(
    @Embedded val content: MediaContent,
    @Relation(parentColumn = "tmdbId", entityColumn = "tmdbId")
    val images: MediaImages?,
    @Relation(parentColumn = "tmdbId", entityColumn = "tmdbId")
    val ratings: MediaRatings?,
    @Relation(parentColumn = "tmdbId", entityColumn = "tmdbId")
    val progress: WatchProgressEntity?,
)
