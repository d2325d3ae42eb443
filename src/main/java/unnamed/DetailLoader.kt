/*
 * Starts a detail-loading coroutine for one content item on Dispatchers.IO. ItemDetailsEnricher
 * does the work and reports through onComplete. The returned Job should be passed back as
 * previousJob on the next call.
 */
package unnamed

import androidx.lifecycle.LifecycleCoroutineScope
import com.quadevex.tv.data.model.ContentItem
import com.quadevex.tv.data.remote.api.TMDBApiService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

public fun loadDetails(
    scope: LifecycleCoroutineScope,
    previousJob: Job?,
    item: ContentItem,
    tmdbApiService: TMDBApiService,
    onComplete: Function1<Any, Any>
): Job {
    // A null previous job is skipped; otherwise the earlier load is cancelled before the new one
    // launches.
    previousJob?.cancel(null)
    return scope.launch(
        Dispatchers.IO,
        block = ItemDetailsEnricher(item, tmdbApiService, onComplete)
    )
}
