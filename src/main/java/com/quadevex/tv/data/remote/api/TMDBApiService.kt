/*
 * Read-only TMDB calls for movie, show, season, episode, collection and person details, plus
 * discovery and search. Details calls fold extra sections into one response through
 * append_to_response. Its defaults differ per type: release_dates for movies, content_ratings for
 * shows and combined_credits for people. Retrofit drops any nullable query left null, so passing
 * null for appendToResponse fetches the bare details.
 */
package com.quadevex.tv.data.remote.api

import com.quadevex.tv.data.model.tmdb.TMDBCollectionDetails
import com.quadevex.tv.data.model.tmdb.TMDBEpisode
import com.quadevex.tv.data.model.tmdb.TMDBMovieDetails
import com.quadevex.tv.data.model.tmdb.TMDBMovieListResponse
import com.quadevex.tv.data.model.tmdb.TMDBPersonDetails
import com.quadevex.tv.data.model.tmdb.TMDBPersonListResponse
import com.quadevex.tv.data.model.tmdb.TMDBSeasonDetails
import com.quadevex.tv.data.model.tmdb.TMDBShowDetails
import com.quadevex.tv.data.model.tmdb.TMDBShowListResponse
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * TMDB v3 (base https://api.themoviedb.org/3/). The key is added by TmdbRequestInterceptor.
 * include_image_language keeps English and language-less logos in the images section.
 */
interface TMDBApiService {

    /**
     * Every path value is an Int TMDB id; a non-2xx answer throws HttpException.
     */
    @GET("movie/{movie_id}")
    suspend fun getMovieDetails(
        @Path("movie_id") movieId: Int,
        @Query("append_to_response") appendToResponse: String? = "images,external_ids,credits,release_dates,videos",
        @Query("include_image_language") includeImageLanguage: String? = "en,null",
    ): TMDBMovieDetails

    /**
     * Sends the same request as getTvShowDetails: the same path and the same default query values.
     */
    @GET("tv/{series_id}")
    suspend fun getShowDetails(
        @Path("series_id") showId: Int,
        @Query("append_to_response") appendToResponse: String? = "images,external_ids,credits,content_ratings,videos",
        @Query("include_image_language") includeImageLanguage: String? = "en,null",
    ): TMDBShowDetails

    /** The same show details with the sections the catalogue cache stores. */
    @GET("tv/{series_id}")
    suspend fun getTvShowDetails(
        @Path("series_id") tmdbId: Int,
        @Query("append_to_response") appendToResponse: String? = "images,external_ids,credits,content_ratings,videos",
        @Query("include_image_language") includeImageLanguage: String? = "en,null",
    ): TMDBShowDetails

    /**
     * Takes no extra query parameters; the season number goes into the path.
     */
    @GET("tv/{series_id}/season/{season_number}")
    suspend fun getSeasonDetails(
        @Path("series_id") seriesId: Int,
        @Path("season_number") seasonNumber: Int,
    ): TMDBSeasonDetails

    @GET("tv/{series_id}/season/{season_number}/episode/{episode_number}")
    suspend fun getEpisodeDetails(
        @Path("series_id") seriesId: Int,
        @Path("season_number") seasonNumber: Int,
        @Path("episode_number") episodeNumber: Int,
    ): TMDBEpisode

    @GET("collection/{collection_id}")
    suspend fun getCollectionDetails(
        @Path("collection_id") collectionId: Int,
    ): TMDBCollectionDetails

    /** Movies of a genre; minVoteCount leaves out titles with too few votes to rank. */
    @GET("discover/movie")
    suspend fun discoverMovies(
        @Query("with_genres") withGenres: String,
        @Query("sort_by") sortBy: String = "popularity.desc",
        @Query("page") page: Int = 1,
        @Query("vote_count.gte") minVoteCount: Int? = null,
    ): TMDBMovieListResponse

    /**
     * page is 1-based and defaults to 1. Retrofit URL-encodes query, so titles with spaces or
     * symbols pass through as typed.
     */
    @GET("search/movie")
    suspend fun searchMovies(
        @Query("query") query: String,
        @Query("page") page: Int = 1,
    ): TMDBMovieListResponse

    /**
     * Same paging as searchMovies, against TV shows.
     */
    @GET("search/tv")
    suspend fun searchShows(
        @Query("query") query: String,
        @Query("page") page: Int = 1,
    ): TMDBShowListResponse

    /**
     * Same paging as searchMovies, against people.
     */
    @GET("search/person")
    suspend fun searchPeople(
        @Query("query") query: String,
        @Query("page") page: Int = 1,
    ): TMDBPersonListResponse

    /**
     * combined_credits brings movie and TV credits together in one call.
     */
    @GET("person/{person_id}")
    suspend fun getPersonDetails(
        @Path("person_id") personId: Int,
        @Query("append_to_response") appendToResponse: String? = "combined_credits",
    ): TMDBPersonDetails
}
