/*
 * Turns Trakt list entries into content items by starting one async movie load per usable entry in
 * the caller's scope, then waiting for all of them.
 */
package com.quadevex.tv.domain

import com.quadevex.tv.data.model.ContentItem
import com.quadevex.tv.data.model.trakt.TraktListItem

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

class MovieListBuilder(
    private val items: List<TraktListItem>,
    private val useCase: ContentLoaderUseCase,
) : suspend (CoroutineScope) -> List<ContentItem> {
    override suspend fun invoke(scope: CoroutineScope): List<ContentItem> {
        // Items without a TMDB id are skipped; the rest load in parallel.
        val tasks =
            items.mapNotNull { item ->
                val movie = item.movie
                val tmdbId = movie?.ids?.tmdb
                // An entry counts only when both the movie and its TMDB id are non-null; the id
                // goes through toInt.
                movie?.let { tmdbId?.let { id -> scope.async { useCase.movieContent(id.toInt(), it.title, it.year) } } }
            }
        // Results keep the order of the surviving entries, and any failed load makes awaitAll
        // throw.
        return tasks.awaitAll().toList()
    }
}
