/*
 * Redraws the details screen from each DetailsUiState the view model emits, writing straight into
 * the fragment's binding and adapter fields, so it may only run while the fragment's view exists.
 * Each of the cast, collection and similar rows is shown with a newly built adapter when it has
 * items and hidden otherwise. The trailer key is copied onto the fragment, season chips are
 * rebuilt or only re-checked, and the episode list and its spinner follow the episode fields.
 * Every emission is applied in full, so a field missing from the new state clears what an earlier
 * state showed.
 */
package com.quadevex.tv.ui.mobile.details

import com.google.android.material.chip.Chip
import kotlinx.coroutines.flow.FlowCollector
import unnamed.CastAdapter
import unnamed.ContentItemAdapter

/**
 * Applies the full UI state to the fragment's views.
 */
internal class DetailsStateCollector(private val f: MobileDetailsFragment) : FlowCollector<MobileDetailsViewModel.DetailsUiState> {
    override suspend fun emit(state: MobileDetailsViewModel.DetailsUiState) {
        val cast = state.cast
        if (cast.isEmpty()) {
            f.binding.castTitle.visibility = android.view.View.GONE
            f.binding.castRecycler.visibility = android.view.View.GONE
        } else {
            // A new adapter is built on every emission with a non-empty cast, even an unchanged
            // one, and kept on the fragment so the fragment always holds the adapter that is on
            // screen.
            f.castAdapter = CastAdapter(cast) { member -> f.onPersonClick(member) }
            f.binding.castRecycler.adapter = f.castAdapter
            f.binding.castTitle.visibility = android.view.View.VISIBLE
            f.binding.castRecycler.visibility = android.view.View.VISIBLE
        }

        val col = state.collection
        // A collection with no movies is treated like no collection: its title and row are both
        // hidden.
        if (col != null && col.movies.isNotEmpty()) {
            f.binding.collectionTitle.text = col.name
            f.collectionAdapter = ContentItemAdapter(
                { item -> f.onContentItemClick(item) },
                { item -> f.onContentItemLongClick(item) },
                f.dimensionScaler,
                cardSizeDp = 12
            ).apply { submitList(col.movies) }
            f.binding.collectionRecycler.adapter = f.collectionAdapter
            f.binding.collectionTitle.visibility = android.view.View.VISIBLE
            f.binding.collectionRecycler.visibility = android.view.View.VISIBLE
        } else {
            f.binding.collectionTitle.visibility = android.view.View.GONE
            f.binding.collectionRecycler.visibility = android.view.View.GONE
        }

        val similar = state.similarItems
        if (similar.isEmpty()) {
            f.binding.similarTitle.visibility = android.view.View.GONE
            f.binding.similarRecycler.visibility = android.view.View.GONE
        } else {
            f.similarAdapter = ContentItemAdapter(
                { item -> f.onContentItemClick(item) },
                { item -> f.onContentItemLongClick(item) },
                f.dimensionScaler,
                cardSizeDp = 12
            ).apply { submitList(similar) }
            f.binding.similarRecycler.adapter = f.similarAdapter
            f.binding.similarTitle.visibility = android.view.View.VISIBLE
            f.binding.similarRecycler.visibility = android.view.View.VISIBLE
        }

        // A null key replaces whatever key an earlier emission stored.
        f.trailerId = state.trailerKey

        val seasons = state.seasons
        val selectedNum = state.selectedSeasonNumber
        val showTmdbId = state.showTmdbId
        if (seasons.isEmpty()) {
            f.binding.seasonsContainer.visibility = android.view.View.GONE
        } else {
            f.binding.seasonsContainer.visibility = android.view.View.VISIBLE
            val chips = f.binding.seasonChips
            // Chips are rebuilt only when the count changes, so with the same count the first
            // chips keep their text and listeners, including the showTmdbId captured when they
            // were built. For example, three seasons followed by three seasons again only
            // re-checks the chips.
            if (chips.childCount != seasons.size) {
                chips.removeAllViews()
                for (season in seasons) {
                    val chip = Chip(f.requireContext()).apply {
                        text = season.displayName
                        isCheckable = true
                        // The checked state is set before the listener is attached, so building
                        // the chips does not call selectSeason.
                        isChecked = season.seasonNumber == selectedNum
                        setOnCheckedChangeListener { _, checked ->
                            val seasonNumber = season.seasonNumber
                            // Unchecking a chip does nothing, and a chip with no season number or
                            // a state with no show id cannot trigger a load.
                            if (checked && showTmdbId != null && seasonNumber != null) {
                                f.viewModel.selectSeason(showTmdbId, seasonNumber)
                            }
                        }
                    }
                    chips.addView(chip)
                }
            } else {
                for (i in 0 until chips.childCount) {
                    val chip = chips.getChildAt(i) as? Chip ?: continue
                    // Checking a chip here fires its listener, but that listener reaches
                    // selectSeason with the season already selected, where it returns at once.
                    chip.isChecked = seasons.getOrNull(i)?.seasonNumber == selectedNum
                }
            }
        }

        val episodes = state.episodes
        val isLoadingEpisodes = state.isLoadingEpisodes
        f.binding.loadingIndicator.visibility = if (isLoadingEpisodes) android.view.View.VISIBLE else android.view.View.GONE
        // If the fragment has no episode adapter yet, this emission's episodes are dropped. While
        // a season loads, the list is empty because selectSeason clears it.
        f.episodeAdapter?.submitList(episodes)
    }
}
