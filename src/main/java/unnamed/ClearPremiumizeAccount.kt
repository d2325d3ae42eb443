package unnamed

import com.quadevex.tv.ui.mobile.settings.MobileAccountsFragment

internal class ClearPremiumizeAccount(
    private val fragment: MobileAccountsFragment,
) {
    /**
     * Runs in the caller's coroutine context; this code switches no dispatcher.
     */
    suspend fun run() {
        fragment.premiumizeRepository.clearAccount()
    }
}
