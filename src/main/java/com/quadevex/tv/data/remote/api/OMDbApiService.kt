/*
 * Retrofit call that fetches one title's details by IMDb id, sending the API key as a query
 * parameter.
 */
package com.quadevex.tv.data.remote.api

import com.quadevex.tv.data.remote.model.omdb.OMDbTitleResponse
import retrofit2.http.GET
import retrofit2.http.Query

interface OMDbApiService {

    @GET(".")
    suspend fun getTitleDetails(
        @Query("i") imdbId: String,
        @Query("apikey") apiKey: String
    ): OMDbTitleResponse
}
