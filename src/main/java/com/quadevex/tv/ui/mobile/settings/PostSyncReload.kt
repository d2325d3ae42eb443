package com.quadevex.tv.ui.mobile.settings

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * After a Trakt sync has finished: reloads the Trakt account (its stats) and rebuilds the cards.
 */
class PostSyncReload(val fragment: MobileAccountsFragment, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.traktAccount = fragment.traktAccountRepository.getAccountOnce()
        withContext(Dispatchers.Main) { fragment.refreshAccounts() }
    }
}
