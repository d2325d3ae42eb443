/*
 * Real-Debrid account, torrent and link calls, each taking the bearer header as an argument.
 * Torrents are addressed by string ids shared by getTorrentInfo, selectFiles and deleteTorrent.
 * Most calls return the parsed body and throw HttpException on non-2xx. selectFiles and
 * deleteTorrent return Response<Unit>, so the caller reads the status itself.
 * checkInstantAvailability is untyped: a Map of Any? values.
 */
package com.quadevex.tv.data.remote.api

import com.quadevex.tv.data.remote.model.realdebrid.RealDebridAddMagnetResponse
import com.quadevex.tv.data.remote.model.realdebrid.RealDebridTorrent
import com.quadevex.tv.data.remote.model.realdebrid.RealDebridUnrestrictedLink
import com.quadevex.tv.data.remote.model.realdebrid.RealDebridUser
import retrofit2.Response
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/** Real-Debrid REST API 1.0 (base https://api.real-debrid.com/rest/1.0/); authHeader = "Bearer <token>". */
interface RealDebridApiService {

    @GET("user")
    suspend fun getUser(@Header("Authorization") authHeader: String): RealDebridUser

    /** Per hash, the cached file variants; hashes are joined with '/'. */
    @GET("torrents/instantAvailability/{hashes}")
    suspend fun checkInstantAvailability(
        @Header("Authorization") authHeader: String,
        @Path("hashes", encoded = true) hashes: String,
    ): Map<String, Any?>

    /**
     * The magnet link is sent as the form field magnet, URL-encoded by Retrofit.
     */
    @FormUrlEncoded
    @POST("torrents/addMagnet")
    suspend fun addMagnet(
        @Header("Authorization") authHeader: String,
        @Field("magnet") magnet: String,
    ): RealDebridAddMagnetResponse

    @GET("torrents/info/{id}")
    suspend fun getTorrentInfo(
        @Header("Authorization") authHeader: String,
        @Path("id") torrentId: String,
    ): RealDebridTorrent

    /** files is "all" or comma-separated file ids. */
    @FormUrlEncoded
    @POST("torrents/selectFiles/{id}")
    suspend fun selectFiles(
        @Header("Authorization") authHeader: String,
        @Path("id") torrentId: String,
        @Field("files") files: String,
    ): Response<Unit>

    /**
     * Paged list: limit defaults to 100, and a null page is left out of the query.
     */
    @GET("torrents")
    suspend fun getTorrents(
        @Header("Authorization") authHeader: String,
        @Query("limit") limit: Int = 100,
        @Query("page") page: Int? = null,
    ): List<RealDebridTorrent>

    @DELETE("torrents/delete/{id}")
    suspend fun deleteTorrent(
        @Header("Authorization") authHeader: String,
        @Path("id") torrentId: String,
    ): Response<Unit>

    /**
     * link is sent form-encoded; the answer is parsed as RealDebridUnrestrictedLink, and non-2xx
     * answers throw.
     */
    @FormUrlEncoded
    @POST("unrestrict/link")
    suspend fun unrestrictLink(
        @Header("Authorization") authHeader: String,
        @Field("link") link: String,
    ): RealDebridUnrestrictedLink
}
