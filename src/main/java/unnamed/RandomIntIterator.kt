/*
 * IntIterator whose hasNext and nextInt both throw NullPointerException on every call.
 */
package unnamed

public class RandomIntIterator : IntIterator() {
    override fun hasNext(): Boolean = throw NullPointerException()
    override fun nextInt(): Int = throw NullPointerException()
}
