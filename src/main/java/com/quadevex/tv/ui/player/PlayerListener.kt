/*
 * Drives the video player screen from ExoPlayer events by updating the activity's views, coroutine
 * jobs and flags; the listener keeps no mutable state of its own. Play and pause changes swap the
 * play button icon and start or pause scrobbling. Reaching READY hides the loading and buffering
 * indicators, restarts the progress ticker, caps volume, applies the resume position and can
 * switch the display refresh rate. Errors go to telemetry and then get one retry per audio MIME
 * type or per session, or end with a stopped player and a message. Track changes dim the track
 * buttons and apply the default languages once.
 */
package com.quadevex.tv.ui.player

import android.media.MediaCodecList
import android.util.Log
import android.view.View
import android.view.animation.AnimationUtils
import androidx.lifecycle.lifecycleScope
import androidx.media3.common.AudioAttributes
import androidx.media3.common.C
import androidx.media3.common.MediaItem
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.common.TrackSelectionOverride
import androidx.media3.common.Tracks
import androidx.media3.exoplayer.DefaultRenderersFactory
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.audio.AudioSink
import androidx.media3.exoplayer.mediacodec.MediaCodecRenderer
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector
import com.quadevex.tv.R
import kotlinx.coroutines.launch
import unnamed.PlayerErrorListener
import unnamed.Telemetry
import java.util.Locale
import kotlin.math.abs

/**
 * Holds both the activity and the player it was registered on, but most reads go through
 * activity.player, which the audio sink recovery in onPlayerError replaces with a new instance.
 */
class PlayerListener(val activity: VideoPlayerActivity, val player: ExoPlayer) : Player.Listener {
    override fun onIsPlayingChanged(isPlaying: Boolean) {
        activity.btnPlayPause.setImageResource(if (isPlaying) R.drawable.ic_pause else R.drawable.ic_play)
        if (isPlaying) {
            // Resume scrobble on play
            if (activity.scrobbleStarted) {
                // Runs only after the start event has been sent from STATE_READY; the old job is
                // cancelled first so at most one progress report loop is active.
                activity.scrobbleJob?.cancel()
                activity.scrobbleJob = activity.lifecycleScope.launch { activity.progressReportLoop() }
            }
        } else if (player.playbackState == Player.STATE_READY) {
            // Pause scrobble only if content is actually ready (not buffering)
            val item = activity.currentItem
            // A stop while buffering is not treated as a pause, so rebuffering sends no pause
            // event. Position and duration are read here, before the coroutine runs, so the event
            // carries the moment of pausing.
            val p = activity.player
            if (item != null && p != null) {
                val progress = p.currentPosition
                val dur = p.duration
                // Stops the progress report loop so no reports are sent while paused;
                // onIsPlayingChanged(true) starts a new one.
                activity.scrobbleJob?.cancel()
                activity.lifecycleScope.launch { activity.api.traktScrobblePause(item, progress, dur) }
            }
        }
    }

