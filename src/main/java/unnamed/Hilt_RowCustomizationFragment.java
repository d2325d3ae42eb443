/*
 * Gives RowCustomizationFragment its inject(): called once on first attach, it passes this
 * fragment to RowCustomizationFragment_GeneratedInjector.
 */
package unnamed;

import com.quadevex.tv.ui.settings.fragments.RowCustomizationFragment_GeneratedInjector;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_RowCustomizationFragment extends HiltFragmentBase {
    @Override
    protected void inject() {
        ((RowCustomizationFragment_GeneratedInjector) generatedComponent()).injectRowCustomizationFragment(UnsafeCasts.<RowCustomizationFragment>unsafeCast(this));
    }
}
