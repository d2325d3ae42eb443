package com.quadevex.tv.data.event

/**
 * Events emitted during playback.
 */
sealed class PlaybackEvent {
    /**
     * Objects carry no data, so collectors can only tell events apart by type.
     */
    object Started : PlaybackEvent()
    object Stopped : PlaybackEvent()
    object Progress : PlaybackEvent()
}
