/*
 * Shows the debrid library section only when the preference is on and a debrid account exists,
 * then sets the content view's top and bottom margins to 48 dp when shown or 78 dp when hidden.
 */
package com.quadevex.tv.ui.tvshows

import android.view.View
import android.widget.FrameLayout

internal suspend fun TvShowsFragment.updateDebridLibraryVisibility() {
    val visible = preferencesRepository.showDebridLibrary && debridLibraryRepository.hasAnyDebridAccount()

    debridLibrarySection?.visibility = if (visible) View.VISIBLE else View.GONE
    contentView?.let { view ->
        val margin = (if (visible) 48 else 78) * resources.displayMetrics.density
        // Only frame layout params carry the margins that are adjusted here
        (view.layoutParams as? FrameLayout.LayoutParams)?.let { params ->
            params.topMargin = margin.toInt()
            params.bottomMargin = margin.toInt()
            // Reassigning the layout params makes the view request a new layout with the changed
            // margins.
            view.layoutParams = params
        }
    }
}
