package com.quadevex.tv.data.repository

/**
 * A movie paused on Trakt (sync/playback): progress is the percentage watched, 0-100.
 */
data class MoviePlaybackProgress(
    val progress: Float,
    val pausedAt: String?,
    val playbackId: Long?,
) {
    /** The resume position for a movie of [durationMs]. */
    fun getPositionMs(durationMs: Long): Long = (durationMs * (progress.coerceIn(0f, 100f) / 100.0)).toLong()
}
