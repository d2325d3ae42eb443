package unnamed

import com.quadevex.tv.ui.sources.SourcesActivity

/**
 * Posted on the source list after a failed resolution's dialog ([kind] 3: timeout, 4: failure,
 * 5: error): gives the list the focus back so another source can be picked.
 */
class SourcesActivityRunnable(private val activity: SourcesActivity, @Suppress("UNUSED_PARAMETER") kind: Int) : Runnable {
    override fun run() {
        if (activity.isFinishing) return
        activity.sourcesList.requestFocus()
    }
}
