/*
 * Gives DisplaySettingsFragment its inject(): the component is cast to
 * DisplayFragment_GeneratedInjector, and this object, cast to DisplaySettingsFragment, goes to
 * injectDisplayFragment.
 */
package unnamed;

import com.quadevex.tv.ui.settings.fragments.DisplayFragment_GeneratedInjector;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_DisplaySettingsFragment extends HiltFragmentBase {
    @Override
    protected void inject() {
        ((DisplayFragment_GeneratedInjector) generatedComponent()).injectDisplayFragment(UnsafeCasts.<DisplaySettingsFragment>unsafeCast(this));
    }
}
