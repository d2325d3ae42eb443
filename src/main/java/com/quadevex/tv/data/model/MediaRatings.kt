package com.quadevex.tv.data.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Ignore
import androidx.room.Index
import androidx.room.PrimaryKey
import com.quadevex.tv.data.model.trakt.TraktMovie
import com.quadevex.tv.data.model.trakt.TraktShow

/**
 * Ratings of a media_content title; removed with it (ON DELETE CASCADE). rating is the Trakt
 * rating (column traktRating).
 */
@Entity(
    tableName = "media_ratings",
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
data class MediaRatings(
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
    val tmdbId: Int,
    val tmdbRating: Float?,
    val imdbRating: Float?,
    @ColumnInfo(name = "traktRating") val rating: Float?,
    val rottenTomatoesRating: Int?,
    val updatedAt: Long,
) {
    /** Not stored: the table has no column for it, so it is null on rows read back. */
    @Ignore
    var traktWatchers: Int? = null

    /** Not stored, like traktWatchers. */
    @Ignore
    var traktPlays: Int? = null

    /** Not stored, like traktWatchers. */
    @Ignore
    var traktLiveWatchers: Int? = null

    companion object {
        /** Trakt's rating of the movie; the other sources are not known from Trakt. */
        fun fromTraktMovie(tmdbId: Int, movie: TraktMovie): MediaRatings =
            MediaRatings(tmdbId = tmdbId, tmdbRating = null, imdbRating = null, rating = movie.rating?.toFloat(),
                rottenTomatoesRating = null, updatedAt = System.currentTimeMillis())

        fun fromTraktShow(tmdbId: Int, show: TraktShow): MediaRatings =
            MediaRatings(tmdbId = tmdbId, tmdbRating = null, imdbRating = null, rating = show.rating?.toFloat(),
                rottenTomatoesRating = null, updatedAt = System.currentTimeMillis())
    }
}
