package com.quadevex.tv.ui.movies

import com.quadevex.tv.ui.WatchedBadgeManager

/**
 * Forwards watched-state updates to the rows of [MoviesFragment] so the
 * affected item can refresh its watched badge.
 */
internal class WatchedStateCollector(private val fragment: MoviesFragment) {

    suspend fun collect(badge: WatchedBadgeManager.BadgeUpdate) {
        // When refreshHandler is null the update is dropped, not queued.
        fragment.rowsDelegate.refreshHandler?.scheduleRefreshForTmdbId(badge.tmdbId)
    }
}
