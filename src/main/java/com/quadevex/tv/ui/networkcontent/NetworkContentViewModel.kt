/*
 * Shows the titles of one TV network, taken from one or two Trakt lists whose URLs come from the
 * network's catalog entry, with each list entry turned into a full item from TMDB details. At
 * start-up the list URLs are parsed into user and slug, then either saved items are restored or
 * the first page is loaded. Both loadItems and loadMore go through fetchTraktList, which picks the
 * list(s) by network type and resolves each entry under one shared semaphore. The page counters,
 * the two paging flags and loadGeneration are shared between refresh and loadMore, and that
 * generation lets a refresh discard a load-more that was already under way.
 */
package com.quadevex.tv.ui.networkcontent

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quadevex.tv.data.model.ContentItem
import com.quadevex.tv.data.model.Network
import com.quadevex.tv.data.remote.api.TMDBApiService
import com.quadevex.tv.data.remote.api.TraktApiService
import com.quadevex.tv.data.repository.WatchStatusRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import androidx.lifecycle.asFlow
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.sync.withPermit
import kotlinx.coroutines.withTimeout

@HiltViewModel
class NetworkContentViewModel @Inject constructor(
    private val traktApiService: TraktApiService,
    private val tmdbApiService: TMDBApiService,
    private val watchStatusRepository: WatchStatusRepository,
    private val savedStateHandle: SavedStateHandle
) : ViewModel() {

    val networkId: String = savedStateHandle["network_id"] ?: ""
    val networkName: String = savedStateHandle["network_name"] ?: "Network"
    /**
     * Null when no catalog entry has this id; then loadItems only sets an error and loadMore
     * returns at once.
     */
    val network: Network? = NetworkCatalog.networks.firstOrNull { it.id == networkId }

    private val _items = MutableLiveData<List<ContentItem>>(emptyList())
    val items: LiveData<List<ContentItem>> = _items

    private val _loading = MutableLiveData(false)
    val loading: LiveData<Boolean> = _loading

    private val _error = MutableLiveData<String?>()
    val error: LiveData<String?> = _error

    private val _selectedItem = MutableLiveData<ContentItem?>()
    val selectedItem: LiveData<ContentItem?> = _selectedItem

    /**
     * Both counters start at 1 and loadMore advances them together, even for MOVIE and SHOW
     * networks, which read only page.
     */
    private var page = 1
    private var secondListPage = 1
    /**
     * Only MIXED networks check these flags: hasMorePages gates the movie list and hasSecondList
     * gates the show list.
     */
    @JvmField var hasMorePages = true
    @JvmField var hasSecondList = true
    /**
     * Movie and show resolution share this one semaphore, so a MIXED load running both lists at
     * once still has at most five detail lookups in flight.
     */
    private val rateLimiter = Semaphore(5)
    /**
     * refresh bumps this, and loadMore compares it with the value it captured, so stale results
     * and counter rollbacks are skipped after a reset.
     */
    private var loadGeneration = 0

    // Trakt list identifiers parsed from the Network URLs
    private var listUser: String? = null
    private var listSlug: String? = null
    private var secondListUser: String? = null
    private var secondListSlug: String? = null

    init {
        network?.let { net ->
            val secondUrl = net.secondTraktUrl

            // A URL the pattern does not match leaves the user and slug null, and fetchTraktList
            // then returns an empty list.
            parseTraktListUrl(net.traktUrl)?.let { (user, slug) ->
                listUser = user
                listSlug = slug
            }

            secondUrl?.let { url ->
                parseTraktListUrl(url)?.let { (user, slug) ->
                    secondListUser = user
                    secondListSlug = slug
                }
            }

            // This is true whenever a second URL exists, even one that failed to parse; the null
            // checks in fetchTraktList cover that case.
            hasSecondList = secondUrl != null
        }
        val savedItems = savedStateHandle.get<ArrayList<ContentItem>>("saved_items")
        // A non-empty saved list is shown without any request, and the first item becomes the
        // selection; the page counters stay at 1.
        if (!savedItems.isNullOrEmpty()) {
            _items.value = savedItems.toList()
            _selectedItem.value = savedItems.firstOrNull()
        } else {
            loadItems()
        }
    }

    /**
     * Parse Trakt list URL into (user, slug) pair.
     * Any query string after the slug is ignored.
     */
    private fun parseTraktListUrl(url: String): Pair<String, String>? {
        // Pattern: trakt.tv/users/USERNAME/lists/SLUG
        val regex = Regex("""trakt\.tv/users/([^/]+)/lists/([^/?]+)""")
        val match = regex.find(url)
        return match?.let { 
            Pair(it.groupValues[1], it.groupValues[2])
        }
    }

    fun refresh() {
        // The generation is bumped before anything else, so a loadMore already in flight sees the
        // change and drops what it fetched.
        loadGeneration++
        page = 1
        secondListPage = 1
        hasMorePages = true
        hasSecondList = network?.secondTraktUrl != null
        _error.value = null
        _items.value = emptyList()
        loadItems()
    }

    /**
     * Replaces the items with the page at the current counters, which is page 1 after init or
     * refresh, and selects the first title; a failure is reported through error rather than
     * thrown.
     */
    fun loadItems() {
        val net = network
        if (net == null) {
            _error.value = "Network not found: $networkId"
            return
        }

        viewModelScope.launch {
            _loading.value = true
            try {
                val items = fetchTraktList(net.type)
                _items.value = items
                _selectedItem.value = items.firstOrNull()
            } catch (e: Exception) {
                _error.value = "Failed to load content: ${e.message}"
            } finally {
                _loading.value = false
            }
        }
    }

    private suspend fun fetchTraktList(type: NetworkType): List<ContentItem> = coroutineScope {
        val user = listUser
        val slug = listSlug
        if (user == null || slug == null) {
            return@coroutineScope emptyList()
        }

        val collected = mutableListOf<ContentItem>()

        // MOVIE and SHOW use only the first list and never look at the second list's user, slug or
        // counter.
        when (type) {
            NetworkType.MOVIE -> {
                collected += fetchMovieItems(user, slug, page)
            }
            NetworkType.SHOW -> {
                collected += fetchShowItems(user, slug, page)
            }

            NetworkType.MIXED -> {
                val secondUser = secondListUser
                val secondSlug = secondListSlug
                // In a MIXED network the first list is read as movies and the second as shows,
                // both at once; inside coroutineScope a failure in one cancels the other and
                // reaches the caller.
                val movies = async { if (hasMorePages) fetchMovieItems(user, slug, page) else emptyList() }
                val shows = async {
                    if (hasSecondList && secondUser != null && secondSlug != null) {
                        fetchShowItems(secondUser, secondSlug, secondListPage)
                    } else {
                        emptyList()
                    }
                }
                // Movies come first in the result, followed by shows.
                collected += movies.await() + shows.await()
            }
        }

        // Keeps the first item for each type and tmdbId. Movie and show ids are separate, so a
        // movie and a show with the same id are both kept.
        collected.distinctBy { it.type to it.tmdbId }
    }

    // Resolves one page of a Trakt movie list into TMDB-backed items, a few requests at a time
    private suspend fun fetchMovieItems(user: String, slug: String, page: Int): List<ContentItem> = coroutineScope {
        // Entries without a tmdbId and lookups that fail or time out both become null and are
        // dropped, so a page of 20 can give fewer items; awaitAll keeps list order.
        fetchMoviesPage(user, slug, page).map { item ->
            async {
                rateLimiter.withPermit {
                    item.tmdbId?.let { tmdbId -> fetchMovieItem(tmdbId, item.title, item.year) }
                }
            }
        }.awaitAll().filterNotNull()
    }

    // Resolves one page of a Trakt show list into TMDB-backed items, a few requests at a time
    private suspend fun fetchShowItems(user: String, slug: String, page: Int): List<ContentItem> = coroutineScope {
        fetchShowsPage(user, slug, page).map { item ->
            async {
                rateLimiter.withPermit {
                    item.tmdbId?.let { tmdbId -> fetchShowItem(tmdbId, item.title, item.year) }
                }
            }
        }.awaitAll().filterNotNull()
    }

    /**
     * A list-page failure is logged and rethrown, so the caller can report it instead of
     * showing an empty list.
     */
    private suspend fun fetchMoviesPage(user: String, slug: String, page: Int) = try {
        // Pages hold 20 entries each; page is the counter passed in by fetchTraktList.
        traktApiService.getListMovies(
            user = user,
            listId = slug,
            page = page,
            perPage = 20
        )
    } catch (e: Exception) {
        Log.e("NetworkContentVM", "Error fetching movies list page $page", e)
        throw e
    }

    private suspend fun fetchShowsPage(user: String, slug: String, page: Int) = try {
        traktApiService.getListShows(
            user = user,
            listId = slug,
            page = page,
            perPage = 20
        )
    } catch (e: Exception) {
        Log.e("NetworkContentVM", "Error fetching shows list page $page", e)
        throw e
    }

    /**
     * Fetch full movie details from TMDB API with timeout protection.
     * Falls back to the Trakt title and year where TMDB has none.
     */
    private suspend fun fetchMovieItem(tmdbId: Int, fallbackTitle: String?, fallbackYear: Int?): ContentItem? {
        return try {
            // The 10 second limit covers both the details request and the watch-progress lookup
            // for this title.
            withTimeout(10_000L) { // 10 second timeout
                // A failed details request gives null for this title alone, so one bad entry does
                // not fail the whole page.
                val details = runCatching {
                    tmdbApiService.getMovieDetails(
                        movieId = tmdbId,
                        appendToResponse = "images,credits,external_ids,release_dates"
                    )
                }.getOrNull() ?: return@withTimeout null
                ContentItem(
                    itemId = tmdbId,
                    type = ContentItem.ItemType.MOVIE,
                    tmdbId = tmdbId,
                    imdbId = details.imdbId,
                    title = details.title ?: fallbackTitle ?: "",
                    overview = details.overview,
                    posters = details.posterPath?.let { "https://image.tmdb.org/t/p/w500$it" },
                    backgrounds = details.backdropPath?.let { "https://image.tmdb.org/t/p/w1280$it" },
                    logos = details.images?.logos?.firstOrNull()?.filePath?.let { "https://image.tmdb.org/t/p/w500$it" },
                    year = details.releaseDate?.take(4) ?: fallbackYear?.toString(),
                    rating = details.voteAverage,
                    ratingPercentage = details.ratingPercentage,
                    genres = details.genres?.joinToString(",") { it.name },
                    runtime = details.runtime?.toString(),
                    cast = details.credits?.cast?.joinToString(", ") { it.name },
                    contentRatings = details.certification,
                    watchProgress = watchStatusRepository.getProgress(tmdbId, ContentItem.ItemType.MOVIE)
                )
            }
        } catch (e: TimeoutCancellationException) {
            Log.w("NetworkContentVM", "Timeout fetching movie details for TMDB ID: $tmdbId")
            null
        } catch (e: kotlinx.coroutines.CancellationException) {
            throw e // Always rethrow cancellation exceptions
        } catch (e: Exception) {
            Log.w("NetworkContentVM", "Failed to fetch movie details for TMDB ID: $tmdbId", e)
            null
        }
    }

    /**
     * Fetch full TV show details from TMDB API with timeout protection.
     * Falls back to the Trakt title and year where TMDB has none.
     */
    private suspend fun fetchShowItem(tmdbId: Int, fallbackTitle: String?, fallbackYear: Int?): ContentItem? {
        return try {
            withTimeout(10_000L) { // 10 second timeout
                val details = runCatching {
                    tmdbApiService.getShowDetails(
                        showId = tmdbId,
                        appendToResponse = "images,external_ids,credits,content_ratings"
                    )
                }.getOrNull() ?: return@withTimeout null
                ContentItem(
                    itemId = tmdbId,
                    type = ContentItem.ItemType.TV_SHOW,
                    tmdbId = tmdbId,
                    imdbId = details.externalIds?.imdbId,
                    title = details.name ?: fallbackTitle ?: "",
                    overview = details.overview,
                    posters = details.posterPath?.let { "https://image.tmdb.org/t/p/w500$it" },
                    backgrounds = details.backdropPath?.let { "https://image.tmdb.org/t/p/w1280$it" },
                    logos = details.images?.logos?.firstOrNull()?.filePath?.let { "https://image.tmdb.org/t/p/w500$it" },
                    year = details.firstAirDate?.take(4) ?: fallbackYear?.toString(),
                    rating = details.voteAverage,
                    ratingPercentage = details.ratingPercentage,
                    genres = details.genres?.joinToString(",") { it.name },
                    runtime = details.episodeRunTime?.firstOrNull()?.toString(),
                    cast = details.credits?.cast?.joinToString(", ") { it.name },
                    contentRatings = details.certification,
                    watchProgress = watchStatusRepository.getProgress(tmdbId, ContentItem.ItemType.TV_SHOW)
                )
            }
        } catch (e: TimeoutCancellationException) {
            Log.w("NetworkContentVM", "Timeout fetching show details for TMDB ID: $tmdbId")
            null
        } catch (e: kotlinx.coroutines.CancellationException) {
            throw e // Always rethrow cancellation exceptions
        } catch (e: Exception) {
            Log.w("NetworkContentVM", "Failed to fetch show details for TMDB ID: $tmdbId", e)
            null
        }
    }

    /** Set while a next page is on its way (see NetworkContentLoadTrigger). */
    @JvmField var isLoadedOnce = false

    /** The hero follows the selected title. */
    val selection: LiveData<ContentItem?> get() = selectedItem

    private val _secondaryItems = MutableLiveData<List<ContentItem>>(emptyList())
    /** The titles after the first, whose backdrops the hero fetches ahead. */
    val secondaryItems: LiveData<List<ContentItem>> = _secondaryItems

    /** Waits for the first items, then hands on the next few titles for the hero to fetch ahead. */
    suspend fun loadHeroItems() {
        // Suspends until the items list is non-empty, and stays suspended while it remains empty.
        val items = _items.asFlow().first { it.isNotEmpty() }
        // Skips the first title and keeps up to five more, e.g. eight items give items two to six.
        _secondaryItems.value = items.drop(1).take(5)
    }

    /**
     * Appends the next page of the network's list(s) to the items. When no new title comes back,
     * both lists count as done and the paging stops.
     */
    suspend fun loadMore() {
        val net = network ?: return
        // The generation is captured before any suspension, so a refresh during the fetch can be
        // detected afterwards.
        val generation = loadGeneration
        // Counters move before the fetch because fetchTraktList reads them from the fields; after
        // the first load this requests page 2.
        page++
        secondListPage++
        _loading.value = true
        try {
            val known = _items.value.orEmpty()
            // Titles whose type and tmdbId are already shown are dropped, so a page with only
            // repeats counts as empty.
            val added = fetchTraktList(net.type).filter { item -> known.none { it.type == item.type && it.tmdbId == item.tmdbId } }
            // A refresh happened during the fetch, so these results belong to the old list and are
            // thrown away; finally still clears loading.
            if (generation != loadGeneration) return
            // An empty result ends paging for both lists; in a MIXED network fetchTraktList then
            // requests neither list again.
            if (added.isEmpty()) {
                hasMorePages = false
                hasSecondList = false
            } else {
                _items.value = known + added
            }
        } catch (e: Exception) {
            // The counters are rolled back only in the same generation, because a refresh has
            // already reset them to 1.
            if (generation == loadGeneration) {
                page--
                secondListPage--
            }
            // Cancellation still rolls the counters back, but it is rethrown rather than logged.
            if (e is kotlinx.coroutines.CancellationException) throw e
            Log.e("NetworkContentVM", "Error loading more items", e)
        } finally {
            _loading.value = false
        }
    }
}
