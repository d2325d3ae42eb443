/*
 * Drives the splash from the update check to the main screen. A child job runs runActivityStep
 * while the flow checks for updates, and an available update stops the flow and hands control to a
 * dialog. Otherwise, with a Trakt account, it starts TraktSyncWorker, polls its unique work until
 * it finishes or a stats-based timeout passes, then preloads Continue Watching; without an account
 * it sets progress to full. Both paths then wait one second, cancel the child job, start the TV or
 * mobile main activity and finish.
 */
package com.quadevex.tv.ui.splash

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.util.Log
import androidx.lifecycle.Observer
import androidx.work.WorkManager
import com.quadevex.tv.MainActivity
import com.quadevex.tv.R
import com.quadevex.tv.background.TraktSyncWorker
import com.quadevex.tv.ui.mobile.MobileMainActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal suspend fun SyncSplashActivity.runSyncFlow() {
    val activityRef = this
    coroutineScope {
        // Runs alongside the update check and sync; cancelled before leaving the splash
        val keepWarmJob = launch {
            runActivityStep()
        }
        statusText.text = getString(R.string.checking_for_updates)
        val update = checkForUpdates()
        // An update ends the flow here, so no sync or navigation happens; the dialog callback
        // returns RESULT_OK and finishes the activity.
        if (update != null) {
            keepWarmJob.cancel()
            val dialog = updateDialogFactory.create(activityRef, update, activityRef) {
                setResult(Activity.RESULT_OK,
Intent().apply {
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                })
                finish()
            }
            dialog.show()
            updateDialog = dialog
            return@coroutineScope
        }
        val hasAccount = withContext(Dispatchers.IO) {
            hasTraktAccount()
        }
        if (!hasAccount) {
            statusText.text = getString(R.string.sync_skip_no_trakt)
            progressBar.progress = 100
        } else {
            statusText.text = "Starting Trakt sync..."
            TraktSyncWorker.start(activityRef)
            val workManager = WorkManager.getInstance(activityRef)
            val workStatus = workManager.getWorkInfosForUniqueWorkLiveData("trakt_initial_sync")
            workStatus.observe(activityRef, Observer { })
            val startTime = System.currentTimeMillis()
            val account = withContext(Dispatchers.IO) {
                loadTraktAccount()
            }
            val moviesWatched = account?.statsMoviesWatched ?: 0
            val showsWatched = account?.statsShowsWatched ?: 0
            // One extra minute per 500 watched items on top of 3 minutes, capped at 15 minutes
            val timeoutMs = minOf((moviesWatched + showsWatched) / 500 * 60 * 1000L + 180000L, 900000L)
            // Polls every 500 ms. An empty WorkInfo list gives null and polling continues; the
            // loop ends only on a finished state (succeeded, failed or cancelled), on the timeout,
            // or when the scope is cancelled.
            while (isActive) {
                try {
                    val workInfos = withContext(Dispatchers.IO) {
                        fetchWorkInfo()
                    }
                    val current = workInfos.firstOrNull()
                    if (current?.state?.isFinished == true) {
                        break
                    }
                } catch (e: Exception) {
                    // Polling errors are logged and the loop goes on, still bounded by the
                    // timeout.
                    Log.e("SyncSplashActivity", "Error polling WorkManager", e)
                }
                val elapsed = System.currentTimeMillis() - startTime
                if (elapsed > timeoutMs) {
                    Log.w("SyncSplashActivity", "Sync timeout after ${timeoutMs / 1000}s - proceeding anyway")
                    statusText.text = "Sync continuing in background..."
                    break
                }
                delay(500L)
            }
        }
        if (hasAccount) {
            statusText.text = "Loading Continue Watching..."
            // A failed preload is only logged, so navigation still goes ahead.
            try {
                withContext(Dispatchers.IO) {
                    loadContinueWatching()
                }
            } catch (e: Exception) {
                Log.w("SyncSplashActivity", "Failed to pre-load Continue Watching", e)
            }
        }
        delay(1000L)
        keepWarmJob.cancel()
        val packageManager = packageManager
        // Leanback devices get MainActivity, and all others get MobileMainActivity.
        val isTV = packageManager.hasSystemFeature(PackageManager.FEATURE_LEANBACK)
        val mainActivityClass = if (isTV) MainActivity::class.java else MobileMainActivity::class.java
        val mainIntent = Intent(activityRef, mainActivityClass)
        startActivity(mainIntent)
        // Switch to the main dispatcher before finishing
        withContext(Dispatchers.Main) {
        }
        finish()
    }
}
