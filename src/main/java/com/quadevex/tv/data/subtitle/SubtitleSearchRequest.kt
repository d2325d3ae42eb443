package com.quadevex.tv.data.subtitle

import java.net.URLEncoder

/**
 * What to find subtitles for on the Stremio add-on: a movie by IMDb id, or an episode of a series.
 * The optional file details let the add-on match the exact release.
 */
data class SubtitleSearchRequest(
    val imdbId: String,
    val season: Int? = null,
    val episode: Int? = null,
    val videoHash: String? = null,
    val videoSize: Long? = null,
    val filename: String? = null,
) {
    val type: String get() = if (season != null && episode != null) "series" else "movie"

    /** The add-on id: "tt123" or "tt123:1:2". */
    val contentId: String get() = if (season != null && episode != null) "$imdbId:$season:$episode" else imdbId

    /** The request path: subtitles/{type}/{id}[/{extra}].json. */
    override fun toString(): String {
        val extras = listOfNotNull(
            videoHash?.let { "videoHash=${encode(it)}" },
            videoSize?.let { "videoSize=$it" },
            filename?.let { "filename=${encode(it)}" },
        ).joinToString("&")
        val extra = if (extras.isEmpty()) "" else "/$extras"
        return "subtitles/$type/$contentId$extra.json"
    }

    private fun encode(value: String): String = URLEncoder.encode(value, "UTF-8").replace("+", "%20")
}
