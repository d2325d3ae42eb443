package com.quadevex.tv.ui.details

/**
 * Reads saved playback progress for a TV show's episodes.
 */
internal suspend fun DetailsFragment.loadEpisodePlaybackProgress(tmdbId: Int): Map<String, Float> =
    traktRepository().getEpisodePlaybackProgress(tmdbId)
