/*
 * Builds one movie item from a Trakt popular entry by fetching the TMDB details for its id, then
 * merging in Trakt's IMDb id and rating.
 */
package com.quadevex.tv.data.repository

import android.util.Log

import com.quadevex.tv.data.model.ContentItem
import com.quadevex.tv.data.model.trakt.TraktMovie

/**
 * The inferred result is nullable: any Exception from the details call or from building the item
 * is logged and becomes null, so callers must skip nulls.
 */
internal suspend fun ContentRepository.fetchPopularMovieItem(tmdbId: Int, traktMovie: TraktMovie) = try {
        val details = tmdbApiService.getMovieDetails(tmdbId, "images,external_ids,credits,release_dates")
        // Trakt's IMDb id is the third candidate handed to resolveImdbId, after the two TMDB
        // fields.
        ContentItem(id = tmdbId, type = ContentItem.ItemType.MOVIE, tmdbId = tmdbId,
            imdbId = resolveImdbId(details.imdbId, details.externalIds?.imdbId, traktMovie.ids.imdb),
            title = details.title, description = details.overview, posterUrl = details.posterUrl,
            backdropUrl = details.backdropUrl, logoUrl = details.logoUrl, year = details.year,
            rating = details.voteAverage, ratingPercentage = details.ratingPercentage,
            genre = details.genres?.joinToString(", ") { it.name },
            runtime = formatRuntime(details.runtime), cast = details.getCastNames(),
            certification = details.certification, traktRating = traktMovie.rating,
            watchProgress = watchStatusRepository.getProgress(tmdbId, ContentItem.ItemType.MOVIE))
    } catch (e: Exception) { Log.e("ContentRepository", "Error fetching TMDB details for movie $tmdbId", e); null }
