/*
 * Refreshes the fragment's stored account state by reading six repositories one after another,
 * setting each presence flag right after its lookup. A null result marks that service as absent.
 */
package unnamed

import com.quadevex.tv.ui.settings.fragments.AccountsFragment as AccountFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Loads every connected account, records whether each one is present, then updates the
 * account views on [Dispatchers.Main].
 */
internal suspend fun AccountFragment.loadAccountStatus() {
    traktAccount = accountRepository.getAccount()
    hasTraktAccount = traktAccount != null
    premiumizeAccount = premiumizeRepository.getAccount()
    hasPremiumizeAccount = premiumizeAccount != null
    realDebridAccount = realDebridRepository.getAccount()
    hasRealDebridAccount = realDebridAccount != null
    allDebridAccount = allDebridRepository.getAccount()
    hasAllDebridAccount = allDebridAccount != null
    torBoxAccount = torBoxRepository.getAccount()
    hasTorBoxAccount = torBoxAccount != null
    easyDebridAccount = easyDebridRepository.getAccount()
    hasEasyDebridAccount = easyDebridAccount != null

    // The view refresh runs only after all six fields and flags are set, and it runs on the main
    // thread.
    withContext(Dispatchers.Main) {
        updateAccountViews()
    }
}
