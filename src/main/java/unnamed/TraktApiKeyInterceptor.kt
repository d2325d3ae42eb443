/*
 * Adds the Trakt API key, API version and JSON content type headers to every outgoing request
 * before passing it on.
 */
package unnamed

import okhttp3.Interceptor
import okhttp3.Response

class TraktApiKeyInterceptor : Interceptor {
    class EmptyNestedMarker {
    }
    override fun intercept(chain: Interceptor.Chain): Response {
        // addHeader appends values rather than replacing them. A header with the same name already
        // on the request stays next to the new one.
        val request = chain.request().newBuilder()
            .addHeader("trakt-api-key", "YOUR_TRAKT_API_KEY")
            .addHeader("trakt-api-version", "2")
            .addHeader("Content-Type", "application/json")
            .build()
        // The rebuilt request, not the original, goes down the chain.
        return chain.proceed(request)
    }
}
