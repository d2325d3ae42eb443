package unnamed

import android.widget.SeekBar
import android.widget.TextView
import com.quadevex.tv.ui.player.VideoPlayerActivity
import kotlin.jvm.internal.Ref

/**
 * The volume boost slider of the sync dialog: 0..40 in steps of 0.05 (20 = normal volume). Each
 * change is heard at once; it is stored half a second after the last one ([pendingSave] holds the
 * waiting store).
 */
class VolumeBoostChangeListener(
    private val activity: VideoPlayerActivity,
    private val valueLabel: TextView,
    private val pendingSave: Ref.ObjectRef<Runnable>,
) : SeekBar.OnSeekBarChangeListener {

    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        var step = progress
        // Encoded audio passed to the receiver cannot be boosted above normal.
        if (activity.volumeController().audioPassthrough && step > 20) {
            step = 20
            seekBar.progress = 20
        }
        val multiplier = step * 0.05f
        activity.applyVolumeMultiplier(multiplier)
        valueLabel.text = VideoPlayerActivity.formatVolumeBoost(step)
        pendingSave.element?.let { seekBar.removeCallbacks(it) }
        val save = Runnable { activity.volumeController().volumeMultiplier = multiplier }
        pendingSave.element = save
        seekBar.postDelayed(save, 500L)
        activity.resetHideTimer()
    }

    override fun onStartTrackingTouch(seekBar: SeekBar) {}

    override fun onStopTrackingTouch(seekBar: SeekBar) {}
}
