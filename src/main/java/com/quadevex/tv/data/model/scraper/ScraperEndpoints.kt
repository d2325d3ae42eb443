/*
 * Holds a manifest's movie and episode endpoint strings, mapped by Gson names.
 */
package com.quadevex.tv.data.model.scraper

import com.google.gson.annotations.SerializedName

data class ScraperEndpoints(
    @SerializedName("movie")
    val movie: String,

    @SerializedName("episode")
    val episode: String
)
