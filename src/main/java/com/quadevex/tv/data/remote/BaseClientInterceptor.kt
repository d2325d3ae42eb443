package com.quadevex.tv.data.remote

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Sits on the shared OkHttp client, so every Retrofit client derived from it passes here.
 *
 * When [ServiceEndpoints] points outside services at a local server, each request for another
 * host is sent to that server's scheme, host and port with its path and query kept, and with a
 * `Host` header naming the original host so the server can tell the services apart. Otherwise
 * requests pass unchanged.
 */
class BaseClientInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val base = ServiceEndpoints.overrideUrl ?: return chain.proceed(request)
        val url = request.url
        if (ServiceEndpoints.isStub(url, base)) return chain.proceed(request)
        val redirected = url.newBuilder()
            .scheme(base.scheme)
            .host(base.host)
            .port(base.port)
            .build()
        return chain.proceed(
            request.newBuilder()
                .url(redirected)
                .header("Host", url.host)
                .build()
        )
    }
}
