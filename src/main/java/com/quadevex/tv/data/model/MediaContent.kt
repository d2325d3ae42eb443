package com.quadevex.tv.data.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.Index
import androidx.room.PrimaryKey
import com.quadevex.tv.data.model.tmdb.TMDBMovieDetails
import com.quadevex.tv.data.model.tmdb.TMDBShowDetails

/**
 * A catalog title in one category, at its position in that category's list. A tmdbId is stored
 * once (unique index), so media_images and media_ratings can refer to it.
 */
@Entity(
    tableName = "media_content",
    indices = [
        Index(value = ["category", "position"]),
        Index(value = ["tmdbId"], unique = true),
        Index(value = ["cachedAt"]),
        Index(value = ["contentType", "category"]),
    ]
)
data class MediaContent(
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
    val tmdbId: Int,
    val imdbId: String?,
    val title: String,
    val overview: String?,
    @ColumnInfo(name = "year") val releaseYear: String?,
    val runtime: Int?,
    val certification: String?,
    @ColumnInfo(name = "contentType") val type: String,
    val category: String,
    val position: Int,
    val genres: String?,
    val cast: String?,
    val cachedAt: Long,
) {
    /** Not stored: the table has no column for it, so it is null on rows read back. */
    @Ignore
    var trailerUrl: String? = null

    /** Not stored, like trailerUrl. */
    @Ignore
    var totalSeasons: Int? = null

    /** Not stored, like trailerUrl. */
    @Ignore
    var totalEpisodes: Int? = null

    companion object {
        /** A movie of [category] at [position], from its TMDB details. */
        fun fromTmdbMovie(movie: TMDBMovieDetails, category: String, position: Int): MediaContent =
            MediaContent(
                tmdbId = movie.id,
                imdbId = movie.imdbId ?: movie.externalIds?.imdbId,
                title = movie.title,
                overview = movie.overview,
                releaseYear = movie.year,
                runtime = movie.runtime,
                certification = movie.certification,
                type = "movie",
                category = category,
                position = position,
                genres = movie.genres?.joinToString(", ") { it.name },
                cast = movie.getCastNames(),
                cachedAt = System.currentTimeMillis(),
            ).apply { trailerUrl = movie.trailerKey?.let { "https://www.youtube.com/watch?v=$it" } }

        /** A show of [category] at [position], from its TMDB details; runtime is the first episode runtime. */
        fun fromTmdbTvShow(show: TMDBShowDetails, category: String, position: Int): MediaContent =
            MediaContent(
                tmdbId = show.id,
                imdbId = show.externalIds?.imdbId,
                title = show.name,
                overview = show.overview,
                releaseYear = show.year,
                runtime = show.episodeRunTime?.firstOrNull(),
                certification = show.certification,
                type = "tv",
                category = category,
                position = position,
                genres = show.genres?.joinToString(", ") { it.name },
                cast = show.getCastNames(),
                cachedAt = System.currentTimeMillis(),
            ).apply {
                trailerUrl = show.trailerKey?.let { "https://www.youtube.com/watch?v=$it" }
                totalSeasons = show.numberOfSeasons
                totalEpisodes = show.numberOfEpisodes
            }
    }
}
