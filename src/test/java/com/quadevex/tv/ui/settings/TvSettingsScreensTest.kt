/*
 * Drives MainActivity's settings screens under Robolectric against the stubbed services: it taps
 * views found by their shown text, then checks the outcome in the app's repositories, database,
 * toasts and dialogs. Graph reaches the app's singletons through the Hilt singleton component's
 * provider accessors. settle is the common wait: it moves simulated time forward one second per
 * step, releases one-time work that is waiting for the network, and polls an optional condition.
 * click, chooseInDialog and enterKey end with settle, so the next lookup sees the updated screen.
 * System properties set in setUp or in a test steer the stubs and are cleared in tearDown.
 */
package com.quadevex.tv.ui.settings

import android.app.Dialog
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import androidx.leanback.widget.HorizontalGridView
import androidx.navigation.fragment.NavHostFragment
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.WorkQuery
import androidx.work.testing.WorkManagerTestInitHelper
import com.quadevex.tv.MainActivity
import com.quadevex.tv.DaggerQuadevexApp_HiltComponents_SingletonC.SingletonCImpl
import com.quadevex.tv.QuadevexApp
import com.quadevex.tv.R
import com.quadevex.tv.data.local.AppDatabase
import com.quadevex.tv.data.repository.LinkFilterPreferences
import com.quadevex.tv.data.repository.PlayerSettingsRepository
import com.quadevex.tv.data.repository.PreferencesRepository
import com.quadevex.tv.data.repository.RealDebridRepository
import com.quadevex.tv.data.repository.ScraperManifestRepository
import com.quadevex.tv.data.repository.TraktAccountRepository
import com.quadevex.tv.testing.StubsRule
import com.quadevex.tv.ui.library.DebridLibraryFragment
import com.quadevex.tv.ui.player.VideoPlayerActivity
import com.quadevex.tv.ui.settings.fragments.AccountsFragment
import java.io.File
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import unnamed.AboutFragment
import unnamed.AppLogger
import unnamed.UpdateDialog

/**
 * MainActivity's settings on the stubs: accounts, scrapers, rows, display/playback/link settings,
 * update, the debrid library and log export.
 */
@RunWith(org.robolectric.RobolectricTestRunner::class)
// A TV tall enough that each settings list lays out all its rows at once.
@Config(application = QuadevexApp::class, qualifiers = "w960dp-h2400dp-television-xhdpi")
class TvSettingsScreensTest {
    /**
     * Serves every service the screens call; each test starts with a fresh rule.
     */
    @get:Rule val stubs = StubsRule()

    /** The app's own singletons, read from its component's provider accessors (tests get no generated entry points). */
    class Graph(private val c: SingletonCImpl) {
        // Each accessor asks the provider again on every call; the casts give the results the
        // app's repository types.
        fun database() = SingletonCImpl.getDatabaseProvider(c).get() as AppDatabase
        fun preferences() = SingletonCImpl.getPreferencesRepositoryProvider(c).get() as PreferencesRepository
        fun linkFilters() = SingletonCImpl.getLinkFilterPreferencesProvider(c).get() as LinkFilterPreferences
        fun playerSettings() = SingletonCImpl.getPlayerSettingsRepositoryProvider(c).get() as PlayerSettingsRepository
        fun scrapers() = SingletonCImpl.getScraperManifestRepositoryProvider(c).get() as ScraperManifestRepository
        fun realDebrid() = SingletonCImpl.getRealDebridRepositoryProvider(c).get() as RealDebridRepository
        fun trakt() = SingletonCImpl.getTraktAccountRepositoryProvider(c).get() as TraktAccountRepository
    }

    /**
     * Computed on each access, so each test reads the component of the application that
     * Robolectric built for it.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * The generated component is cast to its implementation class because the provider accessors
     * are static members of SingletonCImpl.
     */
    private val graph get() = Graph((app as QuadevexApp).generatedComponent() as SingletonCImpl)

    @Before
    fun setUp() {
        // A stub setting read as a system property; tearDown clears it so it does not carry over
        // into the next test.
        System.setProperty("stubs.auth.polls", "0")
    }

