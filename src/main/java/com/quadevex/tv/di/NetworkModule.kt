/*
 * Builds the app's HTTP stack for Hilt, starting from one base OkHttpClient with a disk cache,
 * 30-second timeouts and two interceptors. For each outside service it copies that client with new
 * timeouts, plus extra interceptors for Trakt and TMDB. It then puts a Retrofit on that service's
 * base URL and creates the service interface from it. All of these are singletons, and every
 * derived client shares the base client's cache, connection pool and threads.
 */
package com.quadevex.tv.di

import android.content.Context
import com.google.gson.Gson
import com.quadevex.tv.data.remote.BaseClientInterceptor
import com.quadevex.tv.data.remote.RateLimiter
import com.quadevex.tv.data.remote.TmdbRequestInterceptor
import com.quadevex.tv.data.remote.TraktETagInterceptor
import com.quadevex.tv.data.remote.TraktRateLimitInterceptor
import com.quadevex.tv.data.remote.api.AllDebridApiService
import com.quadevex.tv.data.remote.api.EasyDebridApiService
import com.quadevex.tv.data.remote.api.OpenSubtitlesApiService
import com.quadevex.tv.data.remote.api.PremiumizeApiService
import com.quadevex.tv.data.remote.api.PremiumizeAuthService
import com.quadevex.tv.data.remote.api.RealDebridApiService
import com.quadevex.tv.data.remote.api.RealDebridAuthService
import com.quadevex.tv.data.remote.api.StremioSubtitleService
import com.quadevex.tv.data.remote.api.TMDBApiService
import com.quadevex.tv.data.remote.api.TorBoxApiService
import com.quadevex.tv.data.remote.api.TraktApiService
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import java.io.File
import java.util.concurrent.TimeUnit
import javax.inject.Qualifier
import javax.inject.Singleton
import okhttp3.Cache
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import unnamed.TraktApiKeyInterceptor

/**
 * The eleven qualifiers keep apart the Retrofit bindings, which all share one type; each service
 * provider asks for its own Retrofit by qualifier.
 */
@Qualifier @Retention(AnnotationRetention.BINARY) annotation class TraktRetrofit
@Qualifier @Retention(AnnotationRetention.BINARY) annotation class TmdbRetrofit
@Qualifier @Retention(AnnotationRetention.BINARY) annotation class RealDebridRetrofit
@Qualifier @Retention(AnnotationRetention.BINARY) annotation class RealDebridAuthRetrofit
@Qualifier @Retention(AnnotationRetention.BINARY) annotation class PremiumizeRetrofit
@Qualifier @Retention(AnnotationRetention.BINARY) annotation class PremiumizeAuthRetrofit
@Qualifier @Retention(AnnotationRetention.BINARY) annotation class AllDebridRetrofit
@Qualifier @Retention(AnnotationRetention.BINARY) annotation class TorBoxRetrofit
@Qualifier @Retention(AnnotationRetention.BINARY) annotation class EasyDebridRetrofit
@Qualifier @Retention(AnnotationRetention.BINARY) annotation class StremioSubtitleRetrofit
@Qualifier @Retention(AnnotationRetention.BINARY) annotation class OpenSubtitlesRetrofit

/**
 * The shared OkHttp client and one Retrofit client per outside service. Every service client is
 * derived from the shared one, so BaseClientInterceptor (and with it the local-server setting of
 * ServiceEndpoints) applies to all of them.
 */
@Module
@InstallIn(SingletonComponent::class)
object NetworkModule {

    @Provides
    @Singleton
    fun provideOkHttpClient(@ApplicationContext context: Context): OkHttpClient {
        // 50L * 1024 * 1024 is 52,428,800 bytes, a Long as Cache expects; the directory lives in
        // cacheDir, which the system may clear when storage runs low.
        val cache = Cache(File(context.cacheDir, "http_cache"), 50L * 1024 * 1024)
        // At level NONE this interceptor logs nothing; raising the level here turns on logging for
        // every client derived below.
        val logging = HttpLoggingInterceptor().apply { level = HttpLoggingInterceptor.Level.NONE }
        // Application interceptors run in the order added, and derived clients append theirs after
        // these two, so BaseClientInterceptor sees each request first.
        return OkHttpClient.Builder()
            .cache(cache)
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .addInterceptor(BaseClientInterceptor())
            .addInterceptor(logging)
            .build()
    }

