/*
 * Loads one season's episodes on the IO dispatcher, then, back on the calling dispatcher, builds
 * an EpisodeAdapter from the fragment's selection, continue-watching and grayscale state and sets
 * the fragment's episode row up as a single row. It records the target episode on the fragment,
 * scrolls to and selects the requested episode when it exists, and then places focus. Focus goes
 * to the Play button when both continue-watching fields are set, and otherwise to the season chip
 * at focusPosition, deferred until the season row has laid out. The class is itself a suspend
 * function over a CoroutineScope, so it can be handed straight to a coroutine builder, and
 * invoking it runs bind.
 */
package com.quadevex.tv.ui.details

import android.util.Log
import android.view.View

import androidx.leanback.widget.BaseGridView

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import unnamed.DetailsActionHandler
import unnamed.EpisodeActionHandler
import unnamed.EpisodeAdapter
import unnamed.EpisodeSelectListener
import unnamed.RowFocusChangeListener
import unnamed.RowViewUtils
import unnamed.SeasonLayoutListener

/**
 * Binds episode row UI.
 */
internal class EpisodeRowBinder(
    private val fragment: DetailsFragment,
    private val showId: Int,
    private val episodeNumber: Int?,
    private val seasonNumber: Int,
    private val focusPosition: Int,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>? = null,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = bind()


    /**
     * Fetch and bind episodes for the season.
     */
    suspend fun bind() {
        try {
            val seasonDetails = withContext(Dispatchers.IO) {
                SeasonDetailsLoader(fragment, showId, seasonNumber).load()
            }
            // A null episode list becomes empty rather than failing, so an empty season still
            // reaches the hiding and onNoEpisodes steps below.
            val episodes = seasonDetails.episodes?.sortedBy { it.episodeNumber }.orEmpty()
            // toSet copies selectedEpisodes, so later changes to the fragment's set do not reach
            // this adapter.
            val adapter = EpisodeAdapter(
                episodes,
                fragment.selectedEpisodes.toSet(),
                fragment.continueWatchingKeys,
                fragment.preferencesRepository.grayscaleUnwatchedEpisodes,
                DetailsActionHandler(fragment, 1),
                DetailsActionHandler(fragment, 2),
                EpisodeActionHandler(fragment, showId, 0)
            )
            // The adapter is stored on the fragment because the scroll-and-select step below looks
            // episodes up through fragment.episodeAdapter.
            fragment.episodeAdapter = adapter
            fragment.episodeRow.adapter = adapter
            fragment.episodeRow.setNumRows(1)
            fragment.episodeRow.setItemSpacing(0)
            fragment.episodeRow.setHasFixedSize(true)
            fragment.episodeRow.setItemViewCacheSize(8)
            fragment.episodeRow.focusScrollStrategy = BaseGridView.FOCUS_SCROLL_ALIGNED
            fragment.applySpacing(fragment.episodeRow, 4)
            RowViewUtils.configure(fragment.episodeRow)
            fragment.episodeRow.setOnKeyInterceptListener(fragment.keyInterceptListener)
            fragment.episodeRow.visibility = if (episodes.isNotEmpty()) View.VISIBLE else View.GONE
            // The fallback uses the sorted list, so with no requested episode and episodes 3 and 4
            // the target is 3; an empty season gives 1.
            val targetEpisode = episodeNumber ?: episodes.firstOrNull()?.episodeNumber ?: 1
            fragment.updateSelectedEpisode(seasonNumber, targetEpisode)
            if (episodes.isEmpty()) {
                fragment.onNoEpisodes()
            }

            fragment.episodeRow.setOnChildViewHolderSelectedListener(
                EpisodeSelectListener(fragment)
            )
            fragment.episodeRow.onFocusChangeListener = RowFocusChangeListener(fragment, 1)
            fragment.episodeRow.windowAlignment = BaseGridView.WINDOW_ALIGN_NO_EDGE
            // Leanback reads this offset as a 0 to 100 percentage, so 1f aligns the focused item
            // about 1% in from the window start.
            fragment.episodeRow.windowAlignmentOffsetPercent = 1f
            fragment.episodeRow.itemAlignmentOffsetPercent = 0f
            fragment.episodeRow.setFocusSearchDisabled(false)

            // Only an explicitly requested episode is scrolled to and selected; a fallback target
            // only reaches updateSelectedEpisode.
            if (episodeNumber != null && episodes.isNotEmpty()) {
                val episodeIndex = fragment.episodeAdapter?.episodes?.indexOfFirst {
                    it.episodeNumber == episodeNumber
                } ?: -1
                if (episodeIndex >= 0) {
                    fragment.episodeRow.smoothScrollToPosition(episodeIndex)
                    fragment.episodeAdapter?.episodes?.getOrNull(episodeIndex)?.let {
                        fragment.selectEpisode(it)
                    }
                }
            }

            // If we came from Continue Watching, focus the Play button for immediate playback
            // Otherwise focus the season chip for navigation
            if (fragment.continueWatchingSeason != null && fragment.continueWatchingEpisode != null) {
                fragment.buttonPlay.requestFocus()
                android.util.Log.d("DetailsFragment", "Continue Watching: focusing Play button for immediate playback")
            } else if (fragment.seasonRow.isLaidOut && !fragment.seasonRow.isLayoutRequested) {
                fragment.seasonRow.layoutManager?.findViewByPosition(focusPosition)?.requestFocus()
            } else {
                fragment.seasonRow.addOnLayoutChangeListener(
                    SeasonLayoutListener(fragment, focusPosition)
                )
            }
        } catch (e: Exception) {
            // Cancellation is rethrown so the coroutine ends normally instead of being logged as
            // an error.
            if (e is kotlinx.coroutines.CancellationException) throw e
            android.util.Log.e("DetailsFragment", "Error fetching season details", e)
        }
    }
}
