package unnamed

import com.quadevex.tv.ui.mobile.settings.MobileAccountsFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext
import kotlin.math.max

// Polls Real-Debrid for device credentials until they arrive or the code expires,
// then exchanges them for an account and stores it on the fragment.
internal fun MobileAccountsFragment.pollRealDebridCredentials(
    deviceCode: String,
    expiresInSec: Int,
    intervalSec: Int,
): suspend CoroutineScope.() -> Unit = polling@{
    // The deadline is absolute time in milliseconds. For example, expiresInSec 600 gives now +
    // 600000.
    val deadline = expiresInSec * 1000L + System.currentTimeMillis()
    // Also stops when the coroutine is cancelled.
    while (isActive && System.currentTimeMillis() < deadline) {
        // A failed poll is treated like no credentials yet, and polling continues.
        val credentials = realDebridRepository.pollForCredentials(deviceCode).getOrNull()
        if (credentials != null) {
            val account = realDebridRepository
                .exchangeCredentialsForToken(deviceCode, credentials.first, credentials.second)
                .getOrElse { return@polling }
            realDebridAccount = account
            // The fragment callback runs on the main thread.
            withContext(Dispatchers.Main) {
                onRealDebridAuthorized()
            }
            return@polling
        }
        // The wait is at least 5 seconds. For example, intervalSec 2 gives a wait of 5000 ms.
        delay(max(intervalSec, 5) * 1000L)
    }
}
