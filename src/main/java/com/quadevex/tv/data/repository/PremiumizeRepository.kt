/*
 * Keeps the single Premiumize account row and wraps the Premiumize API for sign-in, cache checks,
 * stream resolution and library browsing. Sign-in either polls a device code until an access token
 * appears or takes an API key. Both paths go through save, which stores the row only after
 * account/info answers with status "success". Every later call reads the stored row for its
 * credentials, sends them with the request and then checks the body status. Failures come back as
 * Result values, and the resolution and library calls turn them into DebridError through errorOf.
 */
package com.quadevex.tv.data.repository

import android.util.Log
import com.quadevex.tv.data.local.dao.PremiumizeAccountDao
import com.quadevex.tv.data.local.entity.PremiumizeAccount
import com.quadevex.tv.data.model.DebridError
import com.quadevex.tv.data.model.DebridProvider
import com.quadevex.tv.data.model.debrid.DebridFileItem
import com.quadevex.tv.data.model.debrid.FolderBreadcrumb
import com.quadevex.tv.data.remote.api.PremiumizeApiService
import com.quadevex.tv.data.remote.api.PremiumizeAuthService
import com.quadevex.tv.data.remote.model.premiumize.PremiumizeAccountInfo
import com.quadevex.tv.data.remote.model.premiumize.PremiumizeDeviceCodeResponse
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The one Premiumize account row, signed in by device code (an OAuth access token) or with an API
 * key. Premiumize reports errors in the body (status "error" with a message).
 */
