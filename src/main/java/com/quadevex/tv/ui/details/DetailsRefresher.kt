/*
 * Routes a refresh request to the fragment's load-failure handler.
 */
package com.quadevex.tv.ui.details

internal class DetailsRefresher(private val fragment: DetailsFragment) {
    fun refresh() { fragment.onDetailsLoadFailed() }
}
