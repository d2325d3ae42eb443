package com.quadevex.tv.data.remote

import android.content.Context
import android.content.SharedPreferences
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Automatically adds If-None-Match headers to cached Trakt API requests.
 *
 * This interceptor:
 * 1. Reads stored ETags from SharedPreferences
 * 2. Adds If-None-Match headers to matching requests
 * 3. Caches new ETags from response headers
 */
@Singleton
class TraktETagInterceptor @Inject constructor(
    @ApplicationContext private val context: Context,
) : Interceptor {
    companion object {
        private val CACHEABLE_PATHS = listOf(
            "/sync/watched/movies",
            "/sync/watched/shows",
            "/users/me/watchlist",
            "/users/me/collection",
            "/users/me/stats",
        )
    }

    /**
     * lazy defers opening the prefs file until the first request reaches this interceptor.
     */
    private val prefs: SharedPreferences by lazy {
        context.getSharedPreferences("trakt_etags", Context.MODE_PRIVATE)
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val url = request.url
        val path = url.encodedPath

        // Only apply to cached watched-status and user-specific endpoints
        val isCacheableEndpoint = CACHEABLE_PATHS.any { path.startsWith(it) }

        if (!isCacheableEndpoint) {
            return chain.proceed(request)
        }

        // Add If-None-Match header with stored ETag if available
        val storedEtag = prefs.getString(path, null)
        // header() replaces any If-None-Match the caller already set.
        val requestWithEtag = if (storedEtag != null) {
            request.newBuilder()
                .header("If-None-Match", storedEtag)
                .build()
        } else {
            request
        }

        // A 304 is passed to the caller as is. No cached body is substituted here.
        val response = chain.proceed(requestWithEtag)

        // Store new ETag from response headers
        if (response.code != 304 && response.isSuccessful) {
            val newEtag = response.header("ETag")
            // Writing only on change skips needless disk writes; apply() persists asynchronously.
            if (newEtag != null && newEtag != storedEtag) {
                prefs.edit().putString(path, newEtag).apply()
            }
        }

        return response
    }
}
