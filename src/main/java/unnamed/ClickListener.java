/*
 * Handles clicks for an AboutFragment, with the integer selector picking one of three actions.
 * Selector 0 starts an update check: it disables the check button, shows the progress view, hides
 * the status text and then launches UpdateCheckCoroutine. Selector 1 launches
 * AboutActionCoroutine, and any other value flips the dev-channel switch. Both coroutines run in
 * the view lifecycle scope, so they are cancelled when the fragment's view is destroyed.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;
import com.google.android.material.switchmaterial.SwitchMaterial;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import android.view.View;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class ClickListener implements View.OnClickListener {
    public final int action;
    public final AboutFragment fragment;

    public ClickListener(AboutFragment aboutFragment, int i) {
        this.action = i;
        this.fragment = aboutFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                AboutFragment aboutFragment = this.fragment;
                View view2 = aboutFragment.checkUpdateButton;
                if (view2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("checkUpdateButton");
                    throw null;
                }
                // Disabling first blocks repeat clicks while the check runs; nothing in this
                // listener turns the button back on.
                view2.setEnabled(false);
                View view3 = aboutFragment.updateCheckProgress;
                if (view3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("updateProgress");
                    throw null;
                }
                view3.setVisibility(View.VISIBLE);
                // The old status is hidden before the launch, so a previous result is not left
                // showing beside the progress view.
                View view4 = aboutFragment.updateStatusText;
                if (view4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("updateStatusText");
                    throw null;
                }
                view4.setVisibility(View.GONE);
                // getViewLifecycleOwner throws if the fragment has no view at that moment, so the
                // click must arrive while the view exists.
                LifecycleOwner viewLifecycleOwner = aboutFragment.getViewLifecycleOwner();
                Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "getViewLifecycleOwner(...)");
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new UpdateCheckCoroutine(aboutFragment, null));
                return;
            case 1:
                AboutFragment aboutFragment2 = this.fragment;
                LifecycleOwner viewLifecycleOwner2 = aboutFragment2.getViewLifecycleOwner();
                Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner2, "getViewLifecycleOwner(...)");
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner2), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AboutActionCoroutine(aboutFragment2, null));
                return;
            default:
                // toggle() inverts the checked state, which fires any OnCheckedChangeListener set
                // on the switch, so this click acts like flipping the switch directly.
                SwitchMaterial toggleSwitch = this.fragment.devChannelSwitch;
                if (toggleSwitch != null) {
                    toggleSwitch.toggle();
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("devChannelSwitch");
                    throw null;
                }
        }
    }
}
