package com.quadevex.tv.data.repository

import com.quadevex.tv.data.model.trakt.TraktDeviceCodeRequest
import com.quadevex.tv.data.model.trakt.TraktDeviceCodeResponse
import com.quadevex.tv.data.model.trakt.TraktDeviceTokenRequest
import com.quadevex.tv.data.model.trakt.TraktRefreshTokenRequest
import com.quadevex.tv.data.model.trakt.TraktRevokeTokenRequest
import com.quadevex.tv.data.model.trakt.TraktTokenResponse
import com.quadevex.tv.data.remote.api.TraktApiService
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.delay

/**
 * A Trakt sign-in that failed for a known reason; code is the HTTP status Trakt gave for it
 * (410 also for a code that ran out while polling, 401 for a missing sign-in).
 */
class TraktAuthException(message: String, val code: Int) : Exception(message)

/**
 * Trakt's OAuth device flow: a user code to enter at the activation page, then polling until the
 * user approves it and the token comes back. Refresh and revoke requests are built here too.
 */
@Singleton
class TraktAuthRepository @Inject constructor(
    private val traktApiService: TraktApiService,
) {
    /** The page where the user enters the code. */
    fun createActivationCodeUrl(): String = ACTIVATION_URL

    suspend fun generateDeviceCode(): Result<TraktDeviceCodeResponse> =
        runCatching { traktApiService.generateDeviceCode(TraktDeviceCodeRequest(CLIENT_ID)) }

    suspend fun createDeviceCode(): Result<TraktDeviceCodeResponse> = generateDeviceCode()

    /**
     * Polls every code.interval seconds until the code is approved, denied or runs out
     * (code.expires_in seconds from now). Trakt answers 400 while pending and 429 when polled too
     * fast, which lengthens the interval by a second.
     */
    suspend fun pollForToken(code: TraktDeviceCodeResponse): Result<TraktTokenResponse> {
        val deadline = System.currentTimeMillis() + code.expires_in * 1000L
        var intervalMs = code.interval.coerceAtLeast(0) * 1000L
        while (true) {
            val response = try {
                traktApiService.pollDeviceToken(TraktDeviceTokenRequest(code.device_code, CLIENT_ID, CLIENT_SECRET))
            } catch (e: Exception) {
                return Result.failure(e)
            }
            when (response.code()) {
                200 -> return response.body()?.let { Result.success(it) }
                    ?: Result.failure(TraktAuthException("Empty token response", 200))
                400 -> Unit
                429 -> intervalMs += 1000L
                404 -> return Result.failure(TraktAuthException("Invalid device code", 404))
                409 -> return Result.failure(TraktAuthException("Code already used", 409))
                410 -> return Result.failure(TraktAuthException("Code expired", 410))
                418 -> return Result.failure(TraktAuthException("Authorization denied", 418))
                else -> return Result.failure(TraktAuthException("Token request failed", response.code()))
            }
            if (System.currentTimeMillis() + intervalMs >= deadline) {
                return Result.failure(TraktAuthException("Code expired", 410))
            }
            delay(intervalMs)
        }
    }

    companion object {
        const val ACTIVATION_URL = "https://trakt.tv/activate"
        /** Trakt's client id is the API key the client sends as trakt-api-key. */
        const val CLIENT_ID = "YOUR_TRAKT_API_KEY"
        const val CLIENT_SECRET = "YOUR_TRAKT_CLIENT_SECRET"

        fun refreshRequest(refreshToken: String) = TraktRefreshTokenRequest(refreshToken, CLIENT_ID, CLIENT_SECRET)

        fun revokeRequest(accessToken: String) = TraktRevokeTokenRequest(accessToken, CLIENT_ID, CLIENT_SECRET)
    }
}
