/*
 * Click handler shared by several player controls, where the action number fixed at construction
 * decides what a click does. Actions 0 to 3 call into the player activity. Any other value builds
 * and shows a sync-settings dialog with a volume boost bar and a subtitle delay bar, and wires
 * listeners that feed changes back to the activity. Only actions 1 and 2 and the dialog branch
 * restart the activity's hide timer.
 */
package unnamed;

import kotlin.jvm.internal.Ref;
import kotlin.ranges.RangesKt;
import android.app.AlertDialog;
import android.app.Dialog;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.SeekBar;
import android.widget.TextView;

import com.quadevex.tv.R;
import com.quadevex.tv.ui.player.VideoPlayerActivity;

public final class PlayerControlClickListener implements View.OnClickListener {
    public final VideoPlayerActivity activity;
    public final int action;

    @Override
    public final void onClick(View it) {
        int action = this.action;
        VideoPlayerActivity videoPlayerActivity = activity;
        switch (action) {
            case 0:
                videoPlayerActivity.performControlAction();
                return;
            case 1:
                videoPlayerActivity.performAlternateAction();
                videoPlayerActivity.resetHideTimer();
                return;
            case 2:
                videoPlayerActivity.performSecondaryAction();
                videoPlayerActivity.resetHideTimer();
                return;
            case 3:
                VideoPlayerActivity.showControlOptions(videoPlayerActivity);
                return;
            default: {
                View dialogView = videoPlayerActivity.getLayoutInflater().inflate(R.layout.dialog_sync_settings, null);
                // Captured before any slider moves, so the dismiss listener receives the delay as
                // it was when the dialog opened.
                long initialSubtitleDelay = videoPlayerActivity.subtitleDelay;
                TextView volumeValue = (TextView) dialogView.findViewById(R.id.volume_boost_value);
                SeekBar volumeSeekBar = (SeekBar) dialogView.findViewById(R.id.volume_boost_seekbar);
                TextView delayValue = (TextView) dialogView.findViewById(R.id.subtitle_delay_value);
                SeekBar delaySeekBar = (SeekBar) dialogView.findViewById(R.id.subtitle_delay_seekbar);
                Button resetButton = (Button) dialogView.findViewById(R.id.btn_reset);
                Button closeButton = (Button) dialogView.findViewById(R.id.btn_close);
                boolean audioPassthrough = videoPlayerActivity.volumeController().getAudioPassthrough();
                // Each progress step is 0.05 of multiplier: 1.0 maps to 20 and 1.5 to 30,
                // fractions are truncated, and anything past 2.0 clamps to 40.
                int volumeProgress = RangesKt.coerceIn((int) (videoPlayerActivity.volumeController().getVolumeMultiplier() / 0.05F), 0, 40);
                // With passthrough enabled the volume cannot be boosted above 1.0
                if (audioPassthrough && volumeProgress > 20) {
                    videoPlayerActivity.volumeController().setVolumeMultiplier(1.0F);
                    videoPlayerActivity.applyVolumeMultiplier(1.0F);
                    volumeProgress = 20;
                }
                volumeSeekBar.setMax(40);
                volumeSeekBar.setProgress(volumeProgress);
                volumeSeekBar.setKeyProgressIncrement(1);
                volumeValue.setText(VideoPlayerActivity.formatVolumeBoost(volumeProgress));
                Ref.ObjectRef holder = new Ref.ObjectRef();
                volumeSeekBar.setOnSeekBarChangeListener(new VolumeBoostChangeListener(videoPlayerActivity, volumeValue, holder));
                // The delay bar is centred at 240 with steps of 500
                int delayProgress = (int) (videoPlayerActivity.subtitleDelay / 500L) + 240;
                // 240 steps of 500 on either side give the bar a range of -120000 to 120000. A
                // delay of 1500 maps to 243, and -1200 maps to 238 because long division truncates
                // toward zero. Larger delays clamp to the ends.
                delaySeekBar.setMax(480);
                delaySeekBar.setProgress(RangesKt.coerceIn(delayProgress, 0, 480));
                delaySeekBar.setKeyProgressIncrement(1);
                // The label shows the exact stored delay, not the rounded bar position.
                delayValue.setText(VideoPlayerActivity.formatSubtitleDelay(videoPlayerActivity.subtitleDelay));
                delaySeekBar.setOnSeekBarChangeListener(new SubtitleDelayChangeListener(videoPlayerActivity, delayValue));
                Dialog dialog = new AlertDialog.Builder(videoPlayerActivity).setView(dialogView).setCancelable(true).create();
                Window window = dialog.getWindow();
                // getWindow can return null, so the transparent background is set only when a
                // window exists.
                if (window != null) {
                    window.setBackgroundDrawableResource(android.R.color.transparent);
                }
                resetButton.setOnClickListener(new ActionClickListener(volumeSeekBar, videoPlayerActivity, volumeValue, delaySeekBar, delayValue, 1));
                closeButton.setOnClickListener(new DialogActionClickListener(dialog, 12));
                // Because the dialog is cancelable, this listener also runs when the dialog is
                // cancelled, and it gets the delay captured when the dialog opened.
                dialog.setOnDismissListener(new SyncDialogDismissListener(videoPlayerActivity, initialSubtitleDelay));
                dialog.show();
                videoPlayerActivity.resetHideTimer();
                return;
            }
        }
    }

    public PlayerControlClickListener(VideoPlayerActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }
}
