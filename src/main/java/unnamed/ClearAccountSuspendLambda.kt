/*
 * Suspends while the fragment's realDebridRepository clears its account, then returns.
 */
package unnamed

import com.quadevex.tv.ui.mobile.settings.MobileAccountsFragment

internal suspend fun clearAccount(
    mobileAccountFragment: MobileAccountsFragment,
) {
    mobileAccountFragment.realDebridRepository.clearAccount()
}
