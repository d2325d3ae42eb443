/*
 * Fetches a show's TMDB details after acquiring the rate limiter, loads related items using the
 * show's IMDb id, and hands both to ShowDetailsApplier on the main dispatcher. Any failure other
 * than cancellation is logged and routed to the fragment's error handling on the main dispatcher,
 * including one thrown while applying the UI.
 */
package com.quadevex.tv.ui.details

import android.util.Log

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext

/**
 * Fetches show details including seasons and related shows.
 */
internal class ShowDetailsLoader(
    private val fragment: DetailsFragment,
    private val showId: Int
) {

    /**
     * Load show details with related shows.
     */
    suspend fun load() {
        try {
            fragment.rateLimiter.acquire()
            val details = fragment.tmdbApiService.getShowDetails(showId)

            // coroutineScope returns only after every child coroutine started inside it has
            // completed, so extras is complete before the UI step.
            val extras = coroutineScope {
                RelatedShowsLoader(
                    imdbId = details.externalIds?.imdbId,
                    fragment = fragment
                ).fetch()
            }

            withContext(Dispatchers.Main) {
                ShowDetailsApplier(
                    fragment = fragment,
                    details = details,
                    extras = extras,
                    showId = showId
                ).apply()
            }
        } catch (e: Exception) {
            if (e is kotlinx.coroutines.CancellationException) throw e
            Log.e("DetailsFragment", "Error fetching show details", e)
            withContext(Dispatchers.Main) {
                ShowDetailsErrorHandler(fragment).handle()
            }
        }
    }
}
