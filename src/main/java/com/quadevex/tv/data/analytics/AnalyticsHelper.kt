/*
 * Wraps Firebase Analytics behind three chained lazy values that resolve the default FirebaseApp,
 * then its application context, then the analytics instance, each yielding null when the step
 * before it did. Every method reads the tracker first and does nothing when it is null, so calls
 * made without Firebase set up are dropped instead of failing.
 */
package com.quadevex.tv.data.analytics

import android.content.Context
import android.os.Bundle
import com.google.firebase.FirebaseApp
import com.google.firebase.analytics.FirebaseAnalytics
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Lightweight analytics wrapper.
 * All calls are no-ops when no tracker is available.
 */
@Singleton
class AnalyticsHelper @Inject constructor() {

    /**
     * runCatching turns the exception getInstance throws when no default app is initialized into
     * null; being lazy, this is tried once and a null result is kept for the life of the
     * singleton.
     */
    val lazyStaticValue: Lazy<*> = lazy { runCatching { FirebaseApp.getInstance() }.getOrNull() }

    val lazyInstanceValue: Lazy<*> = lazy { (lazyStaticValue.value as FirebaseApp?)?.applicationContext }

    val lazyTracker: Lazy<*> = lazy { (lazyInstanceValue.value as Context?)?.let { FirebaseAnalytics.getInstance(it) } }

    /**
     * Sets a user property named by event with profile as its value; a null event skips the call,
     * while a null profile is passed on.
     */
    fun trackEvent(event: String?, profile: String?) {
        val tracker = lazyTracker.value as FirebaseAnalytics?
        if (tracker != null && event != null) {
            // The tracker hands the property to its background executor
            tracker.setUserProperty(event, profile)
        }
    }

    fun setUserProperty(name: String, value: String?) = trackEvent(name, value)

    fun trackLogin(method: String) {
        val tracker = lazyTracker.value as FirebaseAnalytics? ?: return
        tracker.logEvent(FirebaseAnalytics.Event.LOGIN, Bundle().apply { putString(FirebaseAnalytics.Param.METHOD, method) })
    }

    fun resetAnalyticsData() {
        (lazyTracker.value as FirebaseAnalytics?)?.resetAnalyticsData()
    }

    companion object {
        object LoginMethod {
            const val TRAKT = "trakt"
        }

        object UserProperties {
            const val AUTH_PROVIDER = "auth_provider"
        }

        object AuthProvider {
            const val TRAKT = "trakt"
            const val REAL_DEBRID = "real_debrid"
        }
    }
}
