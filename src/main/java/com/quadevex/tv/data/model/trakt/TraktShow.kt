package com.quadevex.tv.data.model.trakt

import com.google.gson.annotations.SerializedName
import com.quadevex.tv.data.model.ContentItem

/** A Trakt show; rating and the other extended fields come with extended=full. */
data class TraktShow(
    @SerializedName("title") val title: String? = null,
    @SerializedName("year") val year: Int? = null,
    @SerializedName("ids") val ids: TraktIds = TraktIds(),
    @SerializedName("overview") val overview: String? = null,
    @SerializedName("runtime") val runtime: Int? = null,
    @SerializedName("rating") val rating: Double? = null,
    @SerializedName("votes") val votes: Int? = null,
    @SerializedName("certification") val certification: String? = null,
    @SerializedName("genres") val genres: List<String>? = null,
    @SerializedName("aired_episodes") val airedEpisodes: Int? = null,
    @SerializedName("network") val network: String? = null,
) {
    /** A card with Trakt's data only, to be filled from TMDB later; null without a TMDB id. */
    fun toPlaceholderContentItem(type: ContentItem.ItemType): ContentItem? =
        traktPlaceholder(type, ids, title, year, overview, runtime, rating, certification, genres)
}
