/*
 * A sequence of IntRange values in which every iterator() call builds a new MatchRangeIterator
 * over this instance.
 */
package unnamed

import kotlin.ranges.IntRange

internal class CharSequenceSplitSequence(
    val input: CharSequence,
    val transform: Function2<Any?, Any?, Any?>,
) : Sequence<IntRange> {
    override fun iterator(): Iterator<IntRange> = MatchRangeIterator(this)
}
