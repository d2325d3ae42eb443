/*
 * Holds one app-wide shared flow of playback events; emitEvent pushes Progress to every collector
 * of sharedEventFlow.
 */
package com.quadevex.tv.data.event

import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

@Singleton
class PlaybackStateManager @Inject constructor() {
    /**
     * No replay, so collectors that subscribe later miss earlier events.
     */
    val eventFlow = MutableSharedFlow<PlaybackEvent>(
        replay = 0,
        extraBufferCapacity = 1
    )

    val sharedEventFlow: SharedFlow<PlaybackEvent> = eventFlow.asSharedFlow()

    suspend fun emitEvent() {
        eventFlow.emit(PlaybackEvent.Progress)
    }
}
