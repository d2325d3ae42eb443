package com.quadevex.tv.data.model.scraper

import com.google.gson.annotations.SerializedName

/**
 * Response format configuration for the scraper.
 */
data class ResponseFormat(
    /** Response type, "stremio" by default */
    @SerializedName("type") val type: String = "stremio",

    /** JSON path to streams array */
    @SerializedName("streamsPath") val streamsPath: String? = null,

    /** JSON path to info hash field */
    @SerializedName("infoHashPath") val infoHashPath: String? = null,

    /** JSON path to title field */
    @SerializedName("titlePath") val titlePath: String? = null,
) {
    /**
     * Writes only the type; the path fields are left out, so reading this JSON back yields null
     * paths.
     */
    fun toJson(): String = """{"type":"$type"}"""
}
