/*
 * Suspending callable that fetches one show's details from useCase.tmdbApi, also asking for
 * images, external ids, credits and content ratings.
 */
package com.quadevex.tv.domain

import com.quadevex.tv.data.model.tmdb.TMDBShowDetails

class ShowDetailsFetch(
    private val useCase: ContentLoaderUseCase,
    private val showId: Int,
) : suspend () -> TMDBShowDetails {
    override suspend fun invoke(): TMDBShowDetails =
        useCase.tmdbApi.getShowDetails(
            showId,
            "images,external_ids,credits,content_ratings",
        )
}
