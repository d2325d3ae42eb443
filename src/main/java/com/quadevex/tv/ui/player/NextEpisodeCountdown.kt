package com.quadevex.tv.ui.player

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * Ticks countdownSeconds down once a second, updating the next-episode
 * countdown label. When it reaches 0 and a next episode is pending, hides
 * the popup and starts the pending episode.
 */
internal class NextEpisodeCountdown(
    private val activity: VideoPlayerActivity,
    private val scope: CoroutineScope
) {
    suspend operator fun invoke() {
        while (activity.countdownSeconds > 0 && scope.isActive) {
            activity.nextEpisodeCountdown.text =
                "Playing in " + activity.countdownSeconds + "..."
            delay(1000L)
            // The count drops only after the one-second wait, so each value shows for a full
            // second. Starting at 10, the episode begins about 10 seconds later.
            activity.countdownSeconds--
        }
        // Checking isActive again stops a cancelled countdown from starting the episode. The <= 0
        // test also covers a countdown that started at 0 and skipped the loop.
        if (scope.isActive && activity.countdownSeconds <= 0) {
            val pending = activity.nextEpisodeOption
            if (pending != null) {
                activity.hideNextEpisodePopup()
                // The episode load runs in the activity's lifecycleScope, not in scope.
                activity.lifecycleScope.launch {
                    EpisodeSourcesCoroutine(activity, pending).invoke()
                }
            }
        }
    }
}
