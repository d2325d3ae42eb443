/*
 * Shows or hides the debrid nav item, then sets the nav container's top and bottom margins to
 * match. Showing requires both the showDebridLibrary setting and at least one linked debrid
 * account.
 */
package com.quadevex.tv.ui.home

import android.view.View
import android.widget.FrameLayout

internal class DebridNavLayoutUpdater(private val fragment: HomeFragment) {
    suspend fun run() {
        val settings = fragment.settings()
        val hasDebrid = settings.showDebridLibrary && fragment.debridLibraryRepository.hasAnyDebridAccount()
         val binding = fragment.binding
        binding.debridNavItem.visibility = if (hasDebrid) View.VISIBLE else View.GONE
        val density = fragment.getResources().getDisplayMetrics().density
        val topMarginDp = if (hasDebrid) 48 else 78
        // Margins are given in dp and converted to pixels. For example, at density 2.0 the 48 dp
        // margin becomes 96 px.
        val topMargin = (topMarginDp * density).toInt()
        val navParams = binding.navContainer.layoutParams as? FrameLayout.LayoutParams
        if (navParams != null) {
            navParams.topMargin = topMargin
            navParams.bottomMargin = topMargin
            binding.navContainer.layoutParams = navParams
        }
    }
}
