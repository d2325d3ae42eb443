/*
 * Tells the user that authorization failed by showing the stored error's message in a long toast.
 */
package unnamed

import com.quadevex.tv.ui.settings.fragments.AccountsFragment as AccountFragment
import android.widget.Toast

internal class AuthorizationErrorHandler(
  private val fragment: AccountFragment,
  private val error: Throwable,
) {
    fun handle() {
        // requireContext throws IllegalStateException if the fragment is not attached.
        val context = fragment.requireContext()
        // A null message is appended as the text null.
        Toast.makeText(context, "Authorization failed: " + error.message, Toast.LENGTH_LONG).show()
    }
}
