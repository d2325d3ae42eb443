/*
 * Orders items by primaryComparator; on a tie it orders them by RatedItem rating, highest first,
 * with a null rating counted as 0.
 */
package unnamed

import java.util.Comparator

@ClassMarker
public final class FloatTiebreakComparator<T>(
    @JvmField val primaryComparator: NullSafeComparator
) : Comparator<T> {

    override fun compare(t1: T, t2: T): Int {
        val primaryCompare = primaryComparator.compare(t1, t2)
        return if (primaryCompare != 0) {
            primaryCompare
        } else {
            // The operands are swapped to sort in descending order. For example, t1 rated 8 and t2
            // rated 5 gives compareValues(5, 8) < 0, so t1 sorts first.
            val rating1 = (t2 as RatedItem).rating ?: 0f
            val rating2 = (t1 as RatedItem).rating ?: 0f
            compareValues(rating1, rating2)
        }
    }
}
