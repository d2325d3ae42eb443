/*
 * Builds one ContentItem from TMDB movie or show details, filling gaps with values from the list
 * entry and limiting the request with a 10-second timeout. Any failure except cancellation is
 * logged and turned into null, so callers can drop the title.
 */
package com.quadevex.tv.ui.util

import android.util.Log
import com.quadevex.tv.data.model.ContentItem
import com.quadevex.tv.data.remote.api.TMDBApiService
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.withTimeout

/**
 * A title card from TMDB details (10 s limit); null when TMDB has no such title or fails.
 * [fallbackTitle]/[fallbackYear] (from the Trakt list entry) fill what TMDB leaves out.
 */
internal suspend fun TMDBApiService.fetchContentItem(
    tmdbId: Int,
    type: ContentItem.ItemType,
    fallbackTitle: String?,
    fallbackYear: Int?,
    watchProgress: Double?,
): ContentItem? = try {
    // 10_000 ms; when it elapses, TimeoutCancellationException ends the block.
    withTimeout(10_000L) {
        // Every type other than MOVIE is fetched as a show.
        if (type == ContentItem.ItemType.MOVIE) {
            val d = getMovieDetails(tmdbId)
            // The title falls back to the entry title, then to an empty string. The year falls
            // back to the entry year as text, e.g. 2010 becomes "2010". Genres are joined with a
            // bare comma; cast keeps the first ten names, joined with comma and space.
            ContentItem(
                id = tmdbId, type = type, tmdbId = tmdbId, imdbId = d.imdbId,
                title = d.title ?: fallbackTitle ?: "", overview = d.overview,
                posterUrl = d.posterUrl, backdropUrl = d.backdropUrl, logoUrl = d.logoUrl,
                year = d.year ?: fallbackYear?.toString(), rating = d.voteAverage,
                ratingPercentage = d.ratingPercentage, genres = d.genres?.joinToString(",") { it.name },
                runtime = d.runtime?.toString(), cast = d.credits?.cast?.take(10)?.joinToString(", ") { it.name },
                certification = d.certification, watchProgress = watchProgress,
            )
        } else {
            val d = getShowDetails(tmdbId)
            // Same mapping as for movies, except the IMDb id comes from external ids and the
            // runtime is the first episode run time, e.g. [45, 60] gives "45", or null when the
            // list is empty or absent.
            ContentItem(
                id = tmdbId, type = type, tmdbId = tmdbId, imdbId = d.externalIds?.imdbId,
                title = d.name ?: fallbackTitle ?: "", overview = d.overview,
                posterUrl = d.posterUrl, backdropUrl = d.backdropUrl, logoUrl = d.logoUrl,
                year = d.year ?: fallbackYear?.toString(), rating = d.voteAverage,
                ratingPercentage = d.ratingPercentage, genres = d.genres?.joinToString(",") { it.name },
                runtime = d.episodeRunTime?.firstOrNull()?.toString(),
                cast = d.credits?.cast?.take(10)?.joinToString(", ") { it.name },
                certification = d.certification, watchProgress = watchProgress,
            )
        }
    }
} catch (e: TimeoutCancellationException) {
    // This clause must stay before the CancellationException clause: a timeout is itself a
    // cancellation and would otherwise be rethrown.
    Log.w("TmdbItems", "Timeout fetching details for TMDB ID: $tmdbId")
    null
} catch (e: kotlinx.coroutines.CancellationException) {
    // A real cancellation of the caller is rethrown so the enclosing scope still stops.
    throw e
} catch (e: Exception) {
    Log.w("TmdbItems", "Failed to fetch details for TMDB ID: $tmdbId", e)
    null
}
