package com.quadevex.tv.data.model

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * Artwork URLs of a media_content title; removed with it (ON DELETE CASCADE).
 */
@Entity(
    tableName = "media_images",
    foreignKeys = [
        ForeignKey(
            entity = MediaContent::class,
            parentColumns = ["tmdbId"],
            childColumns = ["tmdbId"],
            onDelete = ForeignKey.CASCADE,
        ),
    ],
    indices = [Index(value = ["tmdbId"])]
)
data class MediaImages(
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
    val tmdbId: Int,
    val posterUrl: String?,
    val backdropUrl: String?,
    val logoUrl: String?,
)
