/*
 * Calls loadStep; runSyncFlow runs it as a job it later cancels.
 */
package com.quadevex.tv.ui.splash

internal suspend fun SyncSplashActivity.runActivityStep() {
    loadStep()
}
