/*
 * Shows the debrid library label only when the preference is on and a debrid account exists. It
 * then sets the container's top and bottom margins to the same dp value, 48 when shown and 78
 * otherwise.
 */
package com.quadevex.tv.ui.movies

import android.view.View
import android.widget.FrameLayout

internal class DebridLibraryVisibilityUpdater(
    private val fragment: MoviesFragment,
) {
    suspend fun updateVisibility() {
        val shouldShow = fragment.preferencesRepository.showDebridLibrary &&
            fragment.debridLibraryRepository.hasAnyDebridAccount()

        fragment.debridLibraryLabel?.visibility = if (shouldShow) View.VISIBLE else View.GONE

        val container = fragment.debridLibraryContainer ?: return
        // Vertical margin in dp, smaller when the debrid library row is shown
        val bottomMargin = ((if (shouldShow) 48 else 78) * fragment.resources.displayMetrics.density).toInt()
        (container.layoutParams as? FrameLayout.LayoutParams)?.let {
            it.topMargin = bottomMargin
            it.bottomMargin = bottomMargin
            // Reassigning the params makes the view lay out again; at density 2 the shown margin
            // is 96 px.
            container.layoutParams = it
        }
    }
}
