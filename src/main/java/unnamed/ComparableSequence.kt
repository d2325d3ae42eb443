/*
 * Sequence whose iterator calls SequenceGuard.fail, then throws NullPointerException.
 */
package unnamed

class ComparableSequence : Sequence<Comparable<Any>> {
    override fun iterator(): Iterator<Comparable<Any>> {
        SequenceGuard.fail()
        throw NullPointerException()
    }
}