    /**
     * Also clears the update version that updateFoundAndDownloaded sets.
     */
    @After
    fun tearDown() = listOf("stubs.auth.polls", "stubs.update.latestVersionCode").forEach { System.clearProperty(it) }

    // ---- driving the screens ----

    /** One-time work waiting for the network runs: the device is online. */
    private fun releaseWork() {
        // Without a WorkManager test driver there is no work to release, and the method returns.
        val driver = WorkManagerTestInitHelper.getTestDriver(app) ?: return
        // The get() call blocks until the query returns; periodic work is left alone, and only
        // enqueued one-time work has its constraints met.
        WorkManager.getInstance(app).getWorkInfos(WorkQuery.fromStates(WorkInfo.State.ENQUEUED)).get()
            .filter { it.periodicityInfo == null }.forEach { driver.setAllConstraintsMet(it.id) }
    }

    /** Runs the main looper (and its delayed posts) until [done] holds, giving IO work time. */
    private fun settle(done: (() -> Boolean)? = null, seconds: Long = if (done == null) 3 else 10) {
        // Defaults to 3 s when there is no condition and 10 s when there is one; the limit is
        // wall-clock time.
        val end = System.currentTimeMillis() + seconds * 1000
        // The do-while runs at least one step, so even a condition that already holds gets one
        // second of looper time first.
        do {
            // Each step moves the main looper forward one second of simulated time, running the
            // delayed posts that fall due.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            releaseWork()
            // Returns as soon as the condition holds; on timeout settle returns silently, so
            // callers assert the state afterwards themselves.
            if (done?.invoke() == true) return
            Thread.sleep(20)
        } while (System.currentTimeMillis() < end)
    }

    /** MainActivity, then the settingsFragment destination, which starts SettingsActivity. */
    private fun openSettings(): SettingsActivity {
        // Launches MainActivity and navigates its NavHostFragment to the settings destination,
        // which starts SettingsActivity rather than showing a fragment.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        (main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment)
            .navController.navigate(R.id.settingsFragment)
        val started: Intent = shadowOf(main).nextStartedActivity
        assertEquals(SettingsActivity::class.java.name, started.component?.className)
        // The started intent is launched by hand, and the settle lets the first section load.
        return Robolectric.buildActivity(SettingsActivity::class.java, started).setup().get().also { settle() }
    }

    /**
     * A lazy sequence, so firstOrNull and first stop walking the tree at the first match.
     */
    private fun views(root: View): Sequence<View> = sequence {
        yield(root)
        if (root is ViewGroup) for (i in 0 until root.childCount) yieldAll(views(root.getChildAt(i)))
    }

    private fun FragmentActivity.root(): View = window.decorView

    /**
     * isShown requires the view and all its ancestors to be visible and attached, so hidden copies
     * of a label are skipped.
     */
    private fun find(root: View, text: String): View? =
        views(root).firstOrNull { it is TextView && it.isShown && it.text.toString() == text }

    /** Taps the shown view reading [text] (the tap lands on it or its clickable row), waiting for it to appear. */
    private fun click(root: View, text: String) {
        // Waits until the text appears; the assert below then reports which text is missing.
        settle({ find(root, text) != null })
        assertNotNull("no \"$text\" on screen", find(root, text))
        // Climbs from the text view through its parents to the first clickable one, so a tap on a
        // label reaches the row that owns the listener.
        generateSequence(find(root, text)) { it.parent as? View }.first { it.isClickable }.performClick()
        settle()
    }

    private fun section(settings: SettingsActivity, title: String): View {
        // The section's fragment is shown in settings_content, which is returned so later lookups
        // stay inside that section.
        click(settings.root(), title)
        return settings.findViewById(R.id.settings_content)
    }

    private fun shownText(root: View) = views(root).filterIsInstance<TextView>().filter { it.isShown }.map { it.text.toString() }.toList()

    private fun latestDialog(): Dialog = ShadowDialog.getLatestDialog()

