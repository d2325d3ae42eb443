/*
 * Checks an API key for the accounts fragment behind a blocking progress dialog, with the check
 * itself on the IO dispatcher. A successful Result stores the account on the fragment, marks it
 * connected, refreshes it and shows a short toast, while a failed one shows a long toast with its
 * message.
 */
package unnamed

import com.quadevex.tv.ui.settings.fragments.AccountsFragment as AccountFragment
import android.widget.Toast
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class ApiKeyVerifier(
  private val fragment: AccountFragment,
  private val apiKey: String,
) {
    suspend fun verify() {
        // The dialog is not cancelable and is dismissed on success, failure and cancellation.
        val loadingDialog = MaterialAlertDialogBuilder(fragment.requireContext())
            .setTitle("Verifying API Key")
            .setMessage("Please wait...")
            .setCancelable(false)
            .show()

        // Only a failed Result reaches the failure toast; an exception thrown by verifyApiKey
        // propagates out of verify once the dialog is closed.
        val result = try {
            withContext(Dispatchers.IO) {
             fragment.verifyApiKey(apiKey)
            }
        } finally {
            loadingDialog.dismiss()
        }
        result.onSuccess { account ->
            fragment.realDebridAccount = account
            fragment.realDebridConnected = true
            fragment.refreshAccountState()
            Toast.makeText(fragment.requireContext(), "Real-Debrid connected!", Toast.LENGTH_SHORT)
                .show()
        }.onFailure { error ->
            Toast.makeText(fragment.requireContext(), "Failed to verify API key: " + error.message, Toast.LENGTH_LONG).show()
        }
    }
}
