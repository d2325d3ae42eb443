/*
 * Drives the TV playback path end to end under Robolectric against the stubbed services, bringing
 * up DetailsActivity, SourcesActivity and VideoPlayerActivity and stepping the main looper until
 * each expected state holds. The @Before step installs two scrapers and links Real-Debrid through
 * the shared DebridGraph, so each test starts with sources that can be resolved. Activities are
 * started through bringUp, which records their controllers so that close can tear them down in
 * reverse order before it releases the app's media cache and the graph. A screen's navigation is
 * read from its shadow's started-activity queue by waitForStarted, and the returned intent is
 * passed to the next bringUp, chaining details, sources and player.
 */
package com.quadevex.tv.ui.player

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import java.time.Duration
import androidx.media3.common.Player
import com.quadevex.tv.testing.CodecsRule
import com.quadevex.tv.DetailsActivity
import com.quadevex.tv.QuadevexApp
import com.quadevex.tv.R
import com.quadevex.tv.data.model.ContentItem
import com.quadevex.tv.host.ShadowStartupProviders
import com.quadevex.tv.testing.DebridGraph
import com.quadevex.tv.testing.StubsRule
import com.quadevex.tv.testing.onMainLooper
import com.quadevex.tv.ui.sources.SourcesActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import com.quadevex.tv.background.TraktSyncWorker
import com.quadevex.tv.data.model.trakt.TraktTokenResponse
import dagger.hilt.android.EntryPointAccessors
import unnamed.DetailsClickListener
import unnamed.SourceRow

