package unnamed

import android.content.DialogInterface
import com.quadevex.tv.ui.player.VideoPlayerActivity

/** When the sync dialog closes with another subtitle delay than it opened with, the delay is applied. */
class SyncDialogDismissListener(
    private val activity: VideoPlayerActivity,
    private val initialSubtitleDelay: Long,
) : DialogInterface.OnDismissListener {
    override fun onDismiss(dialog: DialogInterface) {
        if (activity.subtitleDelay != initialSubtitleDelay) activity.applySubtitleDelay()
    }
}
