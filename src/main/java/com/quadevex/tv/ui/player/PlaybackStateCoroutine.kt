package com.quadevex.tv.ui.player

import com.quadevex.tv.data.event.PlaybackEvent

/** Emits a started or stopped PlaybackEvent depending on whether playback is active. */
internal suspend fun VideoPlayerActivity.playbackStateCoroutine() {
    // Exactly one event per call; Stopped covers paused and not yet started.
    if (isPlaying) {
        playbackStateManager.eventFlow.emit(PlaybackEvent.Started)
    } else {
        playbackStateManager.eventFlow.emit(PlaybackEvent.Stopped)
    }
}
