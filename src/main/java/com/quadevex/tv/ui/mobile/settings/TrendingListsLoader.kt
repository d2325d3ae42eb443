/*
 * Fetches trending lists off the main thread and offers them in an add-lists dialog. Toasts report
 * the start, an empty result and any exception.
 */
package com.quadevex.tv.ui.mobile.settings

import android.widget.Toast
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun MobileLayoutRowsFragment.loadTrendingLists() {
    Toast.makeText(requireContext(), "Loading trending lists...", Toast.LENGTH_SHORT).show()

    try {
        val responses = withContext(Dispatchers.IO) { TrendingListsFetcher(this@loadTrendingLists).fetch() }
        // Responses whose getList returns null are dropped, so the empty check counts only usable
        // lists.
        val lists = responses.mapNotNull { it.getList() }

        if (lists.isEmpty()) {
            Toast.makeText(requireContext(), "No trending lists found", Toast.LENGTH_SHORT).show()
            return
        }

        showAddListsDialog("Add from Trending Lists", lists)
    } catch (e: Exception) {
        Toast.makeText(requireContext(), "Failed to load trending lists: " + e.message, Toast.LENGTH_LONG).show()
    }
}
