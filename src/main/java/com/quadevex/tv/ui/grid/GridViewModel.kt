package com.quadevex.tv.ui.grid

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quadevex.tv.data.model.ContentItem
import com.quadevex.tv.data.remote.api.TMDBApiService
import com.quadevex.tv.data.remote.api.TraktApiService
import com.quadevex.tv.data.repository.ContentRepository
import com.quadevex.tv.data.repository.TraktAccountRepository
import com.quadevex.tv.data.repository.TraktMediaRepository
import com.quadevex.tv.data.repository.WatchStatusRepository
import com.quadevex.tv.domain.ContentLoaderUseCase
import com.quadevex.tv.ui.networkcontent.NetworkCatalog
import com.quadevex.tv.ui.networkcontent.NetworkType
import com.quadevex.tv.ui.util.fetchContentItem
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.sync.withPermit

/**
 * The "see all" grid: one source (a row's items or loader, a genre, a Trakt list, a My Trakt
 * category or a network), 20 titles a page, 30 s per load.
 */
@HiltViewModel
class GridViewModel @Inject constructor(
    val traktApi: TraktApiService,
    private val tmdbApiService: TMDBApiService,
    private val watchStatusRepository: WatchStatusRepository,
    private val traktAccountRepository: TraktAccountRepository,
    private val traktMediaRepository: TraktMediaRepository,
    private val contentRepository: ContentRepository,
    val contentLoader: ContentLoaderUseCase,
    val savedState: SavedStateHandle,
) : ViewModel() {

    val sourceType: String = savedState["source_type"] ?: ""
    /** The row's type for a row grid; the source type otherwise ("network" gets the filter bar). */
    val rowType: String = savedState["row_type"] ?: sourceType
    val category: String = savedState["row_type"] ?: savedState["trakt_category"] ?: ""
    /** The row's data source (list URL, genre slug). */
    val provider: String = savedState["data_source_url"] ?: ""
    /** Narrows a mixed row to "movies" or "shows" (the row's content type). */
    val query: String = savedState["content_type"] ?: ""
    val traktUsername: String = savedState["username"] ?: ""
    val traktListSlug: String = savedState["list_id"] ?: ""
    private val genreSlug: String = savedState["genre_slug"] ?: ""
    private val networkId: String = savedState["network_id"] ?: ""

    /** Limits the TMDB detail requests in flight. */
    val semaphore = Semaphore(5)
    var pageIndex = 1

    val contentItems = MutableLiveData<List<ContentItem>>(emptyList())
    val loading = MutableLiveData(false)
    val errorMessage = MutableLiveData<String?>(null)
    val canLoadMore = MutableLiveData(true)
    val error: LiveData<String?> get() = errorMessage
    val items: LiveData<List<ContentItem>> get() = contentItems
    val networkItems: LiveData<List<ContentItem>> get() = contentItems
    val loadingStateFlow: LiveData<Boolean> get() = loading
    val selectedFilter = MutableLiveData(ContentFilter.ALL)

    /** A next page is being loaded. */
    var isLoadingMore = false
    private var networkPage = 1
    var hasMoreNetworkMovies = true
    var hasMoreNetworkShows = true
    private var networkAll: List<ContentItem> = emptyList()
    private var loadJob: Job? = null

    init {
        val saved = savedState.get<ArrayList<ContentItem>>("saved_items")
        if (!saved.isNullOrEmpty() && networkId.isEmpty()) {
            contentItems.value = saved.toList()
            // The restored titles are the pages shown so far (20 titles each); paging goes on after them.
            pageIndex = (saved.size + 19) / 20
            if (sourceType == "row_items") canLoadMore.value = ROW_ITEM_SOURCES.contains(category)
        } else retry()
    }

    /** Loads the first page again (also after an error or a timeout). */
    fun retry() {
        loadJob?.cancel()
        loadJob = viewModelScope.launch { GridLoadingTask(this@GridViewModel).load() }
    }

    /** Appends the next page when there is one and none is loading. */
    fun loadMore() {
        if (isLoadingMore || loading.value == true || canLoadMore.value != true) return
        viewModelScope.launch { LoadMoreTask(this@GridViewModel).load() }
    }

    fun setContentFilter(filter: ContentFilter) {
        if (selectedFilter.value == filter) return
        selectedFilter.value = filter
        contentItems.value = applyFilter(networkAll)
    }

    private fun applyFilter(all: List<ContentItem>) = when (selectedFilter.value) {
        ContentFilter.MOVIES_ONLY -> all.filter { it.itemType == ContentItem.ItemType.MOVIE }
        ContentFilter.TV_ONLY -> all.filter { it.itemType == ContentItem.ItemType.TV_SHOW }
        else -> all
    }

    suspend fun loadGenre(page: Int): List<ContentItem> =
        contentRepository.getMoviesByGenrePage(genreSlug, page, 20, false).getOrThrow()

    suspend fun loadMyTrakt(): List<ContentItem> {
        canLoadMore.value = false
        return traktMediaRepository.getMediaList(category)
    }

    suspend fun loadNetwork(): List<ContentItem> {
        networkPage = 1
        hasMoreNetworkMovies = true
        hasMoreNetworkShows = true
        networkAll = emptyList()
        return loadNetworkPage()
    }

    /**
     * The network's next page: its movie list, and for a mixed network also its show list; the
     * filter picks what is shown of everything loaded so far.
     */
    suspend fun loadNetworkPage(): List<ContentItem> {
        val network = NetworkCatalog.networks.firstOrNull { it.id == networkId } ?: return emptyList()
        val first = parseTraktListUrl(network.traktUrl)
        val second = network.secondTraktUrl?.let { parseTraktListUrl(it) }
        val page = networkPage
        val loaded = coroutineScope {
            val movies = async {
                if (first == null || !hasMoreNetworkMovies || network.type == NetworkType.SHOW) emptyList()
                else traktApi.getListMovies(first.first, first.second, page, 20).also { hasMoreNetworkMovies = it.size >= 20 }
            }
            val shows = async {
                val list = if (network.type == NetworkType.SHOW) first else second
                if (list == null || !hasMoreNetworkShows || network.type == NetworkType.MOVIE) emptyList()
                else traktApi.getListShows(list.first, list.second, page, 20).also { hasMoreNetworkShows = it.size >= 20 }
            }
            (movies.await().map { it to ContentItem.ItemType.MOVIE } + shows.await().map { it to ContentItem.ItemType.TV_SHOW })
                .mapNotNull { (entry, type) ->
                    entry.tmdbId?.let { id -> async { semaphore.withPermit { fetchItem(id, type, entry.title, entry.year) } } }
                }.awaitAll().filterNotNull()
        }
        if (network.type != NetworkType.MIXED) {
            if (network.type == NetworkType.MOVIE) hasMoreNetworkShows = false else hasMoreNetworkMovies = false
        }
        networkPage = page + 1
        val fresh = loaded.filter { item -> networkAll.none { it.tmdbId == item.tmdbId && it.itemType == item.itemType } }
        networkAll = networkAll + fresh
        // The load tasks append what they get: give them the filtered new titles.
        return applyFilter(fresh)
    }

    suspend fun fetchShowItem(tmdbId: Int, title: String?, year: Int?): ContentItem? =
        fetchItem(tmdbId, ContentItem.ItemType.TV_SHOW, title, year)

    suspend fun fetchMovieItem(tmdbId: Int, title: String?, year: Int?): ContentItem? =
        fetchItem(tmdbId, ContentItem.ItemType.MOVIE, title, year)

    /** A title by TMDB id; [mediaType] "tv"/"show" for shows, anything else for movies. */
    suspend fun loadContentItem(position: Int, mediaType: String?, tmdbId: Int?): ContentItem? {
        val id = tmdbId ?: return null
        val type = if (mediaType == "tv" || mediaType == "show") ContentItem.ItemType.TV_SHOW else ContentItem.ItemType.MOVIE
        return fetchItem(id, type, null, null)
    }

    private suspend fun fetchItem(tmdbId: Int, type: ContentItem.ItemType, title: String?, year: Int?) =
        tmdbApiService.fetchContentItem(tmdbId, type, title, year, watchStatusRepository.getProgress(tmdbId, type))

    suspend fun CoroutineScope.loadMovieList(): List<ContentItem> = MovieListLoader(this@GridViewModel).load(this)

    suspend fun CoroutineScope.loadShowList(): List<ContentItem> = ShowListLoader(this@GridViewModel).load(this)

    private fun parseTraktListUrl(url: String): Pair<String, String>? =
        Regex("""trakt\.tv/users/([^/]+)/lists/([^/?]+)""").find(url)?.let { it.groupValues[1] to it.groupValues[2] }

    companion object {
        /** Row types whose "see all" grid can page on past the row's items. */
        val ROW_ITEM_SOURCES = setOf("trending_movies", "trending_shows", "popular_movies", "popular_shows")
    }
}
