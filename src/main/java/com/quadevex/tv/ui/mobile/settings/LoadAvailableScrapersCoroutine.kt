/*
 * Fetches the available scraper definitions, stores them on the fragment, hides the loading view
 * and rebuilds the rows.
 */
package com.quadevex.tv.ui.mobile.settings

import android.view.View

/**
 * Load available scrapers from manifest.
 */
internal suspend fun MobileScrapersFragment.loadAvailableScrapers() {
    availableScrapers = scraperManifestRepository.getAvailableScrapers()
    this.binding!!.loading.visibility = View.GONE
    buildRows()
}
