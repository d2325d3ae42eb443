package unnamed

import com.quadevex.tv.data.model.ContentItem
import com.quadevex.tv.ui.traktmedia.TraktMediaFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** After a watched change from the menu, rebinds the title's cards. */
class TraktMediaItemJob(
    private val fragment: TraktMediaFragment,
    private val tmdbId: Int,
    private val type: ContentItem.ItemType,
    private val watched: Boolean,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.rowAdapter.refreshItem(tmdbId)
    }
}
