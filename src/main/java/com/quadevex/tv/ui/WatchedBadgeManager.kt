package com.quadevex.tv.ui

import com.quadevex.tv.data.model.ContentItem
import com.quadevex.tv.data.repository.WatchStatusProvider
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/**
 * Centralizes watched state updates and broadcasts badge update events.
 */
@Singleton
class WatchedBadgeManager @Inject constructor(
    private val watchStatusProvider: WatchStatusProvider
) {
    
    /**
     * Event emitted when a content item's watched state changes
     */
    data class BadgeUpdate(
        val tmdbId: Int,
        val itemType: ContentItem.ItemType,
        val isWatched: Boolean
    )
    
    /**
     * With replay 0, late subscribers miss earlier events. Up to 10 events can wait for slow
     * collectors before emit suspends.
     */
    private val badgeUpdates = MutableSharedFlow<BadgeUpdate>(replay = 0, extraBufferCapacity = 10)
    
    /**
     * Stream of badge update events.
     */
    val badgeUpdateStream: SharedFlow<BadgeUpdate> = badgeUpdates.asSharedFlow()
    
    /**
     * Update watched status for a content item and broadcast the change
     * to all listeners.
     */
    suspend fun setWatched(tmdbId: Int, itemType: ContentItem.ItemType, isWatched: Boolean) {
        // Persist the watched state
        // Use 1.0 progress for watched, removeProgressDirect for unwatched
        if (isWatched) {
            watchStatusProvider.setProgressDirect(tmdbId, itemType, 1.0)
        } else {
            // Both branches persist before the event is emitted, so a listener that re-reads the
            // provider sees the new state.
            watchStatusProvider.removeProgressDirect(tmdbId, itemType)
        }
        
        // Broadcast update event to all listeners
        badgeUpdates.emit(BadgeUpdate(tmdbId, itemType, isWatched))
    }
}
