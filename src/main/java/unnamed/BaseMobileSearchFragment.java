/*
 * Hilt base of MobileSearchFragment: inject() casts the generated component to its injector and
 * passes this fragment, cast unchecked, for member injection.
 */
package unnamed;

import com.quadevex.tv.ui.mobile.search.MobileSearchFragment;
import com.quadevex.tv.ui.mobile.search.MobileSearchFragment_GeneratedInjector;
import dagger.hilt.internal.UnsafeCasts;

public abstract class BaseMobileSearchFragment extends HiltFragmentBase {
    @Override
    protected void inject() {
        ((MobileSearchFragment_GeneratedInjector) generatedComponent()).injectMobileSearchFragment(UnsafeCasts.<MobileSearchFragment>unsafeCast(this));
    }
}
