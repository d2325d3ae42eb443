/*
 * Coroutine body that stores the scraper's new enabled flag, then shows a short toast naming the
 * scraper and its new state.
 */
package unnamed

import android.widget.Toast
import com.quadevex.tv.ui.mobile.settings.MobileScrapersFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Enables or disables an installed scraper from the phone scrapers screen.
 */
internal class ScraperToggleTask(
    val fragment: MobileScrapersFragment,
    val scraperId: String,
    val enabled: Boolean,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.scraperManifestRepository.setScraperEnabled(scraperId, enabled)
        // Looked up after the write; a scraper the repository doesn't return is named by its id.
        val name = fragment.scraperManifestRepository.getInstalledScraper(scraperId)?.name ?: scraperId
        Toast.makeText(fragment.requireContext(), "$name ${if (enabled) "enabled" else "disabled"}", Toast.LENGTH_SHORT).show()
    }
}
