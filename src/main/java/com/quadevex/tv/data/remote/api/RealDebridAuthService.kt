package com.quadevex.tv.data.remote.api

import com.quadevex.tv.data.remote.model.realdebrid.RealDebridCredentials
import com.quadevex.tv.data.remote.model.realdebrid.RealDebridDeviceCode
import com.quadevex.tv.data.remote.model.realdebrid.RealDebridToken
import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/** Real-Debrid OAuth for devices (base https://api.real-debrid.com/oauth/v2/). */
interface RealDebridAuthService {

    companion object {
        const val DEVICE_GRANT_TYPE = "http://oauth.net/grant_type/device/1.0"
    }

    @GET("device/code")
    suspend fun getDeviceCode(
        @Query("client_id") clientId: String,
        @Query("new_credentials") newCredentials: String = "yes",
    ): RealDebridDeviceCode

    /** Empty credentials (or an error status) until the user approved the code. */
    @GET("device/credentials")
    suspend fun getCredentials(
        @Query("client_id") clientId: String,
        @Query("code") deviceCode: String,
    ): Response<RealDebridCredentials>

    /** code is the device code, or the refresh token when renewing. */
    @FormUrlEncoded
    @POST("token")
    suspend fun getToken(
        @Field("client_id") clientId: String,
        @Field("client_secret") clientSecret: String,
        @Field("code") code: String,
        @Field("grant_type") grantType: String = DEVICE_GRANT_TYPE,
    ): RealDebridToken
}
