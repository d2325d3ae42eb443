package unnamed

import androidx.media3.common.Player

/** Seeks [player] back to [positionMs] once its replaced media is ready, then removes itself. */
class PositionRestoreListener(private val player: Player, private val positionMs: Long) : Player.Listener {
    override fun onPlaybackStateChanged(playbackState: Int) {
        if (playbackState != Player.STATE_READY) return
        player.removeListener(this)
        if (positionMs > 0) player.seekTo(positionMs)
    }
}
