/*
 * Room entity holding the poster, backdrop and logo URLs of one title. An auto id is assigned, and
 * a foreign key ties tmdbId to media_content.tmdbId. The two factories copy the three URLs from
 * TMDB movie or show details.
 */
package com.quadevex.tv.data.model

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.PrimaryKey
import com.quadevex.tv.data.model.tmdb.TMDBMovieDetails
import com.quadevex.tv.data.model.tmdb.TMDBShowDetails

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
/**
 * The parent column is unique in media_content, as SQLite requires; an insert fails unless a
 * media_content row with the same tmdbId already exists.
 */
data class MediaImages(
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
    val tmdbId: Int,
    val posterUrl: String?,
    val backdropUrl: String?,
    val logoUrl: String?,
) {
    companion object {
        /**
         * tmdbId is taken as an argument, not read from movie, and id is left at 0 so Room assigns
         * one on insert.
         */
        fun fromMovie(tmdbId: Int, movie: TMDBMovieDetails): MediaImages =
            MediaImages(tmdbId = tmdbId, posterUrl = movie.posterUrl, backdropUrl = movie.backdropUrl, logoUrl = movie.logoUrl)

        /**
         * Same as fromMovie, but for show details.
         */
        fun fromTvShow(tmdbId: Int, show: TMDBShowDetails): MediaImages =
            MediaImages(tmdbId = tmdbId, posterUrl = show.posterUrl, backdropUrl = show.backdropUrl, logoUrl = show.logoUrl)
    }
}
