/*
 * Builds one TV show item from a Trakt popular entry by fetching TMDB show details with content
 * ratings and pairing them with Trakt's IMDb id and rating.
 */
package com.quadevex.tv.data.repository

import android.util.Log

import com.quadevex.tv.data.model.ContentItem
import com.quadevex.tv.data.model.trakt.TraktShow

/**
 * Returns null instead of throwing when the details call or the item building raises an Exception,
 * after logging the show id.
 */
internal suspend fun ContentRepository.fetchPopularShowItem(tmdbId: Int, traktShow: TraktShow) = try {
        val details = tmdbApiService.getShowDetails(tmdbId, "images,external_ids,credits,content_ratings")
        // No top-level IMDb value is passed for shows, so the first candidate is null; runtime
        // uses the first episode runtime, which is null when that list is absent or empty.
        ContentItem(id = tmdbId, type = ContentItem.ItemType.TV_SHOW, tmdbId = tmdbId,
            imdbId = resolveImdbId(null, details.externalIds?.imdbId, traktShow.ids.imdb),
            title = details.name, description = details.overview, posterUrl = details.posterUrl,
            backdropUrl = details.backdropUrl, logoUrl = details.logoUrl, year = details.year,
            rating = details.voteAverage, ratingPercentage = details.ratingPercentage,
            genre = details.genres?.joinToString(", ") { it.name },
            runtime = formatRuntime(details.episodeRunTime?.firstOrNull()), cast = details.getCastNames(),
            certification = details.certification, traktRating = traktShow.rating,
            watchProgress = watchStatusRepository.getProgress(tmdbId, ContentItem.ItemType.TV_SHOW))
    } catch (e: Exception) { Log.e("ContentRepository", "Error fetching TMDB details for show $tmdbId", e); null }
