package com.quadevex.tv.data.repository

import com.quadevex.tv.data.local.dao.TraktAccountDao
import com.quadevex.tv.data.local.entity.TraktAccount
import com.quadevex.tv.data.model.trakt.TraktTokenResponse
import com.quadevex.tv.data.remote.api.TraktApiService
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import retrofit2.HttpException
import retrofit2.Response

/**
 * The signed-in Trakt account (one row, provider id "trakt"): its tokens, stats and sync times.
 * Calls for the user go through [withAuth], which refreshes an expired token and, on a 401,
 * refreshes once and repeats the call; a refresh that Trakt refuses asks for a new sign-in.
 */
@Singleton
class TraktAccountRepository @Inject constructor(
    private val traktApiService: TraktApiService,
    private val accountDao: TraktAccountDao,
) {
    private val _authEvents = MutableSharedFlow<TraktAuthEvent>(extraBufferCapacity = 8)
    val authEvents: SharedFlow<TraktAuthEvent> = _authEvents.asSharedFlow()

    /** Emits the account, or null when signed out, on every change. */
    val account: Flow<TraktAccount?> = accountDao.observeAccount(PROVIDER_ID)

    private val refreshMutex = Mutex()

    suspend fun getAccount(): TraktAccount? = accountDao.getAccount(PROVIDER_ID)

    suspend fun getAccountOnce(): TraktAccount? = account.first()

    suspend fun isAuthenticated(): Boolean = getAccount() != null

    /**
     * Stores the account for a token from the device flow: the user from users/settings, then the
     * stats. Replaces any earlier account.
     */
    suspend fun saveToken(token: TraktTokenResponse): TraktAccount {
        val now = System.currentTimeMillis()
        val user = traktApiService.getUserSettings("Bearer ${token.accessToken}").user
        val account = TraktAccount(
            providerId = PROVIDER_ID,
            userSlug = user?.ids?.slug,
            userName = user?.username ?: user?.name,
            accessToken = token.accessToken,
            refreshToken = token.refreshToken,
            tokenType = token.tokenType,
            scope = token.scope,
            expiresAt = expiresAt(token, now),
            createdAt = now,
            statsMoviesWatched = null,
            statsShowsWatched = null,
            statsMinutesWatched = null,
            lastSyncAt = null,
            lastHistorySync = null,
            lastCollectionSync = null,
            lastWatchlistSync = null,
            lastActivitiesAt = null,
        )
        accountDao.upsert(account)
        val withStats = try { refreshStats() } catch (e: Exception) { null }
        _authEvents.emit(TraktAuthEvent.Authenticated)
        return withStats ?: account
    }

    /** Reloads users/me/stats into the account; a 304 keeps the stored numbers. */
    suspend fun refreshStats(): TraktAccount? {
        val response = withAuth { traktApiService.getUserStats(it).requireAuthorized() }
        val stats = response.body() ?: return getAccount()
        return updateAccount {
            it.copy(
                statsMoviesWatched = stats.movies?.watched,
                statsShowsWatched = stats.shows?.watched,
                statsMinutesWatched = (stats.movies?.minutes ?: 0L) + (stats.episodes?.minutes ?: 0L),
            )
        }
    }

    /** Applies [change] to the stored account; null when signed out. */
    suspend fun updateAccount(change: (TraktAccount) -> TraktAccount): TraktAccount? {
        val updated = change(getAccount() ?: return null)
        accountDao.upsert(updated)
        return updated
    }

    /** "Bearer <token>", refreshed first when it expires within a day; null when signed out. */
    suspend fun getAuthHeader(): String? {
        var account = getAccount() ?: return null
        if (account.expiresAt - System.currentTimeMillis() < REFRESH_MARGIN_MS) {
            account = refreshMutex.withLock { refresh(getAccount() ?: return null) } ?: account
        }
        return "Bearer ${account.accessToken}"
    }

    /**
     * Runs [block] with the auth header. A 401 (an HttpException) refreshes the token once and
     * runs [block] again; when Trakt refuses the refresh, ReauthRequired is emitted and the 401
     * is thrown. Throws TraktAuthException when signed out.
     */
    suspend fun <T> withAuth(block: suspend (authHeader: String) -> T): T {
        val header = getAuthHeader() ?: throw TraktAuthException("Not signed in to Trakt", 401)
        try {
            return block(header)
        } catch (e: HttpException) {
            if (e.code() != 401) throw e
            val refreshed = refreshMutex.withLock {
                val current = getAccount() ?: return@withLock null
                // Another call may have refreshed while this one waited.
                if ("Bearer ${current.accessToken}" != header) current else refresh(current)
            }
            if (refreshed == null) {
                _authEvents.emit(TraktAuthEvent.ReauthRequired("Trakt session expired. Please sign in again."))
                throw e
            }
            return block("Bearer ${refreshed.accessToken}")
        }
    }

    /** Revokes the token (best effort), removes the account and emits AccountCleared. */
    suspend fun disconnect() {
        getAccount()?.let { account ->
            try { traktApiService.revokeToken(TraktAuthRepository.revokeRequest(account.accessToken)) } catch (e: Exception) { }
        }
        accountDao.deleteAccount(PROVIDER_ID)
        _authEvents.emit(TraktAuthEvent.AccountCleared)
    }

    /** New tokens for [account], stored; null when there is no refresh token or Trakt refuses it. */
    private suspend fun refresh(account: TraktAccount): TraktAccount? {
        val refreshToken = account.refreshToken ?: return null
        val response = traktApiService.refreshToken(TraktAuthRepository.refreshRequest(refreshToken))
        val token = response.body()?.takeIf { response.isSuccessful && it.accessToken.isNotEmpty() } ?: return null
        val updated = account.copy(
            accessToken = token.accessToken,
            refreshToken = token.refreshToken ?: refreshToken,
            tokenType = token.tokenType ?: account.tokenType,
            scope = token.scope ?: account.scope,
            expiresAt = expiresAt(token, System.currentTimeMillis()),
        )
        accountDao.upsert(updated)
        return updated
    }

    private fun expiresAt(token: TraktTokenResponse, now: Long): Long {
        val createdMs = token.createdAt?.let { it * 1000L } ?: now
        return createdMs + (token.expiresIn ?: DEFAULT_LIFETIME_S) * 1000L
    }

    companion object {
        const val PROVIDER_ID = "trakt"
        private const val REFRESH_MARGIN_MS = 24 * 60 * 60 * 1000L
        private const val DEFAULT_LIFETIME_S = 90 * 24 * 60 * 60L
    }
}

/**
 * Throws an HttpException for a 401 or a failed answer, so [TraktAccountRepository.withAuth]
 * can refresh and callers see the failure; a 304 (unchanged, from TraktETagInterceptor) passes.
 */
fun <T> Response<T>.requireAuthorized(): Response<T> {
    if (!isSuccessful && code() != 304) throw HttpException(this)
    return this
}
