/*
 * Backs the movies screen. The base content view model loads rows for screen id "movies", and this
 * class adds aliases, a navigation target and a refresh shortcut. Construction starts observing
 * playback and then the first load.
 */
package com.quadevex.tv.ui.movies

import androidx.lifecycle.SavedStateHandle
import com.quadevex.tv.data.event.PlaybackStateManager
import com.quadevex.tv.data.model.ContentItem
import com.quadevex.tv.data.repository.ContinueWatchingRepository
import com.quadevex.tv.data.repository.ScreenConfigRepository
import com.quadevex.tv.data.repository.WatchStatusProvider
import com.quadevex.tv.data.repository.WatchStatusRepository
import com.quadevex.tv.domain.ContentLoaderUseCase
import com.quadevex.tv.ui.base.BaseContentViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import unnamed.ContentRow

@HiltViewModel
class MoviesViewModel @Inject constructor(
    screenConfigRepository: ScreenConfigRepository,
    contentLoader: ContentLoaderUseCase,
    private val watchStatusRepository: WatchStatusRepository,
    private val savedStateHandle: SavedStateHandle,
    private val watchStatusProvider: WatchStatusProvider,
    private val playbackStateManager: PlaybackStateManager,
    continueWatchingRepository: ContinueWatchingRepository,
) : BaseContentViewModel<ContentItem>(screenConfigRepository, contentLoader, continueWatchingRepository) {
    override val screenId = "movies"

    /** A title the phone screen should open. */
    data class NavigationTarget(val contentId: String, val title: String)

    /**
     * Aliases over the base class's rows and isLoading, so both names report the same data.
     */
    val homeRows: LiveData<List<ContentRow>> get() = rows
    val isRefreshing: LiveData<Boolean> get() = isLoading
    /**
     * Keeps the last target until clearNavigation sets it back to null. A new observer is given
     * the uncleared target again.
     */
    val navigationEvent = MutableLiveData<NavigationTarget?>(null)

    init {
        observePlayback(playbackStateManager)
        loadData()
    }

    fun refreshHomeRows() = loadData(forceRefresh = true)

    fun clearNavigation() {
        navigationEvent.value = null
    }

    /** Opens the card at [position] of the focused row. */
    fun selectPosition(position: Int) {
        // A missing focused row or an out-of-range position returns without selecting or
        // navigating. For example, position 5 in a row of 3 items does nothing.
        val item = focusedRowItems()?.getOrNull(position) ?: return
        selectItem(item)
        navigationEvent.value = NavigationTarget(item.tmdbId.toString(), item.title)
    }
}
