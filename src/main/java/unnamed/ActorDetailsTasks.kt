package unnamed

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.quadevex.tv.data.model.ContentItem
import com.quadevex.tv.ui.actor.ActorDetailsFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * After a watched change from a title's menu on the actor page: stores the title's watched state
 * and tells the badges, so its cards rebind.
 */
class ActorItemActionTask(
    private val fragment: ActorDetailsFragment,
    private val tmdbId: Int,
    private val type: ContentItem.ItemType,
    private val watched: Boolean,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.watchedBadgeManager.setWatched(tmdbId, type, watched)
    }
}

/**
 * A title took the focus on the actor page: after a short pause (a newer focus cancels it), its
 * backdrop fades in behind the page, or the shown one fades out when it has none.
 */
class ItemSelectedTask(
    private val item: ContentItem,
    private val fragment: ActorDetailsFragment,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(150)
        val url = item.backdropUrl
        if (url == fragment.backdropUrl) return
        fragment.backdropUrl = url
        val background = fragment.backgroundImageView
        if (url.isNullOrBlank()) {
            background.animate().alpha(0f).setDuration(300L).start()
            return
        }
        Glide.with(fragment).load(url).transition(DrawableTransitionOptions.withCrossFade(400)).into(background)
        if (background.alpha < 0.3f) background.animate().alpha(0.3f).setDuration(400L).start()
    }
}
