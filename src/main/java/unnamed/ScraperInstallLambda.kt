/*
 * Installs a scraper through the manifest repository and reports the outcome in a toast. Success
 * shows a short toast naming the scraper, and failure shows a long toast with the error message.
 */
package unnamed

import android.widget.Toast
import com.quadevex.tv.data.model.scraper.ScraperDefinition
import com.quadevex.tv.ui.mobile.settings.MobileScrapersFragment

suspend fun MobileScrapersFragment.ScraperInstallLambda(scraper: ScraperDefinition) {
    scraperManifestRepository.installScraper(scraper).onSuccess {
        android.widget.Toast.makeText(requireContext(), "${scraper.name} installed", android.widget.Toast.LENGTH_SHORT).show()
    }.onFailure { error ->
        Toast.makeText(requireContext(), "Failed to install: " + error.message, Toast.LENGTH_LONG).show()
    }
}
