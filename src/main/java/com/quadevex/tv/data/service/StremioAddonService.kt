package com.quadevex.tv.data.service

import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.quadevex.tv.data.model.scraper.StremioManifest
import java.io.IOException
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request

/** Reads and checks Stremio add-on manifests, for installing an add-on as a custom scraper. */
@Singleton
class StremioAddonService @Inject constructor(
    private val okHttpClient: OkHttpClient,
    private val gson: Gson,
) {
    sealed class AddonResult {
        /** A stream add-on; [addonUrl] is its base URL, without "/manifest.json". */
        data class AddonSuccess(val manifest: StremioManifest, val addonUrl: String) : AddonResult() {
            val baseUrl: String get() = addonUrl
        }

        data class AddonError(val message: String, val errorCode: AddonErrorCode) : AddonResult()
    }

    enum class AddonErrorCode { INVALID_URL, INVALID_MANIFEST, NETWORK_ERROR, NOT_A_SCRAPER, UNSUPPORTED_CONTENT }

    /**
     * The manifest URL of an add-on URL as users paste it: "stremio://" and a missing scheme
     * become https, a trailing "/" or "/configure" is dropped and "/manifest.json" is added.
     */
    fun normalizeManifestUrl(url: String): String {
        var base = url.trim()
        if (base.startsWith("stremio://")) base = "https://" + base.removePrefix("stremio://")
        if (!base.startsWith("http://") && !base.startsWith("https://")) base = "https://$base"
        base = base.trimEnd('/').removeSuffix("/configure")
        return if (base.endsWith("/manifest.json")) base else "$base/manifest.json"
    }

    /** Fetches the manifest at [url] and checks that it is a stream add-on for films or series. */
    suspend fun validateAddon(url: String): AddonResult = AddonUrlValidator(url, this)()

    /**
     * The manifest at [manifestUrl]. Throws IOException when it cannot be fetched, and a parse
     * error when the body is not a manifest with id, name, version, types and resources.
     */
    suspend fun fetchManifest(manifestUrl: String): StremioManifest = withContext(Dispatchers.IO) {
        val request = Request.Builder().url(manifestUrl).header("Accept", "application/json").build()
        okHttpClient.newCall(request).execute().use { response ->
            if (!response.isSuccessful) throw IOException("HTTP ${response.code}: ${response.message}")
            val body = response.body?.string() ?: throw IOException("Empty response body")
            @Suppress("SENSELESS_COMPARISON")
            gson.fromJson(body, StremioManifest::class.java)
                ?.takeIf { it.id != null && it.name != null && it.version != null && it.types != null && it.resources != null }
                ?: throw JsonParseException("Not an add-on manifest")
        }
    }
}
