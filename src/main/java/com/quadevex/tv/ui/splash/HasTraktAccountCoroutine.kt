/*
 * True when traktAccountRepository.getAccount() returns an account, false when it returns null.
 */
package com.quadevex.tv.ui.splash

internal suspend fun SyncSplashActivity.hasTraktAccount(): Boolean {
    val repo = traktAccountRepository
    return repo.getAccount() != null
}
