/*
 * Moves focus to an AboutFragment's check-update button, with the selector choosing how. Selector
 * 0 requests focus only when the button is not already focused, and any other value requests it
 * every time. Both throw UninitializedPropertyAccessException if checkUpdateButton was never
 * assigned.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;

public final class FocusRunnable implements Runnable {
    public final int action;
    public final AboutFragment fragment;

    public FocusRunnable(AboutFragment aboutFragment, int i) {
        this.action = i;
        this.fragment = aboutFragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // The fragment's button field is read when run executes, not when the runnable is built,
        // so it must be assigned by then.
        switch (this.action) {
            case 0:
                AboutFragment aboutFragment = this.fragment;
                View view = aboutFragment.checkUpdateButton;
                if (view == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("checkUpdateButton");
                    throw null;
                }
                if (!view.isFocused()) {
                    View view2 = aboutFragment.checkUpdateButton;
                    if (view2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("checkUpdateButton");
                        throw null;
                    }
                    view2.requestFocus();
                    return;
                }
                return;
            default:
                // Unlike selector 0, this path calls requestFocus even when the button already has
                // focus.
                View view3 = this.fragment.checkUpdateButton;
                if (view3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("checkUpdateButton");
                    throw null;
                }
                view3.requestFocus();
                return;
        }
    }
}
