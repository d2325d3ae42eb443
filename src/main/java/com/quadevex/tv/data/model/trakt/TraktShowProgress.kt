/*
 * Models a show's watched progress from Trakt, per season and per episode, and answers two
 * questions from it: which episodes are completed, as "S{season}E{episode}" keys, and whether a
 * given season is fully watched.
 */
package com.quadevex.tv.data.model.trakt

import com.google.gson.annotations.SerializedName

data class TraktEpisodeProgress(
    @SerializedName("number") val number: Int? = null,
    @SerializedName("completed") val completed: Boolean? = null,
    @SerializedName("last_watched_at") val lastWatchedAt: String? = null,
)

/**
 * aired and completed are counts for the season; episodes holds the state of each episode.
 */
data class TraktSeasonProgress(
    @SerializedName("number") val number: Int? = null,
    @SerializedName("aired") val aired: Int? = null,
    @SerializedName("completed") val completed: Int? = null,
    @SerializedName("episodes") val episodes: List<TraktEpisodeProgress>? = null,
)

/** shows/{id}/progress/watched. */
data class TraktShowProgress(
    @SerializedName("aired") val aired: Int? = null,
    @SerializedName("completed") val completed: Int? = null,
    @SerializedName("last_watched_at") val lastWatchedAt: String? = null,
    @SerializedName("seasons") val seasons: List<TraktSeasonProgress>? = null,
    @SerializedName("next_episode") val nextEpisode: TraktEpisode? = null,
    @SerializedName("last_episode") val lastEpisode: TraktEpisode? = null,
) {
    /** Keys "S{season}E{episode}" of the completed episodes. */
    val watchedEpisodeKeys: Set<String>
        get() = seasons.orEmpty().flatMap { season ->
            season.episodes.orEmpty().filter { it.completed == true && season.number != null && it.number != null }
                .map { "S${season.number}E${it.number}" }
        }.toSet()

    /** True when every aired episode of the season is watched. */
    fun isSeasonWatched(seasonNumber: Int): Boolean {
        // An unknown season number counts as not watched.
        val season = seasons?.firstOrNull { it.number == seasonNumber } ?: return false
        // Falls back to the size of the episode list when aired is absent, and to 0 when both are
        // absent.
        val aired = season.aired ?: season.episodes?.size ?: 0
        // aired must be positive, so an empty season is never watched; aired 10 with completed 10
        // gives true, and with completed 9 gives false.
        return aired > 0 && (season.completed ?: season.episodes.orEmpty().count { it.completed == true }) >= aired
    }
}
