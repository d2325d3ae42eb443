/*
 * Runs one of two click actions chosen by the action code given to the constructor. Code 0
 * dismisses a dialog and opens the video player for a chosen source. Any other code resets a
 * player's volume and subtitle-delay controls. The target and the three untyped arguments are cast
 * in onClick according to that code, so callers must pass matching types or a ClassCastException
 * follows.
 */
package unnamed;

import android.app.Dialog;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.quadevex.tv.data.model.ContentItem;
import com.quadevex.tv.ui.player.VideoPlayerActivity;
import com.quadevex.tv.ui.sources.SourcesActivity;

/**
 * Click listener that either starts playback of a chosen source or resets the player's
 * volume and delay controls, depending on the action code.
 */
public final class ActionClickListener implements View.OnClickListener {
    public final int action;
    public final KeyEvent.Callback target; // dialog or volume slider
    public final FragmentActivity activity;
    /**
     * For code 0 this is the source URL string; for any other code it is the volume label.
     */
    public final Object primaryArg;
    public final Object secondaryArg;
    public final Object tertiaryArg;
    public ActionClickListener(KeyEvent.Callback target, FragmentActivity activity, Object primaryArg, Object secondaryArg, Object tertiaryArg, int actionCode) {
        this.action = actionCode;
        this.target = target;
        this.activity = activity;
        this.primaryArg = primaryArg;
        this.secondaryArg = secondaryArg;
        this.tertiaryArg = tertiaryArg;
    }

    @Override public final void onClick(View v) {
        switch (action) {
            case 0: { // source chosen
                Dialog dialog = (Dialog) target;
                SourcesActivity sourcesActivity = (SourcesActivity) activity;
                String sourceUrl = (String) primaryArg;
                String sourceName = (String) secondaryArg;
                ContentItem contentItem = (ContentItem) tertiaryArg;
                // The picker dialog is dismissed before the player is launched. Season, episode
                // and resume position are read from the SourcesActivity's own fields.
                dialog.dismiss();
                VideoPlayerActivity.Companion.start(
                        sourcesActivity, sourceUrl, sourceName,
                        contentItem.getLogoUrl(), contentItem, sourcesActivity.seasonNumber, sourcesActivity.episodeNumber,
                        sourcesActivity.resumePositionMs
                );
                return;
            }
            default: { // reset volume and delay
                ProgressBar volumeBar = (SeekBar) target;
                VideoPlayerActivity player = (VideoPlayerActivity) activity;
                TextView volumeLabel = (TextView) primaryArg;
                ProgressBar delayBar = (SeekBar) secondaryArg;
                TextView delayLabel = (TextView) tertiaryArg;
                // Progress 20 is paired with multiplier 1.0 and with the label built from 20, so
                // 20 is the slider position this code treats as unboosted. Both the controller and
                // the player get the multiplier.
                volumeBar.setProgress(20);
                player.volumeController().setVolumeMultiplier(1.0F);
                player.applyVolumeMultiplier(1.0F);
                volumeLabel.setText(VideoPlayerActivity.formatVolumeBoost(20));
                // Progress 240 is set together with a zero subtitle delay, so 240 is the slider
                // position this code pairs with no delay.
                delayBar.setProgress(240);
                player.subtitleDelay = 0L;
                delayLabel.setText(VideoPlayerActivity.formatSubtitleDelay(0L));
                return;
            }
        }
    }
}
