/*
 * Listener that copies one bit of the controllable-insets mask into a shared AtomicBoolean
 * whenever the window insets controller reports a change.
 */
package unnamed;

import android.view.WindowInsetsController;

import java.util.concurrent.atomic.AtomicBoolean;

public final class InsetsVisibilityListener implements WindowInsetsController.OnControllableInsetsChangedListener {
    /**
     * Supplied by the caller, so other threads can read the latest value.
     */
    public final AtomicBoolean imeVisible;

    public InsetsVisibilityListener(final AtomicBoolean imeVisible) {
        this.imeVisible = imeVisible;
    }

    @Override
    public final void onControllableInsetsChanged(final WindowInsetsController controller,
                                            final int typeMask) {
        // Example: a typeMask of 9 has bit value 8 set, giving true; a mask of 1 gives false.
        final boolean visible = (typeMask & 8) != 0;
        imeVisible.set(visible);
    }
}
