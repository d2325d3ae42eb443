/*
 * Builds one movie item from a Trakt trending entry, where the Trakt movie sits inside a wrapper.
 * It fetches TMDB details and adds Trakt's IMDb id and rating from that inner movie.
 */
package com.quadevex.tv.data.repository

import android.util.Log

import com.quadevex.tv.data.model.ContentItem
import com.quadevex.tv.data.model.trakt.TraktTrendingMovie

/**
 * Any Exception is logged with the TMDB id and turns into a null result rather than propagating.
 */
internal suspend fun ContentRepository.fetchTrendingMovieItem(tmdbId: Int, traktMovie: TraktTrendingMovie) = try {
        val details = tmdbApiService.getMovieDetails(tmdbId, "images,external_ids,credits,release_dates")
        // The same id fills id and tmdbId, and watch progress is looked up by that id with the
        // MOVIE type.
        ContentItem(id = tmdbId, type = ContentItem.ItemType.MOVIE, tmdbId = tmdbId,
            imdbId = resolveImdbId(details.imdbId, details.externalIds?.imdbId, traktMovie.movie.ids.imdb),
            title = details.title, description = details.overview, posterUrl = details.posterUrl,
            backdropUrl = details.backdropUrl, logoUrl = details.logoUrl, year = details.year,
            rating = details.voteAverage, ratingPercentage = details.ratingPercentage,
            genre = details.genres?.joinToString(", ") { it.name },
            runtime = formatRuntime(details.runtime), cast = details.getCastNames(),
            certification = details.certification, traktRating = traktMovie.movie.rating,
            watchProgress = watchStatusRepository.getProgress(tmdbId, ContentItem.ItemType.MOVIE))
    } catch (e: Exception) { Log.e("ContentRepository", "Error fetching TMDB details for movie $tmdbId", e); null }
