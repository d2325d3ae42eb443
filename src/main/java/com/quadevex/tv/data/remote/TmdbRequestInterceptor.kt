package com.quadevex.tv.data.remote

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Adds TMDB's v3 API key to every request of the TMDB client, unless the request already has one.
 */
class TmdbRequestInterceptor : Interceptor {
    companion object {
        /** Placeholder: no TMDB key ships with the code. */
        const val API_KEY = "YOUR_TMDB_API_KEY"
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        if (request.url.queryParameter("api_key") != null) return chain.proceed(request)
        val url = request.url.newBuilder().addQueryParameter("api_key", API_KEY).build()
        return chain.proceed(request.newBuilder().url(url).build())
    }
}
