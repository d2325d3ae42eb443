/*
 * Hands the IMDb id lookup for one item straight to the fragment's fetchImdbId, with no dispatcher
 * switch or timeout of its own.
 */
package com.quadevex.tv.ui.mobile.sources

import com.quadevex.tv.data.model.ContentItem

internal class ImdbIdFetcher(
    private val fragment: MobileSourcesFragment,
    private val item: ContentItem,
) {
    suspend operator fun invoke(): String? = fragment.fetchImdbId(item)
}
