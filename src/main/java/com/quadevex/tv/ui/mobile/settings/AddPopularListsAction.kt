/*
 * Fetches Trakt's popular public lists on the IO dispatcher, keeps the list wrapped in each entry
 * and passes them to the fragment's list picker, showing toasts for loading, empty and failed
 * results.
 */
package com.quadevex.tv.ui.mobile.settings

import android.widget.Toast
import com.quadevex.tv.data.model.trakt.TraktPublicList
import com.quadevex.tv.data.model.trakt.TraktUserList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AddPopularListsAction(private val fragment: MobileLayoutRowsFragment) {
    suspend fun run() {
        Toast.makeText(fragment.requireContext(), "Loading popular lists...", Toast.LENGTH_SHORT).show()
        val popularLists: List<TraktPublicList> = try {
            withContext(Dispatchers.IO) { PopularListsFetcher(fragment).fetch() }
        } catch (e: Exception) {
            // Rethrown so a cancelled coroutine ends quietly instead of being reported as a load
            // failure.
            if (e is kotlinx.coroutines.CancellationException) throw e
            Toast.makeText(fragment.requireContext(), "Failed to load popular lists: " + e.message, Toast.LENGTH_LONG).show()
            return
        }
        try {
            val lists = ArrayList<TraktUserList>()
            for (item in popularLists) {
                val list = item.getList()
                // Entries without a list are skipped, so a response in which no entry has a list
                // ends at the empty toast.
                list?.let { lists.add(it) }
            }
            if (lists.isEmpty()) {
                Toast.makeText(fragment.requireContext(), "No popular lists found", Toast.LENGTH_SHORT).show()
                return
            }
            MobileLayoutRowsFragment.showListPicker(fragment, "Add from Popular Lists", lists)
        } catch (e: Exception) {
            Toast.makeText(fragment.requireContext(), "Failed to load popular lists: " + e.message, Toast.LENGTH_LONG).show()
        }
    }
}
