/*
 * Orders scraper mirrors by latencyMs, lowest first; both arguments must be non-null Mirror
 * instances or the casts throw.
 */
package unnamed

import com.quadevex.tv.data.service.ScraperMirrorService
import java.util.Comparator

/** Comparator implementation dispatching to Comparable's `compareTo`. */
class MirrorComparator<T> : Comparator<Any?> {
  override fun compare(o1: Any?, o2: Any?): Int {
    return compareValues((o1 as ScraperMirrorService.Mirror).latencyMs, (o2 as ScraperMirrorService.Mirror).latencyMs)
  }
}
