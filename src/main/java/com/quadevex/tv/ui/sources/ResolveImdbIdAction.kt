/*
 * Asks the activity to resolve the content item's IMDB ID and returns its answer, which may be
 * null.
 */
package com.quadevex.tv.ui.sources

import com.quadevex.tv.data.model.ContentItem

internal class ResolveImdbIdAction(
    private val activity: SourcesActivity,
    private val contentItem: ContentItem
) {
    suspend fun run(): String? {
        return activity.resolveImdbId(
            contentItem
        )
    }
}
