/*
 * A single click listener for MobileScrapersFragment whose action code picks the behaviour. Code 0
 * records acceptance of the global disclaimer and then loads the scrapers. Code 1 and any other
 * code navigate up one destination.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;
import androidx.navigation.fragment.NavHostFragment;

import com.quadevex.tv.databinding.FragmentMobileScrapersBinding;
import com.quadevex.tv.ui.mobile.settings.MobileScrapersFragment;

public final class ScrapersClickHandler implements View.OnClickListener {
    public final int action;
    public final MobileScrapersFragment fragment;

    public ScrapersClickHandler(MobileScrapersFragment mobileScrapersFragment, int i) {
        this.action = i;
        this.fragment = mobileScrapersFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        MobileScrapersFragment mobileScrapersFragment = this.fragment;
        switch (i) {
            case 0:
                // A failed disclaimer load is retried instead of being accepted
                if (mobileScrapersFragment.disclaimer == null) {
                    FragmentMobileScrapersBinding binding = mobileScrapersFragment.getBinding();
                    Intrinsics.checkNotNull(binding);
                    if (Intrinsics.areEqual(binding.disclaimerText.getText(), "Unable to Load")) {
                        mobileScrapersFragment.showDisclaimer();
                        return;
                    }
                }
                // Acceptance is stored before loadScrapers runs.
                mobileScrapersFragment.getScraperManifestRepository().acceptGlobalDisclaimer();
                mobileScrapersFragment.loadScrapers();
                break;
            case 1:
                mobileScrapersFragment.getClass();
                NavHostFragment.findNavController(mobileScrapersFragment).navigateUp();
                break;
            default:
                NavHostFragment.findNavController(mobileScrapersFragment).navigateUp();
                break;
        }
    }
}
