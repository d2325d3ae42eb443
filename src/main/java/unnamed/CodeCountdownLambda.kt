package unnamed

import com.quadevex.tv.ui.settings.fragments.AccountsFragment as AccountFragment
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import kotlinx.coroutines.delay

/**
 * Updates the dialog countdown until the code expires, then dismisses it automatically.
 * Shows a toast if the code expired while the dialog was open.
 */
suspend fun AccountFragment.CodeCountdownLambda(
    expiresIn: Int,
    dialog: AlertDialog,
    countdownText: TextView,
    service: String,
) {
    var remaining = expiresIn
    // Ends early once the dialog is closed. An expiresIn of zero or less skips the loop.
    while (remaining > 0 && dialog.isShowing) {
        countdownText.text = run {
            // 125 gives "2 min 5 sec", 120 uses the minutes form and 45 shows seconds only.
            val mins = remaining / 60
            val secs = remaining % 60
            "Code expires in " + if (mins > 0) {
                if (secs > 0) {
                    "${mins} min ${secs} sec"
                } else {
                    mins.pluralize(" minutes")
                }
            } else {
                secs.pluralize(" seconds")
            }
        }
        delay(1000)
        remaining--
    }
    // Still showing here means the countdown ran out rather than the user closing the dialog.
    if (dialog.isShowing) {
        dialog.dismiss()
        Toast.makeText(
            requireContext(),
            "$service code expired. Please try again.",
            Toast.LENGTH_LONG,
        ).show()
    }
}
