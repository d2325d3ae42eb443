/*
 * Connects an AllDebrid account from an API key. The fragment's progress bar shows while the
 * request runs on the IO dispatcher. On success the account is stored, the list is refreshed and a
 * toast confirms it; on failure a toast shows the error message.
 */
package unnamed

import android.view.View
import android.widget.Toast
import com.quadevex.tv.ui.mobile.settings.MobileAccountsFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class ConnectAllDebridAction(
    private val fragment: MobileAccountsFragment,
    private val apiKey: String,
) {
    suspend fun run() {
        // binding is force-unwrapped here and after the request, so run must finish while the
        // fragment's view exists.
        fragment.binding!!.progressBar.visibility = View.VISIBLE

        val result = withContext(Dispatchers.IO) {
            connectAllDebridAccount(fragment, apiKey)
        }

        fragment.binding!!.progressBar.visibility = View.GONE

        result.onSuccess { account ->
            fragment.allDebridAccount = account
            fragment.refreshAccounts()
            Toast.makeText(
                fragment.context,
                "AllDebrid connected!",
                Toast.LENGTH_SHORT,
            ).show()
        }

        result.onFailure { error ->
            Toast.makeText(fragment.context, "Failed: " + error.message, Toast.LENGTH_SHORT).show()
        }
    }
}
