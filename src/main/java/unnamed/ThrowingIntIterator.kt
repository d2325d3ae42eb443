/*
 * An IntIterator whose hasNext and nextInt both throw NullPointerException, so it cannot be
 * iterated.
 */
package unnamed

class ThrowingIntIterator : IntIterator() {
    override fun hasNext(): Boolean = throw NullPointerException()
    override fun nextInt(): Int = throw NullPointerException()
}
