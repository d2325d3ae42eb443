package com.quadevex.tv.data.remote

import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

/**
 * The one place that reads where outside services are reached.
 *
 * The Java system property [PROPERTY] (for example `http://127.0.0.1:8089`) points every outside
 * address at a local server, for start-up checks and tests. Unset or blank, every address stays
 * as written in the code.
 */
object ServiceEndpoints {
    const val PROPERTY = "quadevex.services.url"

    /** The local server's address, or null when addresses stay unchanged. */
    val overrideUrl: HttpUrl?
        get() = System.getProperty(PROPERTY)?.trim()?.takeIf { it.isNotEmpty() }?.toHttpUrlOrNull()

    /**
     * Turns a literal outside URL `https://HOST/PATH?Q` into `<override>/HOST/PATH?Q`.
     * Without the override, and for anything that is not an http(s) URL to another host
     * (magnet links, file or content URIs), the value is returned unchanged.
     */
    @JvmStatic
    fun resolve(url: String): String {
        val base = overrideUrl ?: return url
        val parsed = url.toHttpUrlOrNull() ?: return url
        if (isStub(parsed, base)) return url
        val prefix = base.toString().trimEnd('/')
        val rest = url.substringAfter("://")
        return "$prefix/$rest"
    }

    /** True when [url] already points at the local server. */
    internal fun isStub(url: HttpUrl, base: HttpUrl): Boolean =
        url.host == base.host && url.port == base.port
}
