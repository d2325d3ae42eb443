/*
 * The home screen's view model, using screen id "home" with the shared content view model base,
 * which receives the repositories not kept as fields here. Playback observation starts in init
 * before the first load.
 */
package com.quadevex.tv.ui.home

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
class HomeViewModel @Inject constructor(
    screenConfigRepository: ScreenConfigRepository,
    contentLoader: ContentLoaderUseCase,
    private val watchStatusRepository: WatchStatusRepository,
    private val savedStateHandle: SavedStateHandle,
    private val watchStatusProvider: WatchStatusProvider,
    private val playbackStateManager: PlaybackStateManager,
    continueWatchingRepository: ContinueWatchingRepository,
) : BaseContentViewModel<ContentItem>(screenConfigRepository, contentLoader, continueWatchingRepository) {
    override val screenId = "home"

    /**
     * Runs once per view model, and the view model outlives view recreation, so a rotated or
     * recreated home view does not trigger a second load from here.
     */
    init {
        observePlayback(playbackStateManager)
        loadData()
    }
}
