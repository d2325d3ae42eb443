package com.quadevex.tv

import com.quadevex.tv.background.TraktSyncWorker
import com.quadevex.tv.data.repository.TraktAuthEvent
import unnamed.ReauthNotifier
import unnamed.WorkScheduler
import unnamed.WorkSpecRunnable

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
                val scheduler = WorkScheduler.getInstance(app)
                // Clearing the account runs the runnable for "trakt_periodic_sync" on the
                // scheduler's task executor, not on this coroutine.
                scheduler.taskExecutor.execute(WorkSpecRunnable.forName(scheduler, "trakt_periodic_sync"))
            }

            is TraktAuthEvent.Authenticated -> {
                // Each new sign-in schedules the sync worker again.
                TraktSyncWorker.schedule(app)
            }
        }
    }
}
