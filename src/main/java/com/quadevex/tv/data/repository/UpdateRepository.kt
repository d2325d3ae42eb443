package com.quadevex.tv.data.repository

import android.util.Log
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.quadevex.tv.data.model.UpdateCheckResult
import com.quadevex.tv.data.model.UpdateInfo
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import unnamed.VersionUtils

/**
 * Fetches version.json and decides whether a newer build exists on the stable channel, or on dev
 * when enabled.
 */
@Singleton
class UpdateRepository @Inject constructor(
    private val okHttpClient: OkHttpClient,
    private val gson: Gson,
    private val preferencesRepository: PreferencesRepository
) {
    
    companion object {
        private const val TAG = "UpdateRepository"
        private const val CHANNEL_STABLE = "stable"
        private const val CHANNEL_DEV = "dev"
    }
    
    private val releasesOwner = "example-owner"
    private val releasesRepo = "example-repo"
    
    /**
     * Builds the version.json URL
     */
    private val versionJsonUrl: String
        get() = "https://$releasesOwner.pages.example/$releasesRepo/version.json"
    
    /**
     * Current app version name
     */
    val currentVersion: String = "1.0.70-beta"
    
    /**
     * Current app version code
     */
    val currentVersionCode: Int = 1000703
    
    /**
     * Checks if an update is available for the selected channel.
     * Fetches version.json and selects the appropriate channel.
     * Includes the dev channel only when dev updates are enabled in preferences.
     */
    suspend fun checkForUpdate(): UpdateCheckResult = withContext(Dispatchers.IO) {
        val showDevUpdates = preferencesRepository.getDevUpdatesEnabled()
        // The dev preference only switches the primary channel; stable is still consulted below.
        val selectedChannel = if (showDevUpdates) CHANNEL_DEV else CHANNEL_STABLE
        
        try {
            val url = versionJsonUrl
            val request = Request.Builder()
                .url(url)
                .header("User-Agent", "Example-App/${currentVersion}")
                .build()
            
            // execute() blocks, which is why this body runs on Dispatchers.IO.
            okHttpClient.newCall(request).execute().use { response ->
            
            if (response.isSuccessful) {
                val jsonString = response.body?.string()
                if (jsonString != null) {
                    // Get update info for selected channel
                    val selectedUpdate = parseVersionJson(jsonString, selectedChannel)

                    // Always check stable channel as fallback when dev updates are enabled
                    val stableUpdate = if (showDevUpdates) {
                        // Parsing stable as well lets a stable release newer than the latest dev
                        // build win.
                        parseVersionJson(jsonString, CHANNEL_STABLE)
                    } else {
                        null
                    }

                    // Select the best update (highest version)
                    val latestUpdate = selectBestUpdate(selectedUpdate, stableUpdate)
                    // Null means neither channel parsed, so this is reported as no update rather
                    // than an error.
                    if (latestUpdate == null) {
                        return@withContext UpdateCheckResult.NoUpdateAvailable
                    }
                    
                    return@withContext checkVersionAndReturn(latestUpdate)
                } else {
                    // Thrown only to reach the catch below and come back as an Error result.
                    throw Exception("Empty response body")
                }
            } else if (response.code == 404) {
                // version.json not found - no update available
                return@withContext UpdateCheckResult.NoUpdateAvailable
            } else {
                throw Exception("HTTP ${response.code}: ${response.message}")
            }
            }
        } catch (e: Exception) {
            // Every failure, including network errors and non-404 HTTP codes, returns Error;
            // nothing propagates to the caller.
            Log.e(TAG, "Error checking for updates", e)
            UpdateCheckResult.Error("Failed to check for updates: ${e.message}", e)
        }
    }
    
    /**
     * Selects the best update from available channels (highest version)
     */
    private fun selectBestUpdate(selectedUpdate: UpdateInfo?, stableUpdate: UpdateInfo?): UpdateInfo? {
        if (selectedUpdate == null && stableUpdate == null) return null
        if (selectedUpdate == null) return stableUpdate
        if (stableUpdate == null) return selectedUpdate
        
        return try {
            val comparison = VersionUtils.compareVersions(selectedUpdate.version, stableUpdate.version)
            // Ties keep the selected channel, e.g. dev 1.2.0 against stable 1.2.0 returns the dev
            // entry.
            if (comparison >= 0) {
                selectedUpdate
            } else {
                stableUpdate
            }
        } catch (e: IllegalArgumentException) {
            // Uncomparable versions fall back to the selected channel instead of failing the
            // check.
            Log.w(TAG, "Failed to compare versions, using primary", e)
            selectedUpdate
        }
    }
    
    /**
     * Parses version.json and returns the update info for the specified channel
     */
    private fun parseVersionJson(jsonString: String, channel: String): UpdateInfo? {
        return try {
            val jsonObject = gson.fromJson(jsonString, JsonObject::class.java)
            
            // Check if this is the new multi-channel format
            if (jsonObject.has("stable") || jsonObject.has("dev")) {
                val channelObject = jsonObject.getAsJsonObject(channel)
                if (channelObject == null) {
                    Log.w(TAG, "Channel '$channel' not found in version.json")
                    // Fall back to stable if dev channel is missing
                    if (channel == CHANNEL_DEV && jsonObject.has("stable")) {
                        // A missing dev section falls back to stable; a missing stable section
                        // yields null.
                        return gson.fromJson(jsonObject.getAsJsonObject("stable"), UpdateInfo::class.java)
                    }
                    return null
                }
                
                gson.fromJson(channelObject, UpdateInfo::class.java)
            } else {
                // Legacy single-channel format has no dev channel
                if (channel == CHANNEL_DEV) {
                    return null
                }
                gson.fromJson(jsonString, UpdateInfo::class.java)
            }
        } catch (e: Exception) {
            // Malformed JSON yields null, which checkForUpdate reports as no update, not as an
            // error.
            Log.e(TAG, "Failed to parse version.json", e)
            null
        }
    }
    
    /**
     * Reports an update when strictly newer than currentVersion or when its versionCode is above
     * currentVersionCode; otherwise none.
     */
    private fun checkVersionAndReturn(updateInfo: UpdateInfo): UpdateCheckResult {
        val newerName = try {
            VersionUtils.compareVersions(updateInfo.version, currentVersion) > 0
        } catch (e: IllegalArgumentException) {
            false
        }
        return if (newerName || updateInfo.versionCode > currentVersionCode) {
            UpdateCheckResult.UpdateAvailable(updateInfo)
        } else {
            UpdateCheckResult.NoUpdateAvailable
        }
    }

    /**
     * The check the About screens use: an update counts when its versionCode is above
     * [currentVersionCode] or its name is newer than [currentVersion]; a failed check is a failure.
     */
    suspend fun checkForUpdateSmart(
        currentVersion: String = this.currentVersion,
        currentVersionCode: Int = this.currentVersionCode,
    ): Result<UpdateInfo?> = when (val result = checkForUpdate()) {
        is UpdateCheckResult.UpdateAvailable -> Result.success(result.updateInfo.takeIf {
            it.versionCode > currentVersionCode ||
                runCatching { VersionUtils.compareVersions(it.version, currentVersion) > 0 }.getOrDefault(false)
        })
        UpdateCheckResult.NoUpdateAvailable -> Result.success(null)
        is UpdateCheckResult.Error -> Result.failure(result.exception ?: Exception(result.message))
    }
}
