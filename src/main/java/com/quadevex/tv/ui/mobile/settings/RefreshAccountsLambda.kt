/*
 * Wraps an accounts fragment so that invoking this refreshes its account list.
 */
package com.quadevex.tv.ui.mobile.settings

internal class RefreshAccountsLambda(private val fragment: MobileAccountsFragment) {
    operator fun invoke() {
        fragment.refreshAccounts()
    }
}
