package unnamed

class ObjectPool {
    interface Pool<T : Any> {

    /**
     * Acquire an object from this `Pool`.
     *
     * @return An instance from this `Pool` or null if this `Pool` cannot supply any more objects.
     */
    fun acquire(): T?

    /**
     * Release an object to this `Pool`. An object must not be release more than once and must
     * not continued to be used after being released.
     *
     * @param instance The instance to release.
     * @return `true` if the instance was added to this Pool, `false` otherwise.
     * @throws IllegalStateException If an instance cannot be released because it is already in the Pool.
     */

        fun release(instance: T): Boolean
    }

    /**
     * LIFO stack: slots below poolSize hold pooled instances and every slot above is null. Not
     * thread-safe on its own.
     */
    open class SimplePool<T : Any>(maxPoolSize: Int) : Pool<T> {
        private val pool: Array<Any?>
        private var poolSize: Int

        init {
            require(maxPoolSize > 0) { "The max pool size must be > 0" }
            this.pool = arrayOfNulls<Any>(maxPoolSize)
            this.poolSize = 0
        }

        override fun acquire(): T? {
            return if (poolSize > 0) {
                val lastPooledIndex = poolSize - 1
                // Hands out the most recently released instance. Clearing the slot drops the
                // pool's reference to it.
                val instance: T = pool[lastPooledIndex] as T
                pool[lastPooledIndex] = null
                poolSize--
                instance
            } else {
                null
            }
        }

        override fun release(instance: T): Boolean {
            // Checks identity over the occupied slots only, so each release costs O(poolSize). A
            // second release of the same instance throws.
            if (isInPool(instance)) {
                val msg = "Already in the pool!"
                throw IllegalStateException(msg)
            }

            // When the pool is full, the instance is not kept and false is returned.
            if (poolSize < pool.size) {
                pool[poolSize] = instance
                poolSize++
                return true
            }
            return false
        }

        private fun isInPool(instance: T): Boolean {
            for (i in 0 until poolSize) {
                if (pool[i] === instance) {
                    return true
                }
            }
            return false
        }
    }

    /**
     * Both calls run under one private lock, so the duplicate check and store in release happen
     * atomically.
     */
    open class SynchronizedPool<T : Any>(maxPoolSize: Int) : SimplePool<T>(maxPoolSize) {
        private val lock = Any()

        final override fun acquire(): T? {
            synchronized(lock) {
                return super.acquire()
            }
        }

        final override fun release(instance: T): Boolean {
            synchronized(lock) {
                return super.release(instance)
            }
        }
    }
}
