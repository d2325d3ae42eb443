package com.quadevex.tv.ui.details

import com.quadevex.tv.data.model.ContentItem
import com.quadevex.tv.data.repository.MoviePlaybackProgress

/** Loads the movie playback progress from the Trakt repository. */
internal suspend fun loadMovieProgress(
    item: ContentItem,
    fragment: DetailsFragment,
): MoviePlaybackProgress? = fragment.traktRepository().getMoviePlaybackProgress(item.tmdbId)
