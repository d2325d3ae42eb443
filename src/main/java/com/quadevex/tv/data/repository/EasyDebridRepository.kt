package com.quadevex.tv.data.repository

import android.util.Log
import com.quadevex.tv.data.local.dao.EasyDebridAccountDao
import com.quadevex.tv.data.local.entity.EasyDebridAccount
import com.quadevex.tv.data.model.DebridError
import com.quadevex.tv.data.model.DebridProvider
import com.quadevex.tv.data.remote.api.EasyDebridApiService
import com.quadevex.tv.data.remote.model.easydebrid.EasyDebridGenerateRequest
import com.quadevex.tv.data.remote.model.easydebrid.EasyDebridGeneratedFile
import com.quadevex.tv.data.remote.model.easydebrid.EasyDebridLookupRequest
import unnamed.EpisodeMatcher
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class EasyDebridRepository @Inject constructor(
    private val easyDebridApiService: EasyDebridApiService,
    private val accountDao: EasyDebridAccountDao
) {
    companion object {
        private const val TAG = "EasyDebridRepository"
        private const val PROVIDER_ID = "easydebrid"
    }

    /**
     * Verify API key and save account to database
     */
    suspend fun verifyAndSaveApiKey(apiKey: String): Result<EasyDebridAccount> {
        return try {
            val authHeader = "Bearer $apiKey"
            val userDetails = easyDebridApiService.getUserDetails(authHeader)

            // A reported error stops here before anything is saved, so an existing stored account
            // stays as it was.
            if (userDetails.error != null) {
                Log.w(TAG, "EasyDebrid verification failed: ${userDetails.error}")
                return Result.failure(Exception(userDetails.error))
            }

            // Both timestamp fields get the same instant on every save, including refreshes.
            val now = System.currentTimeMillis()
            val account = EasyDebridAccount(
                PROVIDER_ID,
                apiKey,
                userDetails.id,
                userDetails.paidUntil,
                now,
                now
            )

            // Stored under the fixed provider id that every lookup in this class uses, so there is
            // one account at a time.
            accountDao.upsert(account)

            Result.success(account)
        } catch (e: Exception) {
            Log.e(TAG, "Failed to verify API key", e)
            Result.failure(e)
        }
    }

    /**
     * Get stored account
     */
    suspend fun getAccount(): EasyDebridAccount? = accountDao.getAccount(PROVIDER_ID)

    /**
     * Check if an account is configured
     */
    suspend fun hasAccount(): Boolean = accountDao.getAccount(PROVIDER_ID) != null

    /**
     * Check if account is expired and how many days ago it expired
     * @return Number of days (positive = expired N days ago) or null if no account, not expired, or no expiration set
     */
    suspend fun getAccountExpirationStatus(): Int? {
        val account = accountDao.getAccount(PROVIDER_ID) ?: return null
        val paidUntil = account.paidUntil ?: return null

        // paidUntil is compared in seconds, so the millisecond clock is divided down first.
        val now = System.currentTimeMillis() / 1000  // Unix timestamp in seconds
        return if (paidUntil < now) {
            // Integer division floors, e.g. 90000 seconds past gives 1 day. Anything expired less
            // than a day gives 0, which is still non-null and still counts as expired.
            val daysAgo = ((now - paidUntil) / 86400).toInt()
            daysAgo
        } else {
            null  // not expired
        }
    }

    /**
     * Remove stored account
     */
    suspend fun logout() {
        accountDao.deleteAccount(PROVIDER_ID)
    }

    /**
     * Resolve a magnet link or info hash to a direct download link
     * For multi-file torrents, pass season/episode for filename-based episode matching
     */
    suspend fun resolveToDirectLink(
        magnetOrHash: String,
        fileIdx: Int? = null,
        season: Int? = null,
        episode: Int? = null
    ): Result<String> {
        val account = accountDao.getAccount(PROVIDER_ID)
            ?: return Result.failure(DebridError.NoAccount(DebridProvider.EASY_DEBRID))

        // Check expiration using shared helper
        val daysExpired = getAccountExpirationStatus()
        if (daysExpired != null) {
            Log.w(TAG, "Account expired $daysExpired days ago")
            return Result.failure(DebridError.AccountExpired(DebridProvider.EASY_DEBRID, daysExpired))
        }

        return try {
            val authHeader = account.authHeader

            // Bare info hashes are turned into magnet links
            val torrentLink = if (!magnetOrHash.startsWith("magnet:")) {
                "magnet:?xt=urn:btih:$magnetOrHash"
            } else {
                magnetOrHash
            }

            val request = EasyDebridGenerateRequest(torrentLink)
            val response = easyDebridApiService.generateLink(authHeader, request)

            if (response.error != null) {
                Log.w(TAG, "Link generation failed: ${response.error}")

                // Map the error text to a debrid error
                val errorLower = response.error.lowercase()
                // Order matters: text containing both "not found" and "expired" maps to NotCached.
                // The error text gives no day count, so 0 is reported.
                return if (errorLower.contains("not cached") || errorLower.contains("not found")) {
                    Result.failure(DebridError.NotCached(DebridProvider.EASY_DEBRID))
                } else if (errorLower.contains("expired") || errorLower.contains("subscription")) {
                    Result.failure(DebridError.AccountExpired(DebridProvider.EASY_DEBRID, 0))
                } else {
                    Result.failure(Exception(response.error))
                }
            }

            // An empty or missing file list is reported as not cached rather than as a generic
            // failure.
            if (response.files.isNullOrEmpty()) {
                return Result.failure(DebridError.NotCached(DebridProvider.EASY_DEBRID))
            }

            // Keep only video files
            val videoExtensions = listOf(".mkv", ".mp4", ".avi", ".mov", ".wmv", ".m4v", ".webm")
            val videoFiles = response.files.filter { file ->
                val filename = file.filename ?: ""
                // The extension may appear anywhere in the lowercased name, not only at the end;
                // unnamed files never qualify.
                videoExtensions.any { ext -> filename.lowercase().contains(ext) }
            }

            // Find file matching by filename pattern first
            var selectedFile: EasyDebridGeneratedFile? = null

            // Try filename-based episode matching for TV shows
            if (season != null && episode != null && videoFiles.size > 1) {
                val matchedFilename = EpisodeMatcher.findEpisodeFilename(
                    videoFiles.mapNotNull { it.filename },
                    season,
                    episode
                )
                if (matchedFilename != null) {
                    selectedFile = videoFiles.find { it.filename == matchedFilename }
                } else {
                    Log.w(TAG, "✗ Could not find episode S${season}E${episode} by filename pattern")
                }
            }

            // If not matched, try fileIdx validation
            if (selectedFile == null && fileIdx != null && fileIdx < response.files.size) {
                val candidateFile = response.files[fileIdx]
                val filename = candidateFile.filename ?: ""
                if (videoExtensions.any { ext -> filename.lowercase().contains(ext) }) {
                    selectedFile = candidateFile
                }
            }

            // Final fallback: size-based selection (largest video file)
            if (selectedFile == null) {
                // Files with no size count as 0 bytes, so any sized file wins over them.
                selectedFile = videoFiles.maxByOrNull { it.size ?: 0L }
                if (selectedFile == null) {
                    // Fallback to largest file of any type
                    selectedFile = response.files.maxByOrNull { it.size ?: 0L }
                }
            }

            // Get the direct link from the selected file
            val file = selectedFile ?: return Result.failure(Exception("No files found"))
            val directLink = file.url

            if (!directLink.isNullOrBlank()) {
                directLink.take(50)
                Result.success(directLink)
            } else {
                Result.failure(Exception("No download URL in response"))
            }
        } catch (e: SocketTimeoutException) {
            Log.e(TAG, "Timeout resolving link", e)
            Result.failure(DebridError.NetworkError(DebridProvider.EASY_DEBRID, e))
        } catch (e: UnknownHostException) {
            Log.e(TAG, "DNS error resolving link", e)
            Result.failure(DebridError.DnsError(DebridProvider.EASY_DEBRID, e))
        } catch (e: Exception) {
            Log.e(TAG, "Failed to resolve direct link", e)
            Result.failure(e)
        }
    }

    /**
     * Check cache status for multiple info hashes in one batch lookup
     * Returns map of hash -> isCached
     */
    suspend fun checkCacheStatus(hashes: List<String>): Result<Map<String, Boolean>> {
        val account = accountDao.getAccount(PROVIDER_ID)
            ?: return Result.failure(Exception("No EasyDebrid account configured"))

        return try {
            val authHeader = account.authHeader

            // Hashes are sent as full magnet URIs
            // Format: magnet:?xt=urn:btih:HASH
            val request = EasyDebridLookupRequest(
                hashes.map { "magnet:?xt=urn:btih:$it" }
            )
            val response = easyDebridApiService.lookupLinks(authHeader, request)

            if (response.error != null) {
                Log.w(TAG, "Cache check failed: ${response.error}")
                return Result.failure(Exception(response.error))
            }

            // Map results back to torrent hashes by position
            val resultList = response.result ?: emptyList()
            // Results are matched to hashes by list position, so the service must answer in
            // request order. A missing or null entry counts as not cached. Keys are uppercased, so
            // callers must look up uppercase hashes, and hashes differing only in case collapse
            // into one entry.
            val cacheMap = hashes.mapIndexed { index, hash ->
                val isCached = resultList.getOrNull(index)?.cached ?: false
                hash.uppercase() to isCached
            }.toMap()

            Result.success(cacheMap)
        } catch (e: Exception) {
            Log.e(TAG, "Failed to check cache status", e)
            Result.failure(e)
        }
    }

    /**
     * Refresh account info from API
     */
    suspend fun refreshAccountInfo(): Result<EasyDebridAccount> {
        val account = accountDao.getAccount(PROVIDER_ID)
            ?: return Result.failure(Exception("No EasyDebrid account configured"))

        // A refresh re-verifies the stored key; if verification fails, the stored account is left
        // unchanged.
        return verifyAndSaveApiKey(account.apiKey)
    }

    suspend fun disconnect() = logout()
}
