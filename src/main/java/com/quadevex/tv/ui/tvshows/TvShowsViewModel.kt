/*
 * Backs the TV shows screen: BaseContentViewModel loads the "tv_shows" rows, and this class starts
 * that load and maps a focused card position to its item.
 */
package com.quadevex.tv.ui.tvshows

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

@HiltViewModel
class TvShowsViewModel @Inject constructor(
    screenConfigRepository: ScreenConfigRepository,
    contentLoader: ContentLoaderUseCase,
    private val watchStatusRepository: WatchStatusRepository,
    private val savedStateHandle: SavedStateHandle,
    private val watchStatusProvider: WatchStatusProvider,
    private val playbackStateManager: PlaybackStateManager,
    continueWatchingRepository: ContinueWatchingRepository,
) : BaseContentViewModel<ContentItem>(screenConfigRepository, contentLoader, continueWatchingRepository) {
    /**
     * Screen id read by the base class.
     */
    override val screenId = "tv_shows"

    init {
        // Playback observation is set up before the first load.
        observePlayback(playbackStateManager)
        loadData()
    }

    /** Focus moved to the card at [position] of the focused row. */
    fun selectItem(position: Int) {
        // Does nothing when no row is focused or the position falls outside it, e.g. position 5 in
        // a three-card row.
        focusedRowItems()?.getOrNull(position)?.let { selectItem(it) }
    }
}
