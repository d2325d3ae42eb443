/*
 * Builds the debrid and scraper classes by calling the DI module's provider functions directly,
 * all on one OkHttp client, one Gson and one database. The properties initialize from top to
 * bottom, so client, gson and db exist before any repository, and the five debrid repositories
 * exist before the library and resolution objects that take them. close() closes only the
 * database. hashOf turns a release key into the hex digest used as its info hash.
 */
package com.quadevex.tv.testing

import android.content.Context
import com.quadevex.tv.data.remote.DynamicScraperClient
import com.quadevex.tv.data.repository.AllDebridRepository
import com.quadevex.tv.data.repository.DebridLibraryRepository
import com.quadevex.tv.data.repository.EasyDebridRepository
import com.quadevex.tv.data.repository.LinkFilterPreferences
import com.quadevex.tv.data.repository.PreferencesRepository
import com.quadevex.tv.data.repository.PremiumizeRepository
import com.quadevex.tv.data.repository.RealDebridRepository
import com.quadevex.tv.data.repository.ScraperManifestRepository
import com.quadevex.tv.data.repository.TorBoxRepository
import com.quadevex.tv.data.service.DebridConfigInjector
import com.quadevex.tv.data.service.LinkFilterService
import com.quadevex.tv.data.service.ScraperMirrorService
import com.quadevex.tv.data.service.ScraperResolutionService
import com.quadevex.tv.data.service.StremioAddonService
import com.quadevex.tv.di.DatabaseModule
import com.quadevex.tv.di.NetworkModule as N
import java.security.MessageDigest
import org.robolectric.RuntimeEnvironment

/**
 * The debrid and scraper classes wired as the Dagger component wires them: Retrofit clients from
 * NetworkModule on the shared OkHttp client, DAOs of the app's database.
 */
class DebridGraph(val context: Context = RuntimeEnvironment.getApplication()) {
    /**
     * Every Retrofit client below, and the addon, scraper, scraper-client and mirror classes,
     * share this one instance.
     */
    val client = N.provideOkHttpClient(context)
    val gson = N.provideGson()
    val db = DatabaseModule.provideDatabase(context)

    /**
     * This repository and premiumize take an auth service as well; the other three take only an
     * API service.
     */
    val realDebrid = RealDebridRepository(
        N.provideRealDebridApiService(N.provideRealDebridRetrofit(client)),
        N.provideRealDebridAuthService(N.provideRealDebridAuthRetrofit(client)),
        db.realDebridAccountDao(),
    )
    val allDebrid = AllDebridRepository(N.provideAllDebridApiService(N.provideAllDebridRetrofit(client)), db.allDebridAccountDao())
    val premiumize = PremiumizeRepository(
        N.providePremiumizeApiService(N.providePremiumizeRetrofit(client)),
        N.providePremiumizeAuthService(N.providePremiumizeAuthRetrofit(client)),
        db.premiumizeAccountDao(),
    )
    val torBox = TorBoxRepository(N.provideTorBoxApiService(N.provideTorBoxRetrofit(client)), db.torBoxAccountDao())
    val easyDebrid = EasyDebridRepository(N.provideEasyDebridApiService(N.provideEasyDebridRetrofit(client)), db.easyDebridAccountDao())
    /**
     * Takes four of the five repositories, in this order; easyDebrid reaches only resolution.
     */
    val library = DebridLibraryRepository(realDebrid, allDebrid, torBox, premiumize)

    val addons = StremioAddonService(client, gson)
    val scrapers = ScraperManifestRepository(
        context, db.installedScraperDao(), db.scraperConfigDao(), db.scraperDisclaimerDao(), client, gson, addons,
    )
    val linkFilters = LinkFilterPreferences(context)
    val preferences = PreferencesRepository(context)
    /**
     * Receives the same repository instances as library rather than new ones; linkFilters is
     * passed twice, once inside LinkFilterService and once on its own.
     */
    val resolution = ScraperResolutionService(
        scrapers, DynamicScraperClient(client, gson), premiumize, realDebrid, allDebrid, torBox, easyDebrid,
        LinkFilterService(linkFilters), preferences, DebridConfigInjector(premiumize, realDebrid, allDebrid, torBox, gson),
        ScraperMirrorService(client), linkFilters,
    )

    /**
     * The OkHttp client is not shut down here.
     */
    fun close() = db.close()

    /**
     * hashOf hashes the key's UTF-8 bytes with SHA-1 and writes each of the 20 bytes as two
     * lowercase hex digits; %02x on a negative byte prints its unsigned value, so the result is
     * always 40 characters.
     */
    companion object {
        /** The info hash the stub gives a release, e.g. "movie:tt9100001:1080p". */
        fun hashOf(releaseKey: String): String =
            MessageDigest.getInstance("SHA-1").digest(releaseKey.toByteArray()).joinToString("") { "%02x".format(it) }
    }
}
