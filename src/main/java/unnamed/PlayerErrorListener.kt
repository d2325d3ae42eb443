/*
 * A player listener that logs each playback error with its error code name and shows it on the
 * activity. It ignores playback state changes.
 */
package unnamed

import android.util.Log
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import com.quadevex.tv.ui.player.VideoPlayerActivity

class PlayerErrorListener(
    private val activity: VideoPlayerActivity
) : Player.Listener {

    override fun onPlayerError(error: PlaybackException) {
        Log.e("VideoPlayerActivity", "Playback error after stereo recovery: ${error.errorCodeName}", error)
        // Falls back to a fixed audio-format message when the error has none. The shown text
        // always starts with "Playback error" and a newline.
        val reason = error.message ?: "Audio format not supported on this device."
        activity.showError("Playback error\n$reason")
    }

    override fun onPlaybackStateChanged(state: Int) {}
}
