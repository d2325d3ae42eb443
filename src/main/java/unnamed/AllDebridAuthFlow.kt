/*
 * Runs the AllDebrid device authorization for the accounts fragment. A non-cancelable progress
 * dialog stays up while a PIN is requested on the IO dispatcher. On success, an activation dialog
 * shows the URL, PIN, QR code and a countdown, and polling starts in the background. The fragment
 * holds the shared state: its activeAuthDialog is replaced by the new dialog, and its
 * pendingAuthorization is cleared when that dialog is dismissed. A failed PIN request ends in a
 * long toast instead.
 */
package unnamed

import com.quadevex.tv.ui.settings.fragments.AccountsFragment as AccountFragment
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.quadevex.tv.R
import com.quadevex.tv.data.remote.model.alldebrid.AllDebridPinData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class AllDebridAuthFlow(private val fragment: AccountFragment) {

    suspend fun run() {
        val progress = MaterialAlertDialogBuilder(fragment.requireContext())
            .setTitle("Authorize AllDebrid")
            .setMessage("Requesting authorization PIN...")
            .setCancelable(false)
            .show()

        // Dismissed before checking the result, so the progress dialog closes on success, failure
        // and cancellation.
        val result: Result<AllDebridPinData> = try {
            withContext(Dispatchers.IO) {
                fragment.requestAllDebridPin()
            }
        } finally {
            progress.dismiss()
        }

        result.onSuccess { pinData ->
            val pin = pinData.pin
            val userUrl = pinData.userUrl
            val expiresIn = pinData.expiresIn

            // Closes any earlier auth dialog first, so activeAuthDialog tracks only the one about
            // to be created.
            fragment.activeAuthDialog?.dismiss()

            val dialogView = LayoutInflater.from(fragment.requireContext()).inflate(R.layout.dialog_oauth_activation, null)
            val urlText = dialogView.findViewById<TextView>(R.id.url_text)
            val codeText = dialogView.findViewById<TextView>(R.id.code_text)
            val timerText = dialogView.findViewById<TextView>(R.id.timer_text)
            val qrCodeImage = dialogView.findViewById<ImageView>(R.id.qr_code_image)
            val qrLoading = dialogView.findViewById<View>(R.id.qr_loading)

            urlText.text = userUrl
            codeText.text = pin

            // The QR code is rendered in its own coroutine on the view lifecycle scope, so the
            // dialog appears without waiting for it.
            fragment.viewLifecycleOwner.lifecycleScope.launch {
                showQrCode(qrLoading, qrCodeImage, userUrl)
            }

            val dialog = MaterialAlertDialogBuilder(fragment.requireContext(), R.style.Theme_Quadevex_Dialog_OAuth)
                .setTitle("Authorize AllDebrid")
                .setView(dialogView)
                .setNegativeButton("Cancel", null)
                .setOnDismissListener { fragment.pendingAuthorization = null }
                .create()
            fragment.activeAuthDialog = dialog
            dialog.show()
            // The countdown needs the dialog already shown and starts from the same expiresIn the
            // polling uses.
            fragment.startExpiryCountdown(dialog, timerText, expiresIn, "AllDebrid")

            // Poll in background after dialog is shown
            val pollPin = pinData.pin
            val check = pinData.check
            val pollExpiresIn = pinData.expiresIn
            // Polling runs on IO in the view lifecycle scope, so it is cancelled when the
            // fragment's view is destroyed.
            fragment.viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
                fragment.pollAllDebridAuthorization(pollExpiresIn, pollPin, check)
            }
        }
        result.onFailure { err ->
            Toast.makeText(fragment.requireContext(), "Failed to get authorization PIN: ${err.message}", Toast.LENGTH_LONG).show()
        }
    }

}
