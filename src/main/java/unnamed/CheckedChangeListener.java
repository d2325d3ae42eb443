/*
 * Sends a switch's checked state to one of several handlers, chosen by the integer given at
 * construction together with the object it acts on. Selectors 0 and 2 cast the target to
 * AboutFragment or MobileAboutFragment. They save the new state through that fragment's
 * preferencesRepository, show a short toast and hide the update status view. Any other selector
 * hands the state to a SliderValueHandler.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.Toast;

import com.quadevex.tv.R;
import com.quadevex.tv.data.repository.PreferencesRepository;
import com.quadevex.tv.ui.mobile.settings.MobileAboutFragment;
import com.quadevex.tv.ui.mobile.settings.MobileLinkResolvingFragment;

import java.util.List;

public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    /**
     * Picks the branch in onCheckedChanged: 0 and 2 each pick a fragment type, and every other
     * value, including 1, reaches the default branch.
     */
    public final int action;
    /**
     * Cast on every call to the type the selector expects, so a mismatched pair fails with
     * ClassCastException only when the switch changes.
     */
    public final Object target;

    public CheckedChangeListener(Object obj, int i) {
        this.action = i;
        this.target = obj;
    }

    /**
     * Runs on each checked-state change; z is the new state, and the button argument is only
     * null-checked.
     */
    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        int i = this.action;
        Object obj = this.target;
        switch (i) {
            case 0:
                AboutFragment aboutFragment = (AboutFragment) obj;
                Intrinsics.checkNotNullParameter(compoundButton, "<unused var>");
                PreferencesRepository preferencesRepository = aboutFragment.preferencesRepository;
                // A preferencesRepository that was never assigned ends here with
                // UninitializedPropertyAccessException, not a plain NullPointerException.
                if (preferencesRepository == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("preferencesRepository");
                    throw null;
                }
                preferencesRepository.setDevUpdatesEnabled(z);
                // Example: switching on (z true) picks dev_channel_enabled, and switching off
                // picks dev_channel_disabled.
                String string = z ? aboutFragment.getString(R.string.dev_channel_enabled) : aboutFragment.getString(R.string.dev_channel_disabled);
                Intrinsics.checkNotNull(string);
                Toast.makeText(aboutFragment.requireContext(), string, Toast.LENGTH_SHORT).show();
                // The status view is hidden after every change in either direction; this throws if
                // updateStatusText was never assigned.
                View view = aboutFragment.updateStatusText;
                if (view != null) {
                    view.setVisibility(View.GONE);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("updateStatusText");
                    throw null;
                }
            case 2:
                MobileAboutFragment mobileAboutFragment = (MobileAboutFragment) obj;
                Intrinsics.checkNotNullParameter(compoundButton, "<unused var>");
                PreferencesRepository preferencesRepository2 = mobileAboutFragment.preferencesRepository;
                if (preferencesRepository2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("preferencesRepository");
                    throw null;
                }
                preferencesRepository2.setDevUpdatesEnabled(z);
                String string2 = z ? mobileAboutFragment.getString(R.string.dev_channel_enabled) : mobileAboutFragment.getString(R.string.dev_channel_disabled);
                Intrinsics.checkNotNull(string2);
                Toast.makeText(mobileAboutFragment.requireContext(), string2, Toast.LENGTH_SHORT).show();
                // The mobile variant reaches its status view through a view binding; checkNotNull
                // throws if binding is null when the change arrives.
                MobileAboutBinding binding = mobileAboutFragment.binding;
                Intrinsics.checkNotNull(binding);
                binding.updateStatus.setVisibility(View.GONE);
                return;
            default:
                // Fallback for every selector other than 0 and 2; the new state is passed on
                // unchanged.
                SliderValueHandler sliderValueHandler = (SliderValueHandler) obj;
                List list = MobileLinkResolvingFragment.sortOptions;
                Intrinsics.checkNotNullParameter(compoundButton, "<unused var>");
                sliderValueHandler.invoke(z);
                return;
        }
    }
}
