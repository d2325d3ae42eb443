package com.quadevex.tv.data.remote

import android.util.Log
import com.google.gson.Gson
import com.quadevex.tv.data.remote.model.torrentio.TorrentioResponse
import com.quadevex.tv.data.remote.model.torrentio.TorrentioStream
import java.io.IOException
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * Performs plain HTTP GET requests to a stream endpoint
 * and deserialises the response into a [TorrentioResponse].
 *
 * The full URL is supplied by the caller.
 */
@Singleton
class DynamicScraperClient @Inject constructor(
    private val httpClient: OkHttpClient,
    private val gson: Gson,
) {
    companion object {
        private const val TAG = "DynamicScraperClient"
    }

    /**
     * Fetch streams from the given pre-built [url].
     *
     * Runs on [Dispatchers.IO]. Returns an empty list on any error.
     */
    suspend fun fetchStreams(url: String): List<TorrentioStream> = withContext(Dispatchers.IO) {
        try {
            val request = Request.Builder()
                .url(url)
                .header("User-Agent", "Quadevex/1.0")
                .build()

            // use closes the response on every path, including the early returns below, so the
            // connection is always released.
            httpClient.newCall(request).execute().use { response ->
                if (!response.isSuccessful) {
                    Log.e(TAG, "HTTP ${response.code}: ${response.message}")
                    return@withContext emptyList()
                }
                val body = response.body?.string()
                if (body.isNullOrBlank()) {
                    Log.e(TAG, "Empty response body")
                    return@withContext emptyList()
                }
                // A body of JSON null makes Gson return null; that case, like a missing streams
                // field, yields an empty list instead of failing.
                val parsed = gson.fromJson(body, TorrentioResponse::class.java)
                val streams = parsed?.streams ?: emptyList()
                streams
            }
        } catch (e: IOException) {
            Log.e(TAG, "Network error fetching streams", e)
            emptyList()
        } catch (e: Exception) {
            Log.e(TAG, "Error parsing streams: ${e.javaClass.simpleName}: ${e.message}", e)
            emptyList()
        }
    }
}
