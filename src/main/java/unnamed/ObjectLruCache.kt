/*
 * Android LruCache subclass with untyped keys and values that overrides its create, sizeOf and
 * entryRemoved hooks.
 */
package unnamed

import android.util.LruCache

internal class ObjectLruCache : LruCache<Any, Any>(0) {
    override fun create(key: Any) = throw NullPointerException()
    override fun sizeOf(key: Any, value: Any) = throw NullPointerException()
    override fun entryRemoved(evicted: Boolean, key: Any, oldValue: Any, newValue: Any) = throw NullPointerException()
}