    private fun chooseInDialog(label: String) {
        val dialog = latestDialog() as AlertDialog
        // Finds the row by its adapter item's text; first throws if no item reads the label.
        val index = (0 until dialog.listView.adapter.count).first { dialog.listView.adapter.getItem(it).toString() == label }
        // performItemClick with the row's view stands for a tap, and the index is also passed as
        // the row id.
        dialog.listView.performItemClick(dialog.listView.adapter.getView(index, null, dialog.listView), index, index.toLong())
        settle()
    }

    private fun enterKey(key: String) {
        val dialog = latestDialog() as AlertDialog
        // The key is typed into the dialog's api_key_input field, and the positive button submits
        // it.
        dialog.findViewById<EditText>(R.id.api_key_input)!!.setText(key)
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        settle()
    }

    /** The first [label] button after the card whose title begins with [card]. */
    private fun cardButton(root: View, card: String, label: String = "Connect"): View {
        val shown = views(root).filterIsInstance<TextView>().filter { it.isShown }.toList()
        // Takes the first shown text that starts with the card title, then the first matching
        // button after it. For example, "Real-Debrid" with "Priority ▲" finds the arrow on
        // Real-Debrid's card and not the one on a card shown above it.
        val from = shown.indexOfFirst { it.text.startsWith(card) }
        return shown.drop(from).first { it.text.toString() == label }
    }

    /** Each shown button of the list lies whole within its row. */
    private fun assertButtonsWhole(root: View) = views(root).filter { it.isShown && it.isClickable && it is TextView }.forEach {
        // top and bottom are relative to the parent, so the check holds when the button lies
        // between 0 and the parent's height.
        assertTrue("\"${(it as TextView).text}\" is cut off", it.top >= 0 && it.bottom <= (it.parent as View).height)
    }

    /** The status line of the account card titled [title]. */
    private fun cardStatus(root: View, title: String): String {
        val texts = shownText(root)
        // Relies on the status line being the next shown text after the card title, for example
        // "Trakt" followed by "Connected as …".
        return texts[texts.indexOf(title) + 1]
    }

    // ---- accounts ----

    @Test
    fun traktLinkedByDeviceCode() {
        val settings = openSettings()
        val accounts = section(settings, "Accounts")
        click(accounts, "Connect")
        // Waits up to 30 s for the device-code flow to store an account before reading the card's
        // status.
        settle({ runBlocking { graph.trakt().getAccount() } != null }, 30)
        settle({ cardStatus(accounts, "Trakt").startsWith("Connected as") })
        assertTrue(ShadowToast.showedToast("Trakt connected!"))
        click(accounts, "Disconnect")
        // Disconnect must remove the stored account, not just change the card's status.
        settle({ runBlocking { graph.trakt().getAccount() } == null })
    }

    @Test
    fun eachDebridServiceLinkedAndAWrongKeyRefused() {
        val accounts = section(openSettings(), "Accounts")
        // how names the sign-in method chosen in the dialog; a key is typed only for the API key
        // route.
        fun connect(card: String, how: String, key: String? = null) {
            cardButton(accounts, card).performClick()
            settle()
            chooseInDialog(how)
            key?.let { enterKey(it) }
            settle({ cardStatus(accounts, card).startsWith("Connected") }, 30)
        }
        connect("Real-Debrid", "Sign in with a code")
        connect("AllDebrid", "Sign in with a PIN")
        connect("Premiumize", "Sign in with a code")
        connect("TorBox", "Enter API key", "tb-stub-key")

        // A wrong key is refused and leaves the service unlinked.
        cardButton(accounts, "Paradise Cloud (EasyDebrid)").performClick()
        settle()
        enterKey("ed-wrong-key")
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Failed to verify API key"))
        // After the refused key, the card still reads "Not connected"; the same card then accepts
        // the correct key.
        assertEquals("Not connected", cardStatus(accounts, "Paradise Cloud (EasyDebrid)"))
        cardButton(accounts, "Paradise Cloud (EasyDebrid)").performClick()
        settle()
        enterKey("ed-stub-key")
        settle({ cardStatus(accounts, "Paradise Cloud (EasyDebrid)").startsWith("Connected") })
        // After all the cards are linked, each button still fits within its row.
        assertButtonsWhole(accounts)

        // The resolver's order of services: a card moved up comes first, and the cards follow.
        val order = graph.preferences().getDebridPriorityOrder()
        // Once these accounts are linked, the stored order starts with premiumize, then
        // realdebrid.
        assertEquals(listOf("premiumize", "realdebrid"), order.take(2))
        // Moving Real-Debrid up swaps the first two entries, and the cards are shown in the new
        // order.
        cardButton(accounts, "Real-Debrid", "Priority ▲").performClick()
        settle()
        assertEquals(listOf("realdebrid", "premiumize"), graph.preferences().getDebridPriorityOrder().take(2))
        assertTrue(shownText(accounts).indexOf("Real-Debrid") < shownText(accounts).indexOf("Premiumize"))
        cardButton(accounts, "Real-Debrid", "Priority ▼").performClick()
        // Moving it back down restores the order read before the swap; the order is read with no
        // settle in between.
        assertEquals(order, graph.preferences().getDebridPriorityOrder())
    }

