/*
 * Checks the scraper resolution service end to end. Installed catalogue scrapers list sources for
 * a movie and an episode, and each torrent is badged with the linked services that have it cached.
 * Link filters move unwanted qualities into a separate list. Each debrid repository then resolves
 * a hash to a direct link, and the service picks the first linked service in the stored priority
 * order. The last test covers the errors returned for no account, uncached hashes, expired
 * accounts and failed API answers.
 */
package com.quadevex.tv.data.service

import com.quadevex.tv.data.model.DebridError
import com.quadevex.tv.data.model.StreamInfo
import com.quadevex.tv.data.repository.Quality
import com.quadevex.tv.data.repository.ScrapeResult
import com.quadevex.tv.testing.DebridGraph
import com.quadevex.tv.testing.DebridGraph.Companion.hashOf
import com.quadevex.tv.testing.StubsRule
import com.quadevex.tv.testing.onMainLooper
import kotlinx.coroutines.flow.toList
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Listing sources from the installed add-ons and resolving one through a debrid service. */
@RunWith(RobolectricTestRunner::class)
class ScraperResolutionServiceTest {
    @get:Rule val stubs = StubsRule()
    private val g = DebridGraph()

    @After fun close() = g.close()

    /** Torrentio and Comet installed from the catalogue. */
    private suspend fun installCatalogue() {
        // Only the Torrentio and Comet entries of the catalogue are installed, and each install
        // must succeed.
        g.scrapers.getAvailableScrapers().filter { it.id in setOf("torrentio", "comet") }
            .forEach { g.scrapers.installScraper(it).getOrThrow() }
    }

    /**
     * Searches kept and filtered streams together, since the wanted torrent may sit in either
     * list. first throws if no torrent of that quality exists.
     */
    private fun ScrapeResult.torrent(quality: Quality) =
        (streams + filteredOutStreams).first { !it.isDirectUrl() && it.quality == quality }

    @Test
    fun sourcesForMovieAndEpisodeAreMarkedPerServiceAndFilteredApart() = onMainLooper {
        installCatalogue()
        g.realDebrid.verifyAndSaveApiKey("rd-stub-key").getOrThrow()
        g.torBox.verifyAndSaveApiKey("tb-stub-key").getOrThrow()
        // Turning 4K off is what sends the UHD torrents into filteredOutStreams below.
        g.linkFilters.setQuality4kEnabled(false)

        // toList waits for the flow to complete, and last takes its final result.
        val movie = g.resolution.observeMovieStreams("tt9100001", 112).toList().last()
        assertEquals(setOf("Torrentio", "Comet"), movie.scraperNames.toSet())
        // The badge names both linked services for this 1080p torrent.
        assertEquals("RD+ TB+", movie.torrent(Quality.FHD_1080P).debridBadge)
        assertTrue(movie.streams.any { it.isDirectUrl() && it.scraperName == "Comet" })
        assertTrue(movie.filteredOutStreams.isNotEmpty())
        assertTrue(movie.filteredOutStreams.all { it.isFilteredOut && it.quality == Quality.UHD_4K })
        assertTrue(movie.streams.none { it.quality == Quality.UHD_4K })
        // Cached links first.
        assertTrue(movie.streams.first().debridBadge != null)

        val episode = g.resolution.observeEpisodeStreams("tt9200001", 1, 2, 45).toList().last()
        assertEquals(setOf("Torrentio", "Comet"), episode.scraperNames.toSet())
        val torrents = episode.streams.filter { !it.isDirectUrl() }
        // hashOf turns the descriptive key into the info hash expected for the 1080p episode
        // torrent, which must come first among the torrents.
        assertEquals(hashOf("episode:tt9200001:1:2:1080p"), torrents.first().infoHash)
        assertEquals("RD+ TB+", torrents.first().debridBadge)
        // The 720p torrent has no badge, because no linked service reports it as cached.
        assertNull(episode.torrent(Quality.HD_720P).debridBadge)
    }

