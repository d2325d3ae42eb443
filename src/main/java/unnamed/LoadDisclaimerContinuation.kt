/*
 * Suspending ScrapersFragment extension that loads the scraper manifest and fills the disclaimer's
 * title, message and two button labels. A manifest disclaimer is stored in manifestDisclaimer and
 * shown. With no disclaimer, fixed fallback text appears. On failure the accept button becomes
 * Retry. Each path ends by focusing the accept button.
 */
package unnamed

import android.view.View

/**
 * Loads the disclaimer content from the scraper manifest.
 */
private suspend fun ScrapersFragment.loadDisclaimer() {
    val result = scraperManifestRepository.loadManifest()

    // The indicator is hidden before branching, so it disappears on success and on failure alike.
    loadingIndicator.visibility = View.GONE

    result.onSuccess { manifest ->
        manifestDisclaimer = manifest.disclaimer
        val disclaimer = manifest.disclaimer
        if (disclaimer != null) {
            disclaimerTitle.text = disclaimer.title
            disclaimerMessage.text = disclaimer.message
            btnAccept.text = disclaimer.acceptButtonText
            btnDecline.text = disclaimer.declineButtonText
        } else {
            // Fallback if manifest has no disclaimer
            disclaimerTitle.text = "Third-Party Content Sources"
            disclaimerMessage.text = "Scrapers are third-party services. Use at your own discretion."
            btnAccept.text = "I Understand"
            btnDecline.text = "Cancel"
        }
        btnAccept.requestFocus()
    }.onFailure { error ->
        // Show error state
        disclaimerTitle.text = "Unable to Load"
        disclaimerMessage.text = "Failed to load scraper information. Please try again."
        btnAccept.text = "Retry"
        btnDecline.text = "Cancel"
        btnAccept.requestFocus()
    }
}
