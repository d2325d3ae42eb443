/*
 * Acquires the fragment's rate limiter, then fetches one season's details for a show; failures
 * from either step propagate to the caller.
 */
package com.quadevex.tv.ui.details

import com.quadevex.tv.data.model.tmdb.TMDBSeasonDetails

/**
 * Loads season details from TMDB API.
 */
internal class SeasonDetailsLoader(
    private val fragment: DetailsFragment,
    private val showId: Int,
    private val seasonNumber: Int
) {

    /**
     * Fetch season details.
     */
    suspend fun load(): TMDBSeasonDetails {
        return fragment.rateLimiter.let {
            it.acquire()
            fragment.tmdbApiService.getSeasonDetails(showId, seasonNumber)
        }
    }
}
