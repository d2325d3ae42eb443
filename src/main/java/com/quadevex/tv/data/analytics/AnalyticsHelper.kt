package com.quadevex.tv.data.analytics

import javax.inject.Inject
import javax.inject.Singleton

import unnamed.d86
import unnamed.et0
import unnamed.jb
import unnamed.ne3
import unnamed.q8
import unnamed.tv1
import unnamed.ze3

/**
 * Lightweight analytics wrapper.
 * All calls are no-ops when no tracker is available.
 */
@Singleton
@d86
class AnalyticsHelper @Inject constructor() {

    val lazyStaticValue: ne3 = ze3.b(q8(1))

    val lazyInstanceValue: ne3 = ze3.b(jb(this, 0))

    val lazyTracker: ne3 = ze3.b(jb(this, 1))

    fun trackEvent(event: String?, profile: String?) {
        val tracker = lazyTracker.value as tv1?
        if (tracker != null) {
            val client = tracker.a
            // Hands the event to the tracker's background executor
            client.o.a_4.a(et0(client, event, profile, 0))
        }
    }
}
