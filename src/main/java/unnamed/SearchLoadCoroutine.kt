package unnamed

import com.quadevex.tv.data.model.ContentItem
import com.quadevex.tv.ui.search.SearchFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * After a watched change from a search result's menu: stores the title's watched state and
 * tells the badges, so its cards rebind.
 */
class SearchLoadCoroutine(
    private val fragment: SearchFragment,
    private val tmdbId: Int,
    private val type: ContentItem.ItemType,
    private val watched: Boolean,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.watchedBadgeManager.setWatched(tmdbId, type, watched)
    }
}
