/*
 * Turns a Trakt list into title cards. The list is located from saved-state arguments, its movie
 * and show entries are fetched from Trakt, ordered by rank, and each is resolved into a full card
 * through TMDB. Results are published in the LiveData fields. On creation, items saved under
 * "saved_items" are restored instead of loading again. reload() hands the work to TraktListLoader,
 * which receives this view model.
 */
package com.quadevex.tv.ui.traktlist

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.quadevex.tv.data.event.PlaybackStateManager
import com.quadevex.tv.data.model.ContentItem
import com.quadevex.tv.data.remote.api.TMDBApiService
import com.quadevex.tv.data.remote.api.TraktApiService
import com.quadevex.tv.data.repository.WatchStatusRepository
import com.quadevex.tv.ui.util.fetchContentItem
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.sync.withPermit

/** A user's or a public Trakt list (by user and list id, or by its trakt.tv URL). */
@HiltViewModel
class TraktListViewModel @Inject constructor(
    private val traktApiService: TraktApiService,
    private val tmdbApiService: TMDBApiService,
    private val watchStatusRepository: WatchStatusRepository,
    val savedStateHandle: SavedStateHandle,
    private val playbackStateManager: PlaybackStateManager,
) : ViewModel() {
    val items = MutableLiveData<List<ContentItem>>(emptyList())
    val loadResult = MutableLiveData<List<ContentItem>>()
    val isLoading = MutableLiveData(false)
    val errorMessage = MutableLiveData<String?>(null)

    /**
     * Caps concurrent TMDB detail requests at five across all fetchItems calls on this view model;
     * the Trakt calls do not take a permit.
     */
    private val semaphore = Semaphore(5)

    private val list: Pair<String, String>? = run {
        val user = savedStateHandle.get<String>("trakt_list_username").orEmpty()
        val id = savedStateHandle.get<String>("trakt_list_id").orEmpty()
        val url = savedStateHandle.get<String>("trakt_list_url").orEmpty()
        if (user.isNotBlank() && id.isNotBlank()) user to id
        else Regex("""trakt\.tv/users/([^/]+)/lists/([^/?]+)""").find(url)?.let { it.groupValues[1] to it.groupValues[2] }
    }

    init {
        val saved = savedStateHandle.get<ArrayList<ContentItem>>("saved_items")
        // A null or empty saved list starts a load.
        if (!saved.isNullOrEmpty()) {
            items.value = saved.toList()
            loadResult.value = saved.toList()
        } else {
            reload()
        }
    }

    fun reload() = TraktListLoader(this).load()

    /** The list's movies and shows (first 100 of each) as cards, in list order. */
    suspend fun fetchItems(): List<ContentItem> = coroutineScope {
        // Both Trakt calls run at once inside coroutineScope; a failure in either cancels the rest
        // and propagates to the caller.
        val (user, id) = list ?: throw IllegalArgumentException("Not a Trakt list")
        val movies = async { traktApiService.getListMovies(user, id, 1, 100) }
        val shows = async { traktApiService.getListShows(user, id, 1, 100) }
        val entries = movies.await().map { it to ContentItem.ItemType.MOVIE } +
            shows.await().map { it to ContentItem.ItemType.TV_SHOW }
        // Entries without a rank sort last, and ties keep movies before shows because sortedBy is
        // stable. Entries without a TMDB id are dropped. awaitAll keeps the sorted order, and
        // filterNotNull removes titles TMDB could not supply.
        entries.sortedBy { it.first.rank ?: Int.MAX_VALUE }.mapNotNull { (entry, type) ->
            entry.tmdbId?.let { tmdbId ->
                async {
                    semaphore.withPermit {
                        tmdbApiService.fetchContentItem(tmdbId, type, entry.title, entry.year, watchStatusRepository.getProgress(tmdbId, type))
                    }
                }
            }
        }.awaitAll().filterNotNull()
    }
}
