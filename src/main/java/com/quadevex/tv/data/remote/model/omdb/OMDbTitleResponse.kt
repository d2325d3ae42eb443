/*
 * Gson models of an OMDb title lookup. Every value, numbers included, is kept as the string OMDb
 * sends, and the per-source Ratings list is searched to derive the Rotten Tomatoes score.
 */
package com.quadevex.tv.data.remote.model.omdb

import com.google.gson.annotations.SerializedName

/**
 * One entry of Ratings; rottenTomatoesRating matches its source by exact text, and value is a
 * formatted string, not a number.
 */
data class OMDbRating(
    @SerializedName("Source") val source: String? = null,
    @SerializedName("Value") val value: String? = null,
)

/** OMDb ?i=<imdb id>. Response is "True" or "False"; Error explains the latter. */
data class OMDbTitleResponse(
    @SerializedName("Title") val title: String? = null,
    @SerializedName("Year") val year: String? = null,
    @SerializedName("Rated") val rated: String? = null,
    @SerializedName("Runtime") val runtime: String? = null,
    @SerializedName("Genre") val genre: String? = null,
    @SerializedName("imdbRating") val imdbRating: String? = null,
    @SerializedName("imdbVotes") val imdbVotes: String? = null,
    @SerializedName("Metascore") val metascore: String? = null,
    @SerializedName("Ratings") val ratings: List<OMDbRating>? = null,
    @SerializedName("Response") val response: String? = null,
    @SerializedName("Error") val error: String? = null,
) {
    /** Rotten Tomatoes score such as "93%", when OMDb has one. */
    val rottenTomatoesRating: String?
        get() = ratings?.firstOrNull { it.source == "Rotten Tomatoes" }?.value
}
