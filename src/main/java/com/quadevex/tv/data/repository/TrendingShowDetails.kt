/*
 * Builds a TV-show content item for a Trakt trending entry from TMDB show details plus the user's
 * watch progress. Any exception, including one from the progress lookup inside the try, is logged
 * and yields null.
 */
package com.quadevex.tv.data.repository

import android.util.Log

import com.quadevex.tv.data.model.ContentItem
import com.quadevex.tv.data.model.trakt.TraktTrendingShow

/**
 * Fetches full TMDB details for a Trakt trending show and builds its content item.
 */
internal suspend fun ContentRepository.trendingShowDetails(
    tmdbId: Int, traktItem: TraktTrendingShow,
): ContentItem? = try {
    // Shows append content_ratings rather than release_dates for their ratings data.
    val tmdbItem = tmdbApiService.getShowDetails(tmdbId, "images,external_ids,credits,content_ratings")
    // No top-level TMDB IMDb id is passed. Runtime uses the first episode runtime, so [45, 60]
    // gives 45, and an empty or null list passes null.
    ContentItem(
        id = tmdbId,
        type = ContentItem.ItemType.TV_SHOW,
        tmdbId = tmdbId,
        imdbId = resolveImdbId(tmdbImdbId = null, externalIdsImdbId = tmdbItem.externalIds?.imdbId, traktImdbId = traktItem.show.ids.imdb),
        title = tmdbItem.name,
        description = tmdbItem.overview,
        posterUrl = tmdbItem.posterUrl,
        backdropUrl = tmdbItem.backdropUrl,
        logoUrl = tmdbItem.logoUrl,
        year = tmdbItem.year,
        voteAverage = tmdbItem.voteAverage,
        ratingPercentage = tmdbItem.ratingPercentage,
        genres = tmdbItem.genres?.joinToString(", ") { it.name },
        runtime = formatRuntime(tmdbItem.episodeRunTime?.firstOrNull()),
        cast = tmdbItem.getCastNames(),
        certification = tmdbItem.certification,
        traktRating = traktItem.show.rating,
        watchProgress = watchStatusRepository.getProgress(tmdbId, ContentItem.ItemType.TV_SHOW),
    )
} catch (error: Exception) {
    Log.e("ContentRepository", "Error fetching TMDB details for show $tmdbId", error)
    null
}
