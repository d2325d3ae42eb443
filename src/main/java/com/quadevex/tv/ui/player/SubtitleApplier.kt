/*
 * Loads an external subtitle and swaps it into the running ExoPlayer by rebuilding the media
 * source. The subtitle is downloaded through the activity's subtitle manager, and its cues are
 * extracted with the activity's current subtitle offset. The raw download is scanned for cue
 * entries to warn about possibly forced tracks. A new MediaItem for the activity's video URL then
 * carries a single subtitle configuration, and the resulting source replaces the old one on both
 * the activity and the player. A PositionRestoreListener is given the position captured before the
 * swap.
 */
package com.quadevex.tv.ui.player

import android.net.Uri
import android.util.Log
import android.widget.Toast
import androidx.media3.common.C
import androidx.media3.common.MediaItem
import androidx.media3.common.util.UnstableApi
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory
import unnamed.PositionRestoreListener
import com.quadevex.tv.data.subtitle.SubtitleTrack

/**
 * Downloads the subtitle, extracts cues, rebuilds the media source with the new
 * subtitle configuration, restores the playback position, and emits a status
 * toast.
 */
@UnstableApi
internal suspend fun applySubtitle(
    activity: VideoPlayerActivity,
    subtitleInfo: SubtitleTrack,
    player: ExoPlayer,
    factory: DefaultMediaSourceFactory,
) {
    Toast.makeText(activity, "Loading subtitle...", Toast.LENGTH_SHORT).show()
    activity.subtitleManager().downloadSubtitle(subtitleInfo)
        .onSuccess { subtitleFile ->
            val extractedSubtitleFile =
                activity.subtitleManager().extractCues(subtitleFile, activity.subtitleOffsetMs)
            // This is true only when a nonzero offset was passed to extractCues, so a zero offset
            // leaves it false.
            activity.subtitleOffsetApplied = activity.subtitleOffsetMs != 0L
            activity.subtitleManager()

            // Counts cue entries (SRT/VTT arrows or ASS/SSA dialogue lines); a small count hints
            // at a forced/foreign-only subtitle.
            val (entryCount, maybeForced) = try {
                val content = subtitleFile.readText(Charsets.UTF_8)
                val count = when {
                    // Counts the arrows in the original download, not in the extracted file. For
                    // example, three "-->" arrows split the text into four pieces, giving 3.
                    content.contains("-->") -> content.split("-->").size - 1
                    content.contains("Dialogue:") ->
                        content.lines().count { it.trim().startsWith("Dialogue:") }
                    else -> 0
                }
                // A count from 1 to 75 is flagged as possibly forced. A count of 0, from an
                // unrecognised format or a read failure, is not flagged.
                count to (count in 1..75)
            } catch (e: Exception) {
                Log.e("StremioSubtitleProvider", "Error analyzing subtitle file", e)
                0 to false
            }
            activity.subtitleManager()

            // The MIME type follows the extracted file's extension, which may differ from the
            // download's. Unknown extensions fall back to SubRip.
            val mimeType = when {
                extractedSubtitleFile.name.endsWith(".srt", ignoreCase = true) -> "application/x-subrip"
                extractedSubtitleFile.name.endsWith(".vtt", ignoreCase = true) -> "text/vtt"
                extractedSubtitleFile.name.endsWith(".ttml", ignoreCase = true) -> "application/ttml+xml"
                extractedSubtitleFile.name.endsWith(".xml", ignoreCase = true) -> "application/ttml+xml"
                extractedSubtitleFile.name.endsWith(".ass", ignoreCase = true) -> "text/x-ssa"
                extractedSubtitleFile.name.endsWith(".ssa", ignoreCase = true) -> "text/x-ssa"
                else -> "application/x-subrip"
            }

            val subtitleLanguage = subtitleInfo.language
            val subtitleLabel = "[EXT] ${subtitleInfo.label}"

            val subtitleConfiguration = MediaItem.SubtitleConfiguration.Builder(
                Uri.fromFile(extractedSubtitleFile)
            )
                .setMimeType(mimeType)
                .setLanguage(subtitleLanguage)
                .setLabel(subtitleLabel)
                .setSelectionFlags(C.SELECTION_FLAG_DEFAULT)
                .build()

            // The position is read before setMediaSource, because the listener is given this
            // pre-swap value.
            val currentPosition = player.currentPosition
            // Only one subtitle configuration is set, so the rebuilt item carries just this
            // external subtitle.
            val mediaItem = MediaItem.Builder()
                .setUri(activity.videoUrl)
                .setSubtitleConfigurations(listOf(subtitleConfiguration))
                .build()

            val mediaSource = factory.createMediaSource(mediaItem)
            activity.mediaSource = mediaSource

            player.setMediaSource(mediaSource)
            player.prepare()

            // The listener is attached after prepare and receives the position captured above.
            val playbackStateListener = PositionRestoreListener(player, currentPosition)
            player.addListener(playbackStateListener)

            val message = if (maybeForced) {
                "Subtitle loaded ($entryCount entries) - May be forced/foreign-only. Try another if dialogue is missing."
            } else {
                "Subtitle loaded ($entryCount entries)"
            }
            Toast.makeText(
                activity,
                message,
                if (maybeForced) Toast.LENGTH_LONG else Toast.LENGTH_SHORT
            ).show()
        }.onFailure { error ->
            val errorMessage = when {
                // Messages are matched by substring in order, so a message containing both "503"
                // and "429" gets the 503 text. Any other error shows its raw message, which may
                // read "null".
                error.message?.contains("503") == true ->
                    "OpenSubtitles is temporarily unavailable. Please try again later."

                error.message?.contains("Service") == true ->
                    "OpenSubtitles is temporarily unavailable. Please try again later."

                error.message?.contains("429") == true ->
                    "Too many requests. Please wait a moment and try again."

                else ->
                    "Failed to load subtitle: ${error.message}"
            }
            Toast.makeText(activity, errorMessage, Toast.LENGTH_LONG).show()
            Log.e("VideoPlayerActivity", "Failed to apply subtitle", error)
        }
}