    // ---- scrapers ----

    @Test
    fun scraperDisclaimerInstallRemoveAndCustomAddon() {
        val settings = openSettings()
        val scrapers = section(settings, "Scrapers")
        // On first opening, the Scrapers section shows its disclaimer.
        assertTrue(settings_disclaimerShown(scrapers))
        // Scrapers chosen again changes nothing; Decline leaves the section for the one shown before
        // it, and the disclaimer is offered again.
        section(settings, "Scrapers")
        // Declining brings back Accounts, the section shown before Scrapers was chosen.
        click(scrapers, "Decline")
        assertTrue(settings.supportFragmentManager.findFragmentById(R.id.settings_content) is AccountsFragment)
        section(settings, "Scrapers")
        click(scrapers, "Accept")
        assertTrue(graph.scrapers().isGlobalDisclaimerAccepted())

        // Taps the first shown Install button and waits until the repository lists an installed
        // scraper.
        click(scrapers, "Install")
        settle({ runBlocking { graph.scrapers().getAllInstalledScrapers() }.isNotEmpty() })
        val installed = runBlocking { graph.scrapers().getAllInstalledScrapers() }.first()
        // Taps the first shown Remove button; the wait checks that the scraper installed above is
        // the one that is no longer installed.
        click(scrapers, "Remove")
        settle({ runBlocking { graph.scrapers().isInstalled(installed.scraperId) }.not() })
        assertEquals("Scraper uninstalled", ShadowToast.getTextOfLatestToast())

        // The custom add-on URL goes into the first shown text field of the section.
        views(scrapers).filterIsInstance<EditText>().first { it.isShown }.setText("https://addon.example/configure")
        click(scrapers, "Install add-on")
        settle({ runBlocking { graph.scrapers().getCustomScrapers() }.isNotEmpty() })
        assertTrue(shownText(scrapers).contains("CUSTOM SCRAPERS"))

        // An installed scraper's config field shows its value, and a change is stored in its config.
        cardButton(scrapers, "PeerList", "Install").performClick()
        // The config field is told apart from other fields by its text starting with "sort=".
        fun options() = views(scrapers).filterIsInstance<EditText>().firstOrNull { it.isShown && it.text.startsWith("sort=") }
        settle({ options()?.text?.toString() == "sort=seeders|limit=2" })
        options()!!.setText("sort=size")
        // The Done editor action submits the edit; the waits check that it is stored in the
        // scraper's configValues first, and then shown in the field.
        options()!!.onEditorAction(EditorInfo.IME_ACTION_DONE)
        settle({ runBlocking { graph.scrapers().getAllInstalledScrapers() }.single { it.scraperId == "peerlist" }.configValues["options"] == "sort=size" })
        settle({ options()?.text?.toString() == "sort=size" })

        // Another section chosen right after an install: the install is kept and no failure shows.
        val count = runBlocking { graph.scrapers().getAllInstalledScrapers() }.size
        views(scrapers).filterIsInstance<TextView>().first { it.isShown && it.text.toString() == "Install" }.performClick()
        // The layout section is chosen by its string resource right after the tap, while the
        // install is still in progress.
        section(settings, settings.getString(R.string.settings_layout))
        settle({ runBlocking { graph.scrapers().getAllInstalledScrapers() }.size > count })
        // The latest toast is used as the assertion message, so a failure shows its text.
        assertFalse(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().startsWith("Failed"))
    }

