/*
 * Builds and starts the ExoPlayer for the activity's videoUrl. It applies the saved subtitle
 * style, assembles renderers, track selection, loading and the media source, and opens an audio
 * session with an optional LoudnessEnhancer. After that it starts PlaybackService, logs a start
 * event, requests audio focus by hand and wraps the player in a MediaSession. Along the way it
 * writes many activity fields, including playerSettings, mediaSourceFactory, audioSessionId,
 * subtitleListener, mediaSource, audioFocusRequest and mediaSession. Settings must load first
 * because both the subtitle view and the renderer mode read them.
 */
package com.quadevex.tv.ui.player

import android.content.Intent
import android.graphics.Typeface
import android.media.AudioFocusRequest
import android.media.AudioManager
import android.media.audiofx.LoudnessEnhancer
import android.util.Log
import androidx.media3.common.AudioAttributes
import androidx.media3.common.MediaItem
import androidx.media3.exoplayer.DefaultRenderersFactory
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.session.MediaSession
import androidx.media3.ui.CaptionStyleCompat
import com.quadevex.tv.QuadevexApp
import com.quadevex.tv.service.PlaybackService
import unnamed.Telemetry

internal suspend fun VideoPlayerActivity.playerSetupCoroutine() {
    // Load player settings first
    playerSettings = playerSettingsRepository.getSettings()

    // Configure subtitles
    customSubtitleView.apply {
        setFractionalTextSize(playerSettings.subtitleTextSize)
        setStyle(
            CaptionStyleCompat(
                playerSettings.subtitleColorValue, // text color (from settings)
                android.graphics.Color.TRANSPARENT, // background
                android.graphics.Color.TRANSPARENT, // window
                CaptionStyleCompat.EDGE_TYPE_OUTLINE,
                android.graphics.Color.BLACK, // edge color
                Typeface.DEFAULT_BOLD // typeface
            )
        )
        setBottomPaddingFraction(playerSettings.subtitlePositionFraction)
    }

    // Subtitles are already styled at this point, but this return happens before any player, audio
    // session or service is created, so exoPlayer is not assigned.
    if (videoUrl.isBlank()) {
        showError("No video URL provided")
        return
    }

    // Create custom renderers factory based on software rendering preference
    val renderersFactory = PlayerRenderersFactory(
        context = this@playerSetupCoroutine,
        forceAudioSink = useCustomAudioSink
    ).apply {
        // Prefer extension (software) decoders when rendering mode is set to Software
        val extensionMode = if (playerSettings.isSoftwarePreferred) {
            // When software is preferred, PREFER ranks extension decoders ahead of platform ones.
            // Otherwise, ON keeps them available at lower priority.
            @Suppress("DEPRECATION")
            DefaultRenderersFactory.EXTENSION_RENDERER_MODE_PREFER
        } else {
            @Suppress("DEPRECATION")
            DefaultRenderersFactory.EXTENSION_RENDERER_MODE_ON
        }
        setExtensionRendererMode(extensionMode)
        // Decoder fallback lets playback move on to another decoder when the first one fails to
        // initialize.
        setEnableDecoderFallback(true)
    }

    val trackSelector = createTrackSelector()
    val loadControl = createLoadControl()

    val sourceFactory = createMediaSourceFactory()
    mediaSourceFactory = sourceFactory

    // Initialize audio session for volume control
    val sessionId = audioManager.generateAudioSessionId()
    audioSessionId = sessionId
    configureAudioSession()
    volumeController().getVolumeMultiplier()

    // A session equal to AudioManager.ERROR cannot host a LoudnessEnhancer, so volume boost
    // is skipped.
    if (sessionId != AudioManager.ERROR) {
        // If creating the enhancer throws, playback still proceeds with loudnessEnhancer left null
        // and no volume boost.
        try {
            loudnessEnhancer = LoudnessEnhancer(sessionId)
        } catch (e: Exception) {
            Log.e("VideoPlayerActivity", "Failed to initialize LoudnessEnhancer: ${e.message}", e)
            loudnessEnhancer = null
        }
    } else {
        Log.w("VideoPlayerActivity", "Cannot initialize volume boost: invalid audio session ID ($sessionId)")
    }

    // Initialize ExoPlayer
    pendingTracks.clear()
    // Cleared before the new source is set, so tracks and load state from an earlier setup do not
    // carry over.
    isSourceLoaded = false

    // Reset audio sink flag for new playback session
    useCustomAudioSink = false

    // The renderers factory already read useCustomAudioSink before the reset above, so the reset
    // only affects later setups. Passing false with the audio attributes turns off ExoPlayer's own
    // focus handling, and focus is instead requested manually further down.
    val player = ExoPlayer.Builder(this@playerSetupCoroutine)
        .setRenderersFactory(renderersFactory)
        .setTrackSelector(trackSelector)
        .setLoadControl(loadControl)
        .setMediaSourceFactory(sourceFactory)
        .setAudioAttributes(
            AudioAttributes.Builder()
                .setUsage(androidx.media3.common.C.USAGE_MEDIA)
                .setContentType(androidx.media3.common.C.AUDIO_CONTENT_TYPE_MOVIE)
                .build(),
            false
        ) // Disable automatic audio focus handling
        .build().apply {
            // Apply the generated audio session ID to ExoPlayer
            if (audioSessionId != AudioManager.ERROR) setAudioSessionId(audioSessionId)

            // The view and both listeners are attached before setMediaSource and prepare, so they
            // receive the first loading events.
            playerView.player = this
            val listener = SubtitleListener(customSubtitleView)
            subtitleListener = listener
            addListener(listener)
            addListener(PlayerListener(this@playerSetupCoroutine, this))
            setMediaSource(sourceFactory.createMediaSource(MediaItem.Builder().setUri(videoUrl).build()).also { mediaSource = it })
            prepare()

            // Increment cache user count
            synchronized(QuadevexApp.Companion) {
                // The count is changed under the QuadevexApp.Companion lock, so concurrent updates
                // do not lose increments.
                QuadevexApp.cacheUsers++
            }
        }

    // Start playback service
    val title = videoTitle
    val contentType = contentItem?.itemType
    val season = seasonNumber
    val episode = episodeNumber

    // Season and episode are passed as they are, including 0, unlike the progress and scrobble
    // calls, which turn values of 0 or below into null.
    val intent = Intent(this@playerSetupCoroutine, PlaybackService::class.java).apply {
        putExtra("extra_title", title)
        putExtra("extra_content_type", contentType?.name)
        putExtra("extra_season", season)
        putExtra("extra_episode", episode)
    }
    startForegroundService(intent)

    // Track playback start
    Telemetry.logEvent(
        "START",
        mapOf(
            "title" to contentItem?.title,
            "tmdbId" to contentItem?.tmdbId,
            "type" to contentItem?.itemType?.name,
            "url" to videoUrl.take(100)
        )
    )

    // Request audio focus manually
    val audioAttributes = android.media.AudioAttributes.Builder()
        .setUsage(android.media.AudioAttributes.USAGE_MEDIA)
        .setContentType(android.media.AudioAttributes.CONTENT_TYPE_MOVIE)
        .build()

    audioFocusRequest = AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN)
        .setAudioAttributes(audioAttributes)
        .setOnAudioFocusChangeListener(audioFocusListener, audioFocusHandler)
        .setWillPauseWhenDucked(false)
        .build()

    // The !! holds because the request was assigned just above. Playback starts by itself only
    // when focus is granted, and any other result leaves the prepared player paused.
    val result = audioManager.requestAudioFocus(audioFocusRequest!!)
    if (result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
        player.playWhenReady = true
    } else {
        player.playWhenReady = false
        Log.w("VideoPlayerActivity", "Could not obtain audio focus")
    }

    // Initialize media session
    mediaSession = MediaSession.Builder(this@playerSetupCoroutine, player)
        .setId("QuadevexMediaSession")
        .build()
    // This function assigns exoPlayer last, after the session, focus request and service start
    // have all run.
    exoPlayer = player
}
