/*
 * Connects the app to the TorBox debrid service and keeps its single account row, keyed by
 * PROVIDER_ID, in the local DAO. Sign-in goes either through the device-code flow or a pasted key.
 * In the device-code flow, requestDeviceCode is called first, then pollForDeviceToken repeatedly
 * until it yields a token, then saveDeviceToken. Both routes end in verifyAndSaveApiKey, which
 * writes the account. Every later operation re-reads that row and sends its authHeader: cache
 * checks, stream resolution, library browsing and deletion. Most outcomes, including network
 * errors inside the try blocks, come back as Result values, with DebridError used where callers
 * need a category.
 */
package com.quadevex.tv.data.repository

import android.util.Log
import com.quadevex.tv.data.local.dao.TorBoxAccountDao
import com.quadevex.tv.data.local.entity.TorBoxAccount
import com.quadevex.tv.data.model.DebridError
import com.quadevex.tv.data.model.DebridProvider
import com.quadevex.tv.data.model.debrid.DebridFileItem
import com.quadevex.tv.data.model.debrid.DebridService
import com.quadevex.tv.data.model.debrid.VideoExtensions
import com.quadevex.tv.data.remote.api.TorBoxApiService
import com.quadevex.tv.data.remote.model.torbox.TorBoxDeviceCodeData
import com.quadevex.tv.data.remote.model.torbox.TorBoxDeviceTokenRequest
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.time.Instant
import java.time.temporal.ChronoUnit
import javax.inject.Inject
import javax.inject.Singleton
import retrofit2.HttpException
import unnamed.EpisodeMatcher

/**
 * Keeps no mutable fields of its own. Every method fetches the account from the DAO again, so
 * saving or clearing a key takes effect on the very next call.
 */
