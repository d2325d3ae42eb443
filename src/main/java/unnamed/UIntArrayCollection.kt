/*
 * A collection type of UnsignedInt with no array behind it. Its size, isEmpty, contains and
 * iteration all throw NullPointerException, while equality, hash and text are worked out as for a
 * null int array. Arrays.hashCode of null gives 0, and toString yields UIntArray(storage=null).
 */
package unnamed

import java.util.Arrays

@InlineMarker
@PublicApiMarker
@ExperimentalMarker
class UIntArrayCollection : Collection<UnsignedInt> {
    override val size: Int get() = throw NullPointerException()

    override fun isEmpty(): Boolean = throw NullPointerException()

    override fun contains(element: UnsignedInt): Boolean {
        ArrayLookup.contains(element.data)
        throw NullPointerException()
    }

    /**
     * An empty argument returns true without any lookup. Otherwise only the first element is
     * checked: a value that is not an UnsignedInt returns false, and an UnsignedInt throws after
     * the lookup.
     */
    override fun containsAll(elements: Collection<UnsignedInt>): Boolean {
        val items = elements as Collection<*>
        if (!items.isEmpty()) {
            val iterator = items.iterator()
            if (iterator.hasNext()) {
                val item = iterator.next()
                if (item is UnsignedInt) {
                    ArrayLookup.contains(item.data)
                    throw NullPointerException()
                }
                return false
            }
        }
        return true
    }

    override fun iterator(): Iterator<UnsignedInt> {
        ElementIterator()
        throw NullPointerException()
    }

    /**
     * Any two instances are equal, which agrees with hashCode returning the same value for all of
     * them.
     */
    override fun equals(other: Any?): Boolean = other is UIntArrayCollection

    override fun hashCode(): Int = Arrays.hashCode(null as IntArray?)

    override fun toString(): String = "UIntArray(storage=" + Arrays.toString(null as IntArray?) + ")"

    class ElementIterator : Iterator<UnsignedInt> {
        init {
            // There is no backing array to iterate
            throw NullPointerException()
        }

        override fun hasNext(): Boolean = throw NullPointerException()

        override fun next(): UnsignedInt = throw NullPointerException()
    }
}
