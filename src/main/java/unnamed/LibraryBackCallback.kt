/*
 * A back-press handler for the library screen. It leaves selection mode if the screen is in it;
 * otherwise it passes the press to the activity.
 */
package unnamed

import androidx.activity.OnBackPressedCallback
import com.quadevex.tv.ui.mobile.library.MobileLibraryFragment

class LibraryBackCallback(private val fragment: MobileLibraryFragment) : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        // In selection mode the press leaves it, and the title updates.
        if (fragment.viewModel.isSelectionMode()) {
            fragment.viewModel.goBack()
            fragment.updateToolbarTitle()
        } else {
            // Disabled first so the dispatched press skips this callback instead of coming back
            // into it.
            isEnabled = false
            fragment.requireActivity().onBackPressedDispatcher.onBackPressed()
        }
    }
}
