/*
 * Declares the TorBox HTTP endpoints as Retrofit suspend functions, and each wraps its payload in
 * TorBoxResponse. Authenticated calls take the full Authorization header value as an argument, so
 * callers must build it and pass it on every call. Device login runs in order: requestDeviceCode
 * starts it without credentials, then pollForDeviceToken sends a JSON body to fetch the token once
 * the user approves. Torrent creation and control send form-encoded fields, while lookups and
 * download-link requests use query parameters. requestDownload also passes its token as a query
 * value alongside the header.
 */
package com.quadevex.tv.data.remote.api

import com.quadevex.tv.data.remote.model.torbox.TorBoxCacheResult
import com.quadevex.tv.data.remote.model.torbox.TorBoxDeviceCodeData
import com.quadevex.tv.data.remote.model.torbox.TorBoxDeviceTokenData
import com.quadevex.tv.data.remote.model.torbox.TorBoxDeviceTokenRequest
import com.quadevex.tv.data.remote.model.torbox.TorBoxResponse
import com.quadevex.tv.data.remote.model.torbox.TorBoxTorrentData
import com.quadevex.tv.data.remote.model.torbox.TorBoxTorrentInfo
import com.quadevex.tv.data.remote.model.torbox.TorBoxUserData

import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * TorBox API service for torrent management and direct download.
 */
interface TorBoxApiService {

    companion object {
        /**
         * The trailing slash lets Retrofit resolve the relative endpoint paths below under this
         * root. Without it, the last path segment would be replaced.
         */
        const val BASE_URL = "https://api.torbox.app/"
    }

    // ========== User ==========

    @GET("v1/api/user/me")
    suspend fun getUser(
        @Header("Authorization") authHeader: String
    ): TorBoxResponse<TorBoxUserData>

    // ========== Cache Status ==========

    @GET("v1/api/torrents/checkcached")
    suspend fun checkCached(
        @Header("Authorization") authHeader: String,
        @Query("hash") hashes: String,
        @Query("format") format: String? = "list",
        @Query("list_files") listFiles: Boolean? = false
    ): TorBoxResponse<List<TorBoxCacheResult>>

    // ========== Torrents ==========

    @FormUrlEncoded
    @POST("v1/api/torrents/createtorrent")
    suspend fun createTorrent(
        @Header("Authorization") authHeader: String,
        @Field("magnet") magnet: String,
        @Field("seed") seed: Int? = 3,
        @Field("allow_zip") allowZip: Boolean? = false,
        @Field("name") name: String? = null,
        @Field("as_queued") asQueued: Boolean? = false
    ): TorBoxResponse<TorBoxTorrentData>

    /**
     * Retrofit leaves out query parameters whose value is null, so only paging or cache options
     * that the caller sets explicitly reach the server.
     */
    @GET("v1/api/torrents/mylist")
    suspend fun getTorrentList(
        @Header("Authorization") authHeader: String,
        @Query("bypass_cache") bypassCache: Boolean? = null,
        @Query("offset") offset: Int? = null,
        @Query("limit") limit: Int? = null
    ): TorBoxResponse<List<TorBoxTorrentInfo>>

    /**
     * Uses the same path as getTorrentList, but adding the id query changes the declared result to
     * a single TorBoxTorrentInfo instead of a list.
     */
    @GET("v1/api/torrents/mylist")
    suspend fun getTorrent(
        @Header("Authorization") authHeader: String,
        @Query("id") id: Int,
        @Query("bypass_cache") bypassCache: Boolean? = null
    ): TorBoxResponse<TorBoxTorrentInfo>

    /**
     * The operation is sent as a raw string, so its accepted values are not checked here. The all
     * field defaults to false and is still sent.
     */
    @FormUrlEncoded
    @POST("v1/api/torrents/controltorrent")
    suspend fun controlTorrent(
        @Header("Authorization") authHeader: String,
        @Field("torrent_id") torrentId: Int,
        @Field("operation") operation: String,
        @Field("all") all: Boolean? = false
    ): TorBoxResponse<Any?>

    // ========== Download Links ==========

    @GET("v1/api/torrents/requestdl")
    suspend fun requestDownload(
        @Header("Authorization") authHeader: String,
        @Query("token") token: String,
        @Query("torrent_id") torrentId: Int,
        @Query("file_id") fileId: Int,
        @Query("zip_link") zipLink: Boolean? = false
    ): TorBoxResponse<String>

    // ========== Device Authentication ==========

    /**
     * Request device authentication start.
     * Returns the device code data.
     */
    @GET("v1/api/user/auth/device/start")
    suspend fun requestDeviceCode(
        @Query("app") app: String? = "QUADEVEX"
    ): TorBoxResponse<TorBoxDeviceCodeData>

    /**
     * Poll for device token after user authorizes.
     * Note: This endpoint does NOT use Authorization header.
     */
    @POST("v1/api/user/auth/device/token")
    suspend fun pollForDeviceToken(
        @Body request: TorBoxDeviceTokenRequest
    ): TorBoxResponse<TorBoxDeviceTokenData>
}
