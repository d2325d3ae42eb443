package com.quadevex.tv.ui

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.leanback.widget.VerticalGridView
import androidx.recyclerview.widget.RecyclerView
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.google.gson.JsonParser
import com.quadevex.tv.DetailsActivity
import com.quadevex.tv.GridActivity
import com.quadevex.tv.MainActivity
import com.quadevex.tv.R
import com.quadevex.tv.TraktListActivity
import com.quadevex.tv.TraktMediaActivity
import com.quadevex.tv.data.model.ContentItem
import com.quadevex.tv.data.model.trakt.TraktIds
import com.quadevex.tv.data.model.trakt.TraktScrobbleRequest
import com.quadevex.tv.data.model.trakt.TraktSyncMovie
import com.quadevex.tv.host.StartDriver
import com.quadevex.tv.testing.StubsRule
import com.quadevex.tv.testing.onMainLooper
import com.quadevex.tv.testing.traktApi
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The TV browse jobs (jobs.md 4-16) on the stubs' data, on a TV device with a Google account whose
 * start-up work (the row seeding) has run. Each steps the main looper and the work for the stubbed
 * loads; titles are the stubs' catalogue titles.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class TvBrowseScreensTest {
    // The see-all test pages through a longer catalogue than stubs/data.
    @get:Rule val stubs = StubsRule { test -> if (test.methodName == "seeAllGridShowsTheRowsTitles") longerCatalogue() else null }

    private val context get() = RuntimeEnvironment.getApplication()
    private val tv = StartDriver(StartDriver.Device.TV)

    /** The TV device as a start leaves it: the default rows seeded by the start-up self-heal. */
    @Before fun startedTv() {
        tv.prepare("viewer@example.com")
        val seeded = { WorkManager.getInstance(context).getWorkInfosForUniqueWork("row_sync_self_heal").get().any { it.state == WorkInfo.State.SUCCEEDED } }
        tv.waitFor("the row seeding", 10_000) { seeded() }
    }

    @After fun shutDown() = tv.shutDown()

    /** stubs/data with 38 more films, least watched (45 trending films: three pages of 20), in target/. */
    private fun longerCatalogue(): File {
        val dir = File("target/stubs-data-longer").apply { deleteRecursively(); mkdirs() }
        val catalog = JsonParser.parseString(File("stubs/data/catalog.json").readText()).asJsonObject
        val movies = catalog.getAsJsonArray("movies")
        val template = movies[0].asJsonObject
        for (n in 1..38) movies.add(template.deepCopy().apply {
            addProperty("id", 912000 + n); addProperty("imdb", "tt9120%03d".format(n)); addProperty("trakt", 512000 + n)
            addProperty("title", "Filler Film $n"); addProperty("watchers", 0)
            listOf("cast", "crew", "collection").forEach { remove(it) }
        })
        File(dir, "catalog.json").writeText(catalog.toString())
        File("stubs/data/services.json").copyTo(File(dir, "services.json"))
        File("stubs/data/media").copyRecursively(File(dir, "media"))
        return dir
    }

    /** Starts [A] with [intent] through its whole start-up and hands it to [block]. */
    private inline fun <reified A : android.app.Activity> launch(intent: Intent = Intent(context, A::class.java), block: (A) -> Unit) {
        val controller = Robolectric.buildActivity(A::class.java, intent).setup()
        try { block(controller.get()) } finally { controller.pause().stop().destroy() }
    }

    private fun idleUntil(timeoutMs: Long = 10_000, done: () -> Boolean) = tv.waitFor("the screen", timeoutMs, done)

    private fun View.texts(): List<String> = when (this) {
        is TextView -> listOf(text.toString())
        is android.view.ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
        else -> emptyList()
    }

    // The home rows show the stubs' titles; clicking a title opens its details.
    @Test fun homeRowsShowAndATitleOpensDetails() {
        launch<MainActivity> { home ->
            // The rows load in any order (the networks and genres rows at once): the title row is found by its type.
            val started = openFromHome(home, "trending_movies", "The Lantern Keeper")
            assertEquals(DetailsActivity::class.java.name, started.component?.className)
            assertEquals("The Lantern Keeper", started.getParcelableExtra("content_item", ContentItem::class.java)?.title)
        }
    }

    // A row's "see all" opens the grid with the row's titles; the grid pages on after the
    // row's pages, each title once (this test's catalogue: 45 trending films).
    @Test fun seeAllGridShowsTheRowsTitles() {
        var intent: Intent? = null
        var titles = 0
        launch<MainActivity> { home ->
            val rows = home.findViewById<RecyclerView>(R.id.rows_grid)
            val adapter = { rows.adapter as unnamed.ContentRowsAdapter? }
            val index = { adapter()?.items?.indexOfFirst { it.rowType == "trending_movies" && it.items.any { item -> !item.isPlaceholder } } ?: -1 }
            idleUntil { index() >= 0 }
            rows.scrollToPosition(index())
            idleUntil { rows.findViewHolderForAdapterPosition(index()) != null }
            val count = { adapter()!!.items[index()].items.count { !it.isPlaceholder } }
            // Scrolled to its end, the row loads its second page.
            rows.findViewHolderForAdapterPosition(index())!!.itemView.findViewById<RecyclerView>(R.id.row_recycler_view).scrollToPosition(count() - 1)
            idleUntil { count() > 20 }
            titles = count()
            rows.findViewHolderForAdapterPosition(index())!!.itemView.findViewById<View>(R.id.row_header).performClick()
            intent = shadowOf(home).nextStartedActivity
        }
        assertEquals(GridActivity::class.java.name, intent?.component?.className)
        launch<GridActivity>(intent!!) { activity ->
            val grid = activity.findViewById<VerticalGridView>(R.id.content_grid)
            val shown = { (grid.adapter as unnamed.PosterAdapter2?)?.currentList.orEmpty().map { it.tmdbId } }
            idleUntil { shown().size == titles }
            // Scrolled to its end, the grid adds the pages after the row's, up to the 45 films.
            idleUntil { grid.scrollToPosition(shown().size - 1); shown().size >= 45 }
            assertEquals(45, shown().size)
            assertEquals(45, shown().toSet().size)
        }
    }

    // A public Trakt list shows its titles.
    @Test fun traktListShowsItsTitles() {
        val intent = TraktListActivity.createIntent(context, "cinephile_ana", "weekend-adventures", "Weekend Adventures")
        launch<TraktListActivity>(intent) { activity ->
            run {
                val grid = activity.findViewById<VerticalGridView>(R.id.content_grid)
                idleUntil { (grid.adapter?.itemCount ?: 0) == 4 }
                assertTrue(activity.findViewById<View>(android.R.id.content).texts().contains("Weekend Adventures"))
            }
        }
        // As a grid, a list of movies and a show shows both.
        launch<GridActivity>(GridActivity.createTraktListIntent(context, "cinephile_ana", "comfort-comedies", "Comfort Comedies")) { activity ->
            val grid = activity.findViewById<VerticalGridView>(R.id.content_grid)
            idleUntil { (grid.adapter?.itemCount ?: 0) > 0 }
            assertEquals(listOf(910004, 910006, 920002), (grid.adapter as unnamed.PosterAdapter2).currentList.map { it.tmdbId })
        }
    }

    // A "My Trakt" category (signed in, synced) shows its titles in rows.
    @Test fun myTraktCategoryShowsRows() {
        tv.linkTrakt("trakt-stub-token")
        // A title the user put on the Trakt watchlist elsewhere, then the start-up's full sync,
        // as the splash starts it after a sign-in.
        val watchlisted = com.quadevex.tv.data.model.trakt.TraktSyncMovie(com.quadevex.tv.data.model.trakt.TraktIds(tmdb = 910001))
        com.quadevex.tv.testing.onMainLooper {
            com.quadevex.tv.testing.traktApi(context).addToWatchlist("Bearer trakt-stub-token", com.quadevex.tv.data.model.trakt.TraktSyncRequest(movies = listOf(watchlisted)))
        }
        com.quadevex.tv.background.TraktSyncWorker.start(context)
        val work = { WorkManager.getInstance(context).getWorkInfosForUniqueWork(com.quadevex.tv.background.TraktSyncWorker.WORK_INITIAL_SYNC).get() }
        tv.waitFor("the Trakt sync", 30_000) { work().any { it.state.isFinished } }
        assertEquals(WorkInfo.State.SUCCEEDED, work().single().state)
        launch<TraktMediaActivity>(TraktMediaActivity.createIntent(context, "watchlist_movies")) { activity ->
            run {
                val rows = activity.findViewById<VerticalGridView>(R.id.rows_grid)
                idleUntil { (rows.adapter?.itemCount ?: 0) > 0 }
            }
        }
    }

    /** Picks [label] in the context menu once it shows. */
    private fun chooseInMenu(label: String) {
        val menu = { org.robolectric.shadows.ShadowDialog.getLatestDialog() as? androidx.appcompat.app.AlertDialog }
        val at = { (0 until (menu()?.listView?.count ?: 0)).firstOrNull { menu()!!.listView.getItemAtPosition(it) == label } }
        idleUntil { menu()?.isShowing == true && at() != null }
        menu()!!.listView.performItemClick(null, at()!!, at()!!.toLong())
    }

    // The context menu's "Add to watchlist" reaches the Trakt stub, and "Remove from Continue
    // Watching" takes a paused film out of the home row (signed in with trakt-stub-token).
    @Test fun contextMenuAddsToWatchlistAndRemovesFromContinueWatching() {
        tv.linkTrakt("trakt-stub-token")
        val item = ContentItem(id = 910001, type = ContentItem.ItemType.MOVIE, tmdbId = 910001, title = "The Lantern Keeper")
        val intent = Intent(context, TraktListActivity::class.java)
            .putExtra(TraktListActivity.EXTRA_USERNAME, "cinephile_ana")
            .putExtra(TraktListActivity.EXTRA_LIST_ID, "weekend-adventures")
        launch<TraktListActivity>(intent) { activity ->
            run {
                val fragment = activity.supportFragmentManager.fragments.first() as com.quadevex.tv.ui.traktlist.TraktListFragment
                fragment.contextMenuHelper!!.show(item, null)
                chooseInMenu("Add to watchlist")
                // The toast appears only after the Trakt stub accepted the write.
                idleUntil { org.robolectric.shadows.ShadowToast.getTextOfLatestToast() == "Added to watchlist" }
            }
        }
        // Two films paused on Trakt elsewhere.
        val paused = listOf(910006 to 61.0, 910001 to 30.0).map { (id, progress) -> TraktScrobbleRequest(TraktSyncMovie(TraktIds(tmdb = id)), progress = progress) }
        onMainLooper { paused.forEach { traktApi(context).scrobble("Bearer trakt-stub-token", "pause", it) } }
        launch<MainActivity> { home ->
            val rows = { (home.findViewById<RecyclerView>(R.id.rows_grid).adapter as unnamed.ContentRowsAdapter?)?.items.orEmpty() }
            val continueWatching = { rows().filter { it.rowType == "continue_watching" }.flatMap { row -> row.items.map { it.title } } }
            rowCard(home, "continue_watching", "The Clockwork Fox").performLongClick()
            chooseInMenu("Remove from Continue Watching")
            idleUntil { org.robolectric.shadows.ShadowToast.getTextOfLatestToast() == "Removed from Continue Watching" }
            idleUntil { continueWatching() == listOf("The Lantern Keeper") }
        }
    }

    /** The titles in the rows of the section [home] shows now. */
    private fun rowTitles(home: MainActivity, section: Class<*>? = null): Set<String> {
        val host = home.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
        val shown = host.childFragmentManager.primaryNavigationFragment?.takeIf { section == null || section.isInstance(it) }
        val rows = shown?.view?.findViewById<RecyclerView>(R.id.rows_grid)
        val adapter = rows?.adapter as unnamed.ContentRowsAdapter? ?: return emptySet()
        return adapter.items.flatMap { row -> row.items.filter { !it.isPlaceholder }.map { it.title } }.toSet()
    }

    // The side nav's Movies shows rows of the stubs' movies, TV Shows rows of its shows.
    @Test fun sideNavShowsMoviesThenShows() {
        launch<MainActivity> { home ->
            idleUntil { rowTitles(home).isNotEmpty() }
            home.findViewById<View>(R.id.nav_movies).performClick()
            val movies = com.quadevex.tv.ui.movies.MoviesFragment::class.java
            idleUntil { "Quiet Orbit" in rowTitles(home, movies) }
            assertTrue(rowTitles(home, movies).none { it == "Saltmarsh" })
            home.findViewById<View>(R.id.nav_tv_shows).performClick()
            val shows = com.quadevex.tv.ui.tvshows.TvShowsFragment::class.java
            idleUntil { "Saltmarsh" in rowTitles(home, shows) }
            assertTrue(rowTitles(home, shows).none { it == "Quiet Orbit" })
        }
    }

    /** The card [title] in the home row of [rowType], scrolled to as the user reaches it. */
    private fun rowCard(home: MainActivity, rowType: String, title: String): View {
        val rows = home.findViewById<RecyclerView>(R.id.rows_grid)
        val adapter = { rows.adapter as unnamed.ContentRowsAdapter? }
        val index = { adapter()?.items?.indexOfFirst { it.rowType == rowType && it.items.any { item -> item.title == title } } ?: -1 }
        idleUntil { index() >= 0 }
        rows.scrollToPosition(index())
        idleUntil { rows.findViewHolderForAdapterPosition(index()) != null }
        val row = rows.findViewHolderForAdapterPosition(index())!!.itemView.findViewById<RecyclerView>(R.id.row_recycler_view)
        val at = adapter()!!.items[index()].items.indexOfFirst { it.title == title }
        row.scrollToPosition(at)
        idleUntil { row.findViewHolderForAdapterPosition(at) != null }
        return row.findViewHolderForAdapterPosition(at)!!.itemView
    }

    /** Clicks the card [title] in the home row of [rowType]; the screen it starts. */
    private fun openFromHome(home: MainActivity, rowType: String, title: String): Intent {
        rowCard(home, rowType, title).performClick()
        return shadowOf(home).nextStartedActivity
    }

    // A network card on home opens that network's titles (its two catalogue lists); a genre card its genre's titles.
    @Test fun networkAndGenreCardsOpenTheirScreens() {
        var network: Intent? = null
        var genre: Intent? = null
        launch<MainActivity> { home ->
            network = openFromHome(home, "networks", "Netflix")
            genre = openFromHome(home, "genres", "Adventure")
        }
        assertEquals(com.quadevex.tv.NetworkContentActivity::class.java.name, network?.component?.className)
        assertEquals("netflix", network!!.getStringExtra("extra_network_id"))
        launch<com.quadevex.tv.NetworkContentActivity>(network!!) { activity ->
            val rows = activity.findViewById<RecyclerView>(R.id.content_rows)
            val titles = { stripTitles(rows) }
            idleUntil { "Saltmarsh" in titles() }
            assertTrue(titles().toString(), titles().containsAll(listOf("Starfall Station", "Quiet Orbit")))
        }
        // A network whose lists the server doesn't have says so, instead of showing no titles.
        launch<com.quadevex.tv.NetworkContentActivity>(Intent(network).putExtra("extra_network_id", "disney-plus")) { activity ->
            val message = activity.findViewById<android.widget.TextView>(R.id.error_message)
            idleUntil { message.isShown }
            assertTrue(message.text.toString(), message.text.startsWith("Failed to load content"))
        }
        assertEquals(com.quadevex.tv.GenreActivity::class.java.name, genre?.component?.className)
        launch<com.quadevex.tv.GenreActivity>(genre!!) { activity ->
            val rows = activity.findViewById<RecyclerView>(R.id.rows_grid)
            val titles = { (rows.adapter as unnamed.ContentRowsAdapter?)?.items.orEmpty().flatMap { row -> row.items.map { it.title } } }
            idleUntil { "The Clockwork Fox" in titles() }
            assertTrue(titles().containsAll(listOf("The Lantern Keeper", "The Lantern Keeper: Ember Road")))
            assertTrue("Quiet Orbit" !in titles())
        }
    }

    /** Clicks "see all" on the row at [position] of [rows]; the titles of the grid [screen] starts. */
    private fun seeAll(screen: android.app.Activity, rows: RecyclerView, position: Int): List<String> {
        idleUntil { rows.findViewHolderForAdapterPosition(position) != null }
        rows.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<View>(R.id.row_header).performClick()
        val intent = shadowOf(screen).nextStartedActivity
        assertEquals(GridActivity::class.java.name, intent?.component?.className)
        return intent.getParcelableArrayListExtra("extra_items", ContentItem::class.java)!!.map { it.title }
    }

    // Search finds a title and a person by name, a result row's "see all" opens its titles
    // in the grid; a query with no match shows the empty state.
    @Test fun searchFindsTitlesAndPeople() {
        launch<MainActivity> { home ->
            idleUntil { rowTitles(home).isNotEmpty() }
            home.findViewById<View>(R.id.nav_search).performClick()
            val search = com.quadevex.tv.ui.search.SearchFragment::class.java
            val screen = { home.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.primaryNavigationFragment?.takeIf { search.isInstance(it) }?.view }
            idleUntil { screen() != null }
            val field = screen()!!.findViewById<android.widget.EditText>(R.id.search_edit_text)
            field.setText("Saltmarsh")
            idleUntil { "Saltmarsh" in rowTitles(home, search) }
            val rows = screen()!!.findViewById<RecyclerView>(R.id.rows_grid)
            val shows = (rows.adapter as unnamed.ContentRowsAdapter).items.indexOfFirst { it.title == "TV Shows" }
            assertTrue("Saltmarsh" in seeAll(home, rows, shows))
            field.setText("Mara Ellison")
            idleUntil { "Mara Ellison" in rowTitles(home, search) }
            field.setText("zzqxv")
            val empty = screen()!!.findViewById<TextView>(R.id.empty_state_text)
            idleUntil { empty.isShown }
            assertEquals("No results found", empty.text.toString())
            assertTrue(rowTitles(home, search).isEmpty())
        }
    }

    /** The intent a home card [title] in the row [rowType] starts. */
    private fun homeCard(rowType: String, title: String): Intent {
        var intent: Intent? = null
        launch<MainActivity> { home -> intent = openFromHome(home, rowType, title) }
        assertEquals(DetailsActivity::class.java.name, intent?.component?.className)
        return intent!!
    }

    @Suppress("UNCHECKED_CAST")
    private fun stripTitles(row: RecyclerView): List<String> = (row.adapter as? unnamed.ContentRowAdapter)?.let { adapter ->
        (unnamed.ContentRowAdapter::class.java.getDeclaredField("posterItems").apply { isAccessible = true }.get(adapter) as List<ContentItem>).map { it.title }
    }.orEmpty()

    // A movie's details show its cast and related titles; a cast card opens the
    // actor's page with the person's filmography, a row's "see all" its titles in the grid.
    @Test fun movieDetailsShowCastAndRelatedAndTheActorsPage() {
        var actor: Intent? = null
        launch<DetailsActivity>(homeCard("trending_movies", "The Lantern Keeper")) { activity ->
            val cast = activity.findViewById<RecyclerView>(R.id.cast_row)
            idleUntil { (cast.adapter?.itemCount ?: 0) == 3 }
            idleUntil { cast.getChildAt(0) != null }
            assertTrue(cast.texts().containsAll(listOf("Mara Ellison", "Tobias Renn", "Ines Marlow")))
            val related = activity.findViewById<RecyclerView>(R.id.similar_row)
            idleUntil { stripTitles(related).isNotEmpty() }
            assertTrue(stripTitles(related).toString(), "The Lantern Keeper" !in stripTitles(related))
            val mara = (0 until cast.childCount).map { cast.getChildAt(it) }.first { "Mara Ellison" in it.texts() }
            mara.performClick()
            actor = shadowOf(activity).nextStartedActivity
        }
        assertEquals(com.quadevex.tv.ActorDetailsActivity::class.java.name, actor?.component?.className)
        launch<com.quadevex.tv.ActorDetailsActivity>(actor!!) { activity ->
            val rows = activity.findViewById<RecyclerView>(R.id.actor_rows)
            val titles = { (rows.adapter as unnamed.ContentRowsAdapter?)?.items.orEmpty().flatMap { row -> row.items.map { it.title } }.toSet() }
            idleUntil { titles().isNotEmpty() }
            assertEquals(setOf("The Lantern Keeper", "The Lantern Keeper: Ember Road", "Iron Meridian", "Saltmarsh"), titles())
            val films = (rows.adapter as unnamed.ContentRowsAdapter).items[0].items.map { it.title }
            assertEquals(films, seeAll(activity, rows, 0))
            assertTrue(activity.findViewById<View>(android.R.id.content).texts().contains("Mara Ellison"))
        }
    }

    // A show's details show its seasons and episodes; a long press marks an episode
    // watched on Trakt (linked with trakt-stub-token).
    @Test fun showDetailsShowSeasonsEpisodesAndMarkWatched() {
        tv.linkTrakt("trakt-stub-token")
        launch<DetailsActivity>(homeCard("trending_shows", "Saltmarsh")) { activity ->
            val seasons = activity.findViewById<RecyclerView>(R.id.season_row)
            idleUntil { (seasons.adapter?.itemCount ?: 0) == 2 }
            val episodes = activity.findViewById<RecyclerView>(R.id.episode_row)
            val adapter = { episodes.adapter as unnamed.EpisodeAdapter? }
            idleUntil { (adapter()?.itemCount ?: 0) == 4 }
            assertEquals(listOf("Low Water", "The Ferryman's Ledger", "Reed Lights", "High Water"), adapter()!!.episodes.map { it.name })
            idleUntil { episodes.getChildAt(0) != null }
            episodes.getChildAt(0).performLongClick()
            idleUntil { org.robolectric.shadows.ShadowToast.getTextOfLatestToast() == "Episode marked as watched" }
            assertTrue("S1E1" in adapter()!!.watchedKeys)
            val progress = com.quadevex.tv.testing.onMainLooper {
                com.quadevex.tv.testing.traktApi(context).getShowProgress("Bearer trakt-stub-token", "620001")
            }
            assertEquals(1, progress.completed)
        }
    }
}