@Singleton
class PremiumizeRepository @Inject constructor(
    private val premiumizeApiService: PremiumizeApiService,
    private val premiumizeAuthService: PremiumizeAuthService,
    private val accountDao: PremiumizeAccountDao,
) {
    companion object {
        private const val TAG = "PremiumizeRepository"
        /**
         * Keys the account row and is used as both the service id and the service name of every
         * library item.
         */
        private const val PROVIDER_ID = "premiumize"

        /** Placeholder: no Premiumize client id ships with the code. */
        const val CLIENT_ID = "YOUR_PREMIUMIZE_CLIENT_ID"
    }

    /** An error Premiumize reported in the body. */
    class PremiumizeException(message: String?) : Exception(message ?: "Premiumize error")

    suspend fun getAccount(): PremiumizeAccount? = accountDao.getAccount(PROVIDER_ID)

    suspend fun hasAccount(): Boolean = getAccount() != null

    suspend fun clearAccount() = accountDao.deleteAccount(PROVIDER_ID)

    suspend fun disconnect() = clearAccount()

    /** Days of premium left, 0 once expired; null when unknown. expiresAt is in epoch seconds. */
    fun getDaysRemaining(account: PremiumizeAccount): Int? =
        account.expiresAt?.let { DebridFilePicker.daysUntil(it * 1000) }

    /** The credentials of the stored account: its API key, else its access token as a header. */
    private suspend fun credentials(): Pair<String?, String?> {
        val account = getAccount() ?: throw DebridError.NoAccount(DebridProvider.PREMIUMIZE)
        val key = account.apiKey?.takeIf { it.isNotBlank() }
        // Only one credential is sent: a non-blank API key wins and the header is null. For
        // example, apiKey "" with token "t" gives (null, "Bearer t"). With no stored account this
        // throws NoAccount.
        return key to if (key == null) account.accessToken?.let { "Bearer $it" } else null
    }

    private fun check(status: String?, message: String?) {
        // Any status other than exactly "success", null included, throws with the body's message;
        // errorOf later classifies that message by its text.
        if (status != "success") throw PremiumizeException(message)
    }

    // ========== Sign-in ==========

    suspend fun requestDeviceCode(): Result<PremiumizeDeviceCodeResponse> = runCatching {
        premiumizeAuthService.requestDeviceCode(CLIENT_ID)
    }.onFailure { Log.e(TAG, "Failed to request device code", it) }

    /** The access token once the code is approved; null while pending. Fails when the code expired. */
    suspend fun pollForDeviceToken(deviceCode: String): Result<String?> = runCatching {
        val response = premiumizeAuthService.pollForToken(CLIENT_ID, deviceCode)
        val token = response.body()?.accessToken
        // The error text comes from the body's error field, or else from the raw error body.
        val error = response.body()?.error ?: response.errorBody()?.string()
        when {
            response.isSuccessful && !token.isNullOrBlank() -> token
            // A pending or slowed-down poll, or an answer with neither a token nor error text,
            // yields null so the caller keeps polling. Any other error fails the Result, and a
            // text containing "expired" is replaced by a fixed message.
            error == null || error.contains("authorization_pending") || error.contains("slow_down") -> null
            else -> throw PremiumizeException(if (error.contains("expired")) "Device code expired" else error)
        }
    }

    /** Saves the account of an approved device code's access token. */
    suspend fun saveDeviceToken(accessToken: String): Result<PremiumizeAccount> = save(null, accessToken)

    /** Verifies [apiKey] with account/info and saves the account; a refused key is not saved. */
    suspend fun verifyAndSaveApiKey(apiKey: String): Result<PremiumizeAccount> = save(apiKey, null)

    private suspend fun save(apiKey: String?, accessToken: String?): Result<PremiumizeAccount> = runCatching {
        val info: PremiumizeAccountInfo = premiumizeApiService.getAccountInfo(apiKey, accessToken?.let { "Bearer $it" })
        // The status is checked before the row is built, so a refused key or token never reaches
        // upsert.
        check(info.status, info.message)
        val now = System.currentTimeMillis()
        // The account counts as "premium" only when premiumUntil (epoch seconds) times 1000 is
        // later than now; a null premiumUntil counts as 0 and gives "free". limitUsed is stored
        // together with 1.0 minus it, so 0.25 used is stored with 0.75.
        PremiumizeAccount(
            PROVIDER_ID, apiKey, accessToken, info.customerId, null, null,
            if ((info.premiumUntil ?: 0L) * 1000 > now) "premium" else "free", info.premiumUntil,
            info.limitUsed, info.limitUsed?.let { 1.0 - it }, null, info.spaceUsed?.toLong(), null, null, now, now,
        ).also { accountDao.upsert(it) }
    }.onFailure { Log.w(TAG, "Premiumize sign-in refused: ${it.message}") }

    // ========== Cache and resolution ==========

    suspend fun checkCacheStatus(hashes: List<String>): Result<Map<String, Boolean>> {
        // An empty list returns an empty map without reading the account or calling the service.
        if (hashes.isEmpty()) return Result.success(emptyMap())
        return runCatching {
            val (key, auth) = credentials()
            val answer = premiumizeApiService.checkCache(hashes, key, auth)
            check(answer.status, answer.message)
            val cached = answer.response.orEmpty()
            // The answer's booleans are matched to the hashes by position, and a missing entry
            // reads as not cached. For example, hashes [a, b, c] with the response [true] give a
            // true, b false and c false.
            hashes.mapIndexed { i, hash -> hash to (cached.getOrNull(i) ?: false) }.toMap()
        }.onFailure { Log.e(TAG, "Failed to check cache status", it) }
    }

    /**
     * The stream link of the file to play in a cached magnet ([fileIdx], the episode of a pack,
     * or the largest video). Premiumize lists only cached content, so anything else is NotCached.
     */
    suspend fun resolveToDirectLink(
        magnetOrHash: String,
        fileIdx: Int? = null,
        season: Int? = null,
        episode: Int? = null,
    ): Result<String> {
        val account = getAccount() ?: return Result.failure(DebridError.NoAccount(DebridProvider.PREMIUMIZE))
        // expiresAt is converted from seconds to milliseconds. When daysExpired returns a value,
        // the call fails with AccountExpired before any request is made.
        DebridFilePicker.daysExpired(account.expiresAt?.times(1000))?.let {
            return Result.failure(DebridError.AccountExpired(DebridProvider.PREMIUMIZE, it))
        }
        return try {
            val (key, auth) = credentials()
            val answer = premiumizeApiService.directDownload(DebridFilePicker.magnetOf(magnetOrHash), key, auth)
            check(answer.status, answer.message)
            val files = answer.content.orEmpty()
            // Paths and sizes go in as parallel lists, with a null path as "" and a null size as
            // 0, so the returned index points into files.
            val index = DebridFilePicker.pick(files.map { it.path.orEmpty() }, files.map { it.size ?: 0L }, fileIdx, season, episode)
            // The picked file's stream link is preferred over its plain link. With no picked
            // index, the answer's location is used; a blank or missing URL becomes NotCached.
            val url = index?.let { files[it].streamLink ?: files[it].link } ?: answer.location
            if (url.isNullOrBlank()) Result.failure(DebridError.NotCached(DebridProvider.PREMIUMIZE)) else Result.success(url)
        } catch (e: Exception) {
            Log.e(TAG, "Failed to resolve direct link", e)
            // Every exception, including NoAccount from credentials and status failures from
            // check, goes through errorOf.
            Result.failure(errorOf(e))
        }
    }

    private fun errorOf(e: Throwable): DebridError {
        val message = e.message.orEmpty().lowercase()
        return when {
            // Other exceptions use the shared mapping. Premiumize messages are lowercased and
            // matched in order, so a message naming both "not cached" and "premium" counts as
            // NotCached.
            e !is PremiumizeException -> DebridFilePicker.errorOf(DebridProvider.PREMIUMIZE, e)
            "not in cache" in message || "not cached" in message -> DebridError.NotCached(DebridProvider.PREMIUMIZE)
            "premium" in message -> DebridError.AccountExpired(DebridProvider.PREMIUMIZE)
            "logged in" in message || "auth" in message -> DebridError.AuthenticationFailed(DebridProvider.PREMIUMIZE, e)
            else -> DebridError.Unknown(DebridProvider.PREMIUMIZE, e.message, e)
        }
    }

    // ========== Library ==========

    /** The folders and files of [folderId], or of the root folder. */
    suspend fun getLibraryItems(folderId: String? = null): Result<List<DebridFileItem>> = runCatching {
        // recoverCatching rethrows any failure as a DebridError through errorOf, so a failed
        // Result always holds a DebridError.
        val (key, auth) = credentials()
        val answer = premiumizeApiService.listFolder(folderId, key, auth)
        check(answer.status, answer.message)
        // Each entry becomes a Folder or a File depending on isFolder. A File keeps its stream
        // link when present, else its plain link, and resolveLibraryFile later returns that link
        // unchanged.
        answer.content.orEmpty().map { item ->
            if (item.isFolder) {
                DebridFileItem.Folder(id = item.id, name = item.name, serviceId = PROVIDER_ID, serviceName = PROVIDER_ID)
            } else {
                DebridFileItem.File(
                    id = item.id,
                    name = item.name,
                    serviceId = PROVIDER_ID,
                    serviceName = PROVIDER_ID,
                    size = item.size,
                    link = item.streamLink ?: item.link,
                )
            }
        }
    }.recoverCatching { throw errorOf(it) }

    /** The path to [folderId]: "Library" for the root, then each folder below it. */
    suspend fun getFolderBreadcrumbs(folderId: String?): Result<List<FolderBreadcrumb>> = runCatching {
        val root = FolderBreadcrumb(null, "Library")
        // The root needs no request, so no account is required for it.
        if (folderId == null) return@runCatching listOf(root)
        val (key, auth) = credentials()
        val answer = premiumizeApiService.listFolder(folderId, key, auth)
        check(answer.status, answer.message)
        // Entries without an id or a parent, and the "root" entry, are dropped because the root is
        // already first; a missing name falls back to the id.
        listOf(root) + answer.breadcrumbs.orEmpty()
            .filter { it.id != null && it.id != "root" && it.parentId != null }
            .map { FolderBreadcrumb(it.id!!, it.name ?: it.id) }
    }.recoverCatching { throw errorOf(it) }

    /**
     * Makes no request: the link stored when the folder was listed is returned, and a file without
     * one fails.
     */
    suspend fun resolveLibraryFile(file: DebridFileItem.File): Result<String> =
        file.link?.let { Result.success(it) }
            ?: Result.failure(DebridError.Unknown(DebridProvider.PREMIUMIZE, "No link for ${file.name}"))

    suspend fun deleteFolder(folderId: String): Result<Unit> = runCatching {
        val (key, auth) = credentials()
        val answer = premiumizeApiService.deleteFolder(folderId, key, auth)
        // Succeeds only when the body status is "success"; the delete call's answer has no other
        // use.
        check(answer.status, answer.message)
    }.recoverCatching { throw errorOf(it) }

    suspend fun deleteItem(itemId: String): Result<Unit> = runCatching {
        val (key, auth) = credentials()
        val answer = premiumizeApiService.deleteItem(itemId, key, auth)
        check(answer.status, answer.message)
    }.recoverCatching { throw errorOf(it) }
}
