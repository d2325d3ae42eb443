/*
 * Loads one Trakt popular or trending page, picked by category, as placeholder movie or show
 * items.
 */
package com.quadevex.tv.data.repository

import com.quadevex.tv.data.model.ContentItem

internal suspend fun ContentRepository.loadPlaceholderPage(
    category: String,
    pageSize: Int,
    page: Int,
): List<ContentItem> {
    // Trending entries wrap the title, hence .movie or .show. mapNotNull drops titles that convert
    // to null, and an unknown category gives an empty list.
    val items = when (category) {
        "POPULAR_MOVIES"  -> traktApiService.getPopularMovies(pageSize, page).mapNotNull { it.toPlaceholderContentItem(ContentItem.ItemType.MOVIE) }
        "TRENDING_MOVIES" -> traktApiService.getTrendingMovies(pageSize, page).mapNotNull { it.movie.toPlaceholderContentItem(ContentItem.ItemType.MOVIE) }
        "POPULAR_SHOWS"   -> traktApiService.getPopularShows(pageSize, page).mapNotNull { it.toPlaceholderContentItem(ContentItem.ItemType.TV_SHOW) }
        "TRENDING_SHOWS"  -> traktApiService.getTrendingShows(pageSize, page).mapNotNull { it.show.toPlaceholderContentItem(ContentItem.ItemType.TV_SHOW) }
        else -> emptyList()
    }
    // Keeps the first item per tmdbId, so ids 5, 7, 5 give 5, 7.
    return items.distinctBy { it.tmdbId }
}
