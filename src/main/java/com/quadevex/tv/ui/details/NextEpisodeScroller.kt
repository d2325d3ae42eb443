/*
 * Chooses the season and episode the details screen should land on and moves the season and
 * episode rows there. Show progress and episode playback progress load in parallel on the IO
 * dispatcher and are stored on the fragment before any selection logic runs. Explicit selections
 * win over the show's next episode.
 */
package com.quadevex.tv.ui.details

import androidx.lifecycle.lifecycleScope
import com.quadevex.tv.data.model.tmdb.TMDBSeason
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

/**
 * Loads show progress and watched episode keys, then selects and scrolls to the next unwatched episode.
 */
internal suspend fun DetailsFragment.scrollToNextEpisode(showId: Int, episodes: List<TMDBSeason>) = coroutineScope {
    // Both loads start before either is awaited, so they overlap.
    val showProgressDeferred = async(Dispatchers.IO) { loadShowProgress(showId) }
    val episodeProgressDeferred = async(Dispatchers.IO) { loadEpisodePlaybackProgress(showId) }
    showProgress = showProgressDeferred.await()
    episodeProgress = episodeProgressDeferred.await()

    val watchedEpisodes = showProgress?.watchedEpisodeKeys.orEmpty()
    watchedKeys += watchedEpisodes

    val showProgress = showProgress
    val nextEpisode = showProgress?.nextEpisode
    val targetSeason = selectedSeason ?: nextEpisode?.season
    val targetEpisode = selectedEpisode ?: nextEpisode?.number
    // Falls back to the season row's current selection, then to the first season passed in.
    val targetEpisodeSeason = targetSeason
        ?: seasonAdapter?.let { adapter ->
            adapter.seasons.getOrNull(adapter.selectedIndex)?.seasonNumber
        }
        ?: episodes.firstOrNull()?.seasonNumber

    // Scroll season row to target season if valid
    if (targetSeason != null) {
        val idx = seasonAdapter?.indexOfSeason(targetSeason) ?: -1
        if (idx >= 0) {
            seasonAdapter?.let { adapter ->
                val prev = adapter.selectedIndex
                // The old and new positions are both redrawn so the highlight moves from one to
                // the other.
                if (idx != prev) {
                    adapter.selectedIndex = idx
                    adapter.notifyItemChanged(prev)
                    adapter.notifyItemChanged(idx)
                }
            }
            seasonRow.smoothScrollToPosition(idx)
        }
    }

    // Schedule episode row scroll
    if (targetEpisodeSeason != null) {
        val finalTargetIndex = if (targetSeason != null) {
            seasonAdapter?.indexOfSeason(targetSeason)?.takeIf { it >= 0 } ?: seasonAdapter?.selectedIndex
        } else {
            seasonAdapter?.selectedIndex
        } ?: 0

        // The requested episode only applies when both season and episode were explicitly selected.
        val requestedEpisodeNumber = if (selectedSeason != null && selectedEpisode != null) {
            targetEpisode
        } else {
            // Example: nothing is selected and the next episode is season 2 episode 5, so the
            // season row moves to season 2 but no episode number is requested.
            null
        }
        // Not a child of this coroutineScope, so this function returns without waiting for the
        // episode row to bind.
        viewLifecycleOwner.lifecycleScope.launch {
            bindEpisodeRow(
                tmdbId = showId,
                requestedEpisodeNumber = requestedEpisodeNumber,
                targetEpisodeSeason = targetEpisodeSeason,
                targetIndex = finalTargetIndex,
            )
        }
    }
}
