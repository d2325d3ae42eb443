/*
 * Listens for watched-badge updates and refreshes the badge for each update's tmdbId, when a badge
 * updater exists.
 */
package com.quadevex.tv.ui.home

import kotlinx.coroutines.flow.collectLatest

internal class WatchedBadgeFlowCollector(private val fragment: HomeFragment) {
    suspend fun run() {
        fragment.watchedBadgeManager.badgeUpdateStream.collectLatest { update ->
             fragment.rowsDelegate.badgeUpdater?.updateBadge(update.tmdbId)
        }
    }
}
