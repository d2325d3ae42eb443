package com.quadevex.tv.data.analytics

import com.google.firebase.analytics.FirebaseAnalytics
import javax.inject.Inject
import javax.inject.Singleton

import unnamed.jb
import unnamed.q8

/**
 * Lightweight analytics wrapper.
 * All calls are no-ops when no tracker is available.
 */
@Singleton
class AnalyticsHelper @Inject constructor() {

    val lazyStaticValue: Lazy<*> = lazy(q8(1))

    val lazyInstanceValue: Lazy<*> = lazy(jb(this, 0))

    val lazyTracker: Lazy<*> = lazy(jb(this, 1))

    fun trackEvent(event: String?, profile: String?) {
        val tracker = lazyTracker.value as FirebaseAnalytics?
        if (tracker != null && event != null) {
            // The tracker hands the property to its background executor
            tracker.setUserProperty(event, profile)
        }
    }
}
