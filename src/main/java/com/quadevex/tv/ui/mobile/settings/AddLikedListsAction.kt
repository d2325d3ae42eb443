/*
 * Lets the user add rows from their Trakt liked lists: it reads the stored Trakt account, fetches
 * liked lists on the IO dispatcher using that account's token, unwraps each entry into a user list
 * and opens the fragment's list picker.
 */
package com.quadevex.tv.ui.mobile.settings

import android.widget.Toast
import com.quadevex.tv.data.model.trakt.TraktLikedList
import com.quadevex.tv.data.model.trakt.TraktUserList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AddLikedListsAction(private val fragment: MobileLayoutRowsFragment) {
    suspend fun run() {
        val account = withContext(Dispatchers.IO) { TraktAccountFetcher(fragment).fetch() }
        // With no stored account there is no token to send, so the flow stops after a toast.
        if (account == null) {
            Toast.makeText(fragment.requireContext(), "Please authenticate with Trakt first", Toast.LENGTH_SHORT).show()
            return
        }
        Toast.makeText(fragment.requireContext(), "Loading liked lists...", Toast.LENGTH_SHORT).show()
        val likedLists: List<TraktLikedList> = try {
            withContext(Dispatchers.IO) { LikedListsFetcher(fragment, "Bearer ${account.accessToken}").fetch() }
        } catch (e: Exception) {
            // Cancellation is rethrown so leaving the screen ends the coroutine instead of showing
            // a failure toast.
            if (e is kotlinx.coroutines.CancellationException) throw e
            Toast.makeText(fragment.requireContext(), "Failed to load liked lists: " + e.message, Toast.LENGTH_LONG).show()
            return
        }
        try {
            val lists = ArrayList<TraktUserList>()
            for (item in likedLists) {
                val list = item.getList()
                // Entries without a list are dropped; for example, three liked entries where one
                // has none give two picker choices.
                list?.let { lists.add(it) }
            }
            if (lists.isEmpty()) {
                Toast.makeText(fragment.requireContext(), "No liked lists found", Toast.LENGTH_SHORT).show()
                return
            }
            MobileLayoutRowsFragment.showListPicker(fragment, "Add from Liked Lists", lists)
        } catch (e: Exception) {
            Toast.makeText(fragment.requireContext(), "Failed to load liked lists: " + e.message, Toast.LENGTH_LONG).show()
        }
    }
}
