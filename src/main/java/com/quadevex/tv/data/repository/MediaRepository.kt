/*
 * Serves four media lists (popular and trending, movies and shows) as flows that emit the locally
 * cached list first and then one freshly fetched page. Each fetch reads a page of list entries
 * from the Trakt service, enriches each entry with details from the TMDB service in rate-limited
 * parallel batches of five, and stores the results through the DAO under the category name. Page 1
 * replaces the stored category; later pages are appended and numbered on from the highest stored
 * position. A failed page fetch is only logged when a cache was already shown, and emitted as an
 * error when the cache was empty.
 */
package com.quadevex.tv.data.repository

import android.util.Log
import com.quadevex.tv.data.local.dao.MediaDao
import com.quadevex.tv.data.model.CachedMedia
import com.quadevex.tv.data.model.ContentItem
import com.quadevex.tv.data.model.MediaContent
import com.quadevex.tv.data.model.MediaImages
import com.quadevex.tv.data.model.MediaRatings
import com.quadevex.tv.data.model.Resource
import com.quadevex.tv.data.remote.NetworkMonitor
import com.quadevex.tv.data.remote.RateLimiter
import com.quadevex.tv.data.remote.api.TMDBApiService
import com.quadevex.tv.data.remote.api.TraktApiService
import java.io.IOException
import java.net.UnknownHostException
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import retrofit2.HttpException
import unnamed.MediaListProvider

/**
 * Repository for media content with on-demand fetching and independent paging per category.
 * Each category can be paginated separately without affecting others.
 */
