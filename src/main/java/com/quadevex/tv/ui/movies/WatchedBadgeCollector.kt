/*
 * Passes each badge stream update to one WatchedStateCollector, cancelling unfinished handling
 * when a newer update arrives.
 */
package com.quadevex.tv.ui.movies

import kotlinx.coroutines.flow.collectLatest

internal class WatchedBadgeCollector(private val fragment: MoviesFragment) {
    suspend fun collectBadges() {
        fragment.watchedBadgeManager.badgeUpdateStream.collectLatest(
            WatchedStateCollector(fragment)::collect,
        )
    }
}
