/*
 * Premiumize account calls: account info, cache checks, direct download links, and listing and
 * deleting folders and items. Every call takes both apiKey as a query parameter and authHeader as
 * a header, each defaulting to null, so the caller fills in whichever credential it holds. Writes
 * are form-encoded POSTs and reads are GETs. All return plain bodies, so non-2xx answers throw.
 */
package com.quadevex.tv.data.remote.api

import com.quadevex.tv.data.remote.model.premiumize.PremiumizeAccountInfo
import com.quadevex.tv.data.remote.model.premiumize.PremiumizeCacheCheckResponse
import com.quadevex.tv.data.remote.model.premiumize.PremiumizeDirectDlResponse
import com.quadevex.tv.data.remote.model.premiumize.PremiumizeFolderListResponse
import com.quadevex.tv.data.remote.model.premiumize.PremiumizeStatusResponse
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Premiumize API (base https://www.premiumize.me/api/). An account authenticates either with
 * apiKey or with authHeader = "Bearer <access token>"; a null one is left out.
 */
interface PremiumizeApiService {

    @GET("account/info")
    suspend fun getAccountInfo(
        @Query("apikey") apiKey: String? = null,
        @Header("Authorization") authHeader: String? = null,
    ): PremiumizeAccountInfo

    /**
     * items is sent as one items[] query parameter per element, so a long list lengthens the URL.
     */
    @GET("cache/check")
    suspend fun checkCache(
        @Query("items[]") items: List<String>,
        @Query("apikey") apiKey: String? = null,
        @Header("Authorization") authHeader: String? = null,
    ): PremiumizeCacheCheckResponse

    /**
     * src goes in the form body; the credentials stay in the query or the header.
     */
    @FormUrlEncoded
    @POST("transfer/directdl")
    suspend fun directDownload(
        @Field("src") src: String,
        @Query("apikey") apiKey: String? = null,
        @Header("Authorization") authHeader: String? = null,
    ): PremiumizeDirectDlResponse

    /** The root folder when id is null. */
    @GET("folder/list")
    suspend fun listFolder(
        @Query("id") id: String? = null,
        @Query("apikey") apiKey: String? = null,
        @Header("Authorization") authHeader: String? = null,
        @Query("includebreadcrumbs") includeBreadcrumbs: Boolean = true,
    ): PremiumizeFolderListResponse

    /**
     * Deletes a folder by its string id; deleteItem posts the same form to item/delete.
     */
    @FormUrlEncoded
    @POST("folder/delete")
    suspend fun deleteFolder(
        @Field("id") id: String,
        @Query("apikey") apiKey: String? = null,
        @Header("Authorization") authHeader: String? = null,
    ): PremiumizeStatusResponse

    @FormUrlEncoded
    @POST("item/delete")
    suspend fun deleteItem(
        @Field("id") id: String,
        @Query("apikey") apiKey: String? = null,
        @Header("Authorization") authHeader: String? = null,
    ): PremiumizeStatusResponse
}
