/*
 * Orders cast members by ascending order value.
 */
package unnamed

import com.quadevex.tv.data.model.tmdb.TMDBCast

class CastOrderComparator : Comparator<TMDBCast> {
    override fun compare(
        first: TMDBCast,
        second: TMDBCast
    ): Int {
        // A null order becomes Int.MAX_VALUE, so cast without an order sort after all ordered
        // ones.
        val o1Order = first.order ?: Int.MAX_VALUE
        val o2Order = second.order ?: Int.MAX_VALUE
        return compareValues(o1Order, o2Order)
    }
}
