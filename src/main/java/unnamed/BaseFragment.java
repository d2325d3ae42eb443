package unnamed;

import com.quadevex.tv.ui.networkcontent.NetworkContentFragment_GeneratedInjector;

/**
 * Hilt base of NetworkContentFragment (ScrapersFragment and DisplaySettingsFragment have their own
 * Hilt_ bases).
 */
public abstract class BaseFragment extends HiltFragmentBase {
    @Override
    protected void inject() {
        Object component = generatedComponent();
        if (this instanceof NetworkContentFragment) {
            ((NetworkContentFragment_GeneratedInjector) component).injectNetworkContentFragment((NetworkContentFragment) this);
        }
    }
}
