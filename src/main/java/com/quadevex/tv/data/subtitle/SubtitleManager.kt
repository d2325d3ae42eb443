package com.quadevex.tv.data.subtitle

import android.content.Context
import android.util.Log
import androidx.media3.common.Format
import androidx.media3.common.MimeTypes
import androidx.media3.common.Tracks
import com.quadevex.tv.data.model.ContentItem
import com.quadevex.tv.data.repository.PlayerSettingsRepository
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.File
import java.util.Locale
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

/**
 * The subtitles of a playing title: the stream's own tracks, external ones found on the Stremio
 * OpenSubtitles add-on and the OpenSubtitles API, their download, and a timing offset.
 */
@Singleton
class SubtitleManager @Inject constructor(
    private val stremioSubtitleProvider: StremioSubtitleProvider,
    private val openSubtitlesProvider: OpenSubtitlesProvider,
    private val playerSettingsRepository: PlayerSettingsRepository,
    @ApplicationContext val context: Context,
) {
    companion object {
        private const val TAG = "SubtitleManager"

        private val BITMAP_MIME_TYPES = setOf(MimeTypes.APPLICATION_PGS, MimeTypes.APPLICATION_VOBSUB, MimeTypes.APPLICATION_DVBSUBS)

        /** The English name of a language code; "Unknown" without one. */
        fun displayLanguageName(code: String?): String = SubtitleSelector.languageName(code)

        /** Image subtitles (PGS, VobSub, DVB), which cannot be styled or offset. */
        fun isBitmapSubtitle(format: Format): Boolean =
            format.sampleMimeType in BITMAP_MIME_TYPES || format.codecs in BITMAP_MIME_TYPES
    }

    /** The picker rows for [tracks] and [item], and the same rows as the picker result. */
    data class SubtitleTrackState(val tracks: List<SubtitleChoice>, val trackInfo: SubtitlePickerResult)

    suspend fun loadSubtitleTracks(tracks: Tracks, item: ContentItem?, seasonNumber: Int?, episodeNumber: Int?): SubtitleTrackState {
        val result = pickPreferredSubtitle(tracks, item, seasonNumber, episodeNumber)
        return SubtitleTrackState(result.options, result)
    }

    /**
     * The external subtitles of [item] (an episode when [season] and [episode] are given) from
     * both sources, best first for the device language. A source that fails adds nothing.
     */
    suspend fun fetchExternalSubtitles(item: ContentItem, season: Int?, episode: Int?): List<SubtitleChoice> = coroutineScope {
        val imdbId = item.imdbId?.takeIf { it.isNotBlank() }
        val stremio = async {
            imdbId?.let { stremioSubtitleProvider.searchSubtitles(SubtitleSearchRequest(it, season, episode)).getOrNull() }.orEmpty()
        }
        val openSubtitles = async {
            openSubtitlesProvider.searchSubtitles(imdbId, item.tmdbId, season, episode).getOrNull().orEmpty()
        }
        val found = stremio.await() + openSubtitles.await()
        Log.d(TAG, "${found.size} external subtitles for ${item.title}")
        SubtitleSelector.rank(found, Locale.getDefault().language).map { SubtitleChoice.External(it) }
    }

    /** Downloads [track] from the source it was found on. */
    suspend fun downloadSubtitle(track: SubtitleTrack): Result<File> =
        if (track.fileId != null) openSubtitlesProvider.downloadSubtitle(track) else stremioSubtitleProvider.downloadSubtitle(track)

    /** [subtitleFile] with its cues shifted by [offsetMs] (a copy; the file itself when 0). */
    fun extractCues(subtitleFile: File, offsetMs: Long): File = SubtitleOffsetApplier(offsetMs, subtitleFile, this).apply()
}
