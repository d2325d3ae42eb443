/*
 * Reacts to Real-Debrid auth events: a re-auth request posts a ReauthNotifier to the app's main
 * handler and logs a warning with the event's reason, while authenticated and account-cleared
 * events do nothing.
 */
package com.quadevex.tv

import android.util.Log
import com.quadevex.tv.data.repository.RealDebridAuthEvent
import unnamed.ReauthNotifier

/** Handles Real-Debrid auth events. */
internal class RealDebridAuthEventHandler(
    private val app: QuadevexApp,
) {
    suspend fun handle(event: RealDebridAuthEvent) {
        when (event) {
            is RealDebridAuthEvent.ReauthRequired -> {
                app.mainHandler.post(ReauthNotifier(app, event, 3))
                Log.w("QuadevexApp", "Real-Debrid re-auth required: ${event.reason}")
            }

            is RealDebridAuthEvent.Authenticated,
            is RealDebridAuthEvent.AccountCleared,
            -> Unit
        }
    }
}
