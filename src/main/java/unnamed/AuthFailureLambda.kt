package unnamed

import com.quadevex.tv.ui.settings.fragments.AccountsFragment

import android.widget.Toast
import kotlinx.coroutines.CoroutineScope

/**
 * Shows a toast telling that authorization failed.
 */
internal fun authFailureLambda(fragment: AccountsFragment, error: Throwable): suspend CoroutineScope.() -> Unit = {
    Toast.makeText(fragment.requireContext(), "Authorization failed: ${error.message}", Toast.LENGTH_LONG).show()
}
