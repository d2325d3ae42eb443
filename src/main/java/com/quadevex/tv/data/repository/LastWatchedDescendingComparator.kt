/*
 * Sorts continue-watching items most recent first.
 */
package com.quadevex.tv.data.repository

import com.quadevex.tv.data.model.continuewatching.ContinueWatchingItem

/** Comparator for last watched descending. */
class LastWatchedDescendingComparator<T> : Comparator<ContinueWatchingItem> {
    /**
     * Swapping the arguments reverses natural order, so 2000 sorts before 1000.
     */
    override fun compare(a: ContinueWatchingItem, b: ContinueWatchingItem): Int =
        compareValues(b.lastWatchedAtMillis, a.lastWatchedAtMillis)
}
