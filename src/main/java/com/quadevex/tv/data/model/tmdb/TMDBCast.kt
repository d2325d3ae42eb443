/*
 * Cast member from a TMDB credits list; its profile image address is built at width 185 from the
 * relative profile path.
 */
package com.quadevex.tv.data.model.tmdb

import com.google.gson.annotations.SerializedName

data class TMDBCast(
    @SerializedName("id") val id: Int = 0,
    @SerializedName("name") val name: String = "",
    @SerializedName("character") val character: String? = null,
    @SerializedName("profile_path") val profilePath: String? = null,
    @SerializedName("order") val order: Int? = null,
) {
    val profileUrl: String? get() = tmdbImageUrl(profilePath, "w185")
}
