/*
 * Base for a store that subclasses load, start and stop. setValue caches the new value and posts a
 * copy of the listener set to the scheduler's main executor.
 */
package unnamed

import android.content.Context

@FunctionalMarker
abstract class ObservableStore<T>(context: Context, val scheduler: TaskScheduler) {
    val appContext: Context = context.applicationContext
    val lock = Any()
    val listeners = mutableSetOf<T>()
    var cachedValue: T? = null

    abstract fun load(): T

    abstract fun onStart()

    abstract fun onStop()

    fun setValue(value: T) {
        synchronized(lock) {
            // A repeat of an equal non-null value is dropped; while the cache is null, any value
            // is stored.
            if (cachedValue != null && cachedValue == value) {
                return
            }
            cachedValue = value
            // The copy is made under the lock, so later changes to the set do not affect this
            // dispatch.
            val snapshot = listeners.toList()
            scheduler.mainExecutor.execute(DispatchRunnable(snapshot, this, 8))
        }
    }
}
