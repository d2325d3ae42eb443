package com.quadevex.tv.data.repository

/**
 * Where a movie was paused on Trakt: [progress] is Trakt's percentage (0..100).
 */
data class MoviePlaybackProgress(
    val progress: Float,
    val playbackId: Long? = null,
    val pausedAt: String? = null,
) {
    /** The resume position in a movie of [runtimeMs]. */
    fun getPositionMs(runtimeMs: Long): Long = (runtimeMs * progress.coerceIn(0f, 100f) / 100f).toLong()
}
