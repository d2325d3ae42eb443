/*
 * Suspends while the fragment's EasyDebrid repository logs out. It does nothing else.
 */
package unnamed

import com.quadevex.tv.ui.settings.fragments.AccountsFragment as AccountFragment
suspend fun AccountFragment.LogoutLambda() {
    easyDebridRepository.logout()
}
