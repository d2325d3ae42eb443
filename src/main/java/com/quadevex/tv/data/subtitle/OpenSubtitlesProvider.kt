/*
 * Searches OpenSubtitles for a title and downloads a chosen subtitle file. searchSubtitles sends
 * the API key and user agent with the query and turns each hit into a SubtitleTrack through
 * trackOf. downloadSubtitle takes the fileId that trackOf stored, asks the API for a link, and
 * saves the file under the cache's subtitles directory. Both run on the IO dispatcher, return a
 * Result, and log failures. LOCK guards the creation of that directory.
 */
package com.quadevex.tv.data.subtitle

import android.content.Context
import android.util.Log
import com.quadevex.tv.data.remote.api.OpenSubtitlesApiService
import com.quadevex.tv.data.remote.model.opensubtitles.OpenSubtitlesDownloadRequest
import com.quadevex.tv.data.remote.model.opensubtitles.OpenSubtitlesSubtitle
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.File
import java.io.IOException
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request

/** Subtitles from the OpenSubtitles REST API: search by title, then a download per file. */
@Singleton
class OpenSubtitlesProvider @Inject constructor(
    private val apiService: OpenSubtitlesApiService,
    private val httpClient: OkHttpClient,
    @JvmField @ApplicationContext val context: Context,
) {
    companion object {
        private const val TAG = "OpenSubtitlesProvider"

        /** Placeholder: no OpenSubtitles API key ships with the code. */
        const val API_KEY = "YOUR_OPENSUBTITLES_API_KEY"
        const val USER_AGENT = "Quadevex v1.0"

        /** Guards the creation of the download directory. */
        @JvmField
        val LOCK = Any()
    }

    /**
     * The getter runs on every access, so mkdirs also recreates the directory if the cache was
     * cleared. Holding LOCK stops concurrent downloads from racing to create it.
     */
    private val subtitleDir: File
        get() = synchronized(LOCK) { File(context.cacheDir, "subtitles").apply { mkdirs() } }

    /**
     * The subtitles for a film by IMDb or TMDB id, or for an episode of the show with those ids;
     * [languages] is a comma-separated list of ISO 639-1 codes, or null for all.
     */
    suspend fun searchSubtitles(
        imdbId: String?,
        tmdbId: Int?,
        season: Int? = null,
        episode: Int? = null,
        languages: String? = null,
    ): Result<List<SubtitleTrack>> = withContext(Dispatchers.IO) {
        // Any exception from the API call or the mapping becomes Result.failure, and onFailure
        // logs it.
        runCatching {
            val isEpisode = season != null && episode != null
            // tmdbId is sent only when imdbId is null, so the IMDb id wins when both are given.
            // The type is "episode" only with both season and episode, so a season without an
            // episode searches as a movie.
            apiService.searchSubtitles(
                API_KEY, USER_AGENT, imdbId, if (imdbId == null) tmdbId else null, season, episode, languages,
                if (isEpisode) "episode" else "movie",
            ).data.orEmpty().mapNotNull { trackOf(it) }
        }.onFailure { Log.e(TAG, "Subtitle search failed", it) }
    }

    /**
     * Returns null when a hit has no attributes or no files, and mapNotNull drops it. Only the
     * first file of a hit is used.
     */
    private fun trackOf(raw: OpenSubtitlesSubtitle): SubtitleTrack? {
        val attributes = raw.attributes ?: return null
        val file = attributes.files?.firstOrNull() ?: return null
        // The name falls back from the file name to the release name, then to "OpenSubtitles #"
        // plus the hit id.
        val fileName = file.fileName ?: attributes.release ?: "OpenSubtitles #${raw.id}"
        val language = attributes.language ?: "en"
        // Without a format, the extension of fileName is used, lower-cased: "Show.VTT" gives
        // "vtt". A name with no dot, such as "OpenSubtitles #7", gives "srt".
        return SubtitleTrack(
            raw.id,
            fileName,
            "${SubtitleSelector.languageName(language)} - $fileName",
            language,
            "",
            attributes.downloadCount,
            attributes.ratings,
            false,
            false,
            false,
            attributes.format ?: fileName.substringAfterLast('.', "srt").lowercase(),
            file.fileId,
            attributes.hearingImpaired == true,
            attributes.foreignPartsOnly == true,
            attributes.release,
            "OpenSubtitles",
        )
    }

    /** Requests the download link of [track]'s file and saves the file in the cache. */
    suspend fun downloadSubtitle(track: SubtitleTrack): Result<File> = withContext(Dispatchers.IO) {
        runCatching {
            // trackOf is where fileId gets set, so a track without one cannot be downloaded here.
            val fileId = track.fileId ?: throw IOException("Not an OpenSubtitles subtitle")
            val link = apiService.requestDownload(API_KEY, USER_AGENT, OpenSubtitlesDownloadRequest(fileId)).link
                ?: throw IOException("No download link")
            // The name depends only on fileId and format, so downloading the same file again
            // overwrites the earlier copy.
            val target = File(subtitleDir, "$fileId.${track.format}")
            httpClient.newCall(Request.Builder().url(link).build()).execute().use { response ->
                if (!response.isSuccessful) throw IOException("Download failed with code ${response.code}")
                val body = response.body ?: throw IOException("Empty response body")
                body.byteStream().use { input -> target.outputStream().use { input.copyTo(it) } }
            }
            // A file that fails the check is deleted before the throw, so the cache keeps no
            // unusable copy.
            if (!StremioSubtitleProvider.isValidSubtitleFile(target)) {
                target.delete()
                throw IOException("Downloaded file is invalid or empty")
            }
            target
        }.onFailure { Log.e(TAG, "Subtitle download failed", it) }
    }
}
