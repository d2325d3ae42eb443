/*
 * Empties the cached content table and the media content, images, ratings and enrichments, logging
 * any exception instead of rethrowing it.
 */
package com.quadevex.tv

import android.util.Log

/** Clears cached content during a schema migration. */
internal class SchemaMigrationCacheClearer(
    private val app: QuadevexApp,
) {
    suspend fun clear() {
        // A failing delete skips every delete after it, since all five share this try.
        try {
            app.database.cachedContentDao().deleteAllContent()
            app.database.mediaDao().deleteAllContent()
            app.database.mediaDao().deleteAllImages()
            app.database.mediaDao().deleteAllRatings()
            app.database.mediaDao().deleteAllEnrichments()
        } catch (e: Exception) {
            Log.e("QuadevexApp", "Error clearing content cache during schema migration", e)
        }
    }
}
