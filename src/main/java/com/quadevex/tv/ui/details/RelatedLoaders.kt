package com.quadevex.tv.ui.details

import com.quadevex.tv.data.model.ContentItem

/** The movie fetch's handle on [loadRelatedMovies]: up to 20 titles related to [imdbId]. */
internal class RelatedMoviesLoader(private val imdbId: String?, private val fragment: DetailsFragment) {
    suspend fun load(): List<ContentItem> = fragment.loadRelatedMovies(imdbId)
}

/** The show fetch's handle on [loadRelatedShows]: up to 20 shows related to [imdbId]. */
internal class RelatedShowsLoader(private val imdbId: String?, private val fragment: DetailsFragment) {
    suspend fun fetch(): List<ContentItem> = fragment.loadRelatedShows(imdbId)
}
