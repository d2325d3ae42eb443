package com.quadevex.tv.ui.player

import android.os.Handler
import android.os.Looper
import androidx.media3.common.Player
import androidx.media3.common.text.Cue
import androidx.media3.common.text.CueGroup
import androidx.media3.ui.SubtitleView
import kotlin.jvm.internal.Ref

/**
 * Shows the player's cues on the player's own [subtitleView] (styled from the player settings),
 * [delayMs] later than the player emits them. Cue updates still waiting are in [pendingTasks].
 */
open class CueHolder(@JvmField val subtitleView: SubtitleView) : Player.Listener {

    @JvmField val pendingTasks: MutableList<Runnable> = mutableListOf()

    /** How much later cues are shown; zero or less shows them at once. */
    var delayMs: Long = 0L

    private val handler = Handler(Looper.getMainLooper())

    override fun onCues(cueGroup: CueGroup) {
        val cues: List<Cue> = cueGroup.cues
        val delay = delayMs
        if (delay <= 0L) {
            subtitleView.setCues(cues)
            return
        }
        val pendingRef = Ref.ObjectRef<Runnable>()
        val task = CueUpdateTask(this, cues, pendingRef)
        pendingRef.element = task
        synchronized(pendingTasks) { pendingTasks.add(task) }
        handler.postDelayed(task, delay)
    }

    override fun onPositionDiscontinuity(oldPosition: Player.PositionInfo, newPosition: Player.PositionInfo, reason: Int) {
        // After a seek the waiting cues belong to the old position.
        if (reason == Player.DISCONTINUITY_REASON_SEEK) clearPending()
    }

    /** Drops the cue updates still waiting, and the cues on screen. */
    fun clearPending() {
        synchronized(pendingTasks) {
            pendingTasks.forEach { handler.removeCallbacks(it) }
            pendingTasks.clear()
        }
        subtitleView.setCues(emptyList())
    }
}
