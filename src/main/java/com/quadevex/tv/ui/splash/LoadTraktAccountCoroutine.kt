/*
 * Returns the stored Trakt account or null; runSyncFlow reads its watch stats.
 */
package com.quadevex.tv.ui.splash

import com.quadevex.tv.data.local.entity.TraktAccount

internal suspend fun SyncSplashActivity.loadTraktAccount(): TraktAccount? {
    val repo = traktAccountRepository
    return repo.getAccount()
}
