package unnamed

import com.quadevex.tv.data.model.ContentItem
import com.quadevex.tv.ui.grid.GridFragment

/**
 * Updates the watched badge of a grid item through the GridFragment's watched badge manager.
 */
internal class WatchedBadgeUpdater(
    private val gridFragment: GridFragment,
    private val gridPosition: Int,
    private val itemType: ContentItem.ItemType,
    private val watched: Boolean
) {
    /**
     * Position and type go to the badge manager unchecked.
     */
    suspend fun update() {
        gridFragment.watchedBadgeManager.setWatched(gridPosition, itemType, watched)
    }
}
