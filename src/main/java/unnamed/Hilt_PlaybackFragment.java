/*
 * Gives PlaybackFragment its inject(), called once on first attach, which hands this fragment to
 * PlaybackFragment_GeneratedInjector.
 */
package unnamed;

import com.quadevex.tv.ui.settings.fragments.PlaybackFragment_GeneratedInjector;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_PlaybackFragment extends HiltFragmentBase {
    @Override
    protected void inject() {
        ((PlaybackFragment_GeneratedInjector) generatedComponent()).injectPlaybackFragment(UnsafeCasts.<PlaybackFragment>unsafeCast(this));
    }
}
