/*
 * Three JSON calls for EasyDebrid, each taking the same Authorization header. The two POSTs send
 * their request objects as the JSON body through the converter. The return types are plain bodies,
 * so Retrofit throws HttpException for any non-2xx answer instead of handing back a status the
 * caller could inspect.
 */
package com.quadevex.tv.data.remote.api

import com.quadevex.tv.data.remote.model.easydebrid.EasyDebridGenerateRequest
import com.quadevex.tv.data.remote.model.easydebrid.EasyDebridGenerateResponse
import com.quadevex.tv.data.remote.model.easydebrid.EasyDebridLookupRequest
import com.quadevex.tv.data.remote.model.easydebrid.EasyDebridLookupResponse
import com.quadevex.tv.data.remote.model.easydebrid.EasyDebridUserDetails
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST

/** EasyDebrid API v1 (base https://easydebrid.com/api/); authHeader = "Bearer <apikey>". */
interface EasyDebridApiService {

    @GET("v1/user/details")
    suspend fun getUserDetails(@Header("Authorization") authHeader: String): EasyDebridUserDetails

    @POST("v1/link/generate")
    suspend fun generateLink(
        @Header("Authorization") authHeader: String,
        @Body request: EasyDebridGenerateRequest,
    ): EasyDebridGenerateResponse

    @POST("v1/link/lookupdetails")
    suspend fun lookupLinks(
        @Header("Authorization") authHeader: String,
        @Body request: EasyDebridLookupRequest,
    ): EasyDebridLookupResponse
}
