/*
 * Reloads saved playback progress for the item on the IO dispatcher, then updates the fragment on
 * the calling context. Movies refresh their progress views, while shows store the new per-episode
 * map, restore episode focus and push the map into the episode adapter. Other item types do
 * nothing.
 */
package com.quadevex.tv.ui.details

import com.quadevex.tv.data.model.ContentItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Reloads playback progress off the main thread and refreshes the relevant UI.
 */
internal suspend fun refreshProgress(item: ContentItem, fragment: DetailsFragment) {
    when (item.itemType) {
        ContentItem.ItemType.MOVIE -> {
            fragment.movieProgress = withContext(Dispatchers.IO) {
                loadMovieProgress(item, fragment)
            }
            DetailsFragment.updateProgressViews(fragment)
        }
        ContentItem.ItemType.TV_SHOW -> {
            val progressByKey = withContext(Dispatchers.IO) {
                loadEpisodeProgress(item, fragment)
            }
            fragment.episodeProgress = progressByKey
            fragment.restoreEpisodeFocus(
                fragment.focusRow,
                fragment.focusColumn,
            )
            fragment.episodeAdapter?.let { adapter ->
                adapter.progressByKey.clear()
                // The map is cleared first, so episodes missing from the new map lose their old
                // progress.
                adapter.progressByKey.putAll(progressByKey)
                adapter.notifyDataSetChanged()
            }
        }
        else -> Unit
    }
}
