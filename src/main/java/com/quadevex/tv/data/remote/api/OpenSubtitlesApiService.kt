/*
 * Two OpenSubtitles calls, each passing the Api-Key and User-Agent headers as arguments.
 * searchSubtitles drops any null query parameter, so a caller can combine the IMDb id, TMDB id,
 * season, episode, languages and type filters in any mix.
 */
package com.quadevex.tv.data.remote.api

import com.quadevex.tv.data.remote.model.opensubtitles.OpenSubtitlesDownloadRequest
import com.quadevex.tv.data.remote.model.opensubtitles.OpenSubtitlesDownloadResponse
import com.quadevex.tv.data.remote.model.opensubtitles.OpenSubtitlesSearchResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

/** OpenSubtitles REST API (base https://api.opensubtitles.com/api/v1/). */
interface OpenSubtitlesApiService {

    /** languages is a comma-separated list of ISO 639-1 codes. */
    @GET("subtitles")
    suspend fun searchSubtitles(
        @Header("Api-Key") apiKey: String,
        @Header("User-Agent") userAgent: String,
        @Query("imdb_id") imdbId: String? = null,
        @Query("tmdb_id") tmdbId: Int? = null,
        @Query("season_number") seasonNumber: Int? = null,
        @Query("episode_number") episodeNumber: Int? = null,
        @Query("languages") languages: String? = null,
        @Query("type") type: String? = null,
    ): OpenSubtitlesSearchResponse

    /**
     * The body object goes out as JSON. Because the return type is the plain body, a non-2xx
     * answer is thrown as HttpException.
     */
    @POST("download")
    suspend fun requestDownload(
        @Header("Api-Key") apiKey: String,
        @Header("User-Agent") userAgent: String,
        @Body request: OpenSubtitlesDownloadRequest,
    ): OpenSubtitlesDownloadResponse
}
