/*
 * A Collection of d07 whose toString and hashCode hand a null ByteArray to java.util.Arrays, with
 * isEmpty and containsAll built on size and contains.
 */
package unnamed

import java.util.Arrays

@wb3
@g56
@xp1
public class UByteArray : Collection<d07> {
    // The backing storage is absent, so every element access fails.
    override val size: Int get() = throw NullPointerException()

    /**
     * Arrays.toString(null) returns "null", so this gives UByteArray(storage=null).
     */
    override fun toString(): String = "UByteArray(storage=" + Arrays.toString(null as ByteArray?) + ")"


    /**
     * Every UByteArray equals every other one, which matches the constant hash below.
     */
    override fun equals(other: Any?): Boolean = other is UByteArray


    /**
     * Arrays.hashCode(null) is 0, so all instances hash to 0.
     */
    override fun hashCode(): Int = Arrays.hashCode(null as ByteArray?)


    override operator fun contains(element: d07): Boolean {
        fk.d(0.toByte())
        throw NullPointerException()
    }

    override fun isEmpty(): Boolean = size == 0

    override fun containsAll(elements: Collection<d07>): Boolean {
        // Empty input gives true, and a leading element that isn't a d07 gives false before
        // contains runs.
        return (elements as Collection<*>).all { it is d07 && contains(it) }
    }

    public override fun iterator(): kotlin.collections.Iterator<d07> {
        Iterator()
        throw NullPointerException()
    }

    public class Iterator : kotlin.collections.Iterator<d07> {
        init {
            // No backing array is handed over, so creating an iterator fails.
            throw NullPointerException()
        }

        override operator fun hasNext(): Boolean = throw NullPointerException()

        override fun next(): d07 = throw NullPointerException()
    }
}
