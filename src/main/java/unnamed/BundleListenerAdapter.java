/*
 * Adapts a BundleListener to BundleCallback by forwarding each onBundle call, with the same
 * bundle, to the wrapped listener.
 */
package unnamed;

import android.os.Bundle;

public class BundleListenerAdapter implements BundleCallback {
    public final BundleListener listener;

    public BundleListenerAdapter(BundleListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onBundle(Bundle bundle) {
        this.listener.onBundle(bundle);
    }
}
