package com.quadevex.tv.data.remote

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Keeps the Trakt client within Trakt's limits: writes (POST, PUT, DELETE) are spaced at least
 * one second apart, and a 429 answer is retried after the server's Retry-After delay, at most
 * [MAX_RETRIES] times.
 */
class TraktRateLimitInterceptor : Interceptor {
    companion object {
        private const val WRITE_INTERVAL_MS = 1_000L
        private const val MAX_RETRIES = 2
        private const val DEFAULT_RETRY_AFTER_S = 1L
        private const val MAX_RETRY_AFTER_S = 10L
    }

    private val writeLock = Any()
    private var lastWriteAt = 0L

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        if (request.method != "GET" && request.method != "HEAD") {
            synchronized(writeLock) {
                val wait = lastWriteAt + WRITE_INTERVAL_MS - System.currentTimeMillis()
                if (wait > 0) Thread.sleep(wait)
                lastWriteAt = System.currentTimeMillis()
            }
        }
        var response = chain.proceed(request)
        var attempt = 0
        while (response.code == 429 && attempt < MAX_RETRIES) {
            val retryAfter = response.header("Retry-After")?.trim()?.toLongOrNull() ?: DEFAULT_RETRY_AFTER_S
            response.close()
            Thread.sleep(retryAfter.coerceIn(0L, MAX_RETRY_AFTER_S) * 1_000L)
            attempt++
            response = chain.proceed(request)
        }
        return response
    }
}
