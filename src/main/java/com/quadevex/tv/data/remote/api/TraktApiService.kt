/*
 * Retrofit calls for Trakt: public catalogue and list reads, the device sign-in, the signed-in
 * user's data, sync reads and writes, scrobbling and id look-up. Calls that read or write the
 * user's own data take authHeader; catalogue and list reads and the OAuth calls do not. Where the
 * status matters, the return type is Response, so the caller sees 4xx answers such as a pending
 * device code. The rest return the body and throw HttpException on non-2xx. Every sync write posts
 * a TraktSyncRequest and reads back a TraktSyncResponse.
 */
package com.quadevex.tv.data.remote.api

import com.quadevex.tv.data.model.trakt.TraktCollectionItem
import com.quadevex.tv.data.model.trakt.TraktDeviceCodeRequest
import com.quadevex.tv.data.model.trakt.TraktDeviceCodeResponse
import com.quadevex.tv.data.model.trakt.TraktDeviceTokenRequest
import com.quadevex.tv.data.model.trakt.TraktHistoryItem
import com.quadevex.tv.data.model.trakt.TraktLastActivities
import com.quadevex.tv.data.model.trakt.TraktLikedList
import com.quadevex.tv.data.model.trakt.TraktListItem
import com.quadevex.tv.data.model.trakt.TraktMovie
import com.quadevex.tv.data.model.trakt.TraktPlaybackItem
import com.quadevex.tv.data.model.trakt.TraktPublicList
import com.quadevex.tv.data.model.trakt.TraktRatingItem
import com.quadevex.tv.data.model.trakt.TraktRefreshTokenRequest
import com.quadevex.tv.data.model.trakt.TraktRevokeTokenRequest
import com.quadevex.tv.data.model.trakt.TraktScrobbleRequest
import com.quadevex.tv.data.model.trakt.TraktScrobbleResponse
import com.quadevex.tv.data.model.trakt.TraktSearchResult
import com.quadevex.tv.data.model.trakt.TraktShow
import com.quadevex.tv.data.model.trakt.TraktShowProgress
import com.quadevex.tv.data.model.trakt.TraktSyncRequest
import com.quadevex.tv.data.model.trakt.TraktSyncResponse
import com.quadevex.tv.data.model.trakt.TraktTokenResponse
import com.quadevex.tv.data.model.trakt.TraktTrendingMovie
import com.quadevex.tv.data.model.trakt.TraktTrendingShow
import com.quadevex.tv.data.model.trakt.TraktUserSettings
import com.quadevex.tv.data.model.trakt.TraktUserStats
import com.quadevex.tv.data.model.trakt.TraktWatchedItem
import com.quadevex.tv.data.model.trakt.TraktWatchlistItem
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Trakt API v2 (base https://api.trakt.tv/). The client adds trakt-api-key and
 * trakt-api-version; calls for the signed-in user take authHeader = "Bearer <token>".
 * extended=full brings ratings, overview, runtime and genres.
 */
interface TraktApiService {

    // ========== Catalogue ==========

    @GET("movies/trending")
    suspend fun getTrendingMovies(
        @Query("limit") limit: Int = 20,
        @Query("page") page: Int = 1,
        @Query("extended") extended: String = "full",
    ): List<TraktTrendingMovie>

    /**
     * Unlike getTrendingMovies, whose entries wrap a movie with a watcher count, this returns the
     * movies themselves. limit and page default to 20 and 1.
     */
    @GET("movies/popular")
    suspend fun getPopularMovies(
        @Query("limit") limit: Int = 20,
        @Query("page") page: Int = 1,
        @Query("extended") extended: String = "full",
    ): List<TraktMovie>

    /**
     * Entries are TraktTrendingShow, each pairing a watcher count with the show.
     */
    @GET("shows/trending")
    suspend fun getTrendingShows(
        @Query("limit") limit: Int = 20,
        @Query("page") page: Int = 1,
        @Query("extended") extended: String = "full",
    ): List<TraktTrendingShow>

    /**
     * Returns the shows directly, with the same paging defaults as the other catalogue lists.
     */
    @GET("shows/popular")
    suspend fun getPopularShows(
        @Query("limit") limit: Int = 20,
        @Query("page") page: Int = 1,
        @Query("extended") extended: String = "full",
    ): List<TraktShow>

    /** id is a Trakt id, slug or IMDb id. */
    @GET("movies/{id}/related")
    suspend fun getRelatedMovies(
        @Path("id") id: String,
        @Query("extended") extended: String = "full",
    ): List<TraktMovie>

    /**
     * id is a String path segment, so numeric ids and slugs go through the same call.
     */
    @GET("shows/{id}/related")
    suspend fun getRelatedShows(
        @Path("id") id: String,
        @Query("extended") extended: String = "full",
    ): List<TraktShow>

    // ========== Lists ==========

    @GET("users/{user}/lists/{listId}/items/movies")
    suspend fun getListMovies(
        @Path("user") user: String,
        @Path("listId") listId: String,
        @Query("page") page: Int? = null,
        @Query("limit") perPage: Int? = null,
    ): List<TraktListItem>

    /**
     * perPage is sent as the limit query. A null page or perPage is left out, so the server's own
     * paging applies.
     */
    @GET("users/{user}/lists/{listId}/items/shows")
    suspend fun getListShows(
        @Path("user") user: String,
        @Path("listId") listId: String,
        @Query("page") page: Int? = null,
        @Query("limit") perPage: Int? = null,
    ): List<TraktListItem>

    /**
     * Public lists with no authHeader; limit defaults to 50.
     */
    @GET("lists/trending")
    suspend fun getTrendingLists(@Query("limit") limit: Int = 50): List<TraktPublicList>

    /**
     * Same shape as getTrendingLists, ranked by popularity instead of trend.
     */
    @GET("lists/popular")
    suspend fun getPopularLists(@Query("limit") limit: Int = 50): List<TraktPublicList>

    /**
     * Needs the user's bearer header, since likes belong to an account; returns up to 100 lists by
     * default.
     */
    @GET("users/likes/lists")
    suspend fun getLikedLists(
        @Header("Authorization") authHeader: String,
        @Query("limit") limit: Int = 100,
    ): List<TraktLikedList>

    // ========== Device authentication ==========

    @POST("oauth/device/code")
    suspend fun generateDeviceCode(@Body request: TraktDeviceCodeRequest): TraktDeviceCodeResponse

    /** 200 with the token once approved; 400 while pending, 404/409/410/418/429 otherwise. */
    @POST("oauth/device/token")
    suspend fun pollDeviceToken(@Body request: TraktDeviceTokenRequest): Response<TraktTokenResponse>

    /**
     * Returns Response, so a rejected refresh token shows up as a status code for the caller to
     * handle instead of as an exception.
     */
    @POST("oauth/token")
    suspend fun refreshToken(@Body request: TraktRefreshTokenRequest): Response<TraktTokenResponse>

    // ========== User ==========

    @GET("users/settings")
    suspend fun getUserSettings(@Header("Authorization") authHeader: String): TraktUserSettings

    /**
     * Response wrapper: the caller reads the status before the stats body, which Retrofit leaves
     * null on a non-2xx answer.
     */
    @GET("users/me/stats")
    suspend fun getUserStats(@Header("Authorization") authHeader: String): Response<TraktUserStats>

    /**
     * type is a path segment. The Response wrapper lets non-2xx answers be checked instead of
     * thrown.
     */
    @GET("users/me/watchlist/{type}")
    suspend fun getWatchlist(
        @Header("Authorization") authHeader: String,
        @Path("type") type: String,
    ): Response<List<TraktWatchlistItem>>

    // ========== Sync ==========

    /** type is "movies" or "shows". */
    @GET("sync/watched/{type}")
    suspend fun getWatched(
        @Header("Authorization") authHeader: String,
        @Path("type") type: String,
    ): Response<List<TraktWatchedItem>>

    /** type is "movies" or "episodes". */
    @GET("sync/history/{type}")
    suspend fun getHistory(
        @Header("Authorization") authHeader: String,
        @Path("type") type: String,
        @Query("page") page: Int = 1,
        @Query("limit") limit: Int = 100,
        @Query("start_at") startAt: String? = null,
    ): List<TraktHistoryItem>

    /** Paused items; type is "movies" or "episodes". */
    @GET("sync/playback/{type}")
    suspend fun getPlayback(
        @Header("Authorization") authHeader: String,
        @Path("type") type: String,
        @Query("extended") extended: String = "full",
    ): List<TraktPlaybackItem>

    /** Drops a paused item (its playback id) from sync/playback. */
    @DELETE("sync/playback/{id}")
    suspend fun removePlaybackItem(@Header("Authorization") authHeader: String, @Path("id") id: Long)

    /**
     * showId is a string path segment. The plain return type means a non-2xx answer throws
     * HttpException.
     */
    @GET("shows/{id}/progress/watched")
    suspend fun getShowProgress(
        @Header("Authorization") authHeader: String,
        @Path("id") showId: String,
    ): TraktShowProgress

    /**
     * Adds the body's movies and shows to the watch history. It is a POST, so it counts as a write
     * for TraktRateLimitInterceptor's one-second spacing when that interceptor is on the client.
     */
    @POST("sync/history")
    suspend fun addToHistory(@Header("Authorization") authHeader: String, @Body request: TraktSyncRequest): TraktSyncResponse

    /**
     * Takes the same body shape as addToHistory, naming what to drop from the history.
     */
    @POST("sync/history/remove")
    suspend fun removeFromHistory(@Header("Authorization") authHeader: String, @Body request: TraktSyncRequest): TraktSyncResponse

    /**
     * Collection add. With Gson's default settings, null fields of the body, such as an unset
     * rating, are left out of the JSON.
     */
    @POST("sync/collection")
    suspend fun addToCollection(@Header("Authorization") authHeader: String, @Body request: TraktSyncRequest): TraktSyncResponse

    /**
     * Mirror of addToCollection for removal, with the same body and response types.
     */
    @POST("sync/collection/remove")
    suspend fun removeFromCollection(@Header("Authorization") authHeader: String, @Body request: TraktSyncRequest): TraktSyncResponse

    /**
     * Watchlist add, using the same TraktSyncRequest body as the other sync writes.
     */
    @POST("sync/watchlist")
    suspend fun addToWatchlist(@Header("Authorization") authHeader: String, @Body request: TraktSyncRequest): TraktSyncResponse

    /**
     * Mirror of addToWatchlist for removal.
     */
    @POST("sync/watchlist/remove")
    suspend fun removeFromWatchlist(@Header("Authorization") authHeader: String, @Body request: TraktSyncRequest): TraktSyncResponse

    /**
     * Ratings travel in the rating field of each TraktSyncMovie or TraktSyncShow in the body.
     */
    @POST("sync/ratings")
    suspend fun addRatings(@Header("Authorization") authHeader: String, @Body request: TraktSyncRequest): TraktSyncResponse

    /**
     * Removes ratings for the titles named by ids in the body.
     */
    @POST("sync/ratings/remove")
    suspend fun removeRatings(@Header("Authorization") authHeader: String, @Body request: TraktSyncRequest): TraktSyncResponse

    // ========== Scrobble ==========

    /** action is "start", "pause" or "stop". */
    @POST("scrobble/{action}")
    suspend fun scrobble(
        @Header("Authorization") authHeader: String,
        @Path("action") action: String,
        @Body request: TraktScrobbleRequest,
    ): Response<TraktScrobbleResponse>

    // ========== Sign-out, paging, collection, ratings, activities, id look-up ==========

    @POST("oauth/revoke")
    suspend fun revokeToken(@Body request: TraktRevokeTokenRequest): Response<Unit>

    /** One page of sync/history with its X-Pagination-* headers; type is "movies" or "episodes". */
    @GET("sync/history/{type}")
    suspend fun getHistoryPage(
        @Header("Authorization") authHeader: String,
        @Path("type") type: String,
        @Query("page") page: Int,
        @Query("limit") limit: Int,
        @Query("start_at") startAt: String? = null,
    ): Response<List<TraktHistoryItem>>

    /** type is "movies" or "shows". */
    @GET("sync/collection/{type}")
    suspend fun getCollection(
        @Header("Authorization") authHeader: String,
        @Path("type") type: String,
    ): Response<List<TraktCollectionItem>>

    /** type is "movies" or "shows". */
    @GET("sync/ratings/{type}")
    suspend fun getRatings(
        @Header("Authorization") authHeader: String,
        @Path("type") type: String,
    ): Response<List<TraktRatingItem>>

    /**
     * Plain return type, so a non-2xx answer throws. The group fields watched_at, collected_at,
     * rated_at, watchlisted_at and paused_at line up with getWatched, getCollection, getRatings,
     * getWatchlist and getPlayback.
     */
    @GET("sync/last_activities")
    suspend fun getLastActivities(@Header("Authorization") authHeader: String): TraktLastActivities

    /** idType is "tmdb", "imdb", "tvdb" or "trakt"; type narrows to "movie" or "show". */
    @GET("search/{id_type}/{id}")
    suspend fun searchById(
        @Path("id_type") idType: String,
        @Path("id") id: String,
        @Query("type") type: String? = null,
    ): List<TraktSearchResult>
}
