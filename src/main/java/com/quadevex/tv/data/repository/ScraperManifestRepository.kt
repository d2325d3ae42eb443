package com.quadevex.tv.data.repository

import android.content.Context
import android.content.SharedPreferences
import android.util.Log
import com.google.gson.Gson
import com.quadevex.tv.data.local.dao.InstalledScraperDao
import com.quadevex.tv.data.local.dao.ScraperConfigDao
import com.quadevex.tv.data.local.dao.ScraperDisclaimerDao
import com.quadevex.tv.data.local.entity.ScraperConfigEntity
import com.quadevex.tv.data.local.entity.ScraperDisclaimerAcceptance
import com.quadevex.tv.data.model.scraper.InstalledScraper
import com.quadevex.tv.data.model.scraper.ScraperDefinition
import com.quadevex.tv.data.model.scraper.ScraperDisclaimer
import com.quadevex.tv.data.model.scraper.ScraperManifest
import com.quadevex.tv.data.remote.ServiceEndpoints
import com.quadevex.tv.data.service.StremioAddonService
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.IOException
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * A singleton, so the in-memory manifest is shared process-wide. Loading tries memory, then the
 * 24-hour disk copy, then the remote URL.
 */
@Singleton
class ScraperManifestRepository @Inject constructor(
    @ApplicationContext private val context: Context,
    internal val installedScraperDao: InstalledScraperDao,
    internal val scraperConfigDao: ScraperConfigDao,
    internal val scraperDisclaimerDao: ScraperDisclaimerDao,
    private val okHttpClient: OkHttpClient,
    private val gson: Gson,
    internal val stremioAddonService: StremioAddonService
) {

    companion object {
        private const val TAG = "ScraperManifestRepo"
        private const val REMOTE_MANIFEST_URL =
            "https://scrapers.example/quadevex-scrapers/main/manifest.json"
        private const val PREF_CACHED_MANIFEST = "cached_manifest_json"
        private const val PREF_CACHE_TIMESTAMP = "cached_manifest_timestamp"
        private const val PREF_GLOBAL_DISCLAIMER_ACCEPTED = "global_disclaimer_accepted"
        private const val PREF_LAST_SCRAPER_SYNC_VERSION = "last_scraper_sync_version"
        /**
         * 24 × 60 × 60 × 1000 = 86,400,000 ms.
         */
        private const val CACHE_EXPIRY_MS = 24 * 60 * 60 * 1000L // 24 hours
        private const val MANIFEST_PREFS = "scraper_manifest_prefs"

        /** Built-in scrapers that should be synced to the manifest on app update. */
        private val BUILT_IN_SCRAPERS = setOf("torrentio", "comet")

        /** Deprecated scrapers that should be auto-removed if found in the database. */
        private val DEPRECATED_SCRAPERS = setOf("mediafusion")
    }

    private val prefs: SharedPreferences =
        context.getSharedPreferences(MANIFEST_PREFS, Context.MODE_PRIVATE)

    private var cachedManifest: ScraperManifest? = null

    // --- Manifest operations ---

    suspend fun loadManifest(forceRefresh: Boolean = false): Result<ScraperManifest> =
        withContext(Dispatchers.IO) {
            // Always clean up deprecated scrapers on manifest load
            cleanupDeprecatedScrapers()

            // Return in-memory cache if available
            if (!forceRefresh && cachedManifest != null) {
                // The in-memory copy never expires. Only forceRefresh, or a fresh process,
                // replaces it. Deprecated-scraper cleanup has already run, so even cache hits
                // query the database.
                return@withContext Result.success(cachedManifest!!)
            }

            // Return disk cache if valid
            if (!forceRefresh && isCacheValid()) {
                val cached = loadCachedManifest()
                if (cached != null) {
                    cachedManifest = cached
                    return@withContext Result.success(cached)
                }
            }

            // Try to fetch from remote
            try {
                // Any exception from the fetch or the parse, including a Gson syntax error, lands
                // in the catch below.
                val manifest = fetchRemoteManifest()
                cachedManifest = manifest
                // Saving resets the disk timestamp, which starts a new 24-hour validity window.
                saveManifestToCache(manifest)
                Result.success(manifest)
            } catch (e: Exception) {
                Log.e(TAG, "Failed to fetch remote manifest, trying cache", e)
                // Fall back to cache even if expired
                val cached = loadCachedManifest()
                if (cached != null) {
                    cachedManifest = cached
                    Result.success(cached)
                } else {
                    // Failure is returned only when the remote fetch fails and there is also no
                    // readable disk copy.
                    Result.failure(e)
                }
            }
        }

    /**
     * Remove deprecated scrapers from the database.
     * Called automatically on every manifest load.
     */
    private suspend fun cleanupDeprecatedScrapers() {
        try {
            // Errors are logged and swallowed so that a database problem never blocks manifest
            // loading.
            val allScrapers = installedScraperDao.getAllScrapersOnce()
            for (scraper in allScrapers) {
                if (scraper.scraperId in DEPRECATED_SCRAPERS) {
                    // Delete the installed scraper record
                    installedScraperDao.delete(scraper.scraperId)
                }
            }
        } catch (e: Exception) {
            Log.e(TAG, "Error cleaning up deprecated scrapers", e)
        }
    }

    suspend fun getAvailableScrapers(): List<ScraperDefinition> {
        // A load failure and a manifest with no scrapers both give an empty list.
        val manifest = loadManifest().getOrNull() ?: return emptyList()
        // A missing scrapers list is treated as empty. Deprecated ids are hidden even if the
        // manifest still lists them.
        return (manifest.scrapers ?: emptyList()).filter { it.id !in DEPRECATED_SCRAPERS }
    }

    suspend fun getAllInstalledScrapers(): List<InstalledScraper> =
        withContext(Dispatchers.IO) {
            val entities = installedScraperDao.getAllScrapersOnce()
            entities.map { entity ->
                val config = scraperConfigDao.getConfigForScraper(entity.scraperId)
                InstalledScraper.fromEntity(entity, config)
            }
        }

    suspend fun getEnabledScrapers(): List<InstalledScraper> =
        withContext(Dispatchers.IO) {
            val entities = installedScraperDao.getEnabledScrapersOnce()
            entities.map { entity ->
                val config = scraperConfigDao.getConfigForScraper(entity.scraperId)
                InstalledScraper.fromEntity(entity, config)
            }
        }

    suspend fun getCustomScrapers(): List<InstalledScraper> =
        withContext(Dispatchers.IO) {
            val entities = installedScraperDao.getAllScrapersOnce()
            entities.filter { it.isCustom }.map { entity ->
                val config = scraperConfigDao.getConfigForScraper(entity.scraperId)
                InstalledScraper.fromEntity(entity, config)
            }
        }

    suspend fun getInstalledScraper(scraperId: String): InstalledScraper? =
        withContext(Dispatchers.IO) {
            // Returns null when the scraper is not installed, without querying config.
            val entity = installedScraperDao.getScraperById(scraperId) ?: return@withContext null
            val config = scraperConfigDao.getConfigForScraper(scraperId)
            InstalledScraper.fromEntity(entity, config)
        }

    suspend fun getInstalledCount(): Int =
        withContext(Dispatchers.IO) {
            installedScraperDao.getInstalledCount()
        }

    suspend fun getEnabledCount(): Int =
        withContext(Dispatchers.IO) {
            installedScraperDao.getEnabledCount()
        }

    suspend fun getConfigValue(scraperId: String, fieldId: String): String? =
        withContext(Dispatchers.IO) {
            scraperConfigDao.getValueString(scraperId, fieldId)
        }

    // --- Disclaimer ---

    fun isGlobalDisclaimerAccepted(): Boolean =
        prefs.getBoolean(PREF_GLOBAL_DISCLAIMER_ACCEPTED, false)

    fun acceptGlobalDisclaimer() {
        prefs.edit().putBoolean(PREF_GLOBAL_DISCLAIMER_ACCEPTED, true).apply()
    }

    suspend fun isScraperDisclaimerAccepted(scraperId: String, disclaimer: ScraperDisclaimer): Boolean =
        withContext(Dispatchers.IO) {
            val acceptance = scraperDisclaimerDao.getAcceptance(scraperId)
            // With no acceptance row this is false. It is also false when the stored hash differs
            // from the disclaimer's current contentHash().
            acceptance?.disclaimerHash == disclaimer.contentHash()
        }

    suspend fun acceptScraperDisclaimer(scraperId: String, disclaimer: ScraperDisclaimer): Unit =
        withContext(Dispatchers.IO) {
            scraperDisclaimerDao.accept(
                ScraperDisclaimerAcceptance(
                    scraperId = scraperId,
                    acceptedAt = System.currentTimeMillis(),
                    disclaimerHash = disclaimer.contentHash()
                )
            )
        }

    // --- Install / Uninstall ---

    /**
     * Install a scraper from a manifest definition and seed its config defaults.
     */
    suspend fun installScraper(definition: ScraperDefinition): Result<Unit> =
        withContext(Dispatchers.IO) {
            try {
                // Falls back to 1 when no manifest has been loaded in this process.
                val manifestVersion = cachedManifest?.manifestVersion ?: 1
                val entity = definition.toEntity(manifestVersion)
                // The entity is written before its config rows. If a config upsert throws, the
                // scraper stays installed with only some defaults seeded.
                installedScraperDao.upsert(entity)

                // Initialize config entries with defaults
                definition.configFields?.forEach { field ->
                    if (field.defaultValue != null) {
                        // Only fields with a non-null default get a row. Other fields have no
                        // value until updateConfig writes one, and a reinstall overwrites only the
                        // defaulted fields.
                        scraperConfigDao.upsert(
                            ScraperConfigEntity(
                                scraperId = definition.id,
                                fieldId = field.id,
                                value = field.defaultValue
                            )
                        )
                    }
                }

                Result.success(Unit)
            } catch (e: Exception) {
                Log.e(TAG, "Failed to install scraper: ${definition.id}", e)
                Result.failure(e)
            }
        }

    suspend fun uninstallScraper(scraperId: String): Result<Unit> =
        withContext(Dispatchers.IO) {
            try {
                // The entity is deleted by id; deleting an id that is not installed still returns
                // success.
                installedScraperDao.delete(scraperId)
                // Config entries are left in place
                Result.success(Unit)
            } catch (e: Exception) {
                Log.e(TAG, "Failed to uninstall scraper: $scraperId", e)
                Result.failure(e)
            }
        }

    suspend fun isInstalled(scraperId: String): Boolean =
        withContext(Dispatchers.IO) {
            installedScraperDao.isInstalled(scraperId)
        }

    suspend fun setScraperEnabled(scraperId: String, enabled: Boolean): Unit =
        withContext(Dispatchers.IO) {
            installedScraperDao.setEnabled(scraperId, enabled)
        }

    suspend fun setScraperPriority(scraperId: String, priority: Int): Unit =
        withContext(Dispatchers.IO) {
            installedScraperDao.setPriority(scraperId, priority)
        }

    // --- Config ---

    suspend fun updateConfig(scraperId: String, fieldId: String, value: String): Unit =
        withContext(Dispatchers.IO) {
            scraperConfigDao.upsert(
                ScraperConfigEntity(scraperId = scraperId, fieldId = fieldId, value = value)
            )
        }

    suspend fun updateLastUsed(scraperId: String): Unit =
        withContext(Dispatchers.IO) {
            installedScraperDao.updateLastUsed(scraperId, System.currentTimeMillis())
        }

    // --- Reactive queries ---

    fun observeInstalledScrapers(): Flow<List<InstalledScraper>> =
        installedScraperDao.getAllScrapers().map { entities ->
            entities.map { entity ->
                val config = scraperConfigDao.getConfigForScraper(entity.scraperId)
                // Config is read once per emitted list, for each scraper in it.
                InstalledScraper.fromEntity(entity, config)
            }
        }

    fun observeEnabledScrapers(): Flow<List<InstalledScraper>> =
        installedScraperDao.getEnabledScrapers().map { entities ->
            entities.map { entity ->
                val config = scraperConfigDao.getConfigForScraper(entity.scraperId)
                InstalledScraper.fromEntity(entity, config)
            }
        }

    // --- Private helpers ---

    private fun fetchRemoteManifest(): ScraperManifest {
        val request = Request.Builder()
            .url(ServiceEndpoints.resolve(REMOTE_MANIFEST_URL))
            .header("User-Agent", "QUADEVEX-App")
            .build()

        val response = okHttpClient.newCall(request).execute()
        if (!response.isSuccessful) {
            response.close()
            throw IOException("HTTP ${response.code}: ${response.message}")
        }

        val body = response.body?.string()
            ?: throw IOException("Empty response body")

        // Gson returns null for an empty or whitespace-only body. That case is turned into an
        // IOException so it follows the same fallback path as a network error.
        return gson.fromJson(body, ScraperManifest::class.java)
            ?: throw IOException("Failed to parse manifest")
    }

    private fun isCacheValid(): Boolean {
        // A missing timestamp reads as 0, so a manifest that was never saved is always treated as
        // expired.
        val timestamp = prefs.getLong(PREF_CACHE_TIMESTAMP, 0L)
        return System.currentTimeMillis() - timestamp < CACHE_EXPIRY_MS
    }

    private fun loadCachedManifest(): ScraperManifest? {
        val json = prefs.getString(PREF_CACHED_MANIFEST, null) ?: return null
        return try {
            gson.fromJson(json, ScraperManifest::class.java)
        } catch (e: Exception) {
            Log.e(TAG, "Failed to parse cached manifest", e)
            null
        }
    }

    private fun saveManifestToCache(manifest: ScraperManifest) {
        val json = gson.toJson(manifest)
        // The JSON and its timestamp go in one edit so they stay paired. apply() writes to disk
        // asynchronously.
        prefs.edit()
            .putString(PREF_CACHED_MANIFEST, json)
            .putLong(PREF_CACHE_TIMESTAMP, System.currentTimeMillis())
            .apply()
    }

    // --- Built-in sync and custom addon support ---

    /**
     * Re-sync built-in scraper definitions from the remote manifest when the
     * app version code has increased since the last sync.
     */
    suspend fun syncBuiltInScrapersIfNeeded(currentVersionCode: Int): Unit = withContext(Dispatchers.IO) {
        val lastSyncedVersion = prefs.getInt(PREF_LAST_SCRAPER_SYNC_VERSION, 0)
        // 0 is the "never synced" sentinel. A fresh install only records its version; the first
        // sync happens on a later upgrade.
        if (lastSyncedVersion == 0) {
            // First launch — record current version, no sync needed (fresh install)
            prefs.edit().putInt(PREF_LAST_SCRAPER_SYNC_VERSION, currentVersionCode).apply()
            return@withContext
        }

        // The same version or a lower one (a downgrade) never triggers a sync.
        if (currentVersionCode <= lastSyncedVersion) {
            return@withContext // No version change
        }

        try {
            // forceRefresh skips both caches, but loadManifest still falls back to the disk cache
            // when the fetch fails. The sync can therefore run against an old cached manifest and
            // still record the new version.
            val manifest = loadManifest(forceRefresh = true).getOrNull() ?: run {
                Log.w(TAG, "Failed to load manifest for scraper sync")
                // Returning before the version is recorded means the sync is retried on the next
                // call.
                return@withContext
            }

            // Sync built-in scraper definitions from manifest
            for (scraperId in BUILT_IN_SCRAPERS) {
                val entry = manifest.scrapers.find { it.id == scraperId }
                if (entry != null) {
                    // Replace the installed copy with the manifest definition, keeping user state
                    val installed = installedScraperDao.getScraperById(scraperId)
                    // Only built-ins that are already installed and not custom are replaced. A
                    // built-in that is absent from the database is not added here.
                    if (installed != null && !installed.isCustom) {
                        // Everything except these four user fields is taken from the manifest.
                        // Config rows are not touched.
                        val newEntity = entry.toEntity(manifest.manifestVersion).copy(
                            // Preserve user state
                            enabled = installed.enabled,
                            priority = installed.priority,
                            installedAt = installed.installedAt,
                            lastUsedAt = installed.lastUsedAt
                        )
                        installedScraperDao.upsert(newEntity)
                    }
                } else {
                    // A missing entry does not stop the version from being recorded below, so it
                    // is not retried until the next version bump.
                    Log.w(TAG, "Built-in scraper '$scraperId' not found in manifest")
                }
            }

            // Record new sync version
            prefs.edit().putInt(PREF_LAST_SCRAPER_SYNC_VERSION, currentVersionCode).apply()
        } catch (e: Exception) {
            // When an exception occurs the version is not recorded, so the next launch tries
            // again.
            Log.e(TAG, "Error syncing built-in scrapers", e)
        }
    }

    /**
     * Check if a scraper with this manifest URL (with or without "/manifest.json") is already installed.
     */
    suspend fun isCustomAddonInstalled(url: String): Boolean =
        withContext(Dispatchers.IO) {
            val scrapers = installedScraperDao.getAllScrapersOnce()
            // This is an exact string match against the stored URL, with or without the
            // "/manifest.json" suffix. Any other difference, such as a trailing slash or a
            // different case, counts as not installed.
            scrapers.any { entity ->
                entity.manifestUrl == url || entity.manifestUrl == "$url/manifest.json"
            }
        }

    /**
     * Install a Stremio stream add-on from its URL (base, manifest or /configure URL) as a
     * custom scraper. Invalid URLs and manifests, add-ons without streams and duplicates fail.
     *
     * Returns the installed scraper (enabled) on success.
     */
    suspend fun installCustomScraper(url: String): Result<InstalledScraper> = withContext(Dispatchers.IO) {
        // Normalization and the duplicate check come first; the check, the fetch and the stored
        // manifestUrl all use the normalized form.
        val normalizedUrl = stremioAddonService.normalizeManifestUrl(url)

        // Check if already installed
        if (isCustomAddonInstalled(normalizedUrl)) {
            return@withContext Result.failure(DuplicateAddonException("This addon is already installed. Remove it first to re-install."))
        }

        // The add-on is fetched, validated (a stream add-on for films or series) and stored by
        // installCustomScraperBody.
        installCustomScraperBody(normalizedUrl)
    }

    /**
     * Detect the type of scraper from the response body.
     * Validates that the content matches a known scraper format.
     * Returns (scraperType, manifestJson, name) or null if unrecognizable.
     *
     * Supported formats:
     * - Stremio addon manifest (resources, streamProviders, or idPrefix)
     * - Nuvio scrapers configuration (scrapers array with scraperId/name/sourceUrl)
     * - Direct scraper definition (id/fetchUrl/parserCode/url)
     */
    private fun detectScraperType(body: String): Triple<String, String, String>? {
        // Malformed JSON throws here; the caller's catch turns that into Result.failure.
        val json = com.google.gson.JsonParser.parseString(body)
        // Arrays and primitives are rejected; every supported format is a JSON object.
        if (!json.isJsonObject) return null

        val obj = json.asJsonObject

        // 1. Stremio addon manifest: must have resources, streamProviders, or idPrefix
        if (obj.has("resources") || obj.has("streamProviders") || obj.has("idPrefix")) {
            val name = obj.get("name")?.asString ?: "Custom Stremio Addon"
            return Triple("stremio", body, name)
        }

        // 2. Nuvio scrapers configuration: scrapers array with scraperId/name/sourceUrl
        if (obj.has("scrapers") && obj.get("scrapers").isJsonArray) {
            // Only the first array element is checked. An empty scrapers array gives null here, so
            // detection falls through to the direct-definition check.
            val firstScraper = obj.getAsJsonArray("scrapers").firstOrNull()
            if (firstScraper?.isJsonObject == true) {
                val s = firstScraper.asJsonObject
                // Validate it looks like a Nuvio scraper entry
                if (s.has("scraperId") || s.has("name") && s.has("sourceUrl")) {
                    val name = s.get("name")?.asString ?: "Custom Scraper"
                    return Triple("nuvio", body, name)
                }
            }
        }

        // 3. Direct scraper definition: id + fetchUrl + parserCode + url
        if (obj.has("id") && obj.has("fetchUrl") && obj.has("parserCode") && obj.has("url")) {
            val name = obj.get("name")?.asString ?: "Custom Scraper"
            return Triple("custom", body, name)
        }

        // 4. Unrecognizable format
        return null
    }

    /** The catalogue manifest (memory, disk copy or remote), or null when none can be loaded. */
    suspend fun getResolvedManifest(): ScraperManifest? = loadManifest().getOrNull()
}

/**
 * Lets callers tell a duplicate install apart from network or format failures.
 */
class DuplicateAddonException(message: String) : Exception(message)
