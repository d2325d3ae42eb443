package unnamed

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.quadevex.tv.data.model.ContentItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * Controls preview content loading in TV fragments.
 *
 * Features:
 * - Provides [state] flow that fragments can observe for UI updates
 * - Cancels its work when the owner is destroyed
 *
 * @param owner The fragment for lifecycle tracking
 * @param onContentReady Called when content is ready for display
 */
class ContentPreviewController(
    private val owner: LifecycleOwner,
    private val onContentReady: (ContentItem) -> Unit
) : DefaultLifecycleObserver {

    /**
     * Current preview state. Fragments should collect this flow to update UI.
     */
    val state = MutableStateFlow(Pair<Long, ContentItem?>(0L, null))

    /**
     * SupervisorJob keeps one failed child from cancelling the state collector. Main runs
     * onContentReady on the main thread.
     */
    private val scope = CoroutineScope(Dispatchers.Main + SupervisorJob())

    private var pendingJob: Job? = null
    private var loadSequence = 0L

    init {
        // Registered here so that onDestroy cancels the scope when the owner is destroyed.
        owner.lifecycle.addObserver(this)
        scope.launch {
            // StateFlow drops an equal repeated value. The sequence number makes each showContent
            // publish a new pair, even for the same item.
            state.collect { (_, content) ->
                if (content != null) onContentReady(content)
            }
        }
    }

    /**
     * Shows content in preview.
     * Any pending load is cancelled and the new item is published with the next sequence number.
     *
     * @param content The item to show
     */
    fun showContent(content: ContentItem) {
        content.title
        content.id

        // Cancel any pending work from previous content
        pendingJob?.cancel(null)

        // Immediately show basic info for instant feedback
        loadSequence += 1
        // The collector picks this up and calls onContentReady. A null item is never passed on.
        state.value = loadSequence to content
    }

    /**
     * Cancels pending work and starts loading [content] right away.
     */
    fun scheduleLoad(content: ContentItem) {
        pendingJob?.cancel(null)
        val sequence = loadSequence + 1
        loadSequence = sequence
        if (sequence != loadSequence) return
        // This calls onContentReady directly. The sequence is bumped, but state is not updated.
        pendingJob = scope.launch {
            onContentReady(content)
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        pendingJob?.cancel(null)
        // Cancels the state collector as well. Later launches on this scope never run.
        scope.cancel()
    }

    /** The network screen's focused title: shown like any other. */
    fun onSelectionChanged(content: ContentItem) = showContent(content)
}