    @Test
    fun aStreamResolvesThroughEachLinkedServiceInPriorityOrder() = onMainLooper {
        g.realDebrid.verifyAndSaveApiKey("rd-stub-key").getOrThrow()
        g.allDebrid.saveApiKey("ad-stub-key").getOrThrow()
        g.premiumize.verifyAndSaveApiKey("pm-stub-key").getOrThrow()
        g.torBox.verifyAndSaveApiKey("tb-stub-key").getOrThrow()
        g.easyDebrid.verifyAndSaveApiKey("ed-stub-key").getOrThrow()
        // hashOf builds the info hash from a descriptive key, so each resolved URL can be checked
        // against it.
        val hash = hashOf("movie:tt9100001:1080p")
        val resolved = listOf(
            "realdebrid" to g.realDebrid.resolveToDirectLink(hash, 0),
            "alldebrid" to g.allDebrid.resolveToDirectLink(hash, 0),
            "premiumize" to g.premiumize.resolveToDirectLink(hash, 0),
            "torbox" to g.torBox.resolveToDirectLink(hash, 0),
            "easydebrid" to g.easyDebrid.resolveToDirectLink(hash, 0),
        )
        for ((service, url) in resolved) {
            // Each URL must name its own service and the hash, followed by the path segment 1.
            assertTrue("$service: $url", url.getOrThrow().contains("/media/$service/$hash/1/"))
        }

        // An episode in a season pack resolves to its own file.
        val pack = g.realDebrid.resolveToDirectLink(hashOf("pack:tt9200001:1:1080p"), null, 1, 2).getOrThrow()
        // The season and episode arguments pick the S01E02 file out of the pack.
        assertTrue(pack, pack.contains("S01E02"))

        // Through the service: the first linked service in the priority order.
        val stream = StreamInfo.parseFromTorrentio(hash, "Film.1080p", 0, "torrentio", "Torrentio")
        // With no order stored, Premiumize is picked first among the five linked services.
        assertTrue(g.resolution.resolveDirectUrl(stream, null, null).getOrThrow().contains("/media/premiumize/"))
        // Storing a new priority order changes the pick on the very next call.
        g.preferences.setDebridPriorityOrder(listOf("torbox", "premiumize", "realdebrid", "alldebrid", "easydebrid"))
        assertTrue(g.resolution.resolveDirectUrl(stream, null, null).getOrThrow().contains("/media/torbox/"))
    }

    @Test
    fun uncachedExpiredOrMissingAccountsGiveTheErrorsTheScreensShow() = onMainLooper {
        val uncached = StreamInfo.parseFromTorrentio(hashOf("movie:tt9100001:2160p"), "Film.2160p", 0, "torrentio", "Torrentio")
        // NoAccount is reported even though the hash is also uncached.
        assertTrue(g.resolution.resolveDirectUrl(uncached, null, null).exceptionOrNull() is DebridError.NoAccount)

        g.realDebrid.verifyAndSaveApiKey("rd-stub-key").getOrThrow()
        val notCached = g.resolution.resolveDirectUrl(uncached, null, null).exceptionOrNull()
        assertTrue("$notCached", notCached is DebridError.NotCached)
        assertEquals("Not Cached", (notCached as DebridError).title)

        val cached = hashOf("movie:tt9100001:1080p")
        // Saving the expired key still succeeds; the expiry only surfaces when resolving a link.
        g.realDebrid.verifyAndSaveApiKey("rd-expired-key").getOrThrow()
        val expired = g.realDebrid.resolveToDirectLink(cached).exceptionOrNull()
        // daysExpired accepts either of two adjacent day counts.
        assertTrue("$expired", expired is DebridError.AccountExpired && expired.daysExpired in 4..5)
        g.torBox.verifyAndSaveApiKey("tb-expired-key").getOrThrow()
        assertTrue(g.torBox.resolveToDirectLink(cached).exceptionOrNull() is DebridError.AccountExpired)
        g.allDebrid.saveApiKey("ad-expired-key").getOrThrow()
        assertTrue(g.allDebrid.resolveToDirectLink(cached).exceptionOrNull() is DebridError.AccountExpired)

        // Error answers the callers handle: an HTTP 404, and AllDebrid's status "error" in a 200.
        g.realDebrid.verifyAndSaveApiKey("rd-stub-key").getOrThrow()
        g.allDebrid.saveApiKey("ad-stub-key").getOrThrow()
        // Real-Debrid reports the 404 as a message made of the service name and the HTTP status.
        val missing = g.realDebrid.getTorrentFiles("NOSUCHID").exceptionOrNull()
        assertEquals("Real-Debrid: HTTP 404", missing?.message)
        // An error status inside an HTTP 200 becomes DebridError.Unknown rather than a success.
        assertTrue(g.allDebrid.deleteMagnet(999_999).exceptionOrNull() is DebridError.Unknown)
        // A scraper path with no streams gives an empty list, not a failure.
        assertEquals(emptyList<Any>(), g.resolution.dynamicScraperClient.fetchStreams("${stubs.baseUrl}/torrentio.strem.fun/none"))
    }
}
