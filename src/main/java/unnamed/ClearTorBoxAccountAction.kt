/*
 * Suspends while the fragment's torBoxRepository clears the stored TorBox account.
 */
package unnamed

import com.quadevex.tv.ui.settings.fragments.AccountsFragment as AccountFragment
internal class ClearTorBoxAccountAction(private val fragment: AccountFragment) {
    suspend fun run() {
        fragment.torBoxRepository.clearAccount()
    }
}
