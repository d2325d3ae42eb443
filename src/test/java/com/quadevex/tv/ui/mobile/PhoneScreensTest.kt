/*
 * Drives the phone screens of MobileMainActivity end to end under Robolectric, tapping real views
 * and polling for results rather than calling view models. Each test starts through phoneHome,
 * which waits for the default home rows in the database and then launches the activity through the
 * shared StartDriver. From there the test moves through the bottom navigation (tab), the
 * NavController (nav) or the settings hub (settings), then waits for the target fragment and its
 * views. DebridGraph reaches the same repositories and database as the app, so a test can seed
 * state before launching (scrapers, debrid keys, preferences) and read back what a screen stored
 * afterwards. The rule wraps @Before and @After, and shutDown stops the driver before closing the
 * graph.
 */
package com.quadevex.tv.ui.mobile

import android.app.Activity
import android.content.DialogInterface
import android.view.View
import android.widget.EditText
import android.widget.ImageButton
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.google.android.material.materialswitch.MaterialSwitch
import com.google.android.material.switchmaterial.SwitchMaterial
import com.quadevex.tv.QuadevexApp
import com.quadevex.tv.R
import com.quadevex.tv.background.TraktSyncWorker
import com.quadevex.tv.data.model.ContentItem
import com.quadevex.tv.data.repository.PlayerSettingsRepository
import com.quadevex.tv.host.ShadowStartupProviders
import com.quadevex.tv.host.StartDriver
import com.quadevex.tv.testing.DebridGraph
import com.quadevex.tv.testing.StubsRule
import com.quadevex.tv.testing.onMainLooper
import com.quadevex.tv.ui.mobile.actor.MobileActorDetailsFragment
import com.quadevex.tv.ui.mobile.details.MobileDetailsFragment
import com.quadevex.tv.ui.mobile.grid.MobileGridFragment
import com.quadevex.tv.ui.mobile.home.MobileHomeFragment
import com.quadevex.tv.ui.mobile.search.MobileSearchFragment
import com.quadevex.tv.ui.mobile.sources.MobileSourcesFragment
import com.quadevex.tv.ui.mobile.traktlist.MobileTraktListFragment
import com.quadevex.tv.ui.player.VideoPlayerActivity
import com.quadevex.tv.ui.splash.SyncSplashActivity
import com.quadevex.tv.ui.util.DimensionScaler
import dagger.hilt.android.EntryPointAccessors
import kotlinx.coroutines.flow.first
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.ReflectionHelpers

