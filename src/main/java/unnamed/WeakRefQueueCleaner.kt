package unnamed

/**
 * Takes cleared references from the weak reference queue of [DebugProbesImpl.weakRefMap] and
 * removes them from the map's table until the thread is interrupted.
 */
internal val WeakRefQueueCleaner = {
    val map = DebugProbesImpl.weakRefMap
    val weakRefQueue = map.weakRefQueue
        ?: error("Must be created with weakRefQueue = true")
    try {
        while (true) {
            // Blocks until the collector clears a reference.
            val ref = weakRefQueue.remove() as HashedWeakRef<*>
            val core = map.core
            // Multiplicative hash, then probe downwards with wrap-around
            var index = (ref.hash * -1640531527) ushr core.shift
            while (true) {
                // An empty slot ends the probe: the reference is no longer in the table.
                val candidate = core.keys[index] ?: break
                if (candidate === ref) {
                    core.removeAt(index)
                    break
                }
                // Wraps from slot 0 to capacity minus one.
                if (index == 0) index = core.capacity
                index--
            }
        }
    } catch (e: InterruptedException) {
        // Restores the interrupt flag so the owning thread still sees it.
        Thread.currentThread().interrupt()
    }
}
