/*
 * Retrofit calls for AllDebrid: PIN sign-in, account details, magnet handling and link unlocking,
 * each a suspend function returning its data inside AllDebridResponse. The PIN pair getPin and
 * checkPin takes no Authorization header; every other call needs the account header. Magnets are
 * addressed by Long ids, which the status, files and delete calls take. Two paths, pin/get and
 * magnet/status, use version v4.1; the rest use v4.
 */
package com.quadevex.tv.data.remote.api

import com.quadevex.tv.data.remote.model.alldebrid.AllDebridAllMagnetsData
import com.quadevex.tv.data.remote.model.alldebrid.AllDebridInstantData
import com.quadevex.tv.data.remote.model.alldebrid.AllDebridMagnetFilesData
import com.quadevex.tv.data.remote.model.alldebrid.AllDebridMagnetStatusData
import com.quadevex.tv.data.remote.model.alldebrid.AllDebridMessageData
import com.quadevex.tv.data.remote.model.alldebrid.AllDebridPinCheckData
import com.quadevex.tv.data.remote.model.alldebrid.AllDebridPinData
import com.quadevex.tv.data.remote.model.alldebrid.AllDebridResponse
import com.quadevex.tv.data.remote.model.alldebrid.AllDebridUnlockData
import com.quadevex.tv.data.remote.model.alldebrid.AllDebridUploadData
import com.quadevex.tv.data.remote.model.alldebrid.AllDebridUserData
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * AllDebrid API v4 (base https://api.alldebrid.com/). Every call names the app in agent; account
 * calls take authHeader = "Bearer <apikey>".
 */
interface AllDebridApiService {

    /**
     * AGENT is the default of every agent query parameter, so callers can leave it out and each
     * request names the same client.
     */
    companion object {
        const val AGENT = "QUADEVEX"
    }

    // ========== PIN authentication ==========

    @GET("v4.1/pin/get")
    suspend fun getPin(@Query("agent") agent: String = AGENT): AllDebridResponse<AllDebridPinData>

    /**
     * Form-encoded: check and pin travel in the POST body while agent stays in the query string.
     */
    @FormUrlEncoded
    @POST("v4/pin/check")
    suspend fun checkPin(
        @Field("check") check: String,
        @Field("pin") pin: String,
        @Query("agent") agent: String = AGENT,
    ): AllDebridResponse<AllDebridPinCheckData>

    // ========== User ==========

    @GET("v4/user")
    suspend fun getUser(
        @Header("Authorization") authHeader: String,
        @Query("agent") agent: String = AGENT,
    ): AllDebridResponse<AllDebridUserData>

    // ========== Magnets ==========

    @GET("v4/magnet/instant")
    suspend fun checkInstant(
        @Header("Authorization") authHeader: String,
        @Query("magnets[]") magnets: List<String>,
        @Query("agent") agent: String = AGENT,
    ): AllDebridResponse<AllDebridInstantData>

    /**
     * Retrofit writes the list as one magnets[] form field per element, so a list of two magnets
     * gives two fields with the same name.
     */
    @FormUrlEncoded
    @POST("v4/magnet/upload")
    suspend fun uploadMagnets(
        @Header("Authorization") authHeader: String,
        @Field("magnets[]") magnets: List<String>,
        @Query("agent") agent: String = AGENT,
    ): AllDebridResponse<AllDebridUploadData>

    /**
     * Asks for one magnet by its id; getAllMagnets posts to the same path without an id field.
     */
    @FormUrlEncoded
    @POST("v4.1/magnet/status")
    suspend fun getMagnetStatus(
        @Header("Authorization") authHeader: String,
        @Field("id") id: Long,
        @Query("agent") agent: String = AGENT,
    ): AllDebridResponse<AllDebridMagnetStatusData>

    /** Every magnet of the account. */
    @POST("v4.1/magnet/status")
    suspend fun getAllMagnets(
        @Header("Authorization") authHeader: String,
        @Query("agent") agent: String = AGENT,
    ): AllDebridResponse<AllDebridAllMagnetsData>

    /**
     * Each id becomes its own id[] form field, so one call returns the files of several magnets.
     */
    @FormUrlEncoded
    @POST("v4/magnet/files")
    suspend fun getMagnetFiles(
        @Header("Authorization") authHeader: String,
        @Field("id[]") ids: List<Long>,
        @Query("agent") agent: String = AGENT,
    ): AllDebridResponse<AllDebridMagnetFilesData>

    /**
     * Takes a single id, unlike getMagnetFiles, so deleting several magnets needs one call each.
     */
    @FormUrlEncoded
    @POST("v4/magnet/delete")
    suspend fun deleteMagnet(
        @Header("Authorization") authHeader: String,
        @Field("id") id: Long,
        @Query("agent") agent: String = AGENT,
    ): AllDebridResponse<AllDebridMessageData>

    // ========== Links ==========

    @FormUrlEncoded
    @POST("v4/link/unlock")
    suspend fun unlockLink(
        @Header("Authorization") authHeader: String,
        @Field("link") link: String,
        @Query("agent") agent: String = AGENT,
    ): AllDebridResponse<AllDebridUnlockData>
}
