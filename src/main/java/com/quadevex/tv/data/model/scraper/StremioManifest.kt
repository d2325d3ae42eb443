/*
 * Holds a Stremio addon manifest as read by Gson, where each resources entry may be a plain string
 * or an object with a "name" key. streamResource and supportsStreaming both check both shapes for
 * a "stream" entry. isValidScraper then requires stream support plus a "movie" or "series" type.
 */
package com.quadevex.tv.data.model.scraper

import com.google.gson.annotations.SerializedName

data class StremioManifest(
    @SerializedName("id")
    val id: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("version")
    val version: String,
    @SerializedName("description")
    val description: String?,
    @SerializedName("types")
    val types: List<String>,
    @SerializedName("resources")
    val resources: List<Any>,
    @SerializedName("catalogs")
    val catalogs: List<Any>?,
    @SerializedName("logo")
    val logo: String?,
    @SerializedName("background")
    val background: String?,
    @SerializedName("contactEmail")
    val contactEmail: String?,
    @SerializedName("behaviorHints")
    val behaviorHints: StremioManifestBehaviorHints?,
    @SerializedName("idPrefixes")
    val idPrefixes: List<String>?
) {
    /**
     * A string entry inherits the manifest-level types and has no idPrefixes. An object entry uses
     * its own "types" list if present, otherwise the manifest types, and takes idPrefixes only
     * from itself. Every entry is mapped, then the first stream entry is returned, or null if none
     * exists.
     */
    val streamResource: StremioResource?
        get() = resources.mapNotNull { resource ->
            when (resource) {
                is String -> if (resource == "stream") {
                    StremioResource(name = "stream", types = types, idPrefixes = null)
                } else null
                is Map<*, *> -> {
                    val name = (resource as Map<String, Any?>)["name"] as? String
                    if (name == "stream") {
                        StremioResource(
                            name = name,
                            types = resource["types"] as? List<String> ?: types,
                            idPrefixes = resource["idPrefixes"] as? List<String>
                        )
                    } else null
                }
                else -> null
            }
        }.firstOrNull()

    fun supportsMovies(): Boolean = types.contains("movie")

    fun supportsSeries(): Boolean = types.contains("series")

    fun supportsStreaming(): Boolean = resources.any { resource ->
        when (resource) {
            is String -> resource == "stream"
            is Map<*, *> -> (resource as Map<String, Any?>)["name"] == "stream"
            else -> false
        }
    }

    /**
     * Example: types ["movie"] with resources ["catalog", "stream"] is valid, while types ["tv"]
     * with the same resources is not.
     */
    fun isValidScraper(): Boolean = supportsStreaming() && (supportsMovies() || supportsSeries())
}