    @Provides
    @Singleton
    fun provideGson(): Gson = Gson()

    @Provides
    @Singleton
    fun provideRateLimiter(): RateLimiter = RateLimiter()

    @Provides
    @Singleton
    fun provideTraktRateLimitInterceptor(): TraktRateLimitInterceptor = TraktRateLimitInterceptor()

    /**
     * Retrofit rejects a base URL without a trailing slash, so every base passed here,
     * TorBoxApiService.BASE_URL included, must end in '/'. The converter uses a Gson of its own,
     * not the singleton from provideGson.
     */
    private fun retrofit(baseUrl: String, client: OkHttpClient): Retrofit =
        Retrofit.Builder().baseUrl(baseUrl).client(client).addConverterFactory(GsonConverterFactory.create()).build()

    /**
     * newBuilder copies everything from the receiver, interceptors and cache included, and only
     * the three timeouts are replaced. For example, derive(20, 45, 30) gives 20 s connect, 45 s
     * read and 30 s write instead of 30 s each.
     */
    private fun OkHttpClient.derive(connectS: Long, readS: Long, writeS: Long): OkHttpClient.Builder =
        newBuilder()
            .connectTimeout(connectS, TimeUnit.SECONDS)
            .readTimeout(readS, TimeUnit.SECONDS)
            .writeTimeout(writeS, TimeUnit.SECONDS)

    // ========== Trakt ==========

    @Provides
    @Singleton
    @TraktRetrofit
    fun provideTraktRetrofit(
        client: OkHttpClient,
        rateLimitInterceptor: TraktRateLimitInterceptor,
        eTagInterceptor: TraktETagInterceptor,
    ): Retrofit = retrofit(
        "https://api.trakt.tv/",
        client.derive(20, 45, 30)
            .addInterceptor(rateLimitInterceptor)
            .addInterceptor(eTagInterceptor)
            .addInterceptor(TraktApiKeyInterceptor())
            .build(),
    )

    /**
     * The Trakt client runs its own interceptors after the base two, in this order: rate limit,
     * ETag, API key. Its read timeout is 45 s.
     */
    @Provides
    @Singleton
    fun provideTraktApiService(@TraktRetrofit retrofit: Retrofit): TraktApiService = retrofit.create(TraktApiService::class.java)

    // ========== TMDB ==========

    @Provides
    @Singleton
    @TmdbRetrofit
    fun provideTmdbRetrofit(client: OkHttpClient): Retrofit =
        retrofit("https://api.themoviedb.org/3/", client.derive(15, 20, 15).addInterceptor(TmdbRequestInterceptor()).build())

    /**
     * create builds the interface's implementation once, since this provider is a singleton. Its
     * Retrofit adds TmdbRequestInterceptor after the base interceptors and uses 15/20/15 s
     * timeouts.
     */
    @Provides
    @Singleton
    fun provideTmdbApiService(@TmdbRetrofit retrofit: Retrofit): TMDBApiService = retrofit.create(TMDBApiService::class.java)

    // ========== Real-Debrid ==========

    @Provides
    @Singleton
    @RealDebridRetrofit
    fun provideRealDebridRetrofit(client: OkHttpClient): Retrofit =
        retrofit("https://api.real-debrid.com/rest/1.0/", client.derive(20, 60, 30).build())

    /**
     * Real-Debrid REST client: 20 s connect, 60 s read, 30 s write.
     */
    @Provides
    @Singleton
    fun provideRealDebridApiService(@RealDebridRetrofit retrofit: Retrofit): RealDebridApiService =
        retrofit.create(RealDebridApiService::class.java)

    /**
     * A second Retrofit on the same host, because the OAuth paths sit under a different base path
     * than the REST API; it uses shorter 15/20/15 s timeouts.
     */
    @Provides
    @Singleton
    @RealDebridAuthRetrofit
    fun provideRealDebridAuthRetrofit(client: OkHttpClient): Retrofit =
        retrofit("https://api.real-debrid.com/oauth/v2/", client.derive(15, 20, 15).build())