    override fun onPlaybackStateChanged(state: Int) {
        when (state) {
            Player.STATE_BUFFERING -> {
                // The small buffering spinner is skipped while the full loading overlay is still
                // showing, so two spinners never appear at once.
                if (activity.loadingOverlay.visibility != View.VISIBLE) {
                    activity.bufferingIndicator.visibility = View.VISIBLE
                    val rotate = AnimationUtils.loadAnimation(activity, R.anim.rotate_spinner)
                    activity.bufferingIndicator.startAnimation(rotate)
                }
            }
            Player.STATE_READY -> {
                activity.isBuffering = false
                // Stop spinner animators
                activity.spinnerAnimator?.cancel()
                activity.spinnerAnimator = null
                activity.loadingSpinner.clearAnimation()
                // Fades the overlay out over 300 ms and removes it from layout only when the fade
                // ends.
                activity.loadingOverlay.animate()
                    .alpha(0f)
                    .setDuration(300)
                    .withEndAction { activity.loadingOverlay.visibility = View.GONE }
                    .start()
                activity.bufferingIndicator.clearAnimation()
                activity.bufferingIndicator.visibility = View.GONE

                val p = activity.player
                // Duration is C.TIME_UNSET, a negative value, while it is unknown, so the total
                // time label and seek bar scale are set only for a known length.
                if (p != null && p.duration > 0) {
                    activity.timeTotal.text = VideoPlayerActivity.formatTime(p.duration)
                    // The seek bar uses a fixed 0 to 1000 scale whatever the content length.
                    activity.seekBar.max = 1000
                }

                activity.progressJob?.cancel()
                // READY can occur many times, for example after each rebuffer; cancelling first
                // keeps a single tick updater running.
                activity.progressJob = activity.lifecycleScope.launch { activity.playbackTickUpdater() }

                var volumeMultiplier = activity.volumeController().volumeMultiplier
                // With audio passthrough, amplification above unity is turned off and also saved
                // back to the controller. For example, 1.5 becomes 1.0 and stays 1.0 on later
                // READY states.
                if (activity.volumeController().audioPassthrough && volumeMultiplier > 1.0f) {
                    activity.volumeController().volumeMultiplier = 1.0f
                    volumeMultiplier = 1.0f
                }
                activity.applyVolumeMultiplier(volumeMultiplier)

                // resumeApplied limits the resume seek to the first READY state; otherwise every
                // later READY would jump back to the saved position.
                if (!activity.resumeApplied && activity.resumePositionMs > 0) {
                    player.seekTo(activity.resumePositionMs)
                    activity.resumeApplied = true
                }

                // scrobbleStarted is set before the start call launches, so later READY states do
                // not send it again. Nothing is sent while playWhenReady is false, as in a paused
                // prepare.
                if (player.playWhenReady && !activity.scrobbleStarted) {
                    val scrobbleItem = activity.currentItem
                    if (scrobbleItem != null) {
                        activity.scrobbleJob?.cancel()
                        activity.scrobbleStarted = true
                        activity.lifecycleScope.launch { activity.api.traktScrobbleStart(scrobbleItem) }
                        activity.scrobbleJob?.cancel()
                        activity.scrobbleJob = activity.lifecycleScope.launch { activity.progressReportLoop() }
                    }
                }

                // frameRateMatched stays false until a mode switch actually happens, so this check
                // runs again on later READY states until one does.
                if (activity.settings.autoFramerateEnabled && !activity.frameRateMatched) {
                    try {
                        val videoFormat = activity.player?.videoFormat
                        // A missing frame rate gives 0, and the format's unset value is negative,
                        // so the check below skips both.
                        val videoFps = videoFormat?.frameRate ?: 0f
                        if (!(videoFps <= 0f)) {
                            val display = activity.display
                            if (display != null) {
                                val currentMode = display.mode
                                // Records the mode in use before any switch is requested.
                                activity.originalModeId = currentMode.modeId

                                val supportedModes = display.supportedModes
                                // Only modes with the current physical resolution are considered,
                                // so matching changes the refresh rate and never the resolution.
                                val sameResModes = supportedModes.filter {
                                    it.physicalWidth == currentMode.physicalWidth &&
                                    it.physicalHeight == currentMode.physicalHeight
                                }

                                // Pick the mode whose refresh rate is closest to 1x, 2x or 3x the video frame rate
                                val bestMode = sameResModes.minByOrNull { mode ->
                                    val hz = mode.refreshRate
                                    // Scores a mode by its distance to the nearest of 1x, 2x or 3x
                                    // the video rate. For 23.976 fps: 24 Hz scores 0.024, 50 Hz
                                    // scores 2.05 via 47.95, and 60 Hz scores 11.93 via 71.93, so
                                    // 24 Hz wins.
                                    val diffs = floatArrayOf(
                                        abs(hz - videoFps),
                                        abs(hz - videoFps * 2),
                                        abs(hz - videoFps * 3)
                                    )
                                    diffs.min()
                                }

                                // Asks the window to prefer the chosen mode only when it differs
                                // from the current one.
                                if (bestMode != null && bestMode.modeId != currentMode.modeId) {
                                    val lp = activity.window.attributes
                                    lp.preferredDisplayModeId = bestMode.modeId
                                    activity.window.attributes = lp
                                    activity.frameRateMatched = true
                                }
                            }
                        }
                    } catch (e: Exception) {
                        // Any failure here is only logged; playback continues at the current
                        // refresh rate.
                        Log.e("VideoPlayerActivity", "Failed to apply frame rate matching", e)
                    }
                }
            }
            Player.STATE_ENDED -> {
                activity.playbackCompleted = true
                // playbackCompleted is set before onPlaybackEnded is called.
                activity.onPlaybackEnded()
                val item2 = activity.currentItem
                val p2 = activity.player
                if (item2 != null && p2 != null) {
                    val dur = p2.duration
                    if (dur > 0) {
                        // The item's title is sent as an episode title only when both season and
                        // episode numbers are positive.
                        val epTitle = if (activity.seasonNumber > 0 && activity.episodeNumber > 0) item2.title else null
                        // Saves a position equal to the duration, recording the item as fully
                        // played; this is skipped when the duration is unknown.
                        activity.lifecycleScope.launch { activity.api.playbackProgressSave(item2, dur, dur, epTitle) }
                    }
                }
                activity.finish()
            }
        }
    }

