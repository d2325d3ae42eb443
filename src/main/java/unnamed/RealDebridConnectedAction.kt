/*
 * Runs after a Real-Debrid connection: closes the fragment's loading dialog if one is showing,
 * refreshes the fragment state, then shows a short toast.
 */
package unnamed

import com.quadevex.tv.ui.settings.fragments.AccountsFragment as AccountFragment
import android.widget.Toast

internal class RealDebridConnectedAction(private val fragment: AccountFragment) {
    suspend fun run() {
        fragment.loadingDialog?.dismiss()
        fragment.refreshState()
        Toast.makeText(
            fragment.requireContext(),
            "Real-Debrid connected!",
            Toast.LENGTH_SHORT
        ).show()
    }
}
