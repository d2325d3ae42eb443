/*
 * Supplies MobileHomeFragment's inject(): HiltFragmentBase calls it once on first attach, and it
 * hands this fragment to MobileHomeFragment_GeneratedInjector.
 */
package unnamed;

import com.quadevex.tv.ui.mobile.home.MobileHomeFragment;
import com.quadevex.tv.ui.mobile.home.MobileHomeFragment_GeneratedInjector;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_MobileHomeFragment extends HiltFragmentBase {
    @Override
    protected void inject() {
        ((MobileHomeFragment_GeneratedInjector) generatedComponent()).injectMobileHomeFragment(UnsafeCasts.<MobileHomeFragment>unsafeCast(this));
    }
}
