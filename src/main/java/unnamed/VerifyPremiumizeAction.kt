/*
 * Verifies a Premiumize API key on the IO dispatcher while a dialog that cannot be cancelled is
 * shown, then applies the outcome to the fragment. On success it stores the account, marks
 * Premiumize connected, refreshes the fragment and shows a short toast. On failure it shows a long
 * toast with the error message.
 */
package unnamed

import com.quadevex.tv.ui.settings.fragments.AccountsFragment as AccountFragment
import android.widget.Toast
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class VerifyPremiumizeAction(
    private val fragment: AccountFragment,
    private val apiKey: String
) {
    suspend fun run() {
        val loadingDialog = MaterialAlertDialogBuilder(fragment.requireContext())
            .setTitle("Verifying API Key")
            .setMessage("Please wait...")
            .setCancelable(false)
            .show()

        // An exception thrown by the verification call itself propagates out of run once the
        // dialog closes, so only failures carried inside the Result reach the toast below.
        val result = try {
            withContext(Dispatchers.IO) {
                VerifyPremiumizeKey(fragment, apiKey).run()
            }
        } finally {
            // Dismissed before the result is handled, so it closes on success, failure and cancellation.
            loadingDialog.dismiss()
        }

        if (result.isSuccess) {
            fragment.premiumizeAccount = result.getOrThrow()
            fragment.premiumizeConnected = true
            fragment.refreshState()
            Toast.makeText(
                fragment.requireContext(),
                "Premiumize connected!",
                Toast.LENGTH_SHORT
            ).show()
        }

        result.exceptionOrNull()?.let { error ->
            Toast.makeText(fragment.requireContext(), "Failed to verify API key: " + error.message, Toast.LENGTH_LONG).show()
        }
    }
}