    override fun onPlayerError(error: PlaybackException) {
        // The error is logged and reported before any recovery, so every error reaches telemetry,
        // even one that is then retried.
        Log.e("VideoPlayerActivity", "Playback error: ${error.errorCodeName}", error)

        // Item fields are null when no item is set, and the URL is cut to its first 100
        // characters.
        Telemetry.logEvent("ERROR", mapOf(
            "errorCode" to error.errorCodeName,
            "errorMessage" to error.message,
            "title" to activity.currentItem?.title,
            "tmdbId" to activity.currentItem?.tmdbId,
            "type" to activity.currentItem?.itemType?.name,
            "url" to activity.videoUrl?.take(100),
            "position" to player.currentPosition,
            "duration" to player.duration,
            "cause" to error.cause?.message))

        Telemetry.log("E", "VideoPlayer", "Playback error: ${error.errorCodeName}\n${error.stackTraceToString()}")

        // Decoder init recovery needs a DecoderInitializationException with a known MIME type that
        // has not been tried yet, plus a DefaultTrackSelector. If any condition fails, control
        // falls through to the generic error path below.
        if (error.errorCode == PlaybackException.ERROR_CODE_DECODER_INIT_FAILED) {
            val cause = error.cause
            if (cause is MediaCodecRenderer.DecoderInitializationException) {
                val failedMime = cause.mimeType
                val az = activity.player
                if (az != null) {
                    val selector = az.trackSelector as? DefaultTrackSelector
                    if (selector != null) {
                        if (failedMime == null) {
                            Log.w("VideoPlayerActivity", "Cannot recover: unknown audio format")
                        } else if (activity.recoveredMimeTypes.contains(failedMime)) {
                            Log.w("VideoPlayerActivity", "Already attempted recovery for: $failedMime")
                        } else {
                            // The failed type is recorded before searching, so a second failure of
                            // the same type goes straight to the error message.
                            activity.recoveredMimeTypes.add(failedMime)

                            val tracks = az.currentTracks
                            var overrideApplied = false
                            // Takes the first audio track whose type differs from the failed one,
                            // has not failed before, and has a decoder on the device.
                            searchLoop@ for (group in tracks.groups) {
                                if (group.type != C.TRACK_TYPE_AUDIO) continue
                                for (i in 0 until group.length) {
                                    val fmt = group.getTrackFormat(i)
                                    val mime = fmt.sampleMimeType ?: continue
                                    if (mime.equals(failedMime, ignoreCase = true)) continue
                                    if (activity.recoveredMimeTypes.contains(mime)) continue

                                    // Any non-encoder codec listing the MIME type counts as a
                                    // decoder; the check is case-insensitive.
                                    val codecInfos = MediaCodecList(MediaCodecList.ALL_CODECS).codecInfos
                                    val hasDecoder = codecInfos.any { info ->
                                        !info.isEncoder &&
                                            info.supportedTypes.any { type -> type.equals(mime, ignoreCase = true) }
                                    }
                                    if (hasDecoder) {
                                        // Pins the chosen track in the selector parameters, and
                                        // the labelled break ends both loops at the first match.
                                        val override = TrackSelectionOverride(group.mediaTrackGroup, i)
                                        selector.parameters = selector.buildUponParameters()
                                            .addOverride(override)
                                            .build()
                                        overrideApplied = true
                                        break@searchLoop
                                    }
                                }
                            }

                            if (overrideApplied) {
                                val currentPos = az.currentPosition
                                // After an error the player is idle; seeking to the current
                                // position and preparing again retries with the override in place.
                                az.seekTo(currentPos)
                                az.prepare()
                                // Returning skips stopping the player and showing an error
                                // message.
                                return
                            } else {
                                Log.w("VideoPlayerActivity", "No compatible audio track found")
                            }
                        }
                    }
                }
            }
        }

        if (error.errorCode == PlaybackException.ERROR_CODE_AUDIO_TRACK_INIT_FAILED) {
            val cause = error.cause
            if (cause is AudioSink.InitializationException) {
                val failedFormat = cause.format
                val formatMime = failedFormat.sampleMimeType
                val az = activity.player
                if (az != null) {
                    // The rebuild is tried once per session. A second audio track init failure
                    // falls through to the error message.
                    if (!activity.passthroughRecoveryAttempted) {
                        activity.passthroughRecoveryAttempted = true
                        if (formatMime != null) activity.recoveredMimeTypes.add(formatMime)
                        // The position is read before the old player is released so the new player
                        // can resume there.
                        val currentPos = az.currentPosition

                        activity.audioSinkRecovery = true

                        // Detaches the subtitle listener and tears down the old player; exceptions
                        // are only logged so the rebuild still proceeds.
                        activity.player?.let { old ->
                            activity.cueHolder?.let { old.removeListener(it) }
                            try { old.stop(); old.clearMediaItems() } catch (e: Exception) { Log.w("VideoPlayerActivity", "Error stopping player for recovery: ${e.message}") }
                            try { old.release() } catch (e: Exception) { Log.w("VideoPlayerActivity", "Error releasing player for recovery: ${e.message}") }
                        }
                        activity.player = null

                        val cw = activity.audioSinkRecovery
                        // audioSinkRecovery is set to true just above and passed into the new
                        // renderers factory. Decoder fallback is on, and extension renderers are
                        // preferred only when software decoding is preferred in settings.
                        val renderersFactory = PlayerRenderersFactory(activity, cw).apply {
                            setExtensionRendererMode(if (activity.settings.isSoftwarePreferred)
                                DefaultRenderersFactory.EXTENSION_RENDERER_MODE_PREFER
                            else
                                DefaultRenderersFactory.EXTENSION_RENDERER_MODE_ON)
                            setEnableDecoderFallback(true)
                        }

                        val trackSelector = activity.createTrackSelector()
                        val loadControl = activity.createLoadControl()

                        activity.mediaSourceFactory = activity.createMediaSourceFactory()

                        val audioAttrs = AudioAttributes.Builder()
                            .setUsage(C.USAGE_MEDIA)
                            .setContentType(C.AUDIO_CONTENT_TYPE_MOVIE)
                            .build()

                        // The new player gets a fresh track selector, load control and media
                        // source factory from the activity. The false argument means the player
                        // does not manage audio focus.
                        val newPlayer = ExoPlayer.Builder(activity)
                            .setRenderersFactory(renderersFactory)
                            .setTrackSelector(trackSelector)
                            .setLoadControl(loadControl)
                            .setMediaSourceFactory(activity.mediaSourceFactory!!)
                            .setAudioAttributes(audioAttrs, false)
                            .build()

                        val sessionId = activity.audioSessionId
                        // Only a generated id is applied: 0 is unset and AudioManager.ERROR (-1) failed.
                        if (sessionId > 0) newPlayer.setAudioSessionId(sessionId)

                        // The view and activity.player now point at the new player, so later reads
                        // through activity.player see it.
                        activity.playerView.player = newPlayer
                        activity.player = newPlayer

                        // A new CueHolder and PlayerErrorListener are attached to the new player;
                        // the old CueHolder was removed from the released one above.
                        activity.cueHolder = com.quadevex.tv.ui.player.CueHolder(activity.customSubtitleView)
                        newPlayer.addListener(activity.cueHolder!!)

                        newPlayer.addListener(PlayerErrorListener(activity))

                        val mediaItem = MediaItem.Builder()
                            .setUri(activity.videoUrl)
                            .build()
                        newPlayer.setMediaItem(mediaItem)
                        // Rebuilds the media item from the URL alone, seeks to the saved position
                        // and starts playback as soon as it is ready.
                        newPlayer.seekTo(currentPos)
                        newPlayer.prepare()
                        newPlayer.playWhenReady = true
                        return
                    } else {
                        Log.w("VideoPlayerActivity", "Already attempted passthrough recovery this session")
                    }
                }
            }
        }

        // Generic path: the failing player is stopped and emptied, and stop errors are only logged
        // so the message below is still shown.
        try { player.stop(); player.clearMediaItems() } catch (e: Exception) { Log.w("VideoPlayerActivity", "Error stopping player after error: ${e.message}") }

        // Maps the error code to a headline and a hint separated by a newline. Unmapped codes use
        // the exception message, or a fixed hint when it is null.
        val message = when (error.errorCode) {
            PlaybackException.ERROR_CODE_IO_NETWORK_CONNECTION_FAILED -> "Network error\nCheck your connection or try a different link."
            PlaybackException.ERROR_CODE_IO_BAD_HTTP_STATUS,
            PlaybackException.ERROR_CODE_IO_FILE_NOT_FOUND -> "Source unavailable\nThis link may have expired. Try a different one."
            PlaybackException.ERROR_CODE_IO_READ_POSITION_OUT_OF_RANGE,
            PlaybackException.ERROR_CODE_IO_UNSPECIFIED -> "Stream error\nTry a different link or source."
            PlaybackException.ERROR_CODE_DECODER_INIT_FAILED,
            PlaybackException.ERROR_CODE_DECODER_QUERY_FAILED,
            PlaybackException.ERROR_CODE_DECODING_FAILED -> "Playback error\nThis format may not be supported. Try a different link."
            PlaybackException.ERROR_CODE_PARSING_CONTAINER_MALFORMED,
            PlaybackException.ERROR_CODE_PARSING_MANIFEST_MALFORMED -> "Invalid source\nThe stream is corrupted. Try a different link."
            PlaybackException.ERROR_CODE_TIMEOUT,
            PlaybackException.ERROR_CODE_IO_NETWORK_CONNECTION_TIMEOUT -> "Connection timed out\nThe source stopped responding. Try a different link."
            else -> "Playback error\n${error.message ?: "Try a different link."}"
        }
        // A decoder init failure with no recovery path, for example, ends here with the
        // unsupported format message.
        activity.showError(message)
    }

