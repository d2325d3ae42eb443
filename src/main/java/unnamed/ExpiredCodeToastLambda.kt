/*
 * Shows the fixed expired-code message as a long Toast. requireContext throws if the host fragment
 * is not attached.
 */
package unnamed

import com.quadevex.tv.ui.settings.fragments.AccountsFragment as AccountFragment
import android.widget.Toast

internal class ExpiredCodeToastLambda(
    private val host: AccountFragment,
) {
    fun invoke() {
        Toast.makeText(
            host.requireContext(),
            "Real-Debrid code expired. Please try again.",
            Toast.LENGTH_LONG,
        ).show()
    }
}