/**
 * The phone jobs (jobs.md, UI Both/Mobile) from MobileMainActivity on the stubs: home rows and
 * pull to refresh; movies and TV shows; search; a film's and a show's details (season, episode);
 * sources listed and a stream played (the next one tried when one fails); the actor page; a grid
 * and a Trakt list; each settings screen changed once and read back by the code that uses it.
 * Parked until the Dagger component builds (no @AndroidEntryPoint screen starts before); runs on
 * the start area's phone device (StartDriver).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = QuadevexApp::class, shadows = [ShadowStartupProviders::class])
class PhoneScreensTest {
    @get:Rule val stubs = StubsRule()

    /**
     * JUnit makes a new test instance for each test, so every test gets its own driver; it is
     * prepared in device() and shut down in shutDown().
     */
    private val driver = StartDriver(StartDriver.Device.PHONE)
    /**
     * Assigned only in device(), after driver.prepare, so reading it from a field initializer
     * would throw UninitializedPropertyAccessException.
     */
    private lateinit var g: DebridGraph

    /**
     * Its imdbId and the runtime's 112 minutes match the arguments that the link-filtering and
     * autoselect tests pass to observeMovieStreams, and its title is what the details checks
     * compare against.
     */
    private val film = ContentItem(id = 910001, type = ContentItem.ItemType.MOVIE, tmdbId = 910001, imdbId = "tt9100001",
        title = "The Lantern Keeper", runtime = "112 min")
    /**
     * The show whose details offer two seasons; openDetails waits until its title appears.
     */
    private val show = ContentItem(id = 920001, type = ContentItem.ItemType.TV_SHOW, tmdbId = 920001, imdbId = "tt9200001",
        title = "Saltmarsh", runtime = "48 min")

    @Before
    fun device() {
        driver.prepare("viewer@example.com")
        g = DebridGraph()
    }

    @After
    fun shutDown() {
        // The driver is shut down before the graph is closed, so nothing the app still runs
        // outlives the database the graph holds.
        driver.shutDown()
        g.close()
        // Only aboutDevChannelFindsTheDevBuild sets this property, and it is cleared here so no
        // later test sees a dev build on offer.
        System.clearProperty("stubs.update.devVersionCode")
    }

    // ---------------- browse ----------------

    @Test
    fun homeRowsAndPullToRefresh() {
        val main = phoneHome()
        val swipe = main.findViewById<SwipeRefreshLayout>(R.id.swipe_refresh)
        // The count is taken before refreshing, so the later check shows the refresh kept at least
        // as many rows.
        val rowsBefore = rows(main).adapter!!.itemCount
        // Set first so the wait below has a refreshing state to leave; otherwise it would pass at
        // once.
        swipe.isRefreshing = true
        // Robolectric does not play a swipe gesture, so the listener that the fragment registered
        // is read from the layout's private field and called directly; this breaks if the library
        // renames that field.
        ReflectionHelpers.getField<SwipeRefreshLayout.OnRefreshListener>(swipe, "mListener").onRefresh()
        driver.waitFor("the refresh to end") { !swipe.isRefreshing }
        // Greater or equal, not greater: a refresh that reloads the same rows keeps the count
        // unchanged.
        assertTrue(rows(main).adapter!!.itemCount >= rowsBefore)
        // rowTitles reads the adapter's data because the cards show posters and have no title text
        // to find on screen.
        driver.waitFor("the catalogue titles in the rows") { rowTitles(main).any { "Lantern Keeper" in it || "Saltmarsh" in it } }
    }

    @Test
    fun moviesAndTvShowsTabsShowTheirRows() {
        val main = phoneHome()
        // Each of the five items shows its word, not only the selected one.
        assertTrue(listOf("Home", "Movies", "TV Shows", "Search", "Settings").all { textView(main, it) != null })
        tab(main, R.id.mobileMoviesFragment)
        // rows is looked up again on every poll because the new tab's fragment replaces the view,
        // and its adapter stays null until that fragment binds it.
        driver.waitFor("the movies rows") { (rows(main).adapter?.itemCount ?: 0) > 0 }
        tab(main, R.id.mobileTvShowsFragment)
        driver.waitFor("the TV shows rows") { (rows(main).adapter?.itemCount ?: 0) > 0 && rowTitles(main).any { it.contains("Saltmarsh") } }
    }

    @Test
    fun searchFindsAFilmAndOpensIt() {
        val main = phoneHome()
        // Types the query on the search tab and taps the card whose title matches exactly, so
        // details open for that film.
        openSearchResult(main, "Lantern", "The Lantern Keeper")
        val details = waitForFragment<MobileDetailsFragment>(main)
        // binding is read with ?. because it stays null until the details view is created.
        driver.waitFor("the film's title") { details.binding?.titleText?.text == "The Lantern Keeper" }
    }

    @Test
    fun searchFindsAPersonAndOpensTheActorPage() {
        val main = phoneHome()
        openSearchResult(main, "Priya", "Priya Castellan")
        val actor = waitForFragment<MobileActorDetailsFragment>(main)
        // A person result opens the actor fragment, not the details fragment; the name comes from
        // the stub's person data.
        driver.waitFor("the person's name") { actor.binding?.nameText?.text == "Priya Castellan" }
    }

    @Test
    fun filmDetailsShowCastAndRelatedTitles() {
        val main = phoneHome()
        val details = openDetails(main, film)
        // openDetails has already waited for the title; this waits for the later load that fills
        // the cast row.
        driver.waitFor("the cast row") { (details.binding?.castRecyclerView?.adapter?.itemCount ?: 0) > 0 }
        // The title is checked again after the cast arrives, so loading the extra data must not
        // overwrite it.
        assertEquals("The Lantern Keeper", details.binding!!.titleText.text.toString())
    }

    @Test
    fun showDetailsPickSeasonAndEpisode() {
        val main = phoneHome()
        val details = openDetails(main, show)
        val chips = main.findViewById<ChipGroup>(R.id.season_chip_group)
        // The stub show has two seasons, so exactly two chips are expected.
        driver.waitFor("two season chips") { chips.childCount == 2 }
        val episodes = main.findViewById<RecyclerView>(R.id.episodes_recycler_view)
        // As a user does: season 1's episodes show before season 2 is picked.
        driver.waitFor("season 1's episodes") { (episodes.adapter?.itemCount ?: 0) > 0 }
        // Child 1 is the second chip, which is season 2.
        chips.getChildAt(1).performClick()
        // childCount > 0 is also required because findViewHolderForAdapterPosition finds only
        // laid-out rows.
        driver.waitFor("season 2's three episodes") { episodes.adapter?.itemCount == 3 && episodes.childCount > 0 }
        episodes.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val sources = waitForFragment<MobileSourcesFragment>(main)
        // Tapping position 0 of season 2 must hand season 2, episode 1 to the sources screen
        // through its arguments.
        assertEquals(2, sources.requireArguments().getInt("season"))
        assertEquals(1, sources.requireArguments().getInt("episode"))
        // Keeps the details fragment referenced so the navigation above runs from it.
        assertNotNull(details)
    }

    // ---------------- sources and playback ----------------

    @Test
    fun sourcesListedAndTheNextStreamTriedWhenOneFails() {
        // Runs before the home launches, so the sources screen finds scrapers and a linked debrid
        // account when it loads.
        installScrapersAndLinkRealDebrid()
        val main = phoneHome()
        val (sources, list) = openSources(main)
        // Accepts a text such as "12 sources" or "12 sources (3 filtered)".
        assertTrue(Regex("""\d+ sources( \(\d+ filtered\))?""").matches(main.findViewById<TextView>(R.id.sources_count).text))

        // The 2160p release is not cached on Real-Debrid: its resolution fails and the next one plays.
        val uncached = sources.streams.first { it.debridBadge == null }
        // Uses the index in streams as the adapter position, so this relies on the list showing
        // streams in that order.
        pickRow(list, sources.streams.indexOf(uncached))
        // The test passes only if a player starts even though the chosen stream fails to resolve.
        val started = waitForPlayer(main)
        // A scraper's playback link redirects to the debrid's stream: the player follows it, so does this check.
        val url = started.getStringExtra("video_url")!!
        // Redirects are turned off so the first response's Location header can be read;
        // getHeaderField sends the request, and the original URL is kept when there is no
        // redirect.
        val location = (java.net.URL(url).openConnection() as java.net.HttpURLConnection)
            .apply { instanceFollowRedirects = false }.run { try { getHeaderField("Location") ?: url } finally { disconnect() } }
        // The message carries both URLs, so a failure shows where the link led.
        assertTrue("$url -> $location", location.contains("/media/"))
        // The failing stream must not be the last one, so there is a next stream that can be
        // tried.
        assertTrue(sources.streams.indexOf(uncached) < sources.streams.size - 1)

        // Back from the player, another row picked plays too.
        pickRow(list, 0)
        // waitForPlayer takes started activities off the queue, so this waits for a new start, not
        // the earlier one.
        waitForPlayer(main)

        // A scraper chip cuts the rows and the count together.
        val chip = driver.views(main.findViewById(R.id.scraper_chips)).filterIsInstance<Chip>().first { it.id != R.id.chip_all }
        chip.performClick()
        // Lets the filter run on the main looper before the count is read.
        driver.step()
        // Counts the rows whose scraper name matches the chip's text, which is the number the
        // filtered list should show.
        val shown = sources.streams.count { it.scraperName == chip.text.toString() }
        // Strictly fewer: the chip must actually cut rows, which means the other scraper
        // contributed streams.
        assertTrue(shown < sources.streams.size)
        // startsWith, because a "(N filtered)" suffix may follow.
        assertTrue(main.findViewById<TextView>(R.id.sources_count).text.startsWith("$shown sources"))
    }

    @Test
    fun allLinksFailedThenAPickedRowPlays() {
        installScrapers()
        // The test expects every link to fail with this key stored, which is what brings up the
        // "All Links Failed" dialog.
        onMainLooper { g.allDebrid.saveApiKey("ad-expired-key").getOrThrow() }
        val main = phoneHome()
        val (_, list) = openSources(main)
        pickRow(list, 0)
        driver.waitFor("All Links Failed") { driver.screenTexts(main).any { "All Links Failed" in it } }
        (driver.showingDialogs().last() as android.app.AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // With the account renewed, a row picked by hand plays.
        onMainLooper { g.allDebrid.saveApiKey("ad-stub-key").getOrThrow() }
        // Row 1 is picked after the working key is stored, so this time the stream resolves.
        pickRow(list, 1)
        waitForPlayer(main)
    }

    // ---------------- actor, grid, Trakt list ----------------

    @Test
    fun actorPageShowsThePersonAndTheirTitles() {
        val main = phoneHome()
        val details = openDetails(main, film)
        val cast = main.findViewById<RecyclerView>(R.id.cast_recycler_view)
        // The cards must be laid out before a view holder can be found for position 0.
        driver.waitFor("the cast cards") { cast.childCount > 0 }
        cast.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val actor = waitForFragment<MobileActorDetailsFragment>(main)
        driver.waitFor("the actor's name and titles") {
            // The name and at least two credits must both show before the test continues.
            actor.binding?.nameText?.text == "Mara Ellison" && (actor.binding?.creditsRecyclerView?.adapter?.itemCount ?: 0) >= 2
        }
        // Keeps the details fragment that opened the actor page referenced.
        assertNotNull(details)
    }

    @Test
    fun rowSeeAllOpensAPagedGrid() {
        val main = phoneHome()
        // phoneHome has already waited for rows, so position 0 is laid out; the !! fails the test
        // if it is not.
        val firstRow = rows(main).findViewHolderForAdapterPosition(0)!!.itemView
        // The row header is the "see all" target, and tapping it opens the grid.
        firstRow.findViewById<View>(R.id.row_header).performClick()
        waitForFragment<MobileGridFragment>(main)
        val grid = main.findViewById<RecyclerView>(R.id.poster_grid)
        driver.waitFor("the grid's posters") { (grid.adapter?.itemCount ?: 0) > 0 }
    }

    @Test
    fun traktListShowsItsFourFilms() {
        val main = phoneHome()
        // A global action that takes the list's owner, id and title as arguments; the stub list
        // for these holds four films.
        nav(main).navigate(R.id.action_global_to_mobile_trakt_list, bundleOf(
            "trakt_list_username" to "cinephile_ana", "trakt_list_id" to "weekend-adventures", "trakt_list_title" to "Weekend Adventures"))
        waitForFragment<MobileTraktListFragment>(main)
        val grid = main.findViewById<RecyclerView>(R.id.poster_grid)
        driver.waitFor("the list's films") { grid.adapter?.itemCount == 4 }
    }

    // ---------------- settings ----------------

    @Test
    fun accountsLinkTraktByDeviceCode() {
        // Opens the hub's accounts row through settings.
        val main = settings(R.string.settings_accounts)
        driver.waitFor("the Trakt card") { textView(main, "Trakt.tv") != null }
        // clickable walks up from the label to the card that takes the tap.
        clickable(textView(main, "Trakt.tv")!!).performClick()
        driver.waitFor("the code dialog") { driver.showingDialogs().isNotEmpty() }
        // The stub approves the code after a few polls; the account is then stored and the splash restarts.
        driver.waitFor("the Trakt account") { traktAccountName() != null }
        assertEquals("stubuser", traktAccountName())
        // nextStartedActivity takes each started activity off the queue, so this waits until the
        // next one is the sync splash.
        driver.waitFor("the sync splash") { shadowOf(main).nextStartedActivity?.component?.className == SyncSplashActivity::class.java.name }
        // The toast is read after the restart, so it must be the last toast shown.
        assertEquals("Trakt connected!", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun accountsConnectParadiseCloudByApiKey() {
        val main = settings(R.string.settings_accounts)
        driver.waitFor("the Paradise Cloud card") { textView(main, "Paradise Cloud") != null }
        // The wrong key goes first, then the right one; each pass reopens the dialog from the
        // card.
        for (key in listOf("ed-wrong-key", "ed-stub-key")) {
            clickable(textView(main, "Paradise Cloud")!!).performClick()
            driver.waitFor("the key dialog") { driver.showingDialogs().isNotEmpty() }
            val dialog = driver.showingDialogs().last() as AlertDialog
            dialog.findViewById<EditText>(R.id.api_key_input)!!.setText(key)
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            // == true because no toast may have shown yet, giving null; the two prefixes differ,
            // so the earlier toast cannot satisfy the second pass.
            driver.waitFor("the answer to $key") { ShadowToast.getTextOfLatestToast()?.startsWith(if (key == "ed-stub-key") "Paradise Cloud connected" else "Failed") == true }
        }
        // Matches lines such as "account_info: 30 days remaining".
        driver.waitFor("the card connected") { textView(main, "Connected") != null && driver.screenTexts(main).any { Regex("""account_info: \d+ days remaining""").matches(it) } }
    }

    @Test
    fun scrapersInstallOneThatSourcesThenUse() {
        val main = settings(R.string.settings_scrapers)
        // The disclaimer may already have been accepted; the button is pressed only while it
        // shows.
        if (main.findViewById<View>(R.id.disclaimer_container).isShown) main.findViewById<View>(R.id.btn_accept).performClick()
        driver.waitFor("the available scrapers") { textView(main, "AVAILABLE SCRAPERS") != null }
        val list = main.findViewById<RecyclerView>(R.id.scrapers_list)
        // Only laid-out children are searched, so the card must be on screen; first throws if it
        // is not.
        val card = (0 until list.childCount).map { list.getChildAt(it) }
            .first { it.findViewById<TextView?>(R.id.scraper_name)?.text == "Torrentio" }
        card.findViewById<View>(R.id.btn_install).performClick()
        // Checks the repository rather than the card, since the sources screen reads the enabled
        // scrapers from there.
        driver.waitFor("Torrentio enabled for the sources") { onMainLooper { g.scrapers.getEnabledScrapers() }.any { it.scraperId == "torrentio" } }
    }

    @Test
    fun layoutHidesAHomeRowThatHomeThenLeavesOut() {
        val main = settings(R.string.settings_layout)
        val list = main.findViewById<RecyclerView>(R.id.rows_list)
        driver.waitFor("the home rows") { list.childCount > 0 }
        // The first row's title identifies the row that the switch hides.
        val title = list.getChildAt(0).findViewById<TextView>(R.id.row_title).text.toString()
        list.getChildAt(0).findViewById<SwitchMaterial>(R.id.visibility_switch).performClick()
        driver.waitFor("the row disabled") {
            // Reads the stored row settings for the "home" screen and passes once that row is no
            // longer enabled.
            onMainLooper { g.db.rowConfigDao().getAllRowsForScreenSync("home") }.first { it.title == title }.enabled.not()
        }
        tab(main, R.id.mobileHomeFragment)
        // The home reads its rows when it opens, so switching back to the tab must pick up the
        // change.
        driver.waitFor("home without the row") { (rows(main).adapter?.itemCount ?: 0) > 0 }
        val home = fragment<MobileHomeFragment>(main)
        // Compares row titles, not item titles, through viewModelRows.
        assertFalse(home.viewModelRows().any { it == title })
    }

    @Test
    fun libraryListsTheDebridFiles() {
        // A linked account plus the preference below is what should make the debrid section
        // appear.
        onMainLooper { g.realDebrid.verifyAndSaveApiKey("rd-stub-key").getOrThrow() }
        g.preferences.setShowDebridLibrary(true)
        val main = settings(R.string.settings_library)
        val content = main.findViewById<RecyclerView>(R.id.library_content)
        driver.waitFor("the Real-Debrid section") { (content.adapter?.itemCount ?: 0) > 0 && driver.screenTexts(main).any { "Real-Debrid" in it } }
        // The section's header opens its grid; Back returns to the sections, not out of the library.
        driver.waitFor("the section's files") { content.findViewHolderForAdapterPosition(0)?.itemView?.findViewById<View>(R.id.see_all_arrow)?.visibility == View.VISIBLE }
        content.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.row_header).performClick()
        // The same RecyclerView swaps adapters rather than opening a new screen, which is why Back
        // is expected to come back here.
        assertTrue(content.adapter is unnamed.LibraryAdapter)
        // Goes through the dispatcher, so the library's own back callback decides what happens.
        main.onBackPressedDispatcher.onBackPressed()
        // Must return to the section adapter and not finish the library.
        driver.waitFor("the sections again") { content.adapter is unnamed.SectionAdapter }
    }

    @Test
    fun playbackSubtitleColourReadByThePlayerSettings() {
        val main = settings(R.string.settings_playback)
        // The screen wires each row after reading its stored value: tap once yellow takes taps.
        driver.waitFor("the subtitle colours") { main.findViewById<View>(R.id.color_yellow)?.run { isShown && hasOnClickListeners() } == true }
        main.findViewById<View>(R.id.color_yellow).performClick()
        // Builds a repository over the same DAO the player reads, so the stored value is checked
        // as the player would see it.
        val playerSettings = PlayerSettingsRepository(g.db.playerSettingsDao())
        driver.waitFor("yellow stored") { onMainLooper { playerSettings.getSettings() }.subtitleColor == "yellow" }
        // The toolbar's back arrow returns to the settings hub and leaves the app open.
        driver.views(main.findViewById(R.id.toolbar)).filterIsInstance<ImageButton>().first().performClick()
        // The colour view is gone once the playback screen is left.
        driver.waitFor("the settings hub") { main.findViewById<View>(R.id.color_yellow) == null }
        // The back arrow must not finish the activity.
        assertFalse(main.isFinishing)
    }

    @Test
    fun displayPosterSizeAndLibraryReadByTheirUsers() {
        onMainLooper { g.realDebrid.verifyAndSaveApiKey("rd-stub-key").getOrThrow() }
        // The width is measured before the change, so the later check shows the new size took
        // effect.
        val before = DimensionScaler(g.context, g.preferences).getCardWidth(false)
        val main = settings(R.string.settings_display)
        driver.waitFor("the poster size row") { textView(main, "Poster Size") != null }
        clickable(textView(main, "Poster Size")!!).performClick()
        // The label must equal the dialog item's toString exactly.
        chooseInDialog("Largest (1.2x)")
        // A new DimensionScaler reads the stored preference again; the width must be strictly
        // larger.
        assertTrue(DimensionScaler(g.context, g.preferences).getCardWidth(false) > before)

        // Show Debrid Library switched on: back on the hub, its Library row shows.
        val library = main.findViewById<View>(R.id.row_show_debrid_library).findViewById<MaterialSwitch>(R.id.toggle_switch)
        // The click is made only after the screen has enabled the switch.
        driver.waitFor("the library switch") { library.isEnabled }
        library.performClick()
        driver.views(main.findViewById(R.id.toolbar)).filterIsInstance<ImageButton>().first().performClick()
        // The hub shows the Library row only while that preference is on.
        driver.waitFor("the Library row") { textView(main, main.getString(R.string.settings_library)) != null }
    }

    @Test
    fun linkFilteringDropsFourKFromTheResults() {
        installScrapersAndLinkRealDebrid()
        val main = settings(R.string.settings_link_filtering)
        val toggle = main.findViewById<View>(R.id.toggle_4k).findViewById<MaterialSwitch>(R.id.toggle_switch)
        // 4K is expected to be allowed before the toggle is used.
        assertTrue(toggle.isChecked)
        toggle.performClick()
        // Takes the first emission that has streams; 112 is the film's runtime in minutes.
        val result = onMainLooper { g.resolution.observeMovieStreams("tt9100001", 112).first { it.streams.isNotEmpty() } }
        // No 4K stream may remain among the results.
        assertTrue(result.streams.none { it.quality == com.quadevex.tv.data.repository.Quality.UHD_4K })
        // The dropped streams must be listed as filtered out, which shows they were removed by the
        // filter rather than never found.
        assertTrue(result.filteredOutStreams.isNotEmpty())
    }

    @Test
    fun linkResolvingAutoselectPicksTheBestStream() {
        installScrapersAndLinkRealDebrid()
        val main = settings(R.string.settings_link_resolving)
        main.findViewById<View>(R.id.toggle_autoselect).findViewById<MaterialSwitch>(R.id.toggle_switch).performClick()
        // The click is stored at once, so the setting can be read without waiting.
        assertTrue(g.linkFilters.autoselectEnabled)
        // Lowered to 1 before the streams are read, so the stub's small result meets the minimum.
        g.linkFilters.minLinkCountForAutoselect = 1
        val result = onMainLooper { g.resolution.observeMovieStreams("tt9100001", 112).first { it.streams.isNotEmpty() } }
        // selectBestStream must return a stream for the result.
        assertNotNull(g.resolution.selectBestStream(result))
    }

    @Test
    fun aboutDevChannelFindsTheDevBuild() {
        // Set before the About screen opens so the update stub can offer the dev build; shutDown
        // clears it.
        System.setProperty("stubs.update.devVersionCode", "1000720")
        val main = settings(R.string.settings_about)
        main.findViewById<MaterialSwitch>(R.id.switch_dev_channel).performClick()
        // The switch click is stored right away.
        assertTrue(g.preferences.getDevUpdatesEnabled())
        main.findViewById<View>(R.id.btn_check_update).performClick()
        // The status text begins with "Update found" once the stub answers.
        driver.waitFor("the update check") { main.findViewById<TextView>(R.id.update_status).text.startsWith("Update found") }
    }

    // ---------------- helpers ----------------

    /**
     * The phone home as the splash hands on to it: after the start-up row seed (RowSyncWorker) has
     * written the default rows, which the home reads once when it opens.
     */
    private fun phoneHome(): MobileMainActivity {
        // Reads the count on the main looper, where the database calls are made.
        driver.waitFor("the default rows") { onMainLooper { g.db.rowConfigDao().getRowCountForScreen("home") } > 0 }
        val main = driver.launch(MobileMainActivity::class.java)
        // The activity is returned only once the home shows its rows, so callers can use
        // rows(main) at once.
        driver.waitFor("the phone home rows") { driver.homeShowsRows(main) }
        return main
    }

    private fun openSearchResult(main: Activity, query: String, title: String) {
        // Opens the search tab first, so the search fragment and its views exist.
        tab(main, R.id.mobileSearchFragment)
        val search = fragment<MobileSearchFragment>(main)
        // Setting the text triggers the search; results are read from the adapter's list, not from
        // the screen.
        main.findViewById<TextView>(R.id.search_edit_text).text = query
        driver.waitFor("the search results") { search.searchAdapter.currentList.any { it.title == title } }
        val results = main.findViewById<RecyclerView>(R.id.results_recycler_view)
        // The cards must be laid out before a view holder can be found.
        driver.waitFor("the result cards") { results.childCount > 0 }
        // The position in currentList is the adapter position tapped below.
        val index = search.searchAdapter.currentList.indexOfFirst { it.title == title }
        results.findViewHolderForAdapterPosition(index)!!.itemView.performClick()
    }

    /**
     * Throws ClassCastException when given any other activity.
     */
    private fun nav(main: Activity) = (main as MobileMainActivity).navController

    private fun tab(main: Activity, id: Int) {
        // Setting selectedItemId runs the same listener as a tap, which navigates.
        main.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = id
        // Waits for the NavController's destination to change to the chosen tab.
        driver.waitFor("the tab") { nav(main).currentDestination?.id == id }
        // The navigator commits the destination's fragment on the main looper.
        driver.step()
    }

    /**
     * Looked up each time because every tab inflates its own rows list with this id.
     */
    private fun rows(main: Activity): RecyclerView = main.findViewById(R.id.rows_recycler_view)

    /** The titles in the rows on screen (the cards show posters, not their titles). */
    private fun rowTitles(main: Activity): List<String> =
        (rows(main).adapter as unnamed.ContentRowAdapter).currentList.flatMap { row -> row.items.map { it.title } }

    /**
     * A global action opens details from any screen with the item's arguments.
     */
    private fun openDetails(main: Activity, item: ContentItem): MobileDetailsFragment {
        nav(main).navigate(R.id.action_global_to_mobile_details, detailsArguments(item))
        val details = waitForFragment<MobileDetailsFragment>(main)
        // The wait ends only when the title shows, so callers get a bound view.
        driver.waitFor("the details") { details.binding?.titleText?.text == item.title }
        return details
    }

    /** The settings hub, then its row titled [titleRes]. */
    private fun settings(titleRes: Int): MobileMainActivity {
        // Every settings test starts from a fresh home, then the settings tab.
        val main = phoneHome()
        tab(main, R.id.settingsFragment)
        val title = main.getString(titleRes)
        // isShown skips views from screens that are not visible.
        driver.waitFor("the $title row") { textView(main, title)?.isShown == true }
        clickable(textView(main, title)!!).performClick()
        // Lets the chosen settings screen build its views before the caller looks them up.
        driver.step(200)
        return main
    }

    private inline fun <reified T : Fragment> fragment(main: Activity): T {
        val host = (main as MobileMainActivity).supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        // last() takes the newest fragment of type T on the nav host's back stack, and throws if
        // there is none.
        return host.childFragmentManager.fragments.filterIsInstance<T>().last()
    }

    private inline fun <reified T : Fragment> waitForFragment(main: Activity): T {
        driver.waitFor(T::class.java.simpleName) {
            val host = (main as MobileMainActivity).supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
            // Also needs the fragment's view, so binding-based checks that follow do not start
            // against a null view.
            host.childFragmentManager.fragments.any { it is T && it.view != null }
        }
        return fragment(main)
    }

    private fun textView(main: Activity, text: String): TextView? =
        driver.views(main.window.decorView).filterIsInstance<TextView>().firstOrNull { it.text.toString() == text && it.isShown }

    private fun clickable(view: View): View {
        var v: View = view
        // Climbs to the nearest clickable ancestor; it returns the view itself when that is
        // clickable, and the root when nothing is.
        while (!v.isClickable && v.parent is View) v = v.parent as View
        return v
    }

    private fun chooseInDialog(label: String) {
        driver.waitFor("the dialog") { driver.showingDialogs().isNotEmpty() }
        val dialog = driver.showingDialogs().last() as AlertDialog
        // Finds the item by its toString and throws if no item matches.
        val index = (0 until dialog.listView.count).first { dialog.listView.getItemAtPosition(it).toString() == label }
        // Clicks by position with no view, which runs the dialog's item listener.
        dialog.listView.performItemClick(null, index, index.toLong())
        driver.step()
    }

    private fun installScrapers() = onMainLooper {
        // The disclaimer is accepted first, so the installs that follow are allowed.
        g.scrapers.acceptGlobalDisclaimer()
        // Installs only these two scrapers; getOrThrow fails the test if either install fails.
        g.scrapers.getAvailableScrapers().filter { it.id in setOf("torrentio", "comet") }
            .forEach { g.scrapers.installScraper(it).getOrThrow() }
    }

    private fun installScrapersAndLinkRealDebrid() {
        installScrapers()
        onMainLooper { g.realDebrid.verifyAndSaveApiKey("rd-stub-key").getOrThrow() }
    }

    /** The film's sources screen, once its rows show. */
    private fun openSources(main: Activity): Pair<MobileSourcesFragment, RecyclerView> {
        // Navigates by destination id with the film as its argument.
        nav(main).navigate(R.id.mobileSourcesFragment, bundleOf("content_item" to film))
        val sources = waitForFragment<MobileSourcesFragment>(main)
        val list = main.findViewById<RecyclerView>(R.id.sources_recycler_view)
        // streams must also be non-empty, because callers index into it.
        driver.waitFor("the source rows") { list.isShown && list.childCount > 0 && sources.streams.isNotEmpty() }
        return sources to list
    }

    private fun pickRow(list: RecyclerView, row: Int) {
        // Scrolls first so the row is laid out; step runs that layout.
        list.scrollToPosition(row)
        driver.step()
        // The tap goes to the item's container, the view that takes clicks.
        list.findViewHolderForAdapterPosition(row)!!.itemView.findViewById<View>(R.id.source_item_container).performClick()
    }

    /** The next VideoPlayerActivity started. */
    private fun waitForPlayer(main: Activity): android.content.Intent {
        // Assigned inside the wait's lambda and read once the wait has ended.
        var started: android.content.Intent? = null
        driver.waitFor("the player") {
            // Each poll takes one started activity off the queue; any start that is not the player
            // is dropped.
            started = shadowOf(main).nextStartedActivity?.takeIf { it.component?.className == VideoPlayerActivity::class.java.name }
            started != null
        }
        return started!!
    }

    private fun traktAccountName(): String? = onMainLooper {
        // Reaches the account repository through the app's Hilt entry point, since the test cannot
        // inject it.
        EntryPointAccessors.fromApplication(driver.app, TraktSyncWorker.TraktWorkerEntryPoint::class.java)
            .traktAccountRepository().getAccount()?.userName
    }

    /**
     * Returns the row titles the home's adapter holds, not the titles of the items in those rows.
     */
    private fun MobileHomeFragment.viewModelRows(): List<String> =
        (rows(requireActivity()).adapter as unnamed.ContentRowAdapter).currentList.map { it.title }
}
