package com.quadevex.tv.data.repository

import android.util.Log
import com.quadevex.tv.data.model.scraper.DebridSupport
import com.quadevex.tv.data.model.scraper.InstalledScraper
import com.quadevex.tv.data.model.scraper.ResponseFormat
import com.quadevex.tv.data.model.scraper.ScraperDefinition
import com.quadevex.tv.data.model.scraper.ScraperEndpoints
import com.quadevex.tv.data.model.scraper.StremioManifest
import com.quadevex.tv.data.service.StremioAddonService

/**
 * Install a Stremio addon as a custom scraper.
 * Fetches the addon's manifest and creates a compatible scraper entry.
 *
 * @param url The addon's base URL or manifest URL
 * @return Result of the installation with the installed scraper
 */
    internal suspend fun ScraperManifestRepository.installCustomScraperBody(
    url: String
): Result<InstalledScraper> {
    // Step 1: Validate the Stremio addon
    val manifest: StremioManifest
    val baseUrl: String

    // Both branches either assign manifest and baseUrl or return, so both values are always set
    // after this block.
    when (val result = stremioAddonService.validateAddon(url)) {
        is StremioAddonService.AddonResult.AddonSuccess -> {
            manifest = result.manifest
            baseUrl = result.baseUrl
        }
        is StremioAddonService.AddonResult.AddonError -> {
            Log.w("ScraperManifestRepo", "Custom scraper validation failed: ${result.message}")
            return Result.failure(IllegalArgumentException(result.message))
        }
    }

    // Step 2: Check for duplicate installation by manifest URL
    val existingScraper = installedScraperDao.getAllScrapersOnce()
        .find { it.manifestUrl == url || it.manifestUrl == "$url/manifest.json" }
    // Matches the stored manifest URL against the input as given or with "/manifest.json"
    // appended, so a base URL finds an entry saved under its manifest URL.
    if (existingScraper != null) {
        return Result.failure(
            IllegalStateException("This addon is already installed as \"${existingScraper.name}\"")
        )
    }

    // Step 3: Convert manifest to ScraperDefinition
    val scraperId = "custom_" + manifest.id.replace(Regex("[^a-zA-Z0-9]"), "_")
    // An empty endpoint marks a content type the addon does not serve.
    val movieEndpoint = if (manifest.supportsMovies()) "/stream/movie/{imdb_id}.json" else ""
    val seriesEndpoint = if (manifest.supportsSeries()) "/stream/series/{imdb_id}:{season}:{episode}.json" else ""
    val scraperDef = ScraperDefinition(
        scraperId,
        manifest.name,
        manifest.description ?: "Custom Stremio addon",
        manifest.version,
        null,
        null,
        manifest.logo,
        baseUrl,
        "stremio",
        ScraperEndpoints(movieEndpoint, seriesEndpoint),
        ResponseFormat("stremio"),
        DebridSupport(true, true, true),
        null,
        null,
        false,
        200,
        true
    )

    // Step 4: Check for ID conflict with already installed scrapers
    if (installedScraperDao.isInstalled(scraperDef.id)) {
        // Every non-alphanumeric character in the manifest id becomes "_", so ids "a.b" and "a-b"
        // both yield "custom_a_b". This check also catches the same addon added through another
        // URL.
        return Result.failure(
            IllegalStateException("A scraper with ID \"${scraperDef.id}\" is already installed")
        )
    }

    // Step 5: Install the custom scraper and load it back
    try {
        // The raw input URL is stored, not baseUrl, because that is what the duplicate check
        // compares against.
        val entity = scraperDef.toEntity(
            manifestVersion = 1,
            isCustom = true,
            manifestUrl = url
        )
        // Upsert replaces a row with the same id, so only the checks above prevent overwriting an
        // installed scraper.
        installedScraperDao.upsert(entity)

        return getInstalledScraper(scraperDef.id)?.let { Result.success(it) }
            ?: Result.failure(IllegalStateException("Failed to retrieve installed scraper"))
    } catch (e: Exception) {
        if (e is kotlinx.coroutines.CancellationException) throw e
        Log.e("ScraperManifestRepo", "Failed to install custom scraper: ${scraperDef.id}", e)
        // A failure in toEntity, upsert or the reload is returned as a failure instead of thrown.
        return Result.failure(e)
    }
}
