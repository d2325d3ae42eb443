/*
 * Exercises the scraper repository against the catalogue manifest and against custom add-on URLs.
 * The first test loads the manifest, accepts its global disclaimer, installs a catalogue scraper,
 * checks the stream URL it builds and uninstalls it. The second test installs an add-on from a
 * URL, then checks which further URLs are refused and with what messages.
 */
package com.quadevex.tv.data.repository

import com.quadevex.tv.testing.DebridGraph
import com.quadevex.tv.testing.StubsRule
import com.quadevex.tv.testing.onMainLooper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The catalogue's disclaimer and scrapers, and custom add-ons installed from a URL. */
@RunWith(RobolectricTestRunner::class)
class ScraperManifestRepositoryTest {
    @get:Rule val stubs = StubsRule()
    private val g = DebridGraph()

    @After fun close() = g.close()

    @Test
    fun scraperInstalledFromTheCatalogueAfterTheDisclaimer() = onMainLooper {
        val manifest = g.scrapers.loadManifest().getOrThrow()
        assertEquals("Scraper disclaimer", manifest.disclaimer?.title)
        // The disclaimer starts unaccepted. acceptGlobalDisclaimer sets the flag that the next
        // assertion reads.
        assertFalse(g.scrapers.isGlobalDisclaimerAccepted())
        g.scrapers.acceptGlobalDisclaimer()
        assertTrue(g.scrapers.isGlobalDisclaimerAccepted())

        // The retired scraper stays hidden.
        val available = g.scrapers.getAvailableScrapers()
        assertEquals(listOf("torrentio", "comet", "peerlist"), available.map { it.id })
        g.scrapers.installScraper(available.first()).getOrThrow()
        val installed = g.scrapers.getEnabledScrapers().single()
        assertEquals("Torrentio", installed.name)
        // The built URL carries the scraper's sort and quality-filter options as one path segment,
        // placed before stream/movie/<id>.json.
        assertTrue(installed.buildMovieUrl("tt9100001").endsWith("/torrentio.strem.fun/sort=qualitysize|qualityfilter=480p,scr,cam/stream/movie/tt9100001.json"))

        g.scrapers.uninstallScraper("torrentio").getOrThrow()
        assertEquals(0, g.scrapers.getEnabledCount())
    }

    @Test
    fun customAddonInstalledFromAUrlAndBadOnesRefused() = onMainLooper {
        // A configure URL is stored as the manifest.json URL of the same host.
        val addon = g.scrapers.installCustomScraper("https://addon.example/configure").getOrThrow()
        assertTrue(addon.isCustom && addon.enabled)
        assertEquals("https://addon.example/manifest.json", addon.manifestUrl)
        assertTrue(addon.endpointEpisode.isNotEmpty())

        // The same host given without a scheme is refused as a duplicate of the add-on just
        // installed.
        val again = g.scrapers.installCustomScraper("addon.example")
        assertTrue(again.exceptionOrNull() is DuplicateAddonException)
        assertEquals(
            "Invalid URL format. Please enter a valid addon URL.",
            g.scrapers.installCustomScraper("https://:80").exceptionOrNull()?.message,
        )
        assertEquals(
            "This addon does not support streaming. Only stream addons can be used as scrapers.",
            g.scrapers.installCustomScraper("https://opensubtitles-v3.strem.io/manifest.json").exceptionOrNull()?.message,
        )
        // None of the refused URLs added a custom scraper.
        assertEquals(1, g.scrapers.getCustomScrapers().size)
    }
}
