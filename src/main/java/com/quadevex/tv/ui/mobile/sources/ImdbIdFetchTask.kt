/*
 * Runs the fragment's IMDb id lookup for one item on the IO dispatcher and suspends the caller
 * until the id or null comes back.
 */
package com.quadevex.tv.ui.mobile.sources

import com.quadevex.tv.data.model.ContentItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class ImdbIdFetchTask(
    private val fragment: MobileSourcesFragment,
    private val item: ContentItem,
) {
    suspend operator fun invoke(): String? =
        withContext(Dispatchers.IO) {
            ImdbIdFetcher(fragment, item).invoke()
        }
}
