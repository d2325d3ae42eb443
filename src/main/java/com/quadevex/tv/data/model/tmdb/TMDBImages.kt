/*
 * Holds the shared TMDB image-address helper and the smaller JSON pieces that movie and show
 * details embed: images, external ids, genres, crew, credits and videos. Derived members pick one
 * value from a list (the logo, the trailer key, the cast names) with fallback rules, so a partial
 * or missing section yields null rather than an error.
 */
package com.quadevex.tv.data.model.tmdb

import com.google.gson.annotations.SerializedName
import com.quadevex.tv.data.remote.ServiceEndpoints

/** TMDB image address for [path] at [size] (w500, w1280, original...). */
internal fun tmdbImageUrl(path: String?, size: String): String? =
    path?.takeIf { it.isNotBlank() }?.let { ServiceEndpoints.resolve("https://image.tmdb.org/t/p/$size$it") }

/**
 * One image entry; language holds the ISO 639-1 code that bestLogo compares with "en".
 */
data class TMDBImage(
    @SerializedName("file_path") val filePath: String? = null,
    @SerializedName("iso_639_1") val language: String? = null,
    @SerializedName("aspect_ratio") val aspectRatio: Double? = null,
    @SerializedName("width") val width: Int? = null,
    @SerializedName("height") val height: Int? = null,
    @SerializedName("vote_average") val voteAverage: Double? = null,
)

/** The "images" section of a details response. */
data class TMDBImages(
    @SerializedName("logos") val logos: List<TMDBImage>? = null,
    @SerializedName("posters") val posters: List<TMDBImage>? = null,
    @SerializedName("backdrops") val backdrops: List<TMDBImage>? = null,
) {
    /** An English logo when there is one, else the first. */
    val bestLogo: TMDBImage?
        get() = logos?.firstOrNull { it.language == "en" && it.filePath != null } ?: logos?.firstOrNull { it.filePath != null }
}

/**
 * Ids of the same title on other catalogs; either may be absent.
 */
data class TMDBExternalIds(
    @SerializedName("imdb_id") val imdbId: String? = null,
    @SerializedName("tvdb_id") val tvdbId: Int? = null,
)

data class TMDBGenre(
    @SerializedName("id") val id: Int = 0,
    @SerializedName("name") val name: String = "",
)

data class TMDBCrew(
    @SerializedName("id") val id: Int = 0,
    @SerializedName("name") val name: String = "",
    @SerializedName("job") val job: String? = null,
    @SerializedName("department") val department: String? = null,
    @SerializedName("profile_path") val profilePath: String? = null,
)

/**
 * Either list may be absent when credits were not appended; castNames reads only cast.
 */
data class TMDBCredits(
    @SerializedName("cast") val cast: List<TMDBCast>? = null,
    @SerializedName("crew") val crew: List<TMDBCrew>? = null,
)

/**
 * trakerKey compares site ignoring case and type exactly.
 */
data class TMDBVideo(
    @SerializedName("key") val key: String? = null,
    @SerializedName("site") val site: String? = null,
    @SerializedName("type") val type: String? = null,
    @SerializedName("official") val official: Boolean? = null,
)

data class TMDBVideos(
    @SerializedName("results") val results: List<TMDBVideo>? = null,
) {
    /** YouTube key of the trailer: an official trailer first, then any trailer, then a teaser. */
    val trailerKey: String?
        get() {
            // Only YouTube entries with a non-blank key count; a null results list gives an empty
            // list and so a null key.
            val youtube = results.orEmpty().filter { it.site.equals("YouTube", true) && !it.key.isNullOrBlank() }
            // A Teaser listed before an unofficial Trailer still loses, because each fallback
            // scans the whole filtered list.
            return (youtube.firstOrNull { it.type == "Trailer" && it.official == true }
                ?: youtube.firstOrNull { it.type == "Trailer" }
                ?: youtube.firstOrNull { it.type == "Teaser" })?.key
        }
}

/** Names of the first [limit] billed cast members, comma separated; null without credits. */
internal fun TMDBCredits?.castNames(limit: Int = 5): String? =
    this?.cast?.sortedBy { it.order ?: Int.MAX_VALUE }?.take(limit)?.joinToString(", ") { it.name }
        ?.takeIf { it.isNotEmpty() }
