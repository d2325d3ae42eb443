/*
 * Click listener tied to a TraktListFragment, with action picking the branch. Both branches do the
 * same thing: they hide the binding's overlay view and ask the fragment's view model to reload.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import com.quadevex.tv.ui.traktlist.TraktListFragment;

public final class TraktListClickListener implements View.OnClickListener {
    /**
     * Only 0 has its own case; every other value takes the default branch, which does the same
     * work as case 0.
     */
    public final int action;
    public final TraktListFragment fragment;

    public TraktListClickListener(TraktListFragment traktListFragment, int i) {
        this.action = i;
        this.fragment = traktListFragment;
    }

    @Override
    public final void onClick(View v) {
        switch (this.action) {
            case 0: {
                TraktListFragment traktListFragment = this.fragment;
                TraktListBinding binding = traktListFragment.binding;
                // Intrinsics.checkNotNull throws NullPointerException when the fragment's binding
                // is null, so such a click fails before the overlay or the data changes.
                Intrinsics.checkNotNull(binding);
                // GONE hides the overlay and removes it from layout, so it takes no space while
                // the list reloads.
                binding.overlayView.setVisibility(View.GONE);
                traktListFragment.getViewModel().reload();
                break;
            }

            default: {
                TraktListFragment traktListFragment = this.fragment;
                TraktListBinding binding = traktListFragment.binding;
                Intrinsics.checkNotNull(binding);
                binding.overlayView.setVisibility(View.GONE);
                traktListFragment.getViewModel().reload();
                break;
            }
        }
    }
}
