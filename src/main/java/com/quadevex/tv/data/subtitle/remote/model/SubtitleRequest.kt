package com.quadevex.tv.data.subtitle.remote.model

/** The title a subtitle is fetched for, passed along with the chosen subtitle. */
data class SubtitleRequest(
    val imdbId: String? = null,
    val tmdbId: Int? = null,
    val season: Int? = null,
    val episode: Int? = null,
    val language: String? = null,
    val title: String? = null,
)
