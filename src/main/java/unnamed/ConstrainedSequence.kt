/*
 * Sequence type whose iterator call constructs a ConstrainedIterator from this sequence.
 */
package unnamed

class ConstrainedSequence<T, R> : Sequence<R> {
    override fun iterator(): Iterator<R> {
        ConstrainedIterator(this)
        throw NullPointerException()
    }
}
