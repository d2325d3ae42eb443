/*
 * Loads TMDB details for one show through the view model's rate limiter and merges them with the
 * given Trakt show into a TV_SHOW ContentItem. It returns null when the lookup fails for any
 * reason other than cancellation, which is rethrown.
 */
package com.quadevex.tv.ui.mobile.details

import com.quadevex.tv.data.model.ContentItem
import com.quadevex.tv.data.model.trakt.TraktShow

internal class ShowItemFetcher(
    private val viewModel: MobileDetailsViewModel,
    private val tmdbId: Int,
    private val show: TraktShow
) {
    suspend fun fetch(): ContentItem? {
        val details = try {
            viewModel.rateLimiter.acquire()
            viewModel.tmdbApiService.getShowDetails(tmdbId)
        } catch (error: Throwable) {
            if (error is kotlinx.coroutines.CancellationException) throw error
            null
        } ?: return null

        // Runtime uses only the first listed episode run time, so [42, 45] becomes "42 min" and an
        // empty list gives null. The IMDB id falls back to Trakt's when TMDB has none.
        return ContentItem(
            id = details.id,
            type = ContentItem.ItemType.TV_SHOW,
            tmdbId = details.id,
            imdbId = details.externalIds?.imdbId ?: show.ids.imdb,
            title = details.name,
            overview = details.overview,
            posterUrl = details.posterUrl,
            backdropUrl = details.backdropUrl,
            logoUrl = details.logoUrl,
            year = details.year,
            rating = details.voteAverage,
            ratePercentage = details.ratingPercentage,
            genres = details.genres?.joinToString(", ") { it.name },
            runtime = details.episodeRunTime?.firstOrNull()?.let { "$it min" },
            cast = details.getCastNames(),
            certification = details.certification,
            popularity = show.rating
        )
    }
}
