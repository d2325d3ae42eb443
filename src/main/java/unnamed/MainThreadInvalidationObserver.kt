package unnamed

import android.os.Looper

/**
 * Forwards invalidation of the watched tables to the owner's runnable, which always runs on the
 * main thread.
 */
class MainThreadInvalidationObserver(
    tables: Array<String>,
    private val owner: InvalidationTarget
) : TableInvalidationTracker.Observer(tables) {

    /**
     * The table set is never inspected; every notification runs the same runnable.
     */
    override fun onTablesInvalidated(tables: Set<String?>) {
        val taskExecutor = ArchTaskExecutor.getInstance()
        val invalidationRunnable = owner.invalidationRunnable
        // Run right away when already on the main thread, otherwise post to it
        if (Looper.getMainLooper().thread === Thread.currentThread()) {
            invalidationRunnable.run()
        } else {
            taskExecutor.postToMainThread(invalidationRunnable)
        }
    }
}