@Singleton
class TorBoxRepository @Inject constructor(
    private val torBoxApiService: TorBoxApiService,
    private val accountDao: TorBoxAccountDao
) {
    companion object {
        private const val TAG = "TorBoxRepository"
        /**
         * Key of the one stored account row. Library items also carry it as both serviceId and
         * serviceName.
         */
        private const val PROVIDER_ID = "torbox"
    }

    /**
     * Get the configured TorBox account.
     */
    suspend fun getAccount(): TorBoxAccount? = accountDao.getAccount(PROVIDER_ID)

    /**
     * Check if an account is configured.
     */
    suspend fun hasAccount(): Boolean = accountDao.getAccount(PROVIDER_ID) != null

    /**
     * Clear/delete the TorBox account.
     */
    suspend fun clearAccount() {
        // After this, every method that needs credentials fails early: with NoAccount, or with the
        // plain "No TorBox account configured" message in refreshAccountInfo and checkCacheStatus.
        accountDao.deleteAccount(PROVIDER_ID)
    }

    /**
     * Request a device code for OAuth-like authentication.
     */
    suspend fun requestDeviceCode(): Result<TorBoxDeviceCodeData> {
        return try {
            val response = torBoxApiService.requestDeviceCode("QUADEVEX")
            if (response.success && response.data != null) {
                val data = response.data
                Log.d(TAG, "Got device code: ${data.userCode}")
                Result.success(data)
            } else {
                // Message precedence is error, then detail, then the fixed fallback text. The same
                // order is used by most failure branches below.
                val error = response.error ?: response.detail ?: "Failed to get device code"
                Log.w(TAG, "Device code request failed: $error")
                Result.failure(Exception(error))
            }
        } catch (e: Exception) {
            Log.e(TAG, "Failed to request device code", e)
            Result.failure(e)
        }
    }

    /**
     * Poll TorBox for device code authorization.
     * Returns the API token if authorized, null while still pending, or an error.
     */
    suspend fun pollForDeviceToken(deviceCode: String): Result<String?> {
        return try {
            val response = torBoxApiService.pollForDeviceToken(
                TorBoxDeviceTokenRequest(deviceCode = deviceCode)
            )
            // Success with token
            if (response.success && response.data != null) {
                val apiToken = response.data.apiToken
                // A successful response whose apiToken is null skips the else branch and reaches
                // the final Result.success(null), so it counts as still pending.
                if (apiToken != null) {
                    Log.d(TAG, "Device token received successfully")
                    return Result.success(apiToken)
                }
            } else {
                // Check for pending/waiting states
                val detail = response.detail ?: response.error
                when {
                    // The branches are tested in order, so pending wording wins. For example, a
                    // detail of "not authorized, code expired" returns success(null), not the
                    // expiry failure. Only expiry and denial end the polling with a failure.
                    detail?.contains("pending", ignoreCase = true) == true ||
                    detail?.contains("waiting", ignoreCase = true) == true ||
                    detail?.contains("not authorized", ignoreCase = true) == true -> {
                        // Pending - return null
                        return Result.success(null)
                    }
                    detail?.contains("expired", ignoreCase = true) == true -> {
                        return Result.failure(Exception("Device code expired"))
                    }
                    detail?.contains("denied", ignoreCase = true) == true -> {
                        return Result.failure(Exception("Authorization denied"))
                    }
                }
            }
            // Unknown response - treat as pending
            Result.success(null)
        } catch (e: HttpException) {
            // 4xx responses are treated as still pending
            if (e.code() in 400..499) {
                // Client errors are treated as pending without logging, so the caller keeps
                // polling. Any other HTTP code is caught here before the generic handler, and
                // comes back as a failure without logging.
                Result.success(null) // Pending
            } else {
                Result.failure(e)
            }
        } catch (e: Exception) {
            Log.e(TAG, "Failed to poll for device token", e)
            Result.failure(e)
        }
    }

    /**
     * Save the API token from device code flow and fetch account info.
     */
    suspend fun saveDeviceToken(apiToken: String): Result<TorBoxAccount> {
        // The token from the device flow is used directly as the API key, so it is verified and
        // stored exactly like a pasted key.
        return verifyAndSaveApiKey(apiToken)
    }

    /**
     * Verify an API key and save the account.
     */
    suspend fun verifyAndSaveApiKey(apiKey: String): Result<TorBoxAccount> {
        return try {
            // The key is sent as a bearer credential. It is stored only after the user lookup
            // succeeds, so a rejected key leaves any earlier row untouched.
            val authHeader = "Bearer $apiKey"
            val response = torBoxApiService.getUser(authHeader)
            if (response.success && response.data != null) {
                val userData = response.data
                val now = System.currentTimeMillis()
                // createdAt and lastVerifiedAt are both set to now on every verification, including
                // refreshAccountInfo. premiumExpiresAt takes priority over expiration, and a
                // missing isSubscribed is stored as false.
                val account = TorBoxAccount(
                    providerId = PROVIDER_ID,
                    apiKey = apiKey,
                    email = userData.email,
                    plan = userData.plan,
                    planName = userData.planName,
                    expiresAt = userData.premiumExpiresAt ?: userData.expiration,
                    isSubscribed = userData.isSubscribed ?: false,
                    totalDownloaded = userData.totalDownloaded,
                    userId = userData.id,
                    createdAt = now,
                    lastVerifiedAt = now
                )
                // refreshAccountInfo depends on this write to replace the stored plan, expiry and
                // subscription fields with fresh values.
                accountDao.upsert(account)
                Log.d(TAG, "TorBox account verified: ${userData.email}, plan: ${userData.planName}")
                Result.success(account)
            } else {
                val error = response.error ?: response.detail ?: "Failed to verify API key"
                Log.w(TAG, "TorBox verification failed: $error")
                Result.failure(Exception(error))
            }
        } catch (e: Exception) {
            Log.e(TAG, "Failed to verify API key", e)
            Result.failure(e)
        }
    }

    /**
     * Refresh the account info from the API.
     */
    suspend fun refreshAccountInfo(): Result<TorBoxAccount> {
        val existing = accountDao.getAccount(PROVIDER_ID)
            ?: return Result.failure(Exception("No TorBox account configured"))

        // Re-verifies with the stored key. A key that now fails returns a failure, but the old row
        // stays in the DAO.
        return verifyAndSaveApiKey(existing.apiKey)
    }

    /**
     * Check which torrent hashes are cached in the TorBox instant library.
     * @param hashes List of info hashes to check
     * @return Map of hash -> isCached (true if instantly available)
     */
    suspend fun checkCacheStatus(hashes: List<String>): Result<Map<String, Boolean>> {
        val account = accountDao.getAccount(PROVIDER_ID)
            ?: return Result.failure(Exception("No TorBox account configured"))

        return try {
            // - hash: comma-separated string
            // - format: "list"
            // - list_files: false
            val hashesParam = hashes.joinToString(",")

            val response = torBoxApiService.checkCached(
                account.authHeader,
                hashesParam,
                "list",
                false
            )

            // Any unsuccessful API response yields a success map of all false. Callers therefore
            // cannot tell "not cached" from "check failed"; only thrown exceptions come back as
            // failures.
            if (!response.success || response.data == null) {
                // Return all false if we couldn't check
                return Result.success(hashes.associateWith { false })
            }

            // The API returns a list of cached torrents with their info
            // Build a map of hash -> isCached
            val cachedHashes = response.data.map { it.hash.uppercase() }.toSet()

            val result = hashes.associateWith { hash ->
                cachedHashes.contains(hash.uppercase())
            }

            val cachedCount = result.values.count { it }
            Log.d(TAG, "TorBox cache check: $cachedCount/${hashes.size} hashes are instantly available")

            Result.success(result)
        } catch (e: Exception) {
            Log.e(TAG, "Failed to check cache status", e)
            Result.failure(e)
        }
    }

    /**
     * Resolve a magnet link or info hash to a direct streaming URL.
     * @param magnetOrHash Info hash or magnet link
     * @param fileIdx Optional file index override
     * @param season Optional season number for episode matching (for packs)
     * @param episode Optional episode number for episode matching (for packs)
     * @return Direct download URL
     */
    suspend fun resolveToDirectLink(
        magnetOrHash: String,
        fileIdx: Int? = null,
        season: Int? = null,
        episode: Int? = null
    ): Result<String> {
        val account = accountDao.getAccount(PROVIDER_ID)
            ?: return Result.failure(DebridError.NoAccount(DebridProvider.TORBOX))

        // Check if subscription has expired
        if (account.plan > 0) {
            val daysExpired = getAccountExpirationStatus()
            if (daysExpired != null) {
                Log.w(TAG, "Account expired $daysExpired days ago")
                return Result.failure(DebridError.AccountExpired(DebridProvider.TORBOX, daysExpired))
            }
        }

        return try {
            // Construct magnet link if we just have a hash
            val magnet = if (magnetOrHash.startsWith("magnet:")) {
                magnetOrHash
            } else {
                "magnet:?xt=urn:btih:$magnetOrHash"
            }

            val createResponse = torBoxApiService.createTorrent(
                account.authHeader,
                magnet,
                3
            )

            if (!createResponse.success || createResponse.data == null) {
                val error = createResponse.error ?: createResponse.detail ?: "Failed to create torrent"
                return Result.failure(Exception(error))
            }

            val torrentId = createResponse.data.torrentId
                ?: return Result.failure(Exception("No torrent ID returned"))

            // Get torrent info to find files
            val infoResponse = torBoxApiService.getTorrent(
                authHeader = account.authHeader,
                id = torrentId,
                bypassCache = true
            )

            if (!infoResponse.success || infoResponse.data == null) {
                return Result.failure(Exception("Failed to get torrent info"))
            }

            val torrentInfo = infoResponse.data
            // A torrent counts as ready if its state is "completed" or "cached", or if
            // downloadPresent is true. Anything else returns NotCached, so the caller can offer
            // another source.
            if (torrentInfo.downloadState !in listOf("completed", "cached") &&
                torrentInfo.downloadPresent != true) {
                Log.w(TAG, "Torrent not ready: state=${torrentInfo.downloadState}")
                return Result.failure(DebridError.NotCached(DebridProvider.TORBOX))
            }

            val files = torrentInfo.files
                ?: return Result.failure(Exception("No files in torrent"))

            // Find the file to download
            val videoExtensions = listOf(".mkv", ".mp4", ".avi", ".mov", ".wmv", ".m4v", ".webm")
            // Extensions are matched anywhere in the lowercased name, not only at the end. Both
            // "Show.S01E02.MKV" and "clip.mp4.txt" count as video.
            val videoFiles = files.filter { file ->
                videoExtensions.any { ext -> file.name.lowercase().contains(ext) }
            }

            // Find the file to download based on season/episode or fileIdx
            val targetFile = when {
                // Use fileIdx if provided and valid
                fileIdx != null && fileIdx < files.size -> {
                    // fileIdx is a position in the files list, not a file id. The chosen file is
                    // used only if its name passes the video test. Otherwise, and when no index is
                    // given, the chain tries episode matching, then the largest video file, then
                    // the largest file of any kind. It fails only when the list is empty.
                    val file = files[fileIdx]
                    if (videoExtensions.any { file.name.lowercase().contains(it) }) {
                        file
                    } else {
                        // Fallback to episode matching or largest file
                        null
                    }
                }
                else -> null
            } ?: run {
                // Try episode matching if season/episode provided and multiple video files
                if (season != null && episode != null && videoFiles.size > 1) {
                    // Episode matching runs only when both season and episode are set and there
                    // are at least two video files. With a single video file, the largest-video
                    // fallback picks it anyway.
                    val episodeFileName = EpisodeMatcher.findEpisodeName(
                        videoFiles.map { it.name },
                        season,
                        episode
                    )
                    if (episodeFileName != null) {
                        // The matcher returns a name, which is mapped back to its file by exact
                        // name equality. If two files share that name, the first one in list order
                        // is used.
                        videoFiles.find { it.name == episodeFileName }
                    } else {
                        Log.w(TAG, "Could not find episode S${season}E${episode} in ${videoFiles.size} video files")
                        null
                    }
                } else {
                    null
                }
            } ?: run {
                // Fallback: largest video file
                videoFiles.maxByOrNull { it.size }
            } ?: run {
                // Last fallback: largest file overall
                files.maxByOrNull { it.size }
            } ?: return Result.failure(Exception("No files found"))

            // Request download link
            val downloadResponse = torBoxApiService.requestDownload(
                account.authHeader,
                account.apiKey,
                torrentId,
                targetFile.id,
                false
            )

            // The download request sends the chosen file's id, not its list position, together
            // with the header and the raw key.
            if (!downloadResponse.success || downloadResponse.data == null) {
                val error = downloadResponse.error ?: downloadResponse.detail ?: "Failed to get download link"
                // Check for expiration/permission errors
                return Result.failure(
                    when {
                        // The error text is classified by keywords, and expiry wording is tested
                        // first. "token expired" maps to AccountExpired, not AuthenticationFailed.
                        // No day count is known on this path.
                        error.contains("expired", true) ||
                        error.contains("premium", true) ||
                        error.contains("plan", true) -> DebridError.AccountExpired(DebridProvider.TORBOX)
                        error.contains("auth", true) ||
                        error.contains("token", true) ||
                        error.contains("api key", true) -> DebridError.AuthenticationFailed(DebridProvider.TORBOX)
                        else -> DebridError.Unknown(DebridProvider.TORBOX, error)
                    }
                )
            }

            // The response data is returned as-is as the streaming URL string.
            Result.success(downloadResponse.data)
        } catch (e: HttpException) {
            Log.e(TAG, "Failed to resolve direct link: HTTP ${e.code()}", e)
            // Only 401/403 and the listed 5xx codes get specific categories. For example, 404 or
            // 429 becomes Unknown with the text "HTTP 404".
            val error = when (e.code()) {
                401, 403 -> DebridError.AuthenticationFailed(DebridProvider.TORBOX, e)
                500, 502, 503, 504 -> DebridError.ServiceDown(DebridProvider.TORBOX, e.code(), e)
                else -> DebridError.Unknown(DebridProvider.TORBOX, "HTTP ${e.code()}", e)
            }
            Result.failure(error)
        } catch (e: SocketTimeoutException) {
            Log.e(TAG, "Failed to resolve direct link: timeout", e)
            // A timeout is reported as ServiceDown with no status code, because no HTTP response
            // arrived.
            Result.failure(DebridError.ServiceDown(DebridProvider.TORBOX, cause = e))
        } catch (e: UnknownHostException) {
            Log.e(TAG, "Failed to resolve direct link: DNS error", e)
            Result.failure(DebridError.DnsError(DebridProvider.TORBOX, e))
        } catch (e: Exception) {
            Log.e(TAG, "Failed to resolve direct link", e)
            Result.failure(DebridError.Unknown(DebridProvider.TORBOX, e.message, e))
        }
    }

    /**
     * Get days remaining until subscription expires.
     */
    fun getDaysRemaining(account: TorBoxAccount): Int? {
        return account.daysRemaining
    }

    /**
     * Check if subscription is expired and return days since expiration.
     * Returns null if not expired, plan is 0, or no expiration date is known.
     */
    suspend fun getAccountExpirationStatus(): Int? {
        val account = accountDao.getAccount(PROVIDER_ID) ?: return null

        // Plan 0 is not checked for expiration
        if (account.plan == 0) return null

        val expiresAtStr = account.expiresAt ?: return null

        return try {
            // The expiry must be an ISO-8601 instant ending in Z. A text that fails to parse is
            // logged and treated as not expired.
            val expiresAt = Instant.parse(expiresAtStr)
            val now = Instant.now()
            if (expiresAt.isBefore(now)) {
                // DAYS.between counts whole 24-hour spans, rounding down. Expired 30 hours ago
                // gives 1, and expired 5 hours ago gives 0. Zero is still non-null, so
                // resolveToDirectLink already refuses the account.
                ChronoUnit.DAYS.between(expiresAt, now).toInt()
            } else {
                null // Not expired yet
            }
        } catch (e: Exception) {
            Log.w(TAG, "Could not parse expiration date: $expiresAtStr", e)
            null
        }
    }

    // ===== Library Browsing Methods =====

    /**
     * Get all torrents from TorBox library for browsing.
     * Returns torrents as folder items that can be expanded.
     */
    suspend fun getLibraryItems(): Result<List<DebridFileItem>> {
        val account = accountDao.getAccount(PROVIDER_ID)
            ?: return Result.failure(DebridError.NoAccount(DebridProvider.TORBOX))

        return try {
            // bypassCache asks for a fresh list on every call, so deleted or newly finished
            // torrents show up right away.
            val response = torBoxApiService.getTorrentList(account.authHeader, bypassCache = true)

            if (!response.success || response.data == null) {
                val error = response.error ?: response.detail ?: "Failed to get torrents"
                return Result.failure(Exception(error))
            }

            // Filter to only completed torrents and map to folder items
            val items = response.data
                .filter { torrent ->
                    torrent.downloadState in listOf("completed", "cached") ||
                    torrent.downloadPresent == true
                }
                .map { torrent ->
                    DebridFileItem.Folder(
                        id = torrent.id.toString(),
                        name = torrent.name ?: "Unknown",
                        serviceId = PROVIDER_ID,
                        serviceName = PROVIDER_ID,
                        childCount = torrent.files?.size,
                        infoHash = torrent.id.toString()
                    )
                }

            Log.d(TAG, "Found ${items.size} torrents in library")
            Result.success(items)
        } catch (e: HttpException) {
            Log.e(TAG, "Failed to get library items: HTTP ${e.code()}", e)
            Result.failure(DebridError.Unknown(DebridProvider.TORBOX, "HTTP ${e.code()}", e))
        } catch (e: Exception) {
            Log.e(TAG, "Failed to get library items", e)
            Result.failure(DebridError.Unknown(DebridProvider.TORBOX, e.message, e))
        }
    }

    /**
     * Get files from a TorBox torrent for browsing.
     * Returns the torrent's files as File items.
     */
    suspend fun getTorrentFilesForLibrary(torrentId: Int): Result<List<DebridFileItem>> {
        val account = accountDao.getAccount(PROVIDER_ID)
            ?: return Result.failure(DebridError.NoAccount(DebridProvider.TORBOX))

        return try {
            val response = torBoxApiService.getTorrent(account.authHeader, torrentId, bypassCache = true)

            if (!response.success || response.data == null) {
                // Unlike the other calls, only error is consulted here; detail is ignored.
                val error = response.error ?: "Failed to get torrent"
                return Result.failure(Exception(error))
            }

            val torrentInfo = response.data
            // The item id combines torrent and file ids, so torrent 12, file 3 gives "12_3".
            // fileIndex holds the file id that resolveLibraryFile sends to the download endpoint.
            // A torrent with no file list yields an empty success.
            val files = torrentInfo.files?.map { file ->
                DebridFileItem.File(
                    id = "${torrentId}_${file.id}",
                    name = file.name,
                    serviceId = PROVIDER_ID,
                    serviceName = PROVIDER_ID,
                    size = file.size,
                    torrentId = torrentId.toString(),
                    fileIndex = file.id,
                    isVideo = VideoExtensions.isVideoFile(file.name)
                )
            } ?: emptyList()

            Log.d(TAG, "Found ${files.size} files in TorBox torrent $torrentId")
            Result.success(files)
        } catch (e: HttpException) {
            Log.e(TAG, "Failed to get torrent files: HTTP ${e.code()}", e)
            Result.failure(DebridError.Unknown(DebridProvider.TORBOX, "HTTP ${e.code()}", e))
        } catch (e: Exception) {
            Log.e(TAG, "Failed to get torrent files", e)
            Result.failure(DebridError.Unknown(DebridProvider.TORBOX, e.message, e))
        }
    }

    /**
     * Resolve a library file to a direct streaming URL.
     */
    suspend fun resolveLibraryFile(file: DebridFileItem.File): Result<String> {
        val account = accountDao.getAccount(PROVIDER_ID)
            ?: return Result.failure(DebridError.NoAccount(DebridProvider.TORBOX))

        return try {
            // torrentId travels as text on the item and is parsed back here. A non-numeric or null
            // value fails before any network call.
            val torrentId = file.torrentId?.toIntOrNull()
                ?: return Result.failure(Exception("Invalid torrent ID"))

            val fileIndex = file.fileIndex
                ?: return Result.failure(Exception("Invalid file ID"))

            val downloadResponse = torBoxApiService.requestDownload(
                account.authHeader,
                account.apiKey,
                torrentId,
                fileIndex,
                false
            )

            if (!downloadResponse.success || downloadResponse.data == null) {
                val error = downloadResponse.error ?: downloadResponse.detail ?: "Failed to get download link"
                // API-reported failures come back as plain exceptions, without the keyword
                // classification that resolveToDirectLink applies.
                return Result.failure(Exception(error))
            }

            Log.d(TAG, "Resolved TorBox library file: ${file.name}")
            Result.success(downloadResponse.data)
        } catch (e: HttpException) {
            Log.e(TAG, "Failed to resolve library file: HTTP ${e.code()}", e)
            Result.failure(DebridError.Unknown(DebridProvider.TORBOX, "HTTP ${e.code()}", e))
        } catch (e: Exception) {
            Log.e(TAG, "Failed to resolve library file", e)
            Result.failure(DebridError.Unknown(DebridProvider.TORBOX, e.message, e))
        }
    }

    /**
     * Delete a torrent from TorBox library.
     * @param torrentId The TorBox torrent ID to delete
     */
    suspend fun deleteTorrent(torrentId: Int): Result<Unit> {
        val account = accountDao.getAccount(PROVIDER_ID)
            ?: return Result.failure(DebridError.NoAccount(DebridProvider.TORBOX))

        return try {
            // The torrent is removed through the generic control endpoint with the "delete"
            // operation.
            val response = torBoxApiService.controlTorrent(
                authHeader = account.authHeader,
                torrentId = torrentId,
                operation = "delete"
            )

            // Only the success flag is checked, and any response data is ignored.
            if (response.success) {
                Log.d(TAG, "Deleted torrent $torrentId from TorBox library")
                Result.success(Unit)
            } else {
                val error = response.error ?: response.detail ?: "Failed to delete torrent"
                Log.e(TAG, "Failed to delete torrent: $error")
                Result.failure(Exception(error))
            }
        } catch (e: HttpException) {
            Log.e(TAG, "Failed to delete torrent: HTTP ${e.code()}", e)
            Result.failure(DebridError.Unknown(DebridProvider.TORBOX, "HTTP ${e.code()}", e))
        } catch (e: Exception) {
            Log.e(TAG, "Failed to delete torrent", e)
            Result.failure(DebridError.Unknown(DebridProvider.TORBOX, e.message, e))
        }
    }

    /**
     * Alias of clearAccount. It removes only the local row and makes no API call.
     */
    suspend fun disconnect() = clearAccount()
}
