/*
 * Dialog click listener where kind selects the action and first and second carry its context; n is
 * the index of the clicked dialog item. Kinds 6 and 1 pass the chosen list entry's value to a
 * callback, and kind 5 applies a settings dropdown option and shows its label. Kinds 0, 3 and 4
 * delete a row or reset rows and confirm with a toast. Kind 2 opens the Play Store page of a video
 * player engine.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.widget.Toast;


import com.quadevex.tv.data.local.entity.RowConfigEntity;
import com.quadevex.tv.data.repository.PreferencesRepository;
import com.quadevex.tv.ui.mobile.settings.MobileLayoutRowsFragment;
import com.quadevex.tv.ui.mobile.sources.MobileSourcesFragment;
import com.quadevex.tv.ui.player.ExternalPlayerLauncher;

import java.util.ArrayList;
import java.util.List;

public final class MultiActionClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    /**
     * The types of first and second depend on kind; each branch casts them, so a mismatched pair
     * throws ClassCastException on click.
     */
    public final Object first, second;

    public MultiActionClickListener(final Object first, final Object second, final int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onClick(final DialogInterface dialogInterface, final int n) {
        switch (this.kind) {
            default: {
                // Kinds not listed below belong to no dialog of this app and do nothing.
                return;
            }
            case 6: {
                final Function1 callback = (Function1) this.first;
                final ArrayList list2 = (ArrayList) this.second;

                // n indexes list2 directly, so the list must be in the same order as the items
                // shown in the dialog.
                callback.invoke(((DropdownOption) list2.get(n)).getValue());
                dialogInterface.dismiss();
                return;  }
            case 5: {
                final TextStyles.TrackDialogHolder trackDialogHolder = (TextStyles.TrackDialogHolder) this.second;
                final SettingsItem.Dropdown dropdown = (SettingsItem.Dropdown) this.first;

                // The option's value goes to the callback before the label view is updated with
                // the same option's label.
                dropdown.getOnOptionSelected().invoke(dropdown.getOptions().get(n).getValue());
                trackDialogHolder.getValueView().setText(dropdown.getOptions().get(n).getLabel());
                dialogInterface.dismiss();
                return;
            }
            case 4: {
                final String s4 = (String) this.second;
                final RowCustomizationFragment rowCustomizationFragment3 = (RowCustomizationFragment) this.first;
                rowCustomizationFragment3.getRowConfigRepository().resetToDefaults();
                // second is the prefix of the message; for example, "Home" gives "Home rows reset
                // to defaults".
                Toast.makeText(rowCustomizationFragment3.requireContext(), s4.concat(" rows reset to defaults"), Toast.LENGTH_SHORT).show();
                return;
            }
            case 3: {
                final RowConfigEntity rowConfigEntity2 = (RowConfigEntity) this.second;
                final RowCustomizationFragment rowCustomizationFragment2 = (RowCustomizationFragment) this.first;
                rowCustomizationFragment2.getRowConfigRepository().deleteRow(rowConfigEntity2);
                // The title is wrapped in quotes; for example, a row titled Movies shows "Movies"
                // deleted.
                Toast.makeText(rowCustomizationFragment2.requireContext(), "\"" + rowConfigEntity2.getTitle() + "\" deleted", Toast.LENGTH_SHORT).show();
                return;
            }
            case 2: {
                final PreferencesRepository.VideoPlayerEngine videoPlayerEngine = (PreferencesRepository.VideoPlayerEngine) this.second;
                final MobileSourcesFragment mobileSourcesFragment = (MobileSourcesFragment) this.first;
                // The dialog closes first, so it is gone even when no Play Store page can be
                // opened.
                dialogInterface.dismiss();
                final ExternalPlayerLauncher externalPlayerLauncher = mobileSourcesFragment.externalPlayerLauncher;
                Intent intent = null;
                // Throws if externalPlayerLauncher has not been assigned on the fragment yet.
                if (externalPlayerLauncher == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("externalPlayerLauncher");
                    throw null;
                }
                final String playStoreUrl = videoPlayerEngine.getPlayStoreUrl();
                // An engine without a Play Store URL leaves intent null, and the click then does
                // nothing more.
                if (playStoreUrl != null) {
                    intent = new Intent("android.intent.action.VIEW", Uri.parse(playStoreUrl));
                    intent.addFlags(268435456);
                }
                if (intent != null) {
                    try {
                        mobileSourcesFragment.startActivity(intent);
                        return;
                    }
                    catch (Exception ex) {
                        Log.e("MobileSourcesFragment", "Failed to open Play Store", ex);
                    }
                }
                return;
            }
            case 1: {
                final List list3 = (List) this.second;
                ((Function1)this.first).invoke(((kotlin.Pair) list3.get(n)).getFirst());
                return;
            }
            case 0: {
                final RowConfigEntity rowConfigEntity = (RowConfigEntity) this.second;
                final MobileLayoutRowsFragment mobileLayoutRowsFragment = (MobileLayoutRowsFragment) this.first;
                // Kind 0 deletes through the fragment's view model, while kind 3 deletes through
                // the repository directly.
                mobileLayoutRowsFragment.getViewModel().deleteRow(rowConfigEntity);
                Toast.makeText(mobileLayoutRowsFragment.requireContext(), "\"" + rowConfigEntity.getTitle() + "\" deleted", Toast.LENGTH_SHORT).show();}
        }
    }
}
