/*
 * Passes apiKey to the host's torBoxRepository.verifyAndSaveApiKey and returns its Result of
 * TorBoxAccount unchanged, so the caller handles any failure.
 */
package unnamed

import com.quadevex.tv.ui.settings.fragments.AccountsFragment as AccountFragment
import com.quadevex.tv.data.local.entity.TorBoxAccount

internal class VerifyTorBoxKeyLambda(
    private val host: AccountFragment,
    private val apiKey: String,
) {
    suspend fun invoke(): Result<com.quadevex.tv.data.local.entity.TorBoxAccount> {
        return host.torBoxRepository.verifyAndSaveApiKey(apiKey)
    }
}
