package unnamed;

import com.quadevex.tv.ui.networkcontent.NetworkContentFragment_GeneratedInjector;
import com.quadevex.tv.ui.settings.fragments.DisplayFragment_GeneratedInjector;
import com.quadevex.tv.ui.settings.fragments.ScrapersFragment_GeneratedInjector;

/**
 * Hilt base shared by ScrapersFragment, DisplaySettingsFragment and NetworkContentFragment: injects
 * each through its own generated injector.
 */
public abstract class BaseFragment extends HiltFragmentBase {
    @Override
    protected void inject() {
        Object component = generatedComponent();
        if (this instanceof ScrapersFragment) {
            ((ScrapersFragment_GeneratedInjector) component).injectScrapersFragment((ScrapersFragment) this);
        } else if (this instanceof DisplaySettingsFragment) {
            ((DisplayFragment_GeneratedInjector) component).injectDisplayFragment((DisplaySettingsFragment) this);
        } else if (this instanceof NetworkContentFragment) {
            ((NetworkContentFragment_GeneratedInjector) component).injectNetworkContentFragment((NetworkContentFragment) this);
        }
    }
}
