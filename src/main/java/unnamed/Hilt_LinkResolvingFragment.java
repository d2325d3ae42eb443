/*
 * Gives LinkResolvingFragment its inject(), called once on first attach, which hands this fragment
 * to LinkResolvingFragment_GeneratedInjector.
 */
package unnamed;

import com.quadevex.tv.ui.settings.fragments.LinkResolvingFragment_GeneratedInjector;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_LinkResolvingFragment extends HiltFragmentBase {
    @Override
    protected void inject() {
        ((LinkResolvingFragment_GeneratedInjector) generatedComponent()).injectLinkResolvingFragment(UnsafeCasts.<LinkResolvingFragment>unsafeCast(this));
    }
}
