/*
 * Runs the activity's IMDB ID resolution on the IO dispatcher, suspending the caller until it
 * returns; the caller applies its own timeout around this.
 */
package com.quadevex.tv.ui.sources

import com.quadevex.tv.data.model.ContentItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class ResolveImdbIdOnIoAction(
    private val activity: SourcesActivity,
    private val contentItem: ContentItem
) {
    suspend fun run(): String? {
        return withContext(Dispatchers.IO) {
            ResolveImdbIdAction(
                activity,
                contentItem
            ).run()
        }
    }
}
