package com.quadevex.tv.ui.details

import com.quadevex.tv.ui.WatchedBadgeManager
import unnamed.WatchedAdapter

/** Applies one watched-badge update to the visible similar and collection rows. */
internal fun DetailsFragment.applyBadgeUpdate(update: WatchedBadgeManager.BadgeUpdate) {
    (similarRow.adapter as? WatchedAdapter)?.updateWatched(update.tmdbId)
    (collectionRow.adapter as? WatchedAdapter)?.updateWatched(update.tmdbId)
}
