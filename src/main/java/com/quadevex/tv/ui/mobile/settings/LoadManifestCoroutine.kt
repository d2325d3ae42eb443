/*
 * Loads the scraper manifest and fills the disclaimer view's title, message and button labels from
 * it, hiding the loading view first. On success the manifest's disclaimer, possibly null, is
 * stored on the fragment and its texts shown, or built-in default texts when it is null. On
 * failure the stored disclaimer stays untouched and the same views show an error with a Retry
 * label.
 */
package com.quadevex.tv.ui.mobile.settings

import android.view.View

/**
 * Load manifest and disclaimer.
 */
internal suspend fun MobileScrapersFragment.loadManifest() {
    val result = scraperManifestRepository.loadManifest()
    this.binding!!.loading.visibility = View.GONE

    result.onSuccess { manifest ->
        this.disclaimer = manifest.disclaimer
        manifest.disclaimer?.let { disclaimer ->
            this.binding!!.disclaimerTitle.text = disclaimer.title
            this.binding!!.disclaimerMessage.text = disclaimer.message
            this.binding!!.acceptButton.text = disclaimer.acceptButtonText
            this.binding!!.declineButton.text = disclaimer.declineButtonText
        } ?: run {
            // Default disclaimer
            this.binding!!.disclaimerTitle.text = "Third-Party Content Sources"
            this.binding!!.disclaimerMessage.text = "Scrapers are third-party services that help find streaming links. Use at your own discretion."
            this.binding!!.acceptButton.text = "I Understand"
            this.binding!!.declineButton.text = "Cancel"
        }
    }

    result.onFailure {
        this.binding!!.disclaimerTitle.text = "Unable to Load"
        this.binding!!.disclaimerMessage.text = "Failed to load scraper information. Please try again."
        this.binding!!.acceptButton.text = "Retry"
        this.binding!!.declineButton.text = "Cancel"
    }
}