@Singleton
class MediaRepository @Inject constructor(
    private val mediaDao: MediaDao,
    private val traktApi: TraktApiService,
    private val tmdbApi: TMDBApiService,
    private val rateLimiter: RateLimiter,
    private val networkMonitor: NetworkMonitor
) : MediaListProvider {
    companion object {
        private const val TAG = "MediaRepository"
        private const val DEFAULT_PAGE_SIZE = 20
        /**
         * 86,400,000 ms is 24 hours.
         */
        private const val CACHE_VALIDITY_MS = 86_400_000L
    }
    
    /**
     * Emits at most two values: the cached list (or Loading when the cache is empty or
     * unreadable), then a Success holding only the items of the requested page. Collectors that
     * need the whole category should rely on the stored cache.
     */
    override fun getPopularMovies(page: Int, pageSize: Int): Flow<Resource<List<ContentItem>>> = flow<Resource<List<ContentItem>>> {
        val category = "popular_movies"
        val cached = getCachedMedia(category)

        // Show cache immediately for instant feedback
        if (cached.isNotEmpty()) {
            emit(Resource.Success(cached.map { it.toContentItem() }))
        } else {
            emit(Resource.Loading)
        }

        // A thrown fetch ends the flow here, so the later emit never runs and the cached Success
        // stays the last value.
        val result = try {
            fetchMovies(category, page, pageSize, popular = true)
        } catch (e: Exception) {
            logFetchError(e, category, page, cached.size)
            // With a cache already shown, the error is logged but not emitted, so the screen keeps
            // the stale list instead of switching to an error.
            if (cached.isEmpty()) {
                emit(Resource.Error(e))
            }
            return@flow
        }
        emit(result)
    }.flowOn(Dispatchers.IO)
    
    /**
     * Follows the same cache-then-fetch order as getPopularMovies, using the popular shows list.
     */
    override fun getPopularShows(page: Int, pageSize: Int): Flow<Resource<List<ContentItem>>> = flow<Resource<List<ContentItem>>> {
        val category = "popular_shows"

        val cached = getCachedMedia(category)
        if (cached.isNotEmpty()) {
            emit(Resource.Success(cached.map { it.toContentItem() }))
        } else {
            emit(Resource.Loading)
        }

        val result = try {
            fetchShows(category, page, pageSize, popular = true)
        } catch (e: Exception) {
            logFetchError(e, category, page, cached.size)
            if (cached.isEmpty()) {
                emit(Resource.Error(e))
            }
            return@flow
        }
        emit(result)
    }.flowOn(Dispatchers.IO)
    
    /**
     * The cache-then-fetch pattern again, but for trending movies; the Trakt response wraps each
     * movie, which fetchMovies unwraps.
     */
    override fun getTrendingMovies(page: Int, pageSize: Int): Flow<Resource<List<ContentItem>>> = flow<Resource<List<ContentItem>>> {
        val category = "trending_movies"

        val cached = getCachedMedia(category)
        if (cached.isNotEmpty()) {
            emit(Resource.Success(cached.map { it.toContentItem() }))
        } else {
            emit(Resource.Loading)
        }

        val result = try {
            fetchMovies(category, page, pageSize, popular = false)
        } catch (e: Exception) {
            logFetchError(e, category, page, cached.size)
            if (cached.isEmpty()) {
                emit(Resource.Error(e))
            }
            return@flow
        }
        emit(result)
    }.flowOn(Dispatchers.IO)

    /**
     * Trending shows, with the same emission rules as the other three getters.
     */
    override fun getTrendingShows(page: Int, pageSize: Int): Flow<Resource<List<ContentItem>>> = flow<Resource<List<ContentItem>>> {
        val category = "trending_shows"

        val cached = getCachedMedia(category)
        if (cached.isNotEmpty()) {
            emit(Resource.Success(cached.map { it.toContentItem() }))
        } else {
            emit(Resource.Loading)
        }

        val result = try {
            fetchShows(category, page, pageSize, popular = false)
        } catch (e: Exception) {
            logFetchError(e, category, page, cached.size)
            if (cached.isEmpty()) {
                emit(Resource.Error(e))
            }
            return@flow
        }
        emit(result)
    }.flowOn(Dispatchers.IO)

    /**
     * Maps a stored row back to the UI model. Images and ratings may be absent here, so every
     * field taken from them becomes null. Unlike the three-argument overload, this one also
     * carries local watch progress.
     */
    private fun CachedMedia.toContentItem(): ContentItem {
        val content = this.content
        val images = this.images
        val ratings = this.ratings

        val itemType = if (content.type == "movie") ContentItem.ItemType.MOVIE else ContentItem.ItemType.TV_SHOW

        // voteAverage is the rating times ten, truncated: a rating of 7.36 gives 73.6, which
        // becomes 73.
        return ContentItem(
            id = content.tmdbId,
            type = itemType,
            tmdbId = content.tmdbId,
            title = content.title,
            overview = content.overview,
            posterUrl = images?.posterUrl,
            backdropUrl = images?.backdropUrl,
            logoUrl = images?.logoUrl,
            year = content.releaseYear,
            rating = ratings?.rating?.toDouble(),
            voteAverage = ratings?.rating?.let { (it * 10).toInt() },
            runtime = content.runtime?.toString(),
            certification = content.certification,
            traktWatchers = ratings?.traktWatchers?.toString(),
            traktPlaysWeekly = ratings?.traktPlays?.toString(),
            liveWatchers = ratings?.traktLiveWatchers?.toDouble(),
            trailerUrl = content.trailerUrl,
            totalSeasons = content.totalSeasons,
            totalEpisodes = content.totalEpisodes,
            watchProgress = progress?.progress // Include local watch progress
        )
    }

    /**
     * Builds the item from freshly fetched parts, which are always present, so no watch progress
     * is attached.
     */
    private fun toContentItem(
        content: MediaContent,
        images: MediaImages,
        ratings: MediaRatings
    ): ContentItem {
        val itemType = if (content.type == "movie") ContentItem.ItemType.MOVIE else ContentItem.ItemType.TV_SHOW
        
        return ContentItem(
            id = content.tmdbId,
            type = itemType,
            tmdbId = content.tmdbId,
            title = content.title,
            overview = content.overview,
            posterUrl = images.posterUrl,
            backdropUrl = images.backdropUrl,
            logoUrl = images.logoUrl,
            year = content.releaseYear,
            rating = ratings.rating?.toDouble(),
            voteAverage = ratings.rating?.let { (it * 10).toInt() },
            runtime = content.runtime?.toString(),
            certification = content.certification,
            traktWatchers = ratings.traktWatchers?.toString(),
            traktPlaysWeekly = ratings.traktPlays?.toString(),
            liveWatchers = ratings.traktLiveWatchers?.toDouble(),
            trailerUrl = content.trailerUrl,
            totalSeasons = content.totalSeasons,
            totalEpisodes = content.totalEpisodes
        )
    }
    
    /**
     * Checks network availability and logs a warning if offline.
     * @return true if network is available, false otherwise
     */
    private fun checkNetworkAvailable(): Boolean {
        // Only logs when offline; callers decide what to do with the result.
        val available = networkMonitor.isAvailable()
        if (!available) Log.w(TAG, "Network unavailable - will use cached data only")
        return available
    }
    
    /**
     * Fetches movies from Trakt API for a specific category with independent paging.
     * Uses position-based storage for efficient incremental loading.
     */
    private suspend fun fetchMovies(category: String, page: Int, pageSize: Int = DEFAULT_PAGE_SIZE, popular: Boolean = false): Resource.Success<List<ContentItem>> {
        // The popular endpoint returns movies directly. The trending endpoint returns wrapper
        // entries, and mapNotNull drops any entry without a movie.
        val traktMovies = if (popular) {
            traktApi.getPopularMovies(limit = pageSize, page = page)
        } else {
            traktApi.getTrendingMovies(limit = pageSize, page = page)
                .mapNotNull { it.movie }
        }
        
        // Page 1 or lower starts at position 0. Later pages continue after the highest position
        // already stored for the category. The value is read once, before enrichment, and each
        // item in this call is offset from it by its index in the page.
        val startPosition = if (page <= 1) 0 else mediaDao.getMaxPosition(category) + 1
        
        // These four lists grow in the same order, one element per enriched movie, so the stored
        // rows and the returned items line up.
        val contents = mutableListOf<MediaContent>()
        val images = mutableListOf<MediaImages>()
        val ratings = mutableListOf<MediaRatings>()
        val items = mutableListOf<ContentItem>()
        
        // Process in batches of 5 (parallel within each batch)
        val batchSize = 5
        // distinct() runs before chunking, so duplicates are fetched once and positions are
        // counted over the deduplicated list. For example, with startPosition 20, the third movie
        // of the second batch gets position 20 + 1*5 + 2 = 27.
        for ((batchIndex, batch) in traktMovies.distinct().chunked(batchSize).withIndex()) {
            // coroutineScope waits for the whole batch before the next one starts. Batches
            // therefore run one after another, and only the five items inside a batch run in
            // parallel.
            val results = coroutineScope {
                batch.mapIndexed { index, traktMovie ->
                    async {
                        try {
                            // Each TMDB call holds a permit from the shared RateLimiter while it
                            // runs, including its retries and backoff delays.
                            rateLimiter.withPermit {
                                // A movie without a TMDB id yields null and is skipped without
                                // logging.
                                val tmdbId = traktMovie.ids.tmdb ?: return@withPermit null
                                val tmdbMovie = retryWithBackoff {
                                    tmdbApi.getMovieDetails(tmdbId)
                                }
                                val content = MediaContent.fromTmdbMovie(tmdbMovie, category, startPosition + batchIndex * batchSize + index)
                                val imgs = MediaImages.fromMovie(tmdbId, tmdbMovie)
                                val rats = MediaRatings.fromTraktMovie(tmdbId, traktMovie)
                                Triple(content, imgs, rats)
                            }
                        } catch (e: Exception) {
                            // Any failure drops only this movie; the item is logged with id 0 when
                            // it has no TMDB id.
                            logItemEnrichmentError(e, traktMovie.ids.tmdb ?: 0, category)
                            null
                        }
                    }
                }.awaitAll()
            }.filterNotNull()
            
            // awaitAll keeps batch order, so items are added in list order even though they finish
            // in any order.
            results.forEach { (content, img, rats) ->
                contents.add(content)
                images.add(img)
                ratings.add(rats)
                items.add(toContentItem(content, img, rats))
            }
        }
        
        // This compares against the list size before distinct(), so duplicate entries also count
        // as not enriched.
        val totalRequested = traktMovies.size
        val totalFetched = items.size
        if (totalFetched < totalRequested) {
            Log.w(TAG, "Movie fetch partially complete: $totalFetched/$totalRequested items enriched for category=$category, page=$page")
        }
        
        // Page 1 hands the new rows to replaceCategory for this category, even when no item could
        // be enriched. Every other page number goes to appendToCategory.
        if (page == 1) {
            mediaDao.replaceCategory(category, contents, images, ratings)
        } else {
            mediaDao.appendToCategory(contents, images, ratings)
        }
        
        return Resource.Success(items)
    }
    
    /**
     * Fetches TV shows from Trakt API for a specific category with independent paging.
     * Uses position-based storage for efficient incremental loading.
     */
    private suspend fun fetchShows(category: String, page: Int, pageSize: Int = DEFAULT_PAGE_SIZE, popular: Boolean = false): Resource.Success<List<ContentItem>> {
        // The same split as fetchMovies: popular shows come bare, while trending entries are
        // unwrapped, and any entry without a show is dropped.
        val traktShows = if (popular) {
            traktApi.getPopularShows(limit = pageSize, page = page)
        } else {
            traktApi.getTrendingShows(limit = pageSize, page = page)
                .mapNotNull { it.show }
        }
        
        // Pages above 1 continue after the highest stored position, read once before any
        // enrichment starts.
        val startPosition = if (page <= 1) 0 else mediaDao.getMaxPosition(category) + 1
        
        val contents = mutableListOf<MediaContent>()
        val images = mutableListOf<MediaImages>()
        val ratings = mutableListOf<MediaRatings>()
        val items = mutableListOf<ContentItem>()
        
        // Process in batches of 5 (parallel within each batch)
        val batchSize = 5
        // Shows use the same scheme as movies: batches of five run one after another, items inside
        // a batch run in parallel, and positions are counted over the deduplicated list.
        for ((batchIndex, batch) in traktShows.distinct().chunked(batchSize).withIndex()) {
            val results = coroutineScope {
                batch.mapIndexed { index, traktShow ->
                    async {
                        try {
                            rateLimiter.withPermit {
                                val tmdbId = traktShow.ids.tmdb ?: return@withPermit null
                                val tmdbShow = retryWithBackoff {
                                    tmdbApi.getTvShowDetails(tmdbId)
                                }
                                // The position is the page start plus the item's index in the
                                // deduplicated list, as in fetchMovies.
                                val content = MediaContent.fromTmdbTvShow(tmdbShow, category, startPosition + batchIndex * batchSize + index)
                                val imgs = MediaImages.fromTvShow(tmdbId, tmdbShow)
                                val rats = MediaRatings.fromTraktShow(tmdbId, traktShow)
                                Triple(content, imgs, rats)
                            }
                        } catch (e: Exception) {
                            logItemEnrichmentError(e, traktShow.ids.tmdb ?: 0, category)
                            null
                        }
                    }
                }.awaitAll()
            }.filterNotNull()
            
            results.forEach { (content, img, rats) ->
                contents.add(content)
                images.add(img)
                ratings.add(rats)
                items.add(toContentItem(content, img, rats))
            }
        }
        
        // A warning is logged when fewer shows were enriched than Trakt listed, counting
        // duplicates as well as failures.
        val totalRequested = traktShows.size
        val totalFetched = items.size
        if (totalFetched < totalRequested) {
            Log.w(TAG, "Show fetch partially complete: $totalFetched/$totalRequested items enriched for category=$category, page=$page")
        }
        
        // Page 1 replaces the stored shows of the category; any other page is appended after the
        // rows already there.
        if (page == 1) {
            mediaDao.replaceCategory(category, contents, images, ratings)
        } else {
            mediaDao.appendToCategory(contents, images, ratings)
        }
        
        return Resource.Success(items)
    }
    
    /**
     * Safely retrieves cached media for a category.
     * Returns empty list if database query fails.
     */
    private suspend fun getCachedMedia(category: String): List<CachedMedia> {
        return try {
            // Takes only the DAO flow's first emission as a one-time snapshot. Later database
            // changes do not reach the getters through this value.
            mediaDao.getMediaByCategory(category).first()
        } catch (e: Exception) {
            Log.w(TAG, "Failed to read cache for category=$category", e)
            emptyList()
        }
    }
    
    /**
     * Logs fetch errors with contextual information, including whether cached data is available as a fallback.
     */
    private fun logFetchError(
        e: Exception,
        category: String,
        page: Int,
        cachedCount: Int
    ) {
        // UnknownHostException is itself an IOException, so it must be tested first to get its own
        // label. retrofit2's HttpException is not an IOException.
        val errorType = when (e) {
            is retrofit2.HttpException -> "HTTP ${e.code()}"
            is java.net.UnknownHostException -> "DNS resolution failed"
            is java.io.IOException -> "Network I/O error"
            else -> e::class.simpleName ?: "Unknown"
        }
        
        // cachedCount only changes the wording; whether an error is emitted is decided by the
        // caller.
        val cacheInfo = if (cachedCount > 0) "falling back to $cachedCount cached items" else "no cache available"
        Log.e(TAG, "Fetch failed [$errorType] category=$category, page=$page - $cacheInfo", e)
    }
    
    /**
     * Logs individual item enrichment errors with item details.
     * These are non-fatal errors - the operation continues with other items.
     */
    private fun logItemEnrichmentError(e: Throwable, tmdbId: Int, category: String) {
        // Has the same label order as logFetchError but no separate DNS case, so host lookup
        // failures read as a network error.
        val errorInfo = when (e) {
            is retrofit2.HttpException -> "HTTP ${e.code()}"
            is java.io.IOException -> "Network error"
            else -> e::class.simpleName ?: "Unknown"
        }
        Log.w(TAG, "Item enrichment failed [$errorInfo] tmdbId=$tmdbId, category=$category: ${e.message}")
    }
    
    /**
     * Runs [block], retrying on HTTP 5xx errors with exponentially growing delays.
     * Any other error is rethrown; the last attempt is not caught.
     */
    private suspend fun <T> retryWithBackoff(
        times: Int = 3,
        initialDelayMs: Long = 1000,
        block: suspend () -> T
    ): T {
        // With the defaults, a failing 5xx call gets delays of 1000 ms and then 2000 ms, and the
        // third attempt is made without a catch. The last doubling to 4000 ms is never used.
        var currentDelay = initialDelayMs
        // With times of 1 or less, the loop body never runs and block is called once, unguarded.
        repeat(times - 1) {
            try {
                return block()
            } catch (e: Throwable) {
                // Only HTTP 500–599 is retried; a 404, an I/O error or a coroutine cancellation is
                // rethrown at once.
                val isRetryable = e is retrofit2.HttpException && e.code() in 500..599
                if (!isRetryable) throw e
            }
            delay(currentDelay)
            currentDelay *= 2
        }
        // This final attempt lets any error, including another 5xx, propagate to the caller.
        return block()
    }
}
