/*
 * Stores each installed-scraper list the repository emits on the fragment and rebuilds the rows
 * from it.
 */
package com.quadevex.tv.ui.mobile.settings

import kotlinx.coroutines.flow.collectLatest

internal suspend fun MobileScrapersFragment.observeInstalledScrapers() {
    scraperManifestRepository.observeInstalledScrapers().collectLatest { installed ->
        this.installedScrapers = installed
        this.buildRows()
    }
}
