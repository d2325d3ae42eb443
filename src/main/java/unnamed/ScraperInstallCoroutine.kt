/*
 * Installs one scraper definition through the fragment's manifest repository from inside a
 * coroutine. It then tells the user how it went with a toast.
 */
package unnamed

import android.widget.Toast
import com.quadevex.tv.data.model.scraper.ScraperDefinition
import kotlinx.coroutines.CoroutineScope

internal class ScraperInstallCoroutine(val fragment: ScrapersFragment, val definition: ScraperDefinition) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        // The returned result is checked twice below, so success and failure each produce their
        // own toast.
        val result = fragment.scraperManifestRepository.installScraper(definition)
        if (result.isSuccess) {
            // requireContext needs the fragment to still be attached when the install finishes.
            Toast.makeText(fragment.requireContext(), "${definition.name} installed", Toast.LENGTH_SHORT).show()
        }
        // On failure, a longer toast shows the exception message. A null message is shown as the
        // text null.
        result.exceptionOrNull()?.let { e -> Toast.makeText(fragment.requireContext(), "Failed to install: " + e.message, Toast.LENGTH_LONG).show() }
    }
}
