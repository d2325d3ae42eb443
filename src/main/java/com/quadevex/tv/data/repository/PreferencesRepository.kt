package com.quadevex.tv.data.repository

import android.content.Context
import android.content.SharedPreferences
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Repository for managing app preferences using SharedPreferences.
 * Handles user settings like video player engine selection.
 */
@Singleton
class PreferencesRepository @Inject constructor(
    @ApplicationContext private val context: Context
) {
    companion object {
        /**
         * Renaming this file name orphans every setting already saved on the device, since reads
         * would open a new, empty file.
         */
        private const val PREFS_NAME = "app_preferences"

        /**
         * Key strings are stored on disk, so changing any of them silently resets that setting to
         * its default.
         */
        private const val KEY_VIDEO_PLAYER_ENGINE = "video_player_engine"
        private const val KEY_SEPARATE_CONTINUE_WATCHING = "separate_continue_watching"
        private const val KEY_VOLUME_MULTIPLIER = "volume_multiplier"
        /**
         * This key's prefix differs from the rest; keep it as written or the saved value will no
         * longer be found.
         */
        private const val KEY_AUDIO_PASSTHROUGH = "pref_audio_passthrough"
        private const val KEY_PREFER_GRID_VIEW = "prefer_grid_view"
        private const val KEY_POSTER_SIZE_SCALE = "poster_size_scale"
        private const val KEY_LANDSCAPE_SIZE_SCALE = "landscape_size_scale"
        private const val KEY_AUTOPLAY_NEXT_EPISODE = "autoplay_next_episode"
        private const val KEY_SHOW_DEBRID_LIBRARY = "show_debrid_library"
        private const val KEY_GRAYSCALE_UNWATCHED_EPISODES = "grayscale_unwatched_episodes"
        private const val KEY_DEV_UPDATES_ENABLED = "dev_updates_enabled"
        private const val KEY_NEXT_EPISODE_POPUP_TIME = "next_episode_popup_time" // Seconds before end to show popup

        // Supported debrid service types
        const val DEBRID_REALDEBRID = "realdebrid"
        const val DEBRID_TORBOX = "torbox"
        const val DEBRID_PREMIUMIZE = "premiumize"
        const val DEBRID_ALLDEBRID = "alldebrid"
        const val DEBRID_EASYDEBRID = "easydebrid"

        /**
         * Default priority order for debrid services (index 0 = highest priority)
         */
        val DEFAULT_DEBRID_PRIORITY_ORDER = listOf(
            DEBRID_PREMIUMIZE,
            DEBRID_REALDEBRID,
            DEBRID_ALLDEBRID,
            DEBRID_TORBOX,
            DEBRID_EASYDEBRID
        )

        /**
         * The order is stored as one comma-joined string, so service IDs must never contain a
         * comma.
         */
        private const val KEY_DEBRID_PRIORITY_ORDER = "debrid_priority_order"

        private const val KEY_TRAILER_PLAYER = "trailer_player"
    }

    // Video player engine enum
    enum class VideoPlayerEngine(
        val value: String,
        val label: String,
        val packageName: String? = null,
        val playStoreUrl: String? = null
    ) {
        /**
         * INTERNAL has no package or store link; only the external entries carry them.
         */
        INTERNAL("internal", "Internal Player (ExoPlayer)"),
        VLC("vlc", "VLC", "org.videolan.vlc", "market://details?id=org.videolan.vlc"),
        MX_PLAYER("mx_player", "MX Player", "com.mxtech.videoplayer.ad", "market://details?id=com.mxtech.videoplayer.ad"),
        JUST_PLAYER("just_player", "Just Player", "com.brouken.player", "market://details?id=com.brouken.player"),
        VIMU_PLAYER("vimu", "Vimu Player", "com.vimu.player", "market://details?id=com.vimu.player");

        /**
         * Every engine other than INTERNAL counts as external, including any added later.
         */
        val isExternal: Boolean get() = this != INTERNAL

        companion object {
            fun fromValue(value: String): VideoPlayerEngine {
                // An unknown or retired stored value falls back to INTERNAL instead of failing.
                return entries.find { it.value == value } ?: INTERNAL
            }
        }
    }

    /**
     * MODE_PRIVATE keeps the file readable only by this app.
     */
    private val prefs: SharedPreferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    /**
     * Gets the currently selected video player engine.
     */
    fun getVideoPlayerEngine(): VideoPlayerEngine {
        val value = prefs.getString(KEY_VIDEO_PLAYER_ENGINE, VideoPlayerEngine.INTERNAL.value)
        // fromValue takes a non-null String, so a null read is mapped to the INTERNAL value first.
        return VideoPlayerEngine.fromValue(value ?: VideoPlayerEngine.INTERNAL.value)
    }

    /**
     * Sets the video player engine.
     */
    fun setVideoPlayerEngine(value: VideoPlayerEngine) {
        // apply() writes to disk in the background, but reads right after already see the new
        // value.
        prefs.edit().putString(KEY_VIDEO_PLAYER_ENGINE, value.value).apply()
    }

    /**
     * Whether to separate Continue Watching from Watchlist.
     * Default: false
     */
    fun getSeparateContinueWatching(): Boolean {
        return prefs.getBoolean(KEY_SEPARATE_CONTINUE_WATCHING, false)
    }

    fun setSeparateContinueWatching(value: Boolean) {
        prefs.edit().putBoolean(KEY_SEPARATE_CONTINUE_WATCHING, value).apply()
    }

    /**
     * Volume multiplier for boosting audio.
     * Values above 1.0 amplify the audio signal.
     * Default: 1.0 (no boost)
     */
    fun getVolumeMultiplier(): Float {
        return prefs.getFloat(KEY_VOLUME_MULTIPLIER, 1.0f)
    }

    fun setVolumeMultiplier(value: Float) {
        // Clamp to at most 2.0
        val clamped = value.coerceAtMost(2.0f)
        prefs.edit().putFloat(KEY_VOLUME_MULTIPLIER, clamped).apply()
    }

    /**
     * Whether audio passthrough is enabled.
     */
    fun getAudioPassthrough(): Boolean {
        return prefs.getBoolean(KEY_AUDIO_PASSTHROUGH, false)
    }

    fun setAudioPassthrough(value: Boolean) {
        prefs.edit().putBoolean(KEY_AUDIO_PASSTHROUGH, value).apply()
    }

    /**
     * Format volume boost percentage above normal for display.
     * Returns string like "0%", "+50%", "+100%"
     */
    fun formatVolumeBoostPercent(): String {
        // The result is truncated toward zero. For example, 1.5 gives 50 ("+50%") and 0.75 gives
        // -25 ("-25%").
        val percent = ((getVolumeMultiplier() - 1.0f) * 100).toInt()
        return when {
            percent > 0 -> "+$percent%"
            // The minus sign is already part of the number, so no prefix is added.
            percent < 0 -> "$percent%"
            else -> "0%"
        }
    }

    /**
     * Whether to prefer grid view for content browsing.
     * Default: false
     */
    fun getPreferGridView(): Boolean {
        return prefs.getBoolean(KEY_PREFER_GRID_VIEW, false)
    }

    fun setPreferGridView(value: Boolean) {
        prefs.edit().putBoolean(KEY_PREFER_GRID_VIEW, value).apply()
    }

    /**
     * Poster size scale for grid views (portrait aspect ratio).
     * Range: 0-4, where 2 is normal (default)
     */
    fun getPosterSizeScale(): Int {
        // The clamp is applied on write only, so a value read here is not re-clamped.
        return prefs.getInt(KEY_POSTER_SIZE_SCALE, 2) // Default 2 = Normal
    }

    fun setPosterSizeScale(value: Int) {
        // Out-of-range input is clamped, so 7 is stored as 4 and -1 as 0.
        prefs.edit().putInt(KEY_POSTER_SIZE_SCALE, value.coerceIn(0, 4)).apply()
    }

    /**
     * Landscape size scale for grid views (landscape aspect ratio).
     * Range: 0-4, where 2 is normal (default)
     */
    fun getLandscapeSizeScale(): Int {
        return prefs.getInt(KEY_LANDSCAPE_SIZE_SCALE, 2) // Default 2 = Normal
    }

    fun setLandscapeSizeScale(value: Int) {
        prefs.edit().putInt(KEY_LANDSCAPE_SIZE_SCALE, value.coerceIn(0, 4)).apply()
    }

    /**
     * Convert scale setting (0-4) to multiplier.
     * 0 = Smallest (0.8x)
     * 1 = Small (0.9x)
     * 2 = Normal (1.0x)
     * 3 = Large (1.1x)
     * 4 = Largest (1.2x)
     */
    fun getScaleMultiplier(scaleIndex: Int): Float {
        return when (scaleIndex) {
            0 -> 0.8f
            1 -> 0.9f
            2 -> 1.0f
            3 -> 1.1f
            4 -> 1.2f
            else -> 1.0f
        }
    }

    /**
     * Get human-readable label for scale setting.
     */
    fun getScaleLabel(scaleIndex: Int): String {
        return when (scaleIndex) {
            0 -> "Smallest"
            1 -> "Small"
            2 -> "Normal"
            3 -> "Large"
            4 -> "Largest"
            else -> "Normal"
        }
    }

    /**
     * Whether to automatically play the next episode when current episode ends.
     * Default: true
     */
    fun getAutoplayNextEpisode(): Boolean {
        return prefs.getBoolean(KEY_AUTOPLAY_NEXT_EPISODE, true) // Default: ON
    }

    fun setAutoplayNextEpisode(value: Boolean) {
        prefs.edit().putBoolean(KEY_AUTOPLAY_NEXT_EPISODE, value).apply()
    }

    /**
     * Whether to show Debrid Library in the main navigation bar.
     * Default: false
     */
    fun getShowDebridLibrary(): Boolean {
        return prefs.getBoolean(KEY_SHOW_DEBRID_LIBRARY, false) // Default: OFF
    }

    fun setShowDebridLibrary(value: Boolean) {
        prefs.edit().putBoolean(KEY_SHOW_DEBRID_LIBRARY, value).apply()
    }

    @get:JvmName("grayscaleUnwatchedEpisodes")
    val grayscaleUnwatchedEpisodes: Boolean get() = getGrayscaleUnwatchedEpisodes()

    @get:JvmName("showDebridLibrary")
    val showDebridLibrary: Boolean get() = getShowDebridLibrary()

    /**
     * Get the priority order for debrid services (index 0 = highest priority).
     * Returns the default order if no custom order has been set.
     */
    fun getDebridPriorityOrder(): List<String> {
        val saved = prefs.getString(KEY_DEBRID_PRIORITY_ORDER, null)
        return if (saved != null) {
            // The saved list is returned as stored, so services added to the defaults later are
            // not merged in.
            saved.split(",")
        } else {
            DEFAULT_DEBRID_PRIORITY_ORDER
        }
    }

    /**
     * Set the priority order for debrid services.
     */
    fun setDebridPriorityOrder(value: List<String>) {
        prefs.edit().putString(KEY_DEBRID_PRIORITY_ORDER, value.joinToString(",")).apply()
    }

    /**
     * Get the priority index for a specific debrid service (0 = highest priority).
     */
    fun getDebridPriority(serviceId: String): Int {
        val order = getDebridPriorityOrder()
        val index = order.indexOf(serviceId)
        // An unlisted service gets Int.MAX_VALUE, which sorts it after every listed one.
        return if (index >= 0) index else Int.MAX_VALUE
    }

    /**
     * Move a debrid service up in priority (lower index).
     */
    fun moveDebridPriorityUp(serviceId: String) {
        val order = getDebridPriorityOrder().toMutableList()
        val index = order.indexOf(serviceId)
        // This is a no-op if the service is already first or not listed. For example, moving c up
        // in [a, b, c] gives [a, c, b].
        if (index > 0) {
            order.removeAt(index)
            order.add(index - 1, serviceId)
            setDebridPriorityOrder(order)
        }
    }

    /**
     * Move a debrid service down in priority (higher index).
     */
    fun moveDebridPriorityDown(serviceId: String) {
        val order = getDebridPriorityOrder().toMutableList()
        val index = order.indexOf(serviceId)
        // This is a no-op if the service is already last or not listed, and nothing is written in
        // that case.
        if (index >= 0 && index < order.size - 1) {
            order.removeAt(index)
            order.add(index + 1, serviceId)
            setDebridPriorityOrder(order)
        }
    }

    /**
     * Whether development build updates are enabled.
     * Default: false
     */
    fun getDevUpdatesEnabled(): Boolean {
        return prefs.getBoolean(KEY_DEV_UPDATES_ENABLED, false) // Default: OFF
    }

    fun setDevUpdatesEnabled(value: Boolean) {
        prefs.edit().putBoolean(KEY_DEV_UPDATES_ENABLED, value).apply()
    }

    /**
     * Whether to display unwatched episode stills in grayscale.
     * Default: true (ON)
     */
    fun getGrayscaleUnwatchedEpisodes(): Boolean {
        return prefs.getBoolean(KEY_GRAYSCALE_UNWATCHED_EPISODES, true) // Default: ON
    }

    fun setGrayscaleUnwatchedEpisodes(value: Boolean) {
        prefs.edit().putBoolean(KEY_GRAYSCALE_UNWATCHED_EPISODES, value).apply()
    }

    /**
     * Seconds before episode end to show the "Next Episode" popup.
     * Range: 0-120 seconds. Default: 45 seconds.
     */
    fun getNextEpisodePopupTime(): Int {
        return prefs.getInt(KEY_NEXT_EPISODE_POPUP_TIME, 45) // Default: 45 seconds
    }

    fun setNextEpisodePopupTime(value: Int) {
        // The value is clamped to 0-120 seconds on write, so 200 is stored as 120.
        prefs.edit().putInt(KEY_NEXT_EPISODE_POPUP_TIME, value.coerceIn(0, 120)).apply()
    }

    /**
     * Trailer player options for playing video trailers.
     */
    enum class TrailerPlayer(val value: String, val label: String) {
        YOUTUBE_APP("youtube_app", "YouTube App"),
        WEBVIEW("webview", "In-App WebView");

        companion object {
            fun fromValue(value: String): TrailerPlayer {
                // An unknown stored value falls back to YOUTUBE_APP.
                return entries.find { it.value == value } ?: YOUTUBE_APP
            }
        }
    }

    /**
     * Gets the currently selected trailer player.
     */
    fun getTrailerPlayer(): TrailerPlayer {
        val value = prefs.getString(KEY_TRAILER_PLAYER, TrailerPlayer.YOUTUBE_APP.value)
        // fromValue needs a non-null String, so a null read becomes the YOUTUBE_APP value.
        return TrailerPlayer.fromValue(value ?: TrailerPlayer.YOUTUBE_APP.value)
    }

    /**
     * Sets the trailer player.
     */
    fun setTrailerPlayer(value: TrailerPlayer) {
        prefs.edit().putString(KEY_TRAILER_PLAYER, value.value).apply()
    }
}
