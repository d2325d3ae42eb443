/*
 * Builds the related-shows list for the details screen from an IMDb id. It asks Trakt for related
 * shows, then fetches TMDB show details for up to the first 20 concurrently on the IO dispatcher
 * and maps each into a ContentItem of type TV_SHOW. A Trakt failure gives an empty list, and a
 * TMDB failure removes only that show.
 */
package com.quadevex.tv.ui.details

import android.util.Log
import com.quadevex.tv.data.model.ContentItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

internal suspend fun DetailsFragment.loadRelatedShows(
    imdbId: String?
): List<ContentItem> {
    // A missing or blank id short-circuits to an empty list with no network call.
    if (imdbId.isNullOrBlank()) {
        Log.w("DetailsFragment", "Cannot fetch related shows without imdb id")
        return emptyList()
    }

    // Exceptions from Trakt are logged, and the elvis turns the failure into an empty result.
    val traktShows = runCatching { traktApiService.getRelatedShows(imdbId) }
        .onFailure { Log.e("DetailsFragment", "Error fetching related shows from Trakt", it) }
        .getOrNull()
        ?: return emptyList()

    // The scope suspends until every launched async child completes.
    return coroutineScope {
        // Caps the work at 20 shows. For example, 50 Trakt results give 20 candidates, fewer if
        // some lack a TMDB id.
        traktShows.take(20).map { traktShow ->
            val tmdbId = traktShow.ids.tmdb
            if (tmdbId == null) {
                Log.w("DetailsFragment", "Skipping related show without TMDB id: ${traktShow.title}")
                // This null is filtered out by mapNotNull, so only real Deferreds are awaited.
                return@map null
            }

            async(Dispatchers.IO) {
                val details = runCatching {
                    // The limiter is acquired inside runCatching before every details request, so
                    // its failure is treated like a failed fetch.
                    rateLimiter.acquire()
                    tmdbApiService.getShowDetails(tmdbId)
                }.onFailure { error ->
                    Log.w("DetailsFragment", "Failed to fetch TMDB details for related show $tmdbId", error)
                }.getOrNull()

                // The runtime uses only the first episodeRunTime entry, so [45, 60] gives "45 min"
                // and an empty or null list gives null. Failed shows are dropped by filterNotNull,
                // keeping Trakt's order.
                details?.let { showDetails ->
                    // IMDb id: TMDB external ids first, then Trakt ids
                    ContentItem(
                        showDetails.id,
                        ContentItem.ItemType.TV_SHOW,
                        showDetails.id,
                        showDetails.externalIds?.imdbId ?: traktShow.ids.imdb,
                        showDetails.name,
                        showDetails.overview,
                        showDetails.posterUrl,
                        showDetails.backdropUrl,
                        showDetails.logoUrl,
                        null,
                        showDetails.year,
                        showDetails.voteAverage,
                        showDetails.ratingPercentage,
                        showDetails.genres?.joinToString(", ") { it.name },
                        showDetails.episodeRunTime?.firstOrNull()?.let { "$it min" },
                        showDetails.getCastNames(),
                        showDetails.certification,
                        null,
                        null,
                        traktShow.rating
                    )
                }
            }
        }.mapNotNull { it }.awaitAll().filterNotNull()
    }
}
