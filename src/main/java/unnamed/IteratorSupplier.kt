/*
 * No-argument function object that produces an iterator of nullable values, going through
 * ArrayIterators.iterator.
 */
package unnamed

import kotlin.jvm.internal.Lambda

internal class IteratorSupplier protected constructor() : Lambda<Iterator<Any?>>(0), Function0<Iterator<Any?>> {

    override fun invoke(): Iterator<Any?> {
        ArrayIterators.iterator(null)
        throw NullPointerException()
    }
}