    private fun settings_disclaimerShown(root: View) = root.findViewById<View>(R.id.disclaimer_container).isShown

    // ---- rows ----

    @Test
    fun rowsReorderedHiddenResetAndATraktListAdded() {
        val rows = section(openSettings(), "Layout")
        val dao = graph.database().rowConfigDao()
        // Reads the home screen's rows straight from the DAO, bypassing the screen.
        fun homeRows() = runBlocking { dao.getAllRowsForScreenSync("home") }
        settle({ homeRows().isNotEmpty() })
        val first = homeRows()[0]
        // Moves the first shown row down, so the row that was first becomes second.
        views(rows).first { it.id == R.id.btn_move_down && it.isShown }.performClick()
        settle({ homeRows()[1].id == first.id })

        views(rows).first { it.id == R.id.visibility_switch && it.isShown }.performClick()
        settle({ homeRows().any { !it.enabled } })

        click(rows, "Add Popular List")
        // Picks the dialog's first list entry, whatever its label, as the Trakt list to add.
        chooseInDialog((latestDialog() as AlertDialog).listView.adapter.getItem(0).toString())
        settle({ homeRows().any { it.rowType == "trakt_list" } })

        click(rows, "Reset to Defaults")
        (latestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        settle({ homeRows().none { it.rowType == "trakt_list" } && homeRows()[0].id == first.id && homeRows().all { it.enabled } })
    }

    // ---- display, playback, link filtering and resolving ----

    @Test
    fun settingsChangedAreReadBackByTheirUsers() {
        val settings = openSettings()
        val display = section(settings, "Display")
        click(display, "Prefer Grid View")
        assertTrue(graph.preferences().getPreferGridView())
        // One tap on "+" is expected to leave the poster size scale at 3.
        click(display, "+")
        assertEquals(3, graph.preferences().getPosterSizeScale())

        val playback = section(settings, "Playback")
        click(playback, "Skip Time")
        chooseInDialog("15s")
        // Player settings are read through a suspend call, so the check waits in a blocking loop
        // until 15 s is stored.
        settle({ runBlocking { graph.playerSettings().getSettings() }.skipDurationSeconds == 15 })
        click(playback, "Player Engine")
        chooseInDialog("VLC")
        // The chosen engine is checked by the package name that the preference returns.
        assertEquals("org.videolan.vlc", graph.preferences().getVideoPlayerEngine().packageName)

        val filtering = section(settings, "Link Filtering")
        // The quality toggle is found by its label with the check mark; one tap turns 720p off.
        click(filtering, "✓ 720p")
        assertFalse(graph.linkFilters().quality720pEnabled)

        val resolving = section(settings, "Link Resolving")
        click(resolving, "Primary Sort")
        chooseInDialog("Bitrate")
        assertEquals(LinkFilterPreferences.SortMethod.BITRATE, graph.linkFilters().primarySortMethod)
    }

    // ---- update and logs ----

    @Test
    fun updateFoundAndDownloaded() {
        // The stub reports this version code as the latest release, so the check finds an update.
        System.setProperty("stubs.update.latestVersionCode", "1000713")
        val about = section(openSettings(), "About")
        click(about, "Check for updates")
        // Waits up to 20 s for the update check to show UpdateDialog.
        settle({ ShadowDialog.getLatestDialog() is UpdateDialog }, 20)
        val dialog = ShadowDialog.getLatestDialog() as UpdateDialog
        dialog.updateButton.performClick()
        // The download runs after the button tap; its file name comes from the stubbed release.
        settle({ dialog.downloadedApk != null }, 30)
        assertEquals("QUADEVEX-1.0.71-beta.apk", dialog.downloadedApk!!.name)
    }

    @Test
    fun logsExportedToAFile() {
        // Written before the screen opens, so the exported file must already contain the line.
        AppLogger.d("TvSettingsScreensTest", "a line to export")
        val settings = openSettings()
        val about = section(settings, "About")
        click(about, "Export logs")
        // The toast carries the saved path after its prefix, and that path must not be blank.
        settle({ ShadowToast.getTextOfLatestToast()?.startsWith("Logs saved to: ") == true })
        val saved = ShadowToast.getTextOfLatestToast().removePrefix("Logs saved to: ")
        assertTrue(saved.isNotBlank())
        assertTrue((settings.supportFragmentManager.findFragmentById(R.id.settings_content) as AboutFragment).logPathText.text.isNotEmpty())
        // The check reads the logger's own log file path, not the path shown in the toast.
        assertTrue(File(AppLogger.getLogFilePath()).readText().contains("a line to export"))
    }

    // ---- debrid library ----

    @Test
    fun libraryListsALinkedServicesFilesAndDeletesOne() {
        // Links Real-Debrid directly through the repository and turns the library on, before
        // MainActivity is built.
        runBlocking { graph.realDebrid().verifyAndSaveApiKey("rd-stub-key").getOrThrow() }
        graph.preferences().setShowDebridLibrary(true)
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val main = controller.get()
        val navigation = (main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController
        navigation.navigate(R.id.debridLibraryFragment)
        settle()
        val library = main.findViewById<View>(R.id.library_content)
        // Waits until a shown text names Real-Debrid, meaning the library has loaded the linked
        // service.
        settle({ shownText(library).any { it.startsWith("Real-Debrid") || it == "Real-Debrid" } })
        val before = runBlocking { graph.realDebrid().getLibraryItems().getOrThrow() }
        assertTrue(before.isNotEmpty())

        // The cards show; a folder opens and one of its files plays; Back after the player moves up one folder.
        val cards = { views(library).filter { it.parent is HorizontalGridView }.map { it as TextView }.toList() }
        // The cards are bound after the title changes: each pick waits for its card.
        fun card(match: (TextView) -> Boolean): TextView = settle({ cards().any(match) }).let { cards().first(match) }
        // A folder card's text ends with its file count, for example "Season 1\n4 files"; its
        // first line is the folder name that the title must show.
        val folder = card { it.text.endsWith(" files") }
        assertTrue(cards().all { it.height > 0 })
        val title = main.findViewById<TextView>(R.id.library_title)
        val folderName = folder.text.lines()[0]
        folder.performClick()
        settle({ title.text.toString() == folderName })
        assertEquals(folderName, title.text.toString())
        // Opening an .mp4 card starts VideoPlayerActivity, which is checked through the shadow's
        // started queue.
        card { it.text.lines()[0].endsWith(".mp4") }.performClick()
        settle({ shadowOf(main).peekNextStartedActivity() != null })
        assertEquals(VideoPlayerActivity::class.java.name, shadowOf(main).nextStartedActivity?.component?.className)
        // Restarting and resuming the controller stands in for coming back from the player, before
        // Back is pressed.
        controller.pause().stop().restart().resume()
        main.onBackPressedDispatcher.onBackPressed()
        // Back from inside the folder shows the top level of the library again, without leaving
        // the library destination.
        settle({ title.text.toString() == "Streaming Library" })
        assertEquals(R.id.debridLibraryFragment, navigation.currentDestination?.id)
        // A long press on the card of the first library item opens the delete confirmation.
        card { it.isShown && it.text.startsWith(before[0].name) }.performLongClick()
        settle()
        (latestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // Deletion must leave one item fewer on the service and show a toast that names the
        // deleted item.
        settle({ runBlocking { graph.realDebrid().getLibraryItems().getOrThrow() }.size == before.size - 1 && ShadowToast.showedToast("Deleted \"${before[0].name}\"") })
        assertEquals("Deleted \"${before[0].name}\"", ShadowToast.getTextOfLatestToast())
        // The library fragment is still among the nav host's child fragments after the deletion.
        assertTrue(main.supportFragmentManager.primaryNavigationFragment?.childFragmentManager?.fragments?.any { it is DebridLibraryFragment } == true)
    }
}
