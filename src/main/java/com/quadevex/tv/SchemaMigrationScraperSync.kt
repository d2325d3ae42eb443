/*
 * Asks the scraper manifest repository to sync built-in scrapers if needed, passing a fixed
 * number; any exception is logged and not rethrown.
 */
package com.quadevex.tv

import android.util.Log

/** Syncs the built-in scrapers after an upgrade. */
internal class SchemaMigrationScraperSync(
    private val app: QuadevexApp,
) {
    suspend fun sync() {
        try {
            app.scraperManifestRepository.syncBuiltInScrapersIfNeeded(1000703)
        } catch (e: Exception) {
            Log.e("QuadevexApp", "Error syncing scrapers on upgrade", e)
        }
    }
}
