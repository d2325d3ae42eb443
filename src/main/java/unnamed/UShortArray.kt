/*
 * A Collection of d27 whose toString and hashCode pass a null ShortArray to java.util.Arrays,
 * while isEmpty and containsAll rest on size and contains.
 */
package unnamed

import java.util.Arrays

@wb3
@g56
@xp1
public class UShortArray : Collection<d27> {
    // The backing storage is absent, so every element access fails.
    override val size: Int get() = throw NullPointerException()

    /**
     * Arrays.toString(null) returns "null", so this yields UShortArray(storage=null).
     */
    override fun toString(): String = "UShortArray(storage=" + Arrays.toString(null as ShortArray?) + ")"


    /**
     * Any two UShortArray instances compare equal, consistent with the shared hash below.
     */
    override fun equals(other: Any?): Boolean = other is UShortArray


    /**
     * Arrays.hashCode(null) is 0, so every instance hashes to 0.
     */
    override fun hashCode(): Int = Arrays.hashCode(null as ShortArray?)


    override operator fun contains(element: d27): Boolean {
        fk.g(0.toShort())
        throw NullPointerException()
    }

    override fun isEmpty(): Boolean = size == 0

    override fun containsAll(elements: Collection<d27>): Boolean {
        // An empty argument returns true, and a first element that isn't a d27 returns false
        // without calling contains.
        return (elements as Collection<*>).all { it is d27 && contains(it) }
    }

    public override fun iterator(): kotlin.collections.Iterator<d27> {
        Iterator()
        throw NullPointerException()
    }

    public class Iterator : kotlin.collections.Iterator<d27> {
        init {
            // No backing array is handed over, so creating an iterator fails.
            throw NullPointerException()
        }

        override operator fun hasNext(): Boolean = throw NullPointerException()

        override fun next(): d27 = throw NullPointerException()
    }
}
