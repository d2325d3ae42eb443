package com.quadevex.tv.data.local.entity

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * One title on one of the user's Trakt lists (listType), such as history, collection or watchlist.
 */
@Entity(
    tableName = "trakt_user_items",
    indices = [
        Index(value = ["listType", "tmdbId"]),
        Index(value = ["tmdbId"]),
        Index(value = ["listType", "itemType"]),
        Index(value = ["listType", "listedAt"]),
        Index(value = ["listType", "updatedAt"]),
    ]
)
data class TraktUserItem(
    @PrimaryKey val id: String,
    val listType: String,
    val itemType: String,
    val traktId: Int?,
    val tmdbId: Int?,
    val slug: String?,
    val title: String?,
    val year: String?,
    val updatedAt: Long,
    val listedAt: Long?,
    val collectedAt: Long?,
    val watchedAt: Long?,
)
