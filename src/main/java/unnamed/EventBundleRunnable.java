/*
 * Runnable that, when run, passes its stored bundle to the target's w method; target must be
 * assigned first, since a null target throws NullPointerException.
 */
package unnamed;

import android.os.Bundle;

public final class EventBundleRunnable implements Runnable {
    public com.google.android.gms.measurement.internal.f4 target;
    public Bundle bundle;

    @Override
    public final void run() {
        this.target.w(this.bundle);
    }
}
