/*
 * A LongIterator whose hasNext and nextLong both throw NullPointerException on every call.
 */
package unnamed

public final class LongSequenceIterator2 : LongIterator() {

    override operator fun hasNext(): Boolean {
        throw NullPointerException()
    }

    override fun nextLong(): Long {
        throw NullPointerException()
    }
}
