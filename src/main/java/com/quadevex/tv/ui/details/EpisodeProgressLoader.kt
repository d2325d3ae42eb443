package com.quadevex.tv.ui.details

import com.quadevex.tv.data.model.ContentItem

/** Loads the current playback progress for every episode of a show from the Trakt repository. */
internal suspend fun loadEpisodeProgress(item: ContentItem, fragment: DetailsFragment): Map<String, Float> {
    // Runs on the caller's dispatcher; refreshProgress moves it onto Dispatchers.IO.
    val traktRepository = fragment.traktRepository()
    return traktRepository.getEpisodePlaybackProgress(item.tmdbId)
}
