/*
 * A subclass of l90, built with (null, 0, null), whose d and e throw NullPointerException. f wraps
 * this in a k90 block and passes it to v35.b with scope, k, l, y10.SUSPEND and bs0.DEFAULT.
 */
package unnamed

import kotlin.coroutines.Continuation

class ProducedFlow<T> protected constructor() : l90<T>(null, 0, null) {
    override fun d(scope: x35?, continuation: Continuation<*>?): Any? {
        throw NullPointerException()
    }

    override fun e(context: br0?, capacity: Int, onBufferOverflow: y10?): l90<*>? {
        throw NullPointerException()
    }

    override fun f(scope: yr0?): pd5? {
        val block = k90(this, null)
        return v35.b(scope, k, l, y10.SUSPEND, bs0.DEFAULT, block)
    }
}
