package com.quadevex.tv.ui.mobile.settings

import com.quadevex.tv.data.model.scraper.InstalledScraper
import com.quadevex.tv.data.model.scraper.ScraperDefinition

/**
 * Rows of the scraper list; each subtype has its own view type in ScraperListAdapter.
 */
sealed class ScraperListItem {
    data class Header(val title: String) : ScraperListItem()
    data class InstalledScraperItem(val scraper: InstalledScraper) : ScraperListItem()
    data class AvailableScraperItem(val definition: ScraperDefinition) : ScraperListItem()
    /**
     * Row for the URL field; currentUrl is written into the field only when non-empty.
     */
    data class CustomScraperInput(
        val currentUrl: String,
        val isLoading: Boolean,
        val errorMessage: String?,
    ) : ScraperListItem()

    companion object {
        /** The section header row, under the name the scrapers screen builds it by. */
        fun HeaderItem(title: String): ScraperListItem = Header(title)

        /** The custom URL row, under the name and argument names the scrapers screen uses. */
        fun CustomScraperInputItem(value: String, error: String?, isInstalling: Boolean): ScraperListItem =
            CustomScraperInput(currentUrl = value, isLoading = isInstalling, errorMessage = error)
    }
}
