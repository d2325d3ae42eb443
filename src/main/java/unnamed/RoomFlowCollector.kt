/*
 * Repeatedly runs the callable and passes each result to the collector, once per element taken
 * from the flow's iterator, between two calls on the database's invalidation tracker.
 */
package unnamed

import androidx.room.RoomDatabase
import java.util.concurrent.Callable

internal class RoomFlowCollector<T>(
    private val database: RoomDatabase,
    private val observer: TableObserver,
    private val flow: z10,
    private val callable: Callable<T>,
    private val collector: z10
) {
    suspend fun collect() {
        database.invalidationTracker.a(observer)
        try {
            val iterator = flow.iterator()
            while (iterator.a()) {
                // The element's value is discarded; only taking it triggers another call of the
                // callable.
                iterator.next()
                collector.r(callable.call())
            }
        } finally {
            // Runs even if the loop throws, so the closing tracker call follows a completed
            // opening one.
            database.invalidationTracker.c(observer)
        }
    }
}
