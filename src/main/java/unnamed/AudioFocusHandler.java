/*
 * Reacts to audio focus changes for the video player activity by adjusting the player's volume and
 * play-when-ready flag. The activity's resumeOnFocusGain flag remembers whether a transient loss
 * paused playback, so a later gain can restart it. Each branch reads the player field again and
 * skips the call when it is null.
 */
package unnamed;

import android.media.AudioManager;

import androidx.media3.common.Player;

import com.quadevex.tv.ui.player.VideoPlayerActivity;

public final class AudioFocusHandler implements AudioManager.OnAudioFocusChangeListener {
    public final VideoPlayerActivity activity;

    public AudioFocusHandler(VideoPlayerActivity videoPlayerActivity) {
        this.activity = videoPlayerActivity;
    }

    @Override // android.media.AudioManager.OnAudioFocusChangeListener
    public final void onAudioFocusChange(int i) {
        VideoPlayerActivity videoPlayerActivity = this.activity;
        // Focus code -3 is a transient loss that allows ducking, so volume drops to 20% instead of
        // pausing.
        if (i == -3) {
            Player player = videoPlayerActivity.player;
            if (player != null) {
                player.setVolume(0.2f);
            }
        } else if (i == -2) {
            Player player2 = videoPlayerActivity.player;
            if (player2 != null && player2.isPlaying()) {
                videoPlayerActivity.resumeOnFocusGain = true;
                Player player3 = videoPlayerActivity.player;
                if (player3 != null) {
                    player3.setPlayWhenReady(false);
                }
            }
        } else if (i == -1) {
            videoPlayerActivity.resumeOnFocusGain = false;
            Player player4 = videoPlayerActivity.player;
            if (player4 != null) {
                player4.setPlayWhenReady(false);
            }
        } else if (i != 1) {
            int i2 = VideoPlayerActivity.audioFocusState;
        } else {
            // Code 1 is a gain: resume only if a transient loss paused it, clear the flag, then
            // restore full volume to undo any ducking.
            if (videoPlayerActivity.resumeOnFocusGain) {
                Player player5 = videoPlayerActivity.player;
                if (player5 != null) {
                    player5.setPlayWhenReady(true);
                }
                videoPlayerActivity.resumeOnFocusGain = false;
            }
            Player player6 = videoPlayerActivity.player;
            if (player6 != null) {
                player6.setVolume(1.0f);
            }
        }
    }
}
