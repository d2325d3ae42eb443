/*
 * Read-only list of Double that marks itself RandomAccess, so callers may index it directly. It
 * overrides the size, emptiness, element and search queries itself rather than inheriting
 * AbstractList's versions built on get and size.
 */
package unnamed

import java.util.RandomAccess

class EmptyList : AbstractList<Double>(), RandomAccess {
    override fun get(index: Int): Double {
        throw NullPointerException()
    }

    override fun indexOf(element: Double): Int {
        throw NullPointerException()
    }

    override fun lastIndexOf(element: Double): Int {
        throw NullPointerException()
    }

    override fun contains(element: Double): Boolean {
        throw NullPointerException()
    }

    override val size: Int
        get() {
            throw NullPointerException()
        }

    override fun isEmpty(): Boolean {
        throw NullPointerException()
    }
}