    override fun onTracksChanged(tracks: Tracks) {
        var hasSubtitles = false
        var hasAudio = false

        for (group in tracks.groups) {
            when (group.type) {
                C.TRACK_TYPE_TEXT -> hasSubtitles = true
                // The audio button is fully lit only when a single audio group offers more than
                // one track; several groups of one track each leave it dimmed.
                C.TRACK_TYPE_AUDIO -> if (group.length > 1) hasAudio = true
                C.TRACK_TYPE_VIDEO -> {}
            }
        }

        activity.btnSubtitles.alpha = if (hasSubtitles) 1.0f else 0.5f
        activity.btnAudio.alpha = if (hasAudio) 1.0f else 0.5f

        // The flag is set before any work, so the defaults are applied at most once per playback,
        // even when activity.player is null and the method returns early.
        if (!activity.trackDefaultsApplied) {
            activity.trackDefaultsApplied = true
            val player = activity.player ?: return

            // A null audio language setting falls back to "en"; an empty setting skips audio
            // selection.
            val preferredLang = activity.settings.defaultAudioLanguage ?: "en"

            var applied = false
            var defaultSubtitleApplied = false
            var subtitlesDisabled = false
            val defaultSubtitleLang = activity.settings.defaultSubtitleLanguage

            // Apply the default audio and subtitle languages from settings once per playback;
            // without a default subtitle language, text tracks are disabled
            val builder = player.trackSelectionParameters.buildUpon()
            // All changes are collected in one builder and applied by a single assignment after
            // the loop.
            for (group in tracks.groups) {
                when (group.type) {
                    C.TRACK_TYPE_TEXT -> {
                        if (defaultSubtitleLang != null && defaultSubtitleLang.isNotEmpty()) {
                            if (!defaultSubtitleApplied) {
                                for (i in 0 until group.length) {
                                    val format = group.getTrackFormat(i)
                                    val mime = format.sampleMimeType
                                    // A text track qualifies only if its lowercased MIME type is
                                    // in the activity's supported set; a missing or empty type
                                    // never matches.
                                    val supported = if (mime != null && mime.isNotEmpty()) {
                                        activity.supportedSubtitleMimeTypes.contains(mime.lowercase(Locale.ROOT))
                                    } else {
                                        false
                                    }
                                    if (supported && activity.languageMatches(format.language, defaultSubtitleLang)) {
                                        // Re-enables the text track type in case it was disabled,
                                        // then pins the first matching track.
                                        builder.setTrackTypeDisabled(C.TRACK_TYPE_TEXT, false)
                                        builder.setOverrideForType(TrackSelectionOverride(group.mediaTrackGroup, i))
                                        defaultSubtitleApplied = true
                                        break
                                    }
                                }
                            }
                        } else if (!subtitlesDisabled) {
                            // Disables text tracks once, even when there are several text groups.
                            builder.setTrackTypeDisabled(C.TRACK_TYPE_TEXT, true)
                            subtitlesDisabled = true
                        }
                    }
                    C.TRACK_TYPE_AUDIO -> {
                        if (preferredLang.isNotEmpty() && !applied) {
                            for (i in 0 until group.length) {
                                val format = group.getTrackFormat(i)
                                if (activity.languageMatches(format.language, preferredLang)) {
                                    // setOverrideForType replaces any earlier override for the
                                    // same type, so at most one audio track is pinned.
                                    builder.setOverrideForType(TrackSelectionOverride(group.mediaTrackGroup, i))
                                    applied = true
                                    break
                                }
                            }
                        }
                    }
                }
                // Stops scanning once audio is chosen and subtitles are either chosen or disabled;
                // if no audio track matches, every group is scanned.
                if (applied && (defaultSubtitleApplied || subtitlesDisabled)) break
            }
            // With no subtitle language set, text tracks are disabled even when no text group was
            // found in the loop.
            player.trackSelectionParameters =
                if ((defaultSubtitleLang == null || defaultSubtitleLang.isEmpty()) && !subtitlesDisabled) {
                    builder.setTrackTypeDisabled(C.TRACK_TYPE_TEXT, true).build()
                } else {
                    builder.build()
                }
        }
    }
}
