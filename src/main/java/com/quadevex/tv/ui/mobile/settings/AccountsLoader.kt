/*
 * Reads the saved Trakt account and every debrid service account from their repositories into
 * fields on the accounts fragment, then switches to the main thread to run the refresh lambda, so
 * the screen redraws from the fields just set.
 */
package com.quadevex.tv.ui.mobile.settings

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AccountsLoader(private val fragment: MobileAccountsFragment) {
    suspend fun load() {
        fragment.traktAccount = fragment.traktAccountRepository.getAccount()
        fragment.premiumizeAccount = fragment.premiumizeRepository.getAccount()
        fragment.realDebridAccount = fragment.realDebridRepository.getAccount()
        fragment.allDebridAccount = fragment.allDebridRepository.getAccount()
        fragment.torBoxAccount = fragment.torBoxRepository.getAccount()
        fragment.easyDebridAccount = fragment.easyDebridRepository.getAccount()
        withContext(Dispatchers.Main) { RefreshAccountsLambda(fragment).invoke() }
    }
}
