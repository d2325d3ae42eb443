/*
 * Shows a long toast saying the Trakt profile failed to load. requireContext throws when the
 * fragment is not attached.
 */
package unnamed

import com.quadevex.tv.ui.settings.fragments.AccountsFragment as AccountFragment
import android.widget.Toast

internal class TraktProfileErrorToast(private val fragment: AccountFragment) {

    fun show() {
        Toast.makeText(
            fragment.requireContext(),
            "Failed to load Trakt profile.",
            Toast.LENGTH_LONG,
        ).show()
    }
}
