/*
 * Polls the fragment's AllDebrid repository for an API key until one arrives, a poll fails or the
 * code's time runs out. A received key is saved, and the returned account is stored before the
 * accounts view is refreshed on the main thread. A failure shows a toast, and running out of time
 * calls onAllDebridPollTimeout.
 */
package unnamed

import com.quadevex.tv.ui.settings.fragments.AccountsFragment as AccountFragment
import android.widget.Toast
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext
import kotlin.coroutines.coroutineContext

/**
 * Polls AllDebrid for an API key every five seconds until a key arrives, polling fails or the
 * code expires. A received key is saved and the connected account is stored.
 */
suspend fun AccountFragment.AllDebridPollLambda(timeoutSeconds: Int, clientId: String, deviceCode: String) {
    val startTime = System.currentTimeMillis()
    // The limit is converted to milliseconds, so 600 seconds gives 600000.
    val timeout = timeoutSeconds * 1000L
    val interval = 5000L
    var apiKey: String? = null
    var error: Throwable? = null
    // A result with neither a key nor an error means the code is still pending, so the loop keeps
    // polling.
    while (coroutineContext.isActive && System.currentTimeMillis() - startTime < timeout) {
        val result =
            allDebridRepository.pollForApiKey(clientId, deviceCode)
        apiKey = result.getOrNull()
        if (apiKey != null) {
            break
        }
        // The error is only checked once the key is null.
        error = result.exceptionOrNull()
        if (error != null) {
            break
        }
        // With a five second pause, a 600 second limit allows about 120 polls.
        delay(interval)
    }
    // Copied to a val so the lambda below can use it as non-null.
    val pollError = error
    if (pollError != null) {
        withContext(Dispatchers.Main) {
            Toast.makeText(context, "Failed: " + pollError.message, Toast.LENGTH_SHORT).show()
        }
        return
    }
    val key = apiKey
    // No key and no error means the time limit passed.
    if (key == null) {
        withContext(Dispatchers.Main) { onAllDebridPollTimeout() }
        return
    }
    allDebridRepository.saveApiKey(key).onSuccess {
        // The account and flag are set before refreshAccounts runs.
        allDebridAccount = it
        allDebridConnected = true
        withContext(Dispatchers.Main) { refreshAccounts() }
    }.onFailure { e ->
        withContext(Dispatchers.Main) {
            Toast.makeText(context, "Failed: " + e.message, Toast.LENGTH_SHORT).show()
        }
    }
}
