package com.quadevex.tv.data.repository

import android.util.Log
import com.quadevex.tv.data.local.dao.RealDebridAccountDao
import com.quadevex.tv.data.local.entity.RealDebridAccount
import com.quadevex.tv.data.model.DebridError
import com.quadevex.tv.data.model.DebridProvider
import com.quadevex.tv.data.model.debrid.DebridFileItem
import com.quadevex.tv.data.remote.api.RealDebridApiService
import com.quadevex.tv.data.remote.api.RealDebridAuthService
import com.quadevex.tv.data.remote.model.realdebrid.RealDebridDeviceCode
import com.quadevex.tv.data.remote.model.realdebrid.RealDebridUser
import java.time.OffsetDateTime
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import retrofit2.HttpException

/**
 * The one Real-Debrid account row, signed in by device code (OAuth for devices: user-bound client
 * credentials, then a token that is refreshed before it runs out) or by a personal API token.
 * Every call re-reads the row, so a sign-in or sign-out elsewhere applies to the next call.
 */
@Singleton
class RealDebridRepository @Inject constructor(
    private val realDebridApiService: RealDebridApiService,
    private val realDebridAuthService: RealDebridAuthService,
    private val accountDao: RealDebridAccountDao,
) {
    companion object {
        private const val TAG = "RealDebridRepository"
        private const val PROVIDER_ID = "realdebrid"

        /** Placeholder: no Real-Debrid client id ships with the code. */
        const val CLIENT_ID = "YOUR_REALDEBRID_CLIENT_ID"

        /** A token is renewed when it has less than this left. */
        private const val REFRESH_MARGIN_MS = 60_000L
    }

    private val _authEvents = MutableSharedFlow<RealDebridAuthEvent>(extraBufferCapacity = 8)

    /** Sign-in, sign-out and "sign in again" (a token that can no longer be renewed). */
    val authEvents: SharedFlow<RealDebridAuthEvent> = _authEvents.asSharedFlow()

    suspend fun getAccount(): RealDebridAccount? = accountDao.getAccount(PROVIDER_ID)

    suspend fun hasAccount(): Boolean = getAccount() != null

    suspend fun clearAccount() {
        accountDao.deleteAccount(PROVIDER_ID)
        _authEvents.emit(RealDebridAuthEvent.AccountCleared)
    }

    suspend fun disconnect() = clearAccount()

    /** Days of premium left, 0 once expired; null when unknown. */
    fun getDaysRemaining(account: RealDebridAccount): Int? =
        account.expiresAt?.let { DebridFilePicker.daysUntil(it) } ?: account.premiumDaysRemaining

    // ========== Sign-in ==========

    suspend fun requestDeviceCode(): Result<RealDebridDeviceCode> = runCatching {
        realDebridAuthService.getDeviceCode(CLIENT_ID)
    }.onFailure { Log.e(TAG, "Failed to request device code", it) }

    /**
     * The client id and secret bound to the user once the code is approved; null while pending.
     * Fails when the code is unknown or expired.
     */
    suspend fun pollForCredentials(deviceCode: String): Result<Pair<String, String>?> = runCatching {
        val response = realDebridAuthService.getCredentials(CLIENT_ID, deviceCode)
        val body = response.body()
        when {
            response.isSuccessful && !body?.clientId.isNullOrBlank() && !body?.clientSecret.isNullOrBlank() ->
                body!!.clientId!! to body.clientSecret!!
            response.isSuccessful || response.code() == 403 -> null
            else -> throw HttpException(response)
        }
    }

    /** Trades the approved device code for a token, reads the user and saves the account. */
    suspend fun exchangeCredentialsForToken(deviceCode: String, clientId: String, clientSecret: String): Result<RealDebridAccount> =
        runCatching {
            val token = realDebridAuthService.getToken(clientId, clientSecret, deviceCode)
            val user = realDebridApiService.getUser("Bearer ${token.accessToken}")
            save(accountOf(token.accessToken, token.refreshToken, clientId, clientSecret, token.expiresIn, user))
        }.onFailure { Log.e(TAG, "Failed to exchange credentials", it) }

    /** Signs in with a personal API token; a token the service refuses is not saved. */
    suspend fun verifyAndSaveApiKey(apiKey: String): Result<RealDebridAccount> = runCatching {
        val user = realDebridApiService.getUser("Bearer $apiKey")
        save(accountOf(apiKey, null, "", "", null, user))
    }.onFailure { Log.w(TAG, "Real-Debrid key refused: ${it.message}") }

    /**
     * Renews the token with the refresh token. When the service refuses, the account is marked
     * invalid and a re-authentication is asked for.
     */
    suspend fun refreshToken(): Result<RealDebridAccount> {
        val account = getAccount() ?: return Result.failure(DebridError.NoAccount(DebridProvider.REAL_DEBRID))
        val refresh = account.refreshToken
        return try {
            if (refresh == null) throw DebridError.AuthenticationFailed(DebridProvider.REAL_DEBRID)
            val token = realDebridAuthService.getToken(account.clientId, account.clientSecret, refresh)
            val expiresAt = token.expiresIn?.let { System.currentTimeMillis() + it * 1000 }
            accountDao.updateTokens(token.accessToken, token.refreshToken ?: refresh, expiresAt, PROVIDER_ID)
            Result.success(account.copy(accessToken = token.accessToken, refreshToken = token.refreshToken ?: refresh, tokenExpiresAt = expiresAt, isAuthValid = true))
        } catch (e: Exception) {
            if (e is DebridError || (e is HttpException && e.code() in 400..403)) {
                accountDao.markAuthInvalid(PROVIDER_ID)
                _authEvents.emit(RealDebridAuthEvent.ReauthRequired("Real-Debrid sign-in expired"))
            }
            Log.e(TAG, "Failed to refresh token", e)
            Result.failure(e)
        }
    }

    private fun accountOf(token: String, refresh: String?, clientId: String, clientSecret: String, expiresIn: Long?, user: RealDebridUser): RealDebridAccount {
        val now = System.currentTimeMillis()
        val expiresAt = user.expiration?.let { runCatching { OffsetDateTime.parse(it).toInstant().toEpochMilli() }.getOrNull() }
            ?: user.premium?.takeIf { it > 0 }?.let { now + it * 1000 }
        return RealDebridAccount(
            PROVIDER_ID, token, refresh, clientId, clientSecret, expiresIn?.let { now + it * 1000 },
            user.id, user.username, user.email, user.type, expiresAt?.let { DebridFilePicker.daysUntil(it) },
            expiresAt, user.points, now, now, true,
        )
    }

    private suspend fun save(account: RealDebridAccount): RealDebridAccount {
        accountDao.upsert(account)
        _authEvents.emit(RealDebridAuthEvent.Authenticated)
        return account
    }

    /** Runs [block] with a valid "Bearer" header, renewing the token when due or refused once. */
    private suspend fun <T> call(block: suspend (String) -> T): T {
        var account = getAccount() ?: throw DebridError.NoAccount(DebridProvider.REAL_DEBRID)
        val expires = account.tokenExpiresAt
        if (expires != null && account.refreshToken != null && expires - REFRESH_MARGIN_MS < System.currentTimeMillis()) {
            account = refreshToken().getOrThrow()
        }
        return try {
            block("Bearer ${account.accessToken}")
        } catch (e: HttpException) {
            if (e.code() != 401) throw e
            val renewed = refreshToken().getOrNull() ?: throw DebridError.AuthenticationFailed(DebridProvider.REAL_DEBRID, e)
            block("Bearer ${renewed.accessToken}")
        }
    }

    // ========== Cache and resolution ==========

    /** Per hash: cached or not; null when the service said nothing about it. */
    suspend fun checkCacheStatus(hashes: List<String>): Result<Map<String, Boolean?>> {
        if (hashes.isEmpty()) return Result.success(emptyMap())
        return runCatching {
            val answer = call { realDebridApiService.checkInstantAvailability(it, hashes.joinToString("/")) }
                .mapKeys { it.key.lowercase() }
            hashes.associateWith { hash ->
                when (val variants = answer[hash.lowercase()]) {
                    null -> null
                    is Map<*, *> -> variants.values.any { (it as? List<*>)?.isNotEmpty() == true }
                    else -> false
                }
            }
        }.onFailure { Log.e(TAG, "Failed to check cache status", it) }
    }

    /**
     * Adds the magnet, selects the file to play ([fileIdx], the episode of a pack, or the largest
     * video) and unrestricts its link. A torrent that is not ready is removed again and reported
     * as NotCached.
     */
    suspend fun resolveToDirectLink(
        magnetOrHash: String,
        fileIdx: Int? = null,
        season: Int? = null,
        episode: Int? = null,
    ): Result<String> {
        val account = getAccount() ?: return Result.failure(DebridError.NoAccount(DebridProvider.REAL_DEBRID))
        DebridFilePicker.daysExpired(account.expiresAt)?.let {
            return Result.failure(DebridError.AccountExpired(DebridProvider.REAL_DEBRID, it))
        }
        return try {
            val torrentId = call { realDebridApiService.addMagnet(it, DebridFilePicker.magnetOf(magnetOrHash)) }.id
            val files = call { realDebridApiService.getTorrentInfo(it, torrentId) }.files.orEmpty().sortedBy { it.id }
            val index = DebridFilePicker.pick(files.map { it.path }, files.map { it.bytes }, fileIdx, season, episode)
            if (index != null) {
                val selected = call { realDebridApiService.selectFiles(it, torrentId, files[index].id.toString()) }
                if (!selected.isSuccessful) throw HttpException(selected)
            }
            val info = call { realDebridApiService.getTorrentInfo(it, torrentId) }
            val link = info.links?.firstOrNull()
            if (index == null || info.status != "downloaded" || link == null) {
                runCatching { call { realDebridApiService.deleteTorrent(it, torrentId) } }
                return Result.failure(DebridError.NotCached(DebridProvider.REAL_DEBRID))
            }
            unrestrict(link)
        } catch (e: Exception) {
            Log.e(TAG, "Failed to resolve direct link", e)
            Result.failure(DebridFilePicker.errorOf(DebridProvider.REAL_DEBRID, e))
        }
    }

    private suspend fun unrestrict(link: String): Result<String> {
        val download = call { realDebridApiService.unrestrictLink(it, link) }.download
        return if (download.isNullOrBlank()) Result.failure(DebridError.Unknown(DebridProvider.REAL_DEBRID, "No download link"))
        else Result.success(download)
    }

    // ========== Library ==========

    /** The finished torrents, newest first, as folders. */
    suspend fun getLibraryItems(): Result<List<DebridFileItem>> = runCatching {
        call { realDebridApiService.getTorrents(it) }
            .filter { it.status == "downloaded" }
            .map { t ->
                DebridFileItem.Folder(
                    id = t.id,
                    name = t.filename ?: t.id,
                    serviceId = PROVIDER_ID,
                    serviceName = PROVIDER_ID,
                    childCount = t.links?.size,
                    infoHash = t.hash,
                    torrentId = t.id,
                )
            }
    }.recoverCatching { throw DebridFilePicker.errorOf(DebridProvider.REAL_DEBRID, it) }

    /** The selected files of a torrent, each with its hoster link (links follow the selected files). */
    suspend fun getTorrentFiles(torrentId: String): Result<List<DebridFileItem>> = runCatching {
        val info = call { realDebridApiService.getTorrentInfo(it, torrentId) }
        info.files.orEmpty().filter { it.selected == 1 }.sortedBy { it.id }.mapIndexed { i, f ->
            DebridFileItem.File(
                id = "${torrentId}_${f.id}",
                name = f.path.substringAfterLast('/'),
                serviceId = PROVIDER_ID,
                serviceName = PROVIDER_ID,
                size = f.bytes,
                torrentId = torrentId,
                fileIndex = f.id,
                link = info.links?.getOrNull(i),
            )
        }
    }.recoverCatching { throw DebridFilePicker.errorOf(DebridProvider.REAL_DEBRID, it) }

    suspend fun resolveLibraryFile(file: DebridFileItem.File): Result<String> {
        val link = file.link ?: return Result.failure(DebridError.Unknown(DebridProvider.REAL_DEBRID, "No link for ${file.name}"))
        return try {
            unrestrict(link)
        } catch (e: Exception) {
            Result.failure(DebridFilePicker.errorOf(DebridProvider.REAL_DEBRID, e))
        }
    }

    suspend fun deleteTorrent(torrentId: String): Result<Unit> = runCatching {
        val response = call { realDebridApiService.deleteTorrent(it, torrentId) }
        if (!response.isSuccessful) throw HttpException(response)
    }.recoverCatching { throw DebridFilePicker.errorOf(DebridProvider.REAL_DEBRID, it) }
}
