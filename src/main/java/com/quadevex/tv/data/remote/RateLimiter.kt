package com.quadevex.tv.data.remote

import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.delay
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Token-bucket rate limiter for Trakt API requests.
 *
 * This limiter allows 40 requests per 10 seconds.
 *
 * Thread-safe via Mutex to ensure atomic token acquisition.
 */
@Singleton
class RateLimiter @Inject constructor() {
    companion object {
        private const val MAX_REQUESTS = 40
        private const val WINDOW_MS =
            10_000L // 10 seconds per 40 requests
    }

    private val mutex = Mutex()
    private var remainingRequests = MAX_REQUESTS
    private var windowStartMillis = System.currentTimeMillis()

    /**
     * Acquires a permission token, waiting if the rate limit window is full.
     *
     * Polls every 250 ms while the limit is reached, then returns when the
     * window resets and a token is available.
     */
    suspend fun acquire() {
        while (true) {
            mutex.withLock {
                val now = System.currentTimeMillis()
                val elapsed = now - windowStartMillis

                // The window is fixed, not sliding: 40 calls near the end of one window plus 40
                // right after the reset can all pass within a fraction of a second.
                if (elapsed >= WINDOW_MS) {
                    remainingRequests = MAX_REQUESTS
                    windowStartMillis = now
                }

                if (remainingRequests > 0) {
                    remainingRequests--
                    return
                }
            }
            // The lock is released before sleeping, so other callers are not blocked while this
            // one waits. Each pass re-checks the window.
            delay(250)
        }
    }

    /** Runs [block] after taking a permit. */
    suspend fun <T> withPermit(block: suspend () -> T): T {
        acquire()
        return block()
    }
}
