/*
 * Gives LinkFilteringFragment its inject(), called once on first attach, which hands this fragment
 * to LinkFilteringFragment_GeneratedInjector.
 */
package unnamed;

import com.quadevex.tv.ui.settings.fragments.LinkFilteringFragment_GeneratedInjector;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_LinkFilteringFragment extends HiltFragmentBase {
    @Override
    protected void inject() {
        ((LinkFilteringFragment_GeneratedInjector) generatedComponent()).injectLinkFilteringFragment(UnsafeCasts.<LinkFilteringFragment>unsafeCast(this));
    }
}
