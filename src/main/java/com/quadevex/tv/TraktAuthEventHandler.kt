package com.quadevex.tv

import androidx.work.WorkManager
import com.quadevex.tv.background.TraktSyncWorker
import com.quadevex.tv.data.repository.TraktAuthEvent
import unnamed.ReauthNotifier

/** Handles Trakt auth events and the periodic sync worker. */
internal class TraktAuthEventHandler(
    private val app: QuadevexApp,
) {
    suspend fun handle(event: TraktAuthEvent) {
        when (event) {
            is TraktAuthEvent.ReauthRequired -> {
                // The re-auth prompt is posted to the main handler, as for Real-Debrid.
                app.mainHandler.post(ReauthNotifier(app, event, 4))
            }

            is TraktAuthEvent.AccountCleared -> {
                // Clearing the account cancels the unique work "trakt_periodic_sync".
                WorkManager.getInstance(app).cancelUniqueWork("trakt_periodic_sync")
            }

            is TraktAuthEvent.Authenticated -> {
                // Each new sign-in schedules the sync worker again.
                TraktSyncWorker.schedule(app)
            }
        }
    }
}
