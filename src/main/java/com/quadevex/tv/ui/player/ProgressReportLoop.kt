/*
 * Sends the current item's position and duration to the activity every progressIntervalMs while
 * scope stays active.
 */
package com.quadevex.tv.ui.player

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * Waits one progress interval, then reports the current position and
 * duration of the playing item, waits again and repeats while active.
 */
internal class ProgressReportLoop(
    private val activity: VideoPlayerActivity,
    private val scope: CoroutineScope
) {
    suspend operator fun invoke() {
        if (!scope.isActive) return
        // The first report comes one interval after start, not at once.
        delay(activity.progressIntervalMs)
        while (true) {
            val item = activity.currentItem
            if (item != null) {
                val player = activity.player
                if (player != null) {
                    val pos = player.currentPosition
                    val dur = player.duration
                    // The report runs in the activity's lifecycleScope, so a slow report never
                    // holds up the loop, and cancelling scope does not stop a report already in
                    // flight.
                    activity.lifecycleScope.launch {
                        activity.traktScrobbleStartCoroutine(item, pos, dur)
                    }
                }
            }
            if (!scope.isActive) return
            delay(activity.progressIntervalMs)
        }
    }
}
