/*
 * Fetches the Trakt account and then its liked lists on the IO dispatcher, and passes the non-null
 * lists to the fragment's list picker. A toast reports each outcome: no account, loading, no
 * lists, or the exception message on failure.
 */
package unnamed

import android.widget.Toast
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Loads the Trakt liked lists of the authenticated user and shows them in a list picker.
 */
internal class LoadLikedListsAction(
    private val fragment: RowCustomizationFragment
) {
    suspend fun run() {
        val account = withContext(Dispatchers.IO) { fragment.fetchTraktAccount() }

        if (account == null) {
            Toast.makeText(
                fragment.requireContext(),
                "Please authenticate with Trakt first",
                Toast.LENGTH_SHORT
            ).show()
            return
        }

        Toast.makeText(
            fragment.requireContext(),
            "Loading liked lists...",
            Toast.LENGTH_SHORT
        ).show()

        try {
            val authHeader = "Bearer ${account.accessToken}"
            val likedLists = withContext(Dispatchers.IO) { fragment.fetchLikedLists(authHeader) }
            // Entries whose getList() is null are dropped, so a non-empty response can still end
            // in the "No liked lists found" toast.
            val userLists = likedLists.mapNotNull { it.getList() }

            if (userLists.isEmpty()) {
                Toast.makeText(
                    fragment.requireContext(),
                    "No liked lists found",
                    Toast.LENGTH_SHORT
                ).show()
                return
            }

            fragment.showListPicker("Add from Liked Lists", userLists)
        } catch (e: Exception) {
            // Rethrown first so that cancelling the coroutine is not caught and shown as a load
            // failure.
            if (e is kotlinx.coroutines.CancellationException) throw e
            Toast.makeText(
                fragment.requireContext(),
                "Failed to load liked lists: ${e.message}",
                Toast.LENGTH_LONG
            ).show()
        }
    }
}
