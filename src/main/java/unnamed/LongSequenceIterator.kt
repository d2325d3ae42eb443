/*
 * Extends nn3; both hasNext and nextLong always throw NullPointerException.
 */
package unnamed

class LongSequenceIterator : nn3() {
    override fun hasNext(): Boolean {
        throw NullPointerException()
    }

    override fun nextLong(): Long {
        throw NullPointerException()
    }
}
