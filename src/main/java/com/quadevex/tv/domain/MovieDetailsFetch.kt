/*
 * Suspending callable that fetches one movie's details from useCase.tmdbApi, also asking for
 * images, credits, external ids and release dates.
 */
package com.quadevex.tv.domain

import com.quadevex.tv.data.model.tmdb.TMDBMovieDetails

class MovieDetailsFetch(
    private val useCase: ContentLoaderUseCase,
    private val movieId: Int,
) : suspend () -> TMDBMovieDetails {
    override suspend fun invoke(): TMDBMovieDetails =
        useCase.tmdbApi.getMovieDetails(
            movieId,
            "images,credits,external_ids,release_dates",
        )
}
