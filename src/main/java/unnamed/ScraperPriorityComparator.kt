/*
 * Orders generic values by ascending InstalledScraper priority, casting each argument before
 * comparing.
 */
package unnamed

import com.quadevex.tv.data.model.scraper.InstalledScraper

class ScraperPriorityComparator<T> : Comparator<T> {
    override fun compare(a: T, b: T): Int = compareValues(
        (a as InstalledScraper).priority,
        (b as InstalledScraper).priority
    )
}
