/*
 * Models a Trakt movie and turns it into a placeholder ContentItem built only from Trakt data.
 * TraktShow uses the same traktPlaceholder builder, so both card types get the same id, rating,
 * genre and runtime formatting.
 */
package com.quadevex.tv.data.model.trakt

import com.google.gson.annotations.SerializedName
import com.quadevex.tv.data.model.ContentItem

/** A Trakt movie; rating and the other extended fields come with extended=full. */
data class TraktMovie(
    @SerializedName("title") val title: String? = null,
    @SerializedName("year") val year: Int? = null,
    @SerializedName("ids") val ids: TraktIds = TraktIds(),
    @SerializedName("overview") val overview: String? = null,
    @SerializedName("runtime") val runtime: Int? = null,
    @SerializedName("rating") val rating: Double? = null,
    @SerializedName("votes") val votes: Int? = null,
    @SerializedName("certification") val certification: String? = null,
    @SerializedName("genres") val genres: List<String>? = null,
) {
    /** A card with Trakt's data only, to be filled from TMDB later; null without a TMDB id. */
    fun toPlaceholderContentItem(type: ContentItem.ItemType): ContentItem? =
        traktPlaceholder(type, ids, title, year, overview, runtime, rating, certification, genres)
}

/**
 * Converts Trakt fields into ContentItem display strings: rating 7.85 gives ratingPercentage 78,
 * runtime 45 gives "45 min", and genres ["drama", "science-fiction"] give "Drama,
 * Science-fiction".
 */
internal fun traktPlaceholder(
    type: ContentItem.ItemType,
    ids: TraktIds?,
    title: String?,
    year: Int?,
    overview: String?,
    runtime: Int?,
    rating: Double?,
    certification: String?,
    genres: List<String>?,
): ContentItem? {
    // The TMDB id serves as both id and tmdbId, so without it no item is built.
    val tmdbId = ids?.tmdb ?: return null
    // A missing title becomes an empty string; an empty genre list becomes null, not an empty
    // string.
    return ContentItem(
        id = tmdbId,
        type = type,
        tmdbId = tmdbId,
        imdbId = ids.imdb,
        title = title ?: "",
        overview = overview,
        year = year?.toString(),
        rating = rating,
        ratingPercentage = rating?.takeIf { it > 0 }?.let { (it * 10).toInt() },
        genres = genres?.takeIf { it.isNotEmpty() }?.joinToString(", ") { g -> g.replaceFirstChar { it.uppercase() } },
        runtime = runtime?.let { "$it min" },
        certification = certification,
        traktRating = rating,
    )
}
