/*
 * Turns slider progress into the player activity's subtitle delay, shows it and restarts the
 * controls' hide timer while the slider moves.
 */
package unnamed

import android.widget.SeekBar
import android.widget.TextView
import com.quadevex.tv.ui.player.VideoPlayerActivity

/** The subtitle delay slider of the sync dialog: 0..480 in 500 ms steps, 240 = no delay. */
class SubtitleDelayChangeListener(
    private val activity: VideoPlayerActivity,
    private val valueLabel: TextView,
) : SeekBar.OnSeekBarChangeListener {

    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        // Progress 250 gives (250 − 240) × 500 = 5000 ms; progress 0 gives −120000 ms.
        activity.subtitleDelay = (progress - 240) * 500L
        valueLabel.text = VideoPlayerActivity.formatSubtitleDelay(activity.subtitleDelay)
        activity.resetHideTimer()
    }

    override fun onStartTrackingTouch(seekBar: SeekBar) {}

    override fun onStopTrackingTouch(seekBar: SeekBar) {}
}
