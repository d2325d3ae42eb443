/*
 * Pushes fetched show details into the fragment's views: the trailer key, cast row and related row
 * first, then the season section. Seasons numbered above zero are sorted and, if any remain, shown
 * in the season row. The adapter and layout settings for that row are created only when the
 * fragment has no season adapter yet. Season selection then starts in a coroutine tied to the
 * fragment's view lifecycle. ShowDetailsLoader calls apply on the main dispatcher because it
 * touches views.
 */
package com.quadevex.tv.ui.details

import android.view.View

import androidx.leanback.widget.BaseGridView

import com.quadevex.tv.data.model.tmdb.TMDBShowDetails

import kotlinx.coroutines.launch

import androidx.lifecycle.lifecycleScope

import unnamed.FocusListenerAdapter
import unnamed.SeasonAdapter
import unnamed.SeasonWatchStateUpdater

/**
 * Applies show details and related content to UI on main thread.
 */
internal class ShowDetailsApplier(
    private val fragment: DetailsFragment,
    private val details: TMDBShowDetails,
    private val extras: List<com.quadevex.tv.data.model.ContentItem>,
    private val showId: Int
) {

    /**
     * Update UI with fetched data.
     */
    fun apply() {
        // Store trailer key
        fragment.trailerKey = details.trailerKey

        // Update cast row
        fragment.updateCastRow(details.credits?.cast)
        fragment.updateRelatedRow(extras)

        // A null season number counts as 0 and is dropped, so season numbers 0, 2, null, 1 become
        // 1, 2.
        val seasons = details.seasons
            ?.filter { (it.seasonNumber ?: 0) > 0 }
            ?.sortedBy { it.seasonNumber }
            .orEmpty()

        // With no numbered seasons the whole TV section is hidden and selectedEpisodes is left
        // untouched.
        if (seasons.isEmpty()) {
            fragment.tvShowSection.visibility = View.GONE
        } else {
            // Reset selected episodes when loading fresh show details
            fragment.selectedEpisodes.clear()

            fragment.tvShowSection.visibility = View.VISIBLE
            fragment.seasonRow.visibility = View.VISIBLE
            // The season row is only set up once; an existing adapter is kept
            fragment.seasonAdapter ?: SeasonAdapter(
                seasons,
                SeasonSelectHandler(fragment, showId),
                SeasonWatchStateUpdater(fragment, seasons, showId)
            ).also {
                // Storing the adapter on the fragment is what makes the elvis check above skip
                // creation on later calls.
                fragment.seasonAdapter = it
                fragment.seasonRow.adapter = it
                fragment.seasonRow.setNumRows(1)
                fragment.seasonRow.setItemSpacing(0)
                fragment.seasonRow.setHasFixedSize(true)
                fragment.seasonRow.setItemViewCacheSize(8)
                fragment.seasonRow.focusScrollStrategy = BaseGridView.FOCUS_SCROLL_ITEM
                fragment.seasonRow.setOnChildViewHolderSelectedListener(
                    FocusListenerAdapter(fragment)
                )
            }

            // The viewLifecycleOwner scope cancels this work when the fragment's view is
            // destroyed; apply returns without waiting for it.
            fragment.viewLifecycleOwner.lifecycleScope.launch {
                fragment.updateSeasonSelection(showId, seasons)
            }
        }
    }
}
