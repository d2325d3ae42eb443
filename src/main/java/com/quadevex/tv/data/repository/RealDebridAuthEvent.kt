package com.quadevex.tv.data.repository

/**
 * Real-Debrid authentication events, such as a required re-authentication
 * or a cleared account.
 */
sealed class RealDebridAuthEvent {
    /**
     * The reason text explains why sign-in must be repeated.
     */
    data class ReauthRequired(val reason: String) : RealDebridAuthEvent()
    /**
     * These are singletons, so they can be matched with is or ==.
     */
    object Authenticated : RealDebridAuthEvent()
    object AccountCleared : RealDebridAuthEvent()
}
