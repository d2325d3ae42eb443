/*
 * Uninstalls the named scraper through the fragment's repository, then shows a short toast on
 * success or a long toast carrying the error message on failure.
 */
package unnamed

import android.widget.Toast

internal class UninstallScraperLambda(
    private val fragment: ScrapersFragment,
    private val scraperName: String
) {
    suspend operator fun invoke() {
        val result = fragment.scraperManifestRepository.uninstallScraper(scraperName)
        if (result.isSuccess) {
            Toast.makeText(fragment.requireContext(), "Scraper uninstalled", Toast.LENGTH_SHORT).show()
        }
        result.exceptionOrNull()?.let { e ->
            Toast.makeText(fragment.requireContext(), "Failed to uninstall: ${e.message}", Toast.LENGTH_LONG).show()
        }
    }
}
