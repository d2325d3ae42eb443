/*
 * View click listener where kind selects the action and first, second and third carry its context.
 * Kind 0 opens a subtitle language choice dialog, with a SubtitleLanguageListener that receives
 * the target TextView. Kind 1 marks a season chip as selected and reports the season and position
 * to the adapter's listener. Kind 2 records a chosen source in a selection state and passes it on.
 * Every other kind dismisses a dialog and opens a video player engine's Play Store page from a
 * SourcesActivity.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quadevex.tv.data.model.tmdb.TMDBSeason;
import com.quadevex.tv.data.repository.PreferencesRepository;
import com.quadevex.tv.ui.mobile.settings.MobilePlaybackFragment;
import com.quadevex.tv.ui.player.ExternalPlayerLauncher;
import com.quadevex.tv.ui.sources.SourcesActivity;

import java.util.ArrayList;
import java.util.List;

public final class ViewActionClickListener implements View.OnClickListener {
    public final int kind;
    public final Object first, second, third;

    public ViewActionClickListener(final Object first, final Object second, final Object third, final int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void onClick(final View view) {
        switch (this.kind) {
            case 0: {
                final TextView textView = (TextView) this.third;
                final ArrayList list = (ArrayList) this.second;
                final MobilePlaybackFragment mobilePlaybackFragment = (MobilePlaybackFragment) this.first;

                List options = MobilePlaybackFragment.OPTIONS;

                // The same list is passed both as the dialog items and to the listener, so the
                // listener can map a clicked index back to its entry.
                mobilePlaybackFragment.showChoiceDialog("Subtitle Language", list, new SubtitleLanguageListener(mobilePlaybackFragment, textView, list, 0));
                return;
            }
            case 1: {
                final RecyclerView.ViewHolder viewHolder = (SeasonChipAdapter.SeasonViewHolder) this.first;
                final SeasonChipAdapter seasonChipAdapter = (SeasonChipAdapter) this.second;
                final TMDBSeason tmdbSeason = (TMDBSeason) this.third;

                int v = SeasonChipAdapter.SeasonViewHolder.DEFAULT_TYPE;
                final int bindingAdapterPosition = viewHolder.getBindingAdapterPosition();
                // getBindingAdapterPosition returns -1 (RecyclerView.NO_POSITION) when the holder
                // has no adapter position, for example during removal; such clicks are ignored.
                if (bindingAdapterPosition != -1) {
                    final int selectedIndex = seasonChipAdapter.selectedIndex;
                    // Clicking the chip that is already selected skips the redraw but still
                    // notifies the listener below.
                    if (bindingAdapterPosition != selectedIndex) {
                        seasonChipAdapter.selectedIndex = bindingAdapterPosition;
                        // Both positions are rebound so each chip redraws against the new
                        // selectedIndex; for example, moving from 0 to 2 refreshes items 0 and 2.
                        seasonChipAdapter.notifyItemChanged(selectedIndex);
                        seasonChipAdapter.notifyItemChanged(bindingAdapterPosition);
                    }
                    seasonChipAdapter.listener.invoke(tmdbSeason, bindingAdapterPosition);
                    return;
                }
                return;
            }
            default: {
                // Every kind other than 0, 1 and 2 lands here; Java matches case labels regardless
                // of where default appears in the switch.
                final Dialog dialog = (Dialog) this.first;
                final SourcesActivity sourcesActivity = (SourcesActivity) this.second;
                final PreferencesRepository.VideoPlayerEngine videoPlayerEngine = (PreferencesRepository.VideoPlayerEngine) this.third;
                int index = SourcesActivity.DEFAULT_INDEX;
                // The dialog closes before the URL check, so it closes even when the engine has no
                // Play Store page.
                dialog.dismiss();
                final ExternalPlayerLauncher externalPlayerLauncher = sourcesActivity.externalPlayerLauncher;
                Intent intent = null;
                // Throws if externalPlayerLauncher has not been assigned on the activity yet.
                if (externalPlayerLauncher == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("externalPlayerLauncher");
                    throw null;
                }
                final String playStoreUrl = videoPlayerEngine.getPlayStoreUrl();
                if (playStoreUrl != null) {
                    intent = new Intent("android.intent.action.VIEW", Uri.parse(playStoreUrl));
                    intent.addFlags(268435456);
                }
                if (intent != null) {
                    try {
                        sourcesActivity.startActivity(intent);
                        return;
                    }
                    catch (Exception ex) {
                        Log.e("SourcesActivity", "Failed to open Play Store", ex);
                    }
                }
                return;
            }
            case 2: {
                SettingsAdapter.SourceSelectionState selectionState = (SettingsAdapter.SourceSelectionState) this.first;

                // second is stored as the selected source before the calls below, so all of them
                // see the new value.
                selectionState.selectedSource = (String) this.second;
                ((SettingsItem.SubtitleSettingsCard) this.third).onColorSelect.invoke(selectionState.selectedSource);
                selectionState.showSelected(selectionState.selectedSource);
                // Passes the state's current quality and provider alongside the new source.
                selectionState.applySelection(selectionState.selectedSource, selectionState.quality, selectionState.provider);
            }
        }
    }
}
