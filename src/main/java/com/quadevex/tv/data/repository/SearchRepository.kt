/*
 * Searches TMDB for movies, shows and people with one query and turns every hit into a ContentItem
 * card. search trims the query and starts the three requests as async children of one
 * coroutineScope, so they run at the same time. It then waits for each one and maps it to
 * ContentItems with the matching ItemType. Because the requests are children of that scope, a
 * failure in one also cancels the other two.
 */
package com.quadevex.tv.data.repository

import com.quadevex.tv.data.model.ContentItem
import com.quadevex.tv.data.remote.api.TMDBApiService
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

/**
 * Title and person search on TMDB.
 */
@Singleton
class SearchRepository @Inject constructor(
    private val tmdbApiService: TMDBApiService,
) {
    /** Movies, shows and people matching a query, each in TMDB's relevance order. */
    data class SearchResults(
        val movies: List<ContentItem>,
        val shows: List<ContentItem>,
        val people: List<ContentItem>,
    )

    /**
     * Runs the three searches together; a blank query gives empty results without a request. An
     * error of any search is thrown to the caller.
     */
    suspend fun search(query: String): SearchResults {
        /**
         * Trimming makes a query of only spaces count as blank and sends " dune " as "dune".
         */
        val q = query.trim()
        if (q.isEmpty()) return SearchResults(emptyList(), emptyList(), emptyList())
        return coroutineScope {
            // orEmpty turns a missing results list into an empty one, so the mapping below needs
            // no null checks.
            val movies = async { tmdbApiService.searchMovies(q).results.orEmpty() }
            val shows = async { tmdbApiService.searchShows(q).results.orEmpty() }
            val people = async { tmdbApiService.searchPeople(q).results.orEmpty() }
            // ratingPercentage is the vote average times ten, truncated: 7.45 gives 74. An average
            // of 0 or none gives null, so unrated titles show no percentage.
            SearchResults(
                movies = movies.await().map { m ->
                    ContentItem(id = m.id, type = ContentItem.ItemType.MOVIE, tmdbId = m.id, title = m.title, overview = m.overview,
                        posterUrl = m.posterUrl, backdropUrl = m.backdropUrl, year = m.year, rating = m.voteAverage,
                        ratingPercentage = m.voteAverage?.takeIf { it > 0 }?.let { (it * 10).toInt() })
                },
                shows = shows.await().map { s ->
                    ContentItem(id = s.id, type = ContentItem.ItemType.TV_SHOW, tmdbId = s.id, title = s.name, overview = s.overview,
                        posterUrl = s.posterUrl, backdropUrl = s.backdropUrl, year = s.year, rating = s.voteAverage,
                        ratingPercentage = s.voteAverage?.takeIf { it > 0 }?.let { (it * 10).toInt() })
                },
                people = people.await().map { p ->
                    ContentItem(id = p.id, type = ContentItem.ItemType.PERSON, tmdbId = p.id, title = p.name, posterUrl = p.profileUrl)
                },
            )
        }
    }
}
