package com.quadevex.tv.ui.details

import kotlinx.coroutines.flow.collectLatest

/**
 * Collects badge updates and applies them to the similar and collection rows.
 */
internal suspend fun DetailsFragment.collectWatchedBadges() {
    // Suspends while the stream stays open, so call it from a cancellable scope.
    watchedBadgeManager.badgeUpdateStream.collectLatest { update ->
        applyBadgeUpdate(update)
    }
}
