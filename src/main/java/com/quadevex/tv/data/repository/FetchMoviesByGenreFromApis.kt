/*
 * Turns a genre slug into a list of movie items. The slug is matched to a numeric id in
 * GenreCatalog, and that id drives one discover request sorted by popularity. Each result is then
 * expanded by its own details request, all started together on the IO dispatcher. Items whose
 * details fail are dropped, so the list can be shorter than the discover page, and the order
 * follows the discover results.
 */
package com.quadevex.tv.data.repository

import android.util.Log

import com.quadevex.tv.data.model.ContentItem

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.withContext

import unnamed.GenreCatalog

internal suspend fun ContentRepository.fetchMoviesByGenreFromApis(genreSlug: String, page: Int): List<ContentItem> = withContext(Dispatchers.IO) {
        // The match on slug is exact, and the first matching entry wins.
        val genreId = GenreCatalog.genres.find { it.slug == genreSlug }?.id
        if (genreId == null) {
            Log.w("ContentRepository", "Unknown genre slug: $genreSlug")
            return@withContext emptyList()
        }

        // The numeric genre id is sent as a string, and the page is passed through unchanged.
        val discoverResponse = tmdbApiService.discoverMovies(
            genreId.toString(),
            "popularity.desc",
            page,
            50,
        )

        // A null results field yields an empty list rather than an error.
        val movies = discoverResponse.results ?: return@withContext emptyList()

        // Each async runs as a child of the withContext scope, so every details request finishes
        // before the function returns; awaitAll keeps the discover order.
        movies.map { result ->
            async {
                try {
                    val movieId = result.id
                    val details = tmdbApiService.getMovieDetails(movieId, "images,external_ids,credits,release_dates")

                    ContentItem(
                        id = movieId,
                        type = ContentItem.ItemType.MOVIE,
                        tmdbId = movieId,
                        imdbId = resolveImdbId(details.imdbId, details.externalIds?.imdbId, null),
                        title = details.title,
                        description = details.overview,
                        posterUrl = details.posterUrl,
                        backdropUrl = details.backdropUrl,
                        logoUrl = details.logoUrl,
                        year = details.year,
                        rating = details.voteAverage,
                        ratingPercentage = details.ratingPercentage,
                        genre = details.genres?.joinToString(", ") { it.name },
                        runtime = formatRuntime(details.runtime),
                        cast = details.getCastNames(),
                        certification = details.certification,
                        traktRating = null,
                        watchProgress = watchStatusRepository.getProgress(movieId, ContentItem.ItemType.MOVIE),
                    )
                } catch (e: Exception) {
                    Log.e("ContentRepository", "Error fetching TMDB details for movie ${result.id}", e)
                    // Returning null lets filterNotNull remove one failed movie without failing
                    // the whole page.
                    null
                }
            }
        }.awaitAll().filterNotNull()
    }
