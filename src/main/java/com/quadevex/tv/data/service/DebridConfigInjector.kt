package com.quadevex.tv.data.service

import com.google.gson.Gson
import com.quadevex.tv.data.repository.AllDebridRepository
import com.quadevex.tv.data.repository.PremiumizeRepository
import com.quadevex.tv.data.repository.RealDebridRepository
import com.quadevex.tv.data.repository.TorBoxRepository

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class DebridConfigInjector @Inject constructor(
    private val premiumizeRepository: PremiumizeRepository,
    private val realDebridRepository: RealDebridRepository,
    private val allDebridRepository: AllDebridRepository,
    private val torBoxRepository: TorBoxRepository,
    private val gson: Gson
) {

    /**
     * Builds the Comet config URL from the resolved debrid configuration,
     * or returns null when no debrid account is available.
     */
    suspend fun buildConfigUrl(): String? {
        // Without a usable token there is no URL at all, so callers get null rather than a URL
        // with an empty key.
        val config = resolveConfig() ?: return null

        // Encode config as base64URL without padding
        // URL_SAFE = 0x08, NO_PADDING = 0x02, NO_WRAP = 0x01
        val jsonString = gson.toJson(config)
        // toByteArray encodes as UTF-8. The flags combine to 0x0B, so the output uses - and _ and
        // has no trailing = or line breaks.
        val base64Encoded = android.util.Base64.encodeToString(
            jsonString.toByteArray(),
            0x08 or 0x02 or 0x01  // URL_SAFE | NO_PADDING | NO_WRAP
        )

        val serviceName = config.debridService
        
        // Return just the base config URL
        return com.quadevex.tv.data.remote.ServiceEndpoints.resolve("https://comet.feels.legal/$base64Encoded")
    }

    /**
     * Resolves the appropriate debrid configuration based on available accounts.
     * Checks Premiumize, Real-Debrid, AllDebrid, and TorBox in order.
     */
    suspend fun resolveConfig(): CometConfig? {
        // Try to get stored tokens for supported debrid services

        // 1. Try Premiumize / OAuth API Key
        val account = premiumizeRepository.getAccount()
        // Either credential counts, so an OAuth-only account without an API key still qualifies.
        val hasActivePremiumizeAccount = account?.apiKey?.isNotBlank() == true || account?.accessToken?.isNotBlank() == true

        if (hasActivePremiumizeAccount && account != null) {
            // Prefer apiKey, fall back to accessToken
            val token = account.apiKey?.ifBlank { null } ?: account.accessToken
            
            // A blank apiKey falls back to accessToken, which may also be blank or null. In that
            // case Real-Debrid is tried next.
            if (!token.isNullOrBlank()) {
                return CometConfig(
                    debridService = "premiumize",
                    debridApiKey = token
                )
            }
        }

        // 2. Try Real-Debrid
        val realDebridAccount = realDebridRepository.getAccount()

        // The explicit null check lets realDebridAccount be smart-cast inside the branch.
        if (!realDebridAccount?.accessToken.isNullOrBlank() && realDebridAccount != null) {
            return CometConfig(
                debridService = "realdebrid",
                debridApiKey = realDebridAccount.accessToken
            )
        }

        // 3. Try AllDebrid
        val allDebridAccount = allDebridRepository.getAccount()

        // The first match wins, so AllDebrid is used only when neither Premiumize nor Real-Debrid
        // has a token.
        if (allDebridAccount?.apiKey?.isNotBlank() == true && allDebridAccount != null) {
            return CometConfig(
                debridService = "alldebrid",
                debridApiKey = allDebridAccount.apiKey
            )
        }

        // 4. Try TorBox
        val torBoxAccount = torBoxRepository.getAccount()

        if (torBoxAccount?.apiKey?.isNotBlank() == true && torBoxAccount != null) {
            return CometConfig(
                debridService = "torbox",
                debridApiKey = torBoxAccount.apiKey
            )
        }

        // Reached only when none of the four services has a non-blank credential.
        return null
    }
}
