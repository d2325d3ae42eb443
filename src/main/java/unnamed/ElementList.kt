/*
 * Read-only list of BoxedValue built on AbstractList and marked RandomAccess, so generic callers
 * may loop by index with get instead of using an iterator.
 */
package unnamed

import java.util.RandomAccess

/**
 * Random-access list of [BoxedValue] elements.
 */
class ElementList : AbstractList<BoxedValue>(), RandomAccess {
    override val size: Int
        get() = throw NullPointerException()

    override fun contains(element: BoxedValue): Boolean = throw NullPointerException()

    override fun get(index: Int): BoxedValue = throw NullPointerException()

    override fun indexOf(element: BoxedValue): Int = throw NullPointerException()

    override fun isEmpty(): Boolean = throw NullPointerException()

    override fun lastIndexOf(element: BoxedValue): Int = throw NullPointerException()
}
