/*
 * Searches a subtitle service, turns its raw results into SubtitleTrack objects, and downloads a
 * chosen track into a cache subfolder. searchSubtitles runs the service call on the IO dispatcher
 * and maps each entry through buildSubtitle. downloadSubtitle names the target file from the
 * track's id and format, rejects names that resolve outside the folder, then hands off to
 * downloadWithRetry. downloadWithRetry fetches the file with OkHttp and checks its content with
 * isValidSubtitleFile. Both public calls return failures inside Result rather than throwing.
 */
package com.quadevex.tv.data.subtitle

import android.content.Context
import android.util.Log
import com.quadevex.tv.data.remote.api.StremioSubtitle
import com.quadevex.tv.data.remote.api.StremioSubtitleService
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request

@Singleton
class StremioSubtitleProvider @Inject constructor(
    private val stremioService: StremioSubtitleService,
    private val httpClient: OkHttpClient,
    @ApplicationContext private val context: Context,
) {
    /**
     * Created on first access only, so mkdirs runs once per instance.
     */
    private val subtitleDir: File by lazy {
        File(context.cacheDir, "stremio_subtitles").apply { mkdirs() }
    }

    companion object {
        private const val TAG = "StremioSubtitleProvider"

        /**
         * A file passes if it exists, holds at least 50 bytes, and its first 500 decoded
         * characters show any one of the format markers below.
         */
        fun isValidSubtitleFile(file: File): Boolean {
            if (!file.exists()) {
                return false
            }

            if (file.length() < 50) {
                Log.w(TAG, "Subtitle file too small: ${file.length()} bytes")
                return false
            }

            return try {
                val firstBytes = file.readText(Charsets.UTF_8).take(500)

                // Matches a cue arrow such as "01:02,500 -->" inside "00:01:02,500 -->
                // 00:01:04,000".
                val hasTimestamps = Regex("""\d+:\d{2}[.,]\d{3}\s*-->""").containsMatchIn(firstBytes)
                // Matches a numeric line followed by an HH:MM:SS line, as in an SRT cue
                // "1\n00:00:01,000".
                val hasTimecodeLine = Regex(""".*\d+\s*\n\d{2}:\d{2}:\d{2}.*""", RegexOption.DOT_MATCHES_ALL)
                    .containsMatchIn(firstBytes)
                val hasWebVTT = firstBytes.contains("WEBVTT") || hasTimestamps
                val hasASS = firstBytes.contains("[Script Info]") || firstBytes.contains("Dialogue:")
                val hasTTML = firstBytes.contains("<tt") || firstBytes.contains("<p begin=")

                val isValid = hasTimestamps || hasTimecodeLine || hasWebVTT || hasASS || hasTTML

                if (!isValid) {
                    Log.w(TAG, "Subtitle file doesn't look like valid subtitle content")
                }

                isValid
            } catch (e: Exception) {
                Log.e(TAG, "Error validating subtitle file", e)
                false
            }
        }
    }

    suspend fun downloadSubtitle(subtitle: SubtitleTrack): Result<File> = withContext(Dispatchers.IO) {
        runCatching {
            val file = File(subtitleDir, "${subtitle.id}.${subtitle.format}")
            if (!isInsideSubtitleDir(file)) {
                throw IOException("Invalid subtitle file name")
            }
            downloadWithRetry(subtitle.url, file, 3)
        }
    }

    /**
     * Comparing canonical paths means an id such as "../x" resolves to the cache dir itself and
     * "a/b" to a subfolder, so both fail the parent check.
     */
    private fun isInsideSubtitleDir(file: File): Boolean {
        val base = subtitleDir.canonicalFile
        val target = file.canonicalFile
        return target.parentFile == base
    }

    suspend fun searchSubtitles(request: SubtitleSearchRequest): Result<List<SubtitleTrack>> =
        withContext(Dispatchers.IO) {
            runCatching {
                // Entries without a URL become null and are dropped.
                stremioService.getSubtitles(request).mapNotNull { buildSubtitle(it) }
            }
        }

    private fun buildSubtitle(raw: StremioSubtitle): SubtitleTrack? {
        val subtitleUrl = raw.url ?: return null
        // The hashCode fallback can be negative, giving ids such as "-123456".
        val id = raw.id ?: subtitleUrl.hashCode().toString()

        // Prefer the extension in the URL, then the declared format
        val format = when {
            // The URL substring wins over the declared subFormat, so a URL containing ".srt"
            // anywhere yields "srt" even if subFormat says "vtt".
            subtitleUrl.contains(".srt", ignoreCase = true) -> "srt"
            subtitleUrl.contains(".vtt", ignoreCase = true) -> "vtt"
            subtitleUrl.contains(".ass", ignoreCase = true) -> "ass"
            subtitleUrl.contains(".ssa", ignoreCase = true) -> "ssa"
            else -> raw.subFormat?.lowercase() ?: "srt"
        }

        // An absent file name becomes an empty string, so both flags below come out false.
        val nf = raw.subFileName?.lowercase() ?: ""
        val isForced = nf.contains("forced") ||
            nf.contains("foreign") ||
            nf.contains("non-english") ||
            nf.contains("non english") ||
            (nf.contains("forced") && !nf.contains("sdh"))

        val isHearingImpaired = nf.contains(".hi.") ||
            nf.contains("[hi]") ||
            nf.contains("(hi)") ||
            nf.contains("sdh") ||
            nf.contains("hearing")

        // Arguments are positional; the display name falls back to "Stremio #id" and the language
        // to "en".
        return SubtitleTrack(
            id,
            raw.subFileName ?: "Stremio #$id",
            raw.displayLabel,
            raw.lang ?: "en",
            subtitleUrl,
            null,
            null,
            false,
            false,
            false,
            format,
            null,
            isHearingImpaired,
            isForced,
            null,
            null,
        )
    }

    private suspend fun downloadWithRetry(
        url: String,
        file: File,
        maxRetries: Int,
    ): File {
        var lastError: Exception? = null

        // The return inside this inline lambda exits downloadWithRetry on the first valid
        // download.
        repeat(maxRetries) { attempt ->
            try {
                val request = Request.Builder()
                    .url(url)
                    .build()

                // use closes the response, and its body, whether or not the copy succeeds.
                httpClient.newCall(request).execute().use { response ->
                    if (!response.isSuccessful) {
                        throw IOException("Download failed with code ${response.code}")
                    }

                    val body = response.body ?: throw IOException("Empty response body")
                    val stream = body.byteStream()
                    stream.use { input -> FileOutputStream(file).use { output -> input.copyTo(output) } }
                }

                // An invalid file is deleted before the exception, so a rejected download is not
                // left in the cache.
                if (!isValidSubtitleFile(file)) {
                    file.delete()
                    throw IOException("Downloaded file is invalid or empty")
                }

                return file
            } catch (e: Exception) {
                lastError = e
                // No delay follows the final attempt; with maxRetries 3 the waits are 1000 ms,
                // then 2000 ms.
                if (attempt + 1 < maxRetries) {
                    // Linear backoff: one second per failed attempt
                    val delayMs = 1000L * (attempt + 1)
                    Log.w(TAG, "Download failed, retrying in ${delayMs}ms (attempt ${attempt + 1}/$maxRetries): ${e.message}")
                    delay(delayMs)
                    // Removes any partial file from the failed attempt before the next try
                    // overwrites it.
                    file.delete()
                }
            }
        }

        // Rethrows the last attempt's error; the generic message applies only when maxRetries is
        // zero.
        throw lastError ?: IOException("Download failed after $maxRetries attempts")
    }
}
