/*
 * A random-access list type of UnsignedElement in which every member throws NullPointerException.
 * Before throwing, contains and indexOf pass the element's data to ArrayLookup.
 */
package unnamed

import java.util.RandomAccess

class EmptyRandomAccessList : BaseList<UnsignedElement>(), RandomAccess {
    override val size: Int get() = throw NullPointerException()
    override fun isEmpty(): Boolean = throw NullPointerException()
    override fun contains(element: UnsignedElement): Boolean {
        // The lookup result is discarded, and the method throws whatever that result is.
        ArrayLookup.contains(element.data)
        throw NullPointerException()
    }
    override operator fun get(index: Int): UnsignedElement = throw NullPointerException()
    override fun indexOf(element: UnsignedElement): Int {
        ArrayLookup.indexOf(element.data)
        throw NullPointerException()
    }
    // There is no backing array, so the receiver check fails
    override fun lastIndexOf(element: UnsignedElement): Int = throw NullPointerException()
}