    @Provides
    @Singleton
    fun provideRealDebridAuthService(@RealDebridAuthRetrofit retrofit: Retrofit): RealDebridAuthService =
        retrofit.create(RealDebridAuthService::class.java)

    // ========== Subtitles ==========

    @Provides
    @Singleton
    @StremioSubtitleRetrofit
    fun provideStremioSubtitleRetrofit(client: OkHttpClient): Retrofit =
        retrofit("https://opensubtitles-v3.strem.io/", client.derive(15, 20, 15).build())

    /**
     * The two subtitle clients differ only in base URL and read timeout: 20 s here, 30 s for
     * OpenSubtitles.
     */
    @Provides
    @Singleton
    fun provideStremioSubtitleService(@StremioSubtitleRetrofit retrofit: Retrofit): StremioSubtitleService =
        retrofit.create(StremioSubtitleService::class.java)

    @Provides
    @Singleton
    @OpenSubtitlesRetrofit
    fun provideOpenSubtitlesRetrofit(client: OkHttpClient): Retrofit =
        retrofit("https://api.opensubtitles.com/api/v1/", client.derive(15, 30, 15).build())

    @Provides
    @Singleton
    fun provideOpenSubtitlesApiService(@OpenSubtitlesRetrofit retrofit: Retrofit): OpenSubtitlesApiService =
        retrofit.create(OpenSubtitlesApiService::class.java)

    // ========== Premiumize ==========

    @Provides
    @Singleton
    @PremiumizeRetrofit
    fun providePremiumizeRetrofit(client: OkHttpClient): Retrofit =
        retrofit("https://www.premiumize.me/api/", client.derive(20, 60, 30).build())

    @Provides
    @Singleton
    fun providePremiumizeApiService(@PremiumizeRetrofit retrofit: Retrofit): PremiumizeApiService =
        retrofit.create(PremiumizeApiService::class.java)

    /**
     * As with Real-Debrid, the auth endpoints get their own Retrofit, because their base is the
     * host root rather than its api path.
     */
    @Provides
    @Singleton
    @PremiumizeAuthRetrofit
    fun providePremiumizeAuthRetrofit(client: OkHttpClient): Retrofit =
        retrofit("https://www.premiumize.me/", client.derive(15, 20, 15).build())

    @Provides
    @Singleton
    fun providePremiumizeAuthService(@PremiumizeAuthRetrofit retrofit: Retrofit): PremiumizeAuthService =
        retrofit.create(PremiumizeAuthService::class.java)

    // ========== AllDebrid, TorBox, EasyDebrid ==========

    @Provides
    @Singleton
    @AllDebridRetrofit
    fun provideAllDebridRetrofit(client: OkHttpClient): Retrofit =
        retrofit("https://api.alldebrid.com/", client.derive(20, 60, 30).build())

    @Provides
    @Singleton
    fun provideAllDebridApiService(@AllDebridRetrofit retrofit: Retrofit): AllDebridApiService =
        retrofit.create(AllDebridApiService::class.java)

    /**
     * The TorBox base URL comes from the service interface's constant instead of a literal; the
     * three debrid clients in this group share 20/60/30 s timeouts.
     */
    @Provides
    @Singleton
    @TorBoxRetrofit
    fun provideTorBoxRetrofit(client: OkHttpClient): Retrofit =
        retrofit(TorBoxApiService.BASE_URL, client.derive(20, 60, 30).build())

    @Provides
    @Singleton
    fun provideTorBoxApiService(@TorBoxRetrofit retrofit: Retrofit): TorBoxApiService = retrofit.create(TorBoxApiService::class.java)

    @Provides
    @Singleton
    @EasyDebridRetrofit
    fun provideEasyDebridRetrofit(client: OkHttpClient): Retrofit =
        retrofit("https://easydebrid.com/api/", client.derive(20, 60, 30).build())

    @Provides
    @Singleton
    fun provideEasyDebridApiService(@EasyDebridRetrofit retrofit: Retrofit): EasyDebridApiService =
        retrofit.create(EasyDebridApiService::class.java)
}
