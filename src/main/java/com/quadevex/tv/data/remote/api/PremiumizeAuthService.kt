/*
 * Both steps of the Premiumize device sign-in post to the same token path and differ only in their
 * form fields: response_type when requesting the code, grant_type and code when polling.
 */
package com.quadevex.tv.data.remote.api

import com.quadevex.tv.data.remote.model.premiumize.PremiumizeDeviceCodeResponse
import com.quadevex.tv.data.remote.model.premiumize.PremiumizeTokenResponse
import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/** Premiumize OAuth device flow (base https://www.premiumize.me/). */
interface PremiumizeAuthService {

    /**
     * Plain return type: a non-2xx answer here throws, while pollForToken returns Response so that
     * pending answers can be read.
     */
    @FormUrlEncoded
    @POST("token")
    suspend fun requestDeviceCode(
        @Field("client_id") clientId: String,
        @Field("response_type") responseType: String = "device_code",
    ): PremiumizeDeviceCodeResponse

    /** 200 with the token once approved; 400 with error "authorization_pending" until then. */
    @FormUrlEncoded
    @POST("token")
    suspend fun pollForToken(
        @Field("client_id") clientId: String,
        @Field("code") deviceCode: String,
        @Field("grant_type") grantType: String = "device_code",
    ): Response<PremiumizeTokenResponse>
}
