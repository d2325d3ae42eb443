/*
 * Gives ScrapersFragment its inject(), called once on first attach, which hands this fragment to
 * ScrapersFragment_GeneratedInjector.
 */
package unnamed;

import com.quadevex.tv.ui.settings.fragments.ScrapersFragment_GeneratedInjector;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ScrapersFragment extends HiltFragmentBase {
    @Override
    protected void inject() {
        ((ScrapersFragment_GeneratedInjector) generatedComponent()).injectScrapersFragment(UnsafeCasts.<ScrapersFragment>unsafeCast(this));
    }
}