/**
 * On the TV: sources of a film listed from DetailsActivity, one resolved through
 * Real-Debrid and played; auto-select; progress saved and offered as resume; the next-episode
 * countdown; a dead link. The stubs serve every service and the video (stubs/data/media/sample.mp4,
 * H.264 + AAC, 10 s); decoding runs on the codec stand-ins of [CodecsRule].
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = QuadevexApp::class, shadows = [ShadowStartupProviders::class])
class TvPlayTest {
    /**
     * The stub server rule; its baseUrl is the host that playerIntent and the dead-link URL point
     * at.
     */
    @get:Rule val stubs = StubsRule()
    @get:Rule val codecs = CodecsRule()
    private val g = DebridGraph()

    /**
     * The film's tmdbId is the key under which its saved progress is read back, and its title is
     * the prefix that the auto-select test expects in video_title.
     */
    private val film = ContentItem(id = 910001, type = ContentItem.ItemType.MOVIE, tmdbId = 910001, imdbId = "tt9100001",
        title = "The Lantern Keeper", runtime = "112 min")
    /**
     * The show is played as S1E1 in the countdown test, and its title forms the next episode's
     * video_title, "Saltmarsh S1E2".
     */
    private val show = ContentItem(id = 920001, type = ContentItem.ItemType.TV_SHOW, tmdbId = 920001, imdbId = "tt9200001",
        title = "Saltmarsh", runtime = "48 min")

    @Before
    fun linkAndInstall() {
        // The installs and the key check run on the main looper through onMainLooper; getOrThrow
        // makes a failed install or a refused key fail the setup itself rather than a later
        // assertion.
        onMainLooper {
            // Only torrentio and comet are installed, which is why the sources page expects
            // exactly two scraper tabs after "All".
            g.scrapers.getAvailableScrapers().filter { it.id in setOf("torrentio", "comet") }
                .forEach { g.scrapers.installScraper(it).getOrThrow() }
            g.realDebrid.verifyAndSaveApiKey("rd-stub-key").getOrThrow()
        }
    }

    /** Activities brought up here; closed after each test, with the process-wide media cache they share. */
    private val controllers = mutableListOf<ActivityController<out android.app.Activity>>()

    /**
     * setup() takes the activity through create, start and resume; the controller is recorded
     * before it is returned, so close can tear it down even when the test fails later.
     */
    private fun <T : android.app.Activity> bringUp(type: Class<T>, intent: Intent): ActivityController<T> =
        Robolectric.buildActivity(type, intent).setup().also { controllers += it }

    @After
    fun close() {
        // Reversed so the activity opened last is destroyed first; runCatching keeps one failing
        // teardown from stopping the rest or hiding the test's own failure.
        controllers.asReversed().forEach { runCatching { it.pause().stop().destroy() } }
        // Idling runs the callbacks posted during the destroys before the cache is released.
        shadowOf(Looper.getMainLooper()).idle()
        // Comes after every controller of this test has been destroyed, so no activity of the test
        // still holds a player.
        QuadevexApp.releaseCacheIfUnused()
        g.close()
    }

    @Test
    fun filmSourcesListedResolvedThroughRealDebridAndPlayed() {
        val sources = openSourcesFromDetails(film)
        // Waits for rows and for both installed scrapers to appear in the result, so the tab strip
        // is complete before it is read.
        waitUntil { sources.adapter.itemCount > 0 && sources.viewModel.lastResult?.scraperNames?.size == 2 }
        // Tabs "All" + one per scraper, in the order the scrapers answered; counts; the filtered section last.
        val tabs = (0 until sources.sourceTabs.childCount).map { (sources.sourceTabs.getChildAt(it) as TextView).text.toString() }
        assertEquals("All", tabs.first())
        assertEquals(setOf("Torrentio", "Comet"), tabs.drop(1).toSet())
        // "All" plus the two installed scrapers; the names are compared as a set because the tab
        // order follows the order in which the scrapers answered.
        assertEquals(3, tabs.size)
        // Accepts, for example, "12 sources" or "12 sources (3 filtered)", and nothing else.
        assertTrue(Regex("""\d+ sources( \(\d+ filtered\))?""").matches(sources.sourcesCount.text))
        val rows = sources.adapter.currentList
        // The "Filtered Out" separator is required only when some stream was filtered.
        if (sources.filteredOutStreams.isNotEmpty()) assertTrue(rows.any { it is SourceRow.Separator && it.title.startsWith("Filtered Out") })

        // A row whose debrid badge contains "RD" is the one picked, so selecting it resolves
        // through the linked Real-Debrid account; first throws if no such row is listed.
        val cached = rows.filterIsInstance<SourceRow.Source>().first { it.streamInfo.debridBadge?.contains("RD") == true }
        sources.selectStream(cached.streamInfo)
        // The play intent is taken from SourcesActivity's started queue rather than being
        // launched, and its URL must point at the stub's media path.
        val play = waitForStarted(sources, VideoPlayerActivity::class.java)
        assertTrue(play.getStringExtra("video_url")!!.contains("/media/"))

        // The captured intent is launched by hand, and reaching STATE_READY shows that the stub
        // media was fetched and decoded.
        val player = bringUp(VideoPlayerActivity::class.java, play).get()
        waitUntil { player.player?.playbackState == Player.STATE_READY }
    }

    @Test
    fun autoSelectPlaysTheBestStream() {
        // With autoselect on and a threshold of one link, SourcesActivity picks a stream by itself
        // once results arrive, so no row is clicked in this test.
        g.linkFilters.autoselectEnabled = true
        g.linkFilters.minLinkCountForAutoselect = 1
        val sources = openSourcesFromDetails(film)
        val play = waitForStarted(sources, VideoPlayerActivity::class.java)
        // The best stream is computed again from the same result, to check that the pick is either
        // debrid-badged or a direct URL.
        val best = sources.scraperResolutionService().selectBestStream(sources.viewModel.lastResult!!)!!
        assertTrue(sources.streamSelected)
        assertTrue(best.debridBadge != null || best.isDirectUrl())
        assertTrue(play.getStringExtra("video_title")!!.startsWith("The Lantern Keeper"))
    }

    @Test
    fun progressSavedAtStopAndOfferedAsResume() {
        // The details page offers a film's resume point from Trakt's paused playback, which the player's scrobble feeds.
        linkTrakt()
        // Opens the player directly on the stub sample with -1 for season and episode, the values
        // every film intent in this file uses.
        val controller = bringUp(VideoPlayerActivity::class.java, playerIntent(film, -1, -1))
        val player = controller.get()
        waitUntil { player.player?.playbackState == Player.STATE_READY }
        // The seek target lies inside the 10 s sample, and the next wait holds until the position
        // has actually reached it.
        player.player!!.seekTo(5_000L)
        waitUntil { (player.player?.currentPosition ?: 0L) >= 5_000L }
        // Pausing and stopping drive the player's stop path, which the two waits below expect to
        // save local progress and then scrobble to Trakt.
        controller.pause().stop()
        // The local progress is keyed by the film's tmdbId and the type "movie".
        waitUntil { onMainLooper { g.db.playbackProgressDao().getProgress(film.tmdbId, "movie") }.any { it.positionMs >= 5_000L } }
        // The stop scrobble follows the local save: Trakt holds the paused film before the page is opened.
        waitUntil { onMainLooper { traktEntryPoint().traktSyncRepository().getMoviePlaybackProgress(film.tmdbId) } != null }

        // Back on the film's page, Play starts the sources at the saved point.
        val sourcesIntent = clickPlayOnDetails(film, label = "Resume")
        // The "Resume" label means that Play passes a positive resume position on to the sources
        // page.
        assertTrue(sourcesIntent.getLongExtra("resume_position_ms", 0L) > 0L)
    }

    @Test
    fun nextEpisodeCountdownOpensTheNextEpisodesSources() {
        // Autoplay and the popup time, together with the seek to 3 s below, decide when the
        // countdown appears and whether its end opens the next episode.
        g.preferences.setAutoplayNextEpisode(true)
        g.preferences.setNextEpisodePopupTime(8)
        val player = bringUp(VideoPlayerActivity::class.java, playerIntent(show, 1, 1)).get()
        waitUntil { player.player?.playbackState == Player.STATE_READY }
        player.player!!.seekTo(3_000L)
        waitUntil { player.findViewById<View>(R.id.next_episode_popup).visibility == View.VISIBLE }
        assertTrue(player.findViewById<TextView>(R.id.next_episode_countdown).text.startsWith("Playing in"))
        // When the countdown ends, the player itself starts SourcesActivity for the following
        // episode, which is read here from its season and episode extras.
        val next = waitForStarted(player, SourcesActivity::class.java)
        assertEquals(1, next.getIntExtra("season", -1))
        assertEquals(2, next.getIntExtra("episode", -1))
        // A source of the next episode plays under the episode's title, the episode named once.
        val sources = bringUp(SourcesActivity::class.java, next).get()
        // A lambda, so each call reads the adapter's current list again as results come in.
        val cached = { sources.adapter.currentList.filterIsInstance<SourceRow.Source>().firstOrNull { it.streamInfo.debridBadge?.contains("RD") == true } }
        waitUntil { cached() != null }
        sources.selectStream(cached()!!.streamInfo)
        // The title names the episode once, as "S1E2", with no duplicated suffix.
        assertEquals("Saltmarsh S1E2", waitForStarted(sources, VideoPlayerActivity::class.java).getStringExtra("video_title"))
    }

    @Test
    fun deadLinkShowsThePlayersErrorMessage() {
        // The URL names a file that the stub's media path does not serve, so loading fails and the
        // player must show its error overlay.
        val dead = playerIntent(film, -1, -1).putExtra("video_url", "${stubs.baseUrl}/media/real-debrid/0000/0/gone.mkv")
        val player = bringUp(VideoPlayerActivity::class.java, dead).get()
        waitUntil { player.findViewById<View>(R.id.error_overlay).visibility == View.VISIBLE }
        assertEquals("Source unavailable", player.findViewById<TextView>(R.id.error_title).text.toString())
    }

    // ---------------- helpers ----------------

    private fun playerIntent(item: ContentItem, season: Int, episode: Int) =
        Intent(g.context, VideoPlayerActivity::class.java)
            .putExtra("video_url", "${stubs.baseUrl}/media/sample.mp4")
            .putExtra("video_title", item.title)
            .putExtra("content_item", item)
            .putExtra("season", season)
            .putExtra("episode", episode)

    /**
     * The worker's entry point is read from the application to reach the Trakt repositories
     * without an activity.
     */
    private fun traktEntryPoint() = EntryPointAccessors.fromApplication(g.context, TraktSyncWorker.TraktWorkerEntryPoint::class.java)

    private fun linkTrakt() {
        val accounts = traktEntryPoint().traktAccountRepository()
        // Saving a token makes the account count as linked, without going through the device-code
        // flow.
        onMainLooper { accounts.saveToken(TraktTokenResponse(accessToken = "trakt-stub-token", expiresIn = 7_776_000L)) }
    }

    /** Clicks Play on the item's details page (once it reads [label], if given); the intent it starts (SourcesActivity). */
    private fun clickPlayOnDetails(item: ContentItem, label: String? = null): Intent {
        // The details page is brought up like any other activity, so it is also torn down in
        // close.
        val details = bringUp(DetailsActivity::class.java,
            Intent(g.context, DetailsActivity::class.java).putExtra("content_item", item)).get()
        // Assigned inside the wait and read only after the wait has returned true.
        lateinit var play: View
        waitUntil {
            // The Play button is recognised by its click listener: a DetailsClickListener whose
            // action is 3 or more.
            val found = views(details.window.decorView).firstOrNull {
                (shadowOf(it).onClickListener as? DetailsClickListener)?.action?.let { a -> a >= 3 } == true
            }
            // found?.let { play = it } assigns play and yields Unit, so the check is true exactly
            // when a button was found and, if a label was given, it reads that label.
            found?.let { play = it } != null && (label == null || (play as TextView).text.toString() == label)
        }
        play.performClick()
        // The details page's started intent is returned, not launched; openSourcesFromDetails
        // launches it.
        return waitForStarted(details, SourcesActivity::class.java)
    }

    private fun openSourcesFromDetails(item: ContentItem): SourcesActivity =
        bringUp(SourcesActivity::class.java, clickPlayOnDetails(item)).get()

    /**
     * Depth-first with the parent before its children; a view that is not a ViewGroup yields only
     * itself.
     */
    private fun views(root: View): List<View> =
        if (root is ViewGroup) listOf(root) + (0 until root.childCount).flatMap { views(root.getChildAt(it)) } else listOf(root)

    private fun waitForStarted(from: android.app.Activity, target: Class<*>): Intent {
        var started: Intent? = null
        waitUntil {
            // nextStartedActivity removes the intent from the queue, so an activity started for
            // another class is consumed and dropped, and only a match ends the wait.
            val next = shadowOf(from).nextStartedActivity
            if (next?.component?.className == target.name) started = next
            started != null
        }
        return started!!
    }

    /**
     * Runs the main looper with the simulated clock moving 100 ms per step (the player's and the
     * countdown's timers run on that clock) and lets IO work run, until [done]; at most 30 s.
     */
    private fun waitUntil(done: () -> Boolean) {
        // The 30 s limit is wall-clock time, while each step below moves the looper's simulated
        // clock forward by 100 ms.
        val end = System.currentTimeMillis() + 30_000L
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            // The real sleep gives background IO threads time to finish between looper steps.
            Thread.sleep(20)
        }
    }
}
