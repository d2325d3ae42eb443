package com.quadevex.tv.data.repository

/**
 * Trakt authentication events: a sign-in, a cleared account, or a sign-in that must be repeated
 * because the token could not be refreshed.
 */
sealed class TraktAuthEvent {
    data class ReauthRequired(val reason: String) : TraktAuthEvent()
    object Authenticated : TraktAuthEvent()
    object AccountCleared : TraktAuthEvent()
}
