package com.quadevex.tv.data.repository

import android.util.Log
import com.quadevex.tv.data.model.ContentItem
import com.quadevex.tv.data.remote.api.TMDBApiService
import com.quadevex.tv.data.remote.api.TraktApiService
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.sync.withPermit

/**
 * Catalogue rows (Trakt trending/popular, TMDB genres) as content items with TMDB details, paged
 * and cached in cached_content for [CacheRepository.CACHE_DURATION_MS].
 */
@Singleton
class ContentRepository @Inject constructor(
    internal val traktApiService: TraktApiService,
    internal val tmdbApiService: TMDBApiService,
    private val cacheRepository: CacheRepository,
    internal val watchStatusRepository: WatchStatusRepository,
) {
    /** At most this many TMDB detail requests of one page run at once. */
    private val detailPermits = Semaphore(5)

    /**
     * Page [page] of a catalogue category: "trending_movies", "popular_movies", "trending_shows" or
     * "popular_shows". A cached page younger than the cache duration is returned unless
     * [forceRefresh]; otherwise the page is fetched and cached. Titles already on an earlier page of
     * the category, and repeats within the page, are dropped. When TMDB gives no details at all,
     * the page is built from Trakt's data alone (not cached).
     */
    suspend fun getCategoryPage(category: String, page: Int, pageSize: Int, forceRefresh: Boolean = false): List<ContentItem> {
        if (!forceRefresh) {
            cacheRepository.getCachedPage(category, page, pageSize)?.let { return it.withProgress().also { items -> keepSample(category, page, items) } }
        }
        val fetched = when (category) {
            POPULAR_MOVIES -> fetchPopularMoviesFromApis(page, pageSize)
            TRENDING_MOVIES -> fetchTrendingMoviesFromApis(page, pageSize)
            POPULAR_SHOWS -> fetchPopularShowsFromApis(page, pageSize)
            TRENDING_SHOWS -> fetchTrendingShowsFromApis(page, pageSize)
            else -> return emptyList()
        }
        if (fetched.isEmpty()) {
            return loadPlaceholderPage(category.uppercase(), pageSize, page)
        }
        val earlier = cacheRepository.getIdsBeforePage(category, page, pageSize)
        val items = fetched.distinctBy { it.tmdbId }.filter { it.tmdbId !in earlier }
        cacheRepository.cachePage(category, page, pageSize, items)
        keepSample(category, page, items)
        return items
    }

    private fun keepSample(category: String, page: Int, items: List<ContentItem>) {
        if (category == POPULAR_MOVIES && page == 1) movies.value = items
    }

    /**
     * Page [page] of the movies of a genre (by its slug), most popular first, cached like the other
     * rows. Failures come back as a failed Result.
     */
    suspend fun getMoviesByGenrePage(genreSlug: String, page: Int, pageSize: Int, forceRefresh: Boolean): Result<List<ContentItem>> = try {
        val category = "genre:$genreSlug"
        val cached = if (forceRefresh) null else cacheRepository.getCachedPage(category, page, pageSize)
        val items = cached?.withProgress() ?: fetchMoviesByGenreFromApis(genreSlug, page).take(pageSize).distinctBy { it.tmdbId }.also {
            if (it.isNotEmpty()) cacheRepository.cachePage(category, page, pageSize, it)
        }
        Result.success(items)
    } catch (e: Exception) {
        Log.e(TAG, "Failed to load genre $genreSlug page $page", e)
        Result.failure(e)
    }

    /** Fetches page 1 of every catalogue category again and drops expired cache rows. */
    suspend fun refreshCatalog(pageSize: Int = DEFAULT_PAGE_SIZE) {
        cacheRepository.deleteExpired()
        for (category in listOf(TRENDING_MOVIES, POPULAR_MOVIES, TRENDING_SHOWS, POPULAR_SHOWS)) {
            getCategoryPage(category, 1, pageSize, forceRefresh = true)
        }
    }

    /** The first IMDb id given: TMDB's own, then TMDB's external ids, then Trakt's. */
    internal fun resolveImdbId(tmdbImdbId: String?, externalIdsImdbId: String?, traktImdbId: String?): String? =
        listOf(tmdbImdbId, externalIdsImdbId, traktImdbId).firstOrNull { !it.isNullOrBlank() }

    /** "2h 15m", "45m"; null for an unknown or zero runtime. */
    internal fun formatRuntime(minutes: Int?): String? {
        if (minutes == null || minutes <= 0) return null
        val h = minutes / 60
        val m = minutes % 60
        return when {
            h == 0 -> "${m}m"
            m == 0 -> "${h}h"
            else -> "${h}h ${m}m"
        }
    }

    private fun List<ContentItem>.withProgress() = map { item ->
        item.copy(watchProgress = watchStatusRepository.getProgress(item.tmdbId, item.type))
    }

    private suspend fun fetchPopularMoviesFromApis(page: Int, pageSize: Int): List<ContentItem> = coroutineScope {
        traktApiService.getPopularMovies(pageSize, page).mapNotNull { movie ->
            movie.ids.tmdb?.let { id -> async { detailPermits.withPermit { fetchPopularMovieItem(id, movie) } } }
        }.awaitAll().filterNotNull()
    }

    private suspend fun fetchTrendingMoviesFromApis(page: Int, pageSize: Int): List<ContentItem> = coroutineScope {
        traktApiService.getTrendingMovies(pageSize, page).mapNotNull { entry ->
            entry.movie.ids.tmdb?.let { id -> async { detailPermits.withPermit { fetchTrendingMovieItem(id, entry) } } }
        }.awaitAll().filterNotNull()
    }

    private suspend fun fetchPopularShowsFromApis(page: Int, pageSize: Int): List<ContentItem> = coroutineScope {
        traktApiService.getPopularShows(pageSize, page).mapNotNull { show ->
            show.ids.tmdb?.let { id -> async { detailPermits.withPermit { fetchPopularShowItem(id, show) } } }
        }.awaitAll().filterNotNull()
    }

    private suspend fun fetchTrendingShowsFromApis(page: Int, pageSize: Int): List<ContentItem> = coroutineScope {
        traktApiService.getTrendingShows(pageSize, page).mapNotNull { entry ->
            entry.show.ids.tmdb?.let { id -> async { detailPermits.withPermit { trendingShowDetails(id, entry) } } }
        }.awaitAll().filterNotNull()
    }

    companion object {
        private const val TAG = "ContentRepository"
        const val DEFAULT_PAGE_SIZE = 20
        const val TRENDING_MOVIES = "trending_movies"
        const val POPULAR_MOVIES = "popular_movies"
        const val TRENDING_SHOWS = "trending_shows"
        const val POPULAR_SHOWS = "popular_shows"

        /** The first page of popular movies last loaded, for screens that show a sample of titles. */
        val movies = MutableStateFlow<List<ContentItem>>(emptyList())
    }
}
