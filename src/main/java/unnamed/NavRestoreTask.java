/*
 * Runnable posted for MainActivity whose kind selects the work: kind 0 ends a cooldown, and any
 * other kind checks whether navigation reached the target destination and, if so, asks the visible
 * fragment to restore focus.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.fragment.NavHostFragment;

import com.quadevex.tv.MainActivity;
import com.quadevex.tv.R;

import java.util.Objects;

public final class NavRestoreTask implements Runnable {
    /**
     * 0 clears the cooldown; every other value runs the destination check.
     */
    public final int kind;
    public final MainActivity activity;

    public NavRestoreTask(MainActivity mainActivity, int i) {
        this.kind = i;
        this.activity = mainActivity;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                // Clears the activity's cooldownActive flag.
                this.activity.cooldownActive = false;
                return;
            default:
                MainActivity mainActivity = this.activity;
                NavController navController = mainActivity.navController;
                NavDestination destination = navController.getCurrentDestination();
                // A null current destination gives a null id, so the match below succeeds only if
                // targetDestinationId is also null.
                Integer destinationId = destination != null ? Integer.valueOf(destination.getId()) : null;
                // Only hand focus back when the target destination is the one on screen
                if (Objects.equals(mainActivity.targetDestinationId, destinationId)) {
                    // Recorded before the focus lookup, so it stays true even when no fragment can
                    // take focus.
                    mainActivity.destinationReached = true;
                    Fragment hostFragment = mainActivity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
                    // The host fragment is looked up by R.id.nav_host_fragment; anything that is
                    // not a NavHostFragment is treated as absent.
                    NavHostFragment navHostFragment = hostFragment instanceof NavHostFragment ? (NavHostFragment) hostFragment : null;
                    FragmentManager childFragmentManager;
                    Fragment currentFragment;
                    if (navHostFragment != null && (childFragmentManager = navHostFragment.getChildFragmentManager()) != null) {
                        // The primary navigation fragment of the host's child manager is taken as
                        // the fragment currently shown.
                        currentFragment = childFragmentManager.getPrimaryNavigationFragment();
                    } else {
                        currentFragment = null;
                    }
                    FocusRestorable restorable = currentFragment instanceof FocusRestorable ? (FocusRestorable) currentFragment : null;
                    // Fragments that do not implement FocusRestorable are skipped without error.
                    if (restorable != null) {
                        restorable.restoreFocus();
                    }
                }
                return;
        }
    }
}
