package com.quadevex.tv.ui.contextmenu

import com.quadevex.tv.data.event.PlaybackStateManager
import com.quadevex.tv.data.repository.ContinueWatchingRepository
import com.quadevex.tv.data.repository.TraktStatusProvider
import com.quadevex.tv.data.repository.TraktSyncRepository
import com.quadevex.tv.data.repository.WatchStatusRepository
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Handles context menu actions by delegating to appropriate repositories and managers.
 */
@Singleton
class ContextMenuActionHandler @Inject constructor(
    private val traktSyncRepository: TraktSyncRepository,
    private val traktStatusProvider: TraktStatusProvider,
    watchStatusRepository: WatchStatusRepository,
    private val playbackStateManager: PlaybackStateManager,
    private val continueWatchingRepository: ContinueWatchingRepository
) {
    /**
     * Declares no members, so any type can implement it without providing methods.
     */
    interface Callback
}
