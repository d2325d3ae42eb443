package com.quadevex.tv.ui.mobile.details

import com.quadevex.tv.data.model.tmdb.TMDBEpisode

/**
 * An episode of the season shown, with what is known of its watching: watched (Trakt or 90%
 * locally), the share played and where it stopped.
 */
data class EpisodeItem(
    val episode: TMDBEpisode,
    val isWatched: Boolean,
    val completionPercent: Float?,
    val positionMs: Long?,
) {
    /** The episode list's names for the share played and the resume point. */
    val watchProgress: Float? get() = completionPercent
    val resumePositionMs: Long? get() = positionMs
}

/** Episodes in airing order: by season, then by episode number. */
class EpisodeComparator : Comparator<TMDBEpisode> {
    override fun compare(a: TMDBEpisode, b: TMDBEpisode): Int =
        compareValuesBy(a, b, { it.seasonNumber ?: 0 }, { it.episodeNumber ?: 0 })
}
