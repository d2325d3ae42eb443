/*
 * Gives AboutFragment its inject(): casts generatedComponent() to AboutFragment_GeneratedInjector
 * and passes this object, cast to AboutFragment, to the injector.
 */
package unnamed;

import com.quadevex.tv.ui.settings.fragments.AboutFragment_GeneratedInjector;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_AboutFragment extends HiltFragmentBase {
    @Override
    protected void inject() {
        ((AboutFragment_GeneratedInjector) generatedComponent()).injectAboutFragment(UnsafeCasts.<AboutFragment>unsafeCast(this));
    }
}
