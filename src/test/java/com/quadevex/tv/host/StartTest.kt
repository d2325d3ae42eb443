/*
 * Drives whole starts on Robolectric devices against the stub services and checks where they end.
 * Each test gets a StartDriver through device(), which records it so shutDown can close that
 * driver's activities and work. A test calls prepare first, may call linkTrakt next, then follows
 * the start with runToHome or runFromSignIn. assertHomeWithStubRows checks each home by matching
 * its texts against catalogueTitles, which is read from stubs/data/catalog.json.
 */
package com.quadevex.tv.host

import android.app.Dialog
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.InsetDrawable
import android.view.View
import android.widget.TextView
import com.quadevex.tv.MainActivity
import com.quadevex.tv.QuadevexApp
import com.quadevex.tv.R
import com.quadevex.tv.testing.StubsRule
import com.quadevex.tv.ui.mobile.MobileMainActivity
import com.quadevex.tv.ui.splash.SyncSplashActivity
import java.io.File
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import unnamed.UpdateDialog
import unnamed.WhatsNewDialog

/** The sign-in gate, the start-up splash, and the TV or phone home it leads to. */
@RunWith(RobolectricTestRunner::class)
@Config(application = QuadevexApp::class, shadows = [ShadowStartupProviders::class])
class StartTest {
    @get:Rule val stubs = StubsRule()

    /**
     * Null until device() runs, so a test that fails before making a device leaves shutDown
     * nothing to close.
     */
    private var driver: StartDriver? = null

    /**
     * also() stores the new driver before returning it, so each test has at most one driver for
     * shutDown to find.
     */
    private fun device(kind: StartDriver.Device) = StartDriver(kind).also { driver = it }

    @After
    fun shutDown() {
        driver?.shutDown()
        // System properties live for the whole JVM, so without this the newer version set by the
        // update test would reach every later test.
        System.clearProperty("stubs.update.latestVersionCode")
    }

    /** Titles of the stub catalogue's movies and shows. */
    private val catalogueTitles: Set<String> by lazy {
        // The path is relative to the working directory, so the tests must run where stubs/data
        // sits under it.
        val catalog = JSONObject(File("stubs/data/catalog.json").readText())
        // optString gives "" for a missing key, so an entry without "title" falls back to its
        // "name"; an entry with neither adds "" to the set.
        listOf("movies", "shows").flatMap { key ->
            val items = catalog.getJSONArray(key)
            (0 until items.length()).map { items.getJSONObject(it).let { o -> o.optString("title").ifEmpty { o.optString("name") } } }
        }.toSet()
    }

    /**
     * A home counts only when homeShowsRows holds at once and a catalogue title then appears;
     * titles are matched as substrings, so a longer text that contains one also passes.
     */
    private fun assertHomeWithStubRows(driver: StartDriver, home: android.app.Activity) {
        assertTrue(driver.homeShowsRows(home))
        // A lambda rather than a list, so every poll walks the current view tree again and sees
        // rows filled since the last step.
        val texts = {
            driver.views(home.window.decorView).filterIsInstance<TextView>().map { it.text.toString() }.toList() +
                driver.views(home.window.decorView).mapNotNull { it.contentDescription?.toString() }.toList()
        }
        // The catalogue rows may fill after the fixed rows (networks, genres) show.
        driver.waitFor("a stub title on the home screen") { texts().any { text -> catalogueTitles.any { it in text } } }
    }

    @Test
    fun tvStartsThroughSyncWithTraktToTheTvHome() {
        val tv = device(StartDriver.Device.TV)
        tv.prepare("viewer@example.com")
        // The token is stored before runToHome, so it is already there when the splash runs.
        tv.linkTrakt("trakt-stub-token")

        val home = tv.runToHome()

        assertTrue(home is MainActivity)
        assertHomeWithStubRows(tv, home)
        tv.waitFor("What's New") { tv.showingDialogs().any { it is WhatsNewDialog } }
        assertOnDarkSurface(tv.showingDialogs().first { it is WhatsNewDialog })
        // The start records the built-in scraper sync (a new install records its version).
        tv.waitFor("the scraper sync") { home.getSharedPreferences("scraper_manifest_prefs", 0).getInt("last_scraper_sync_version", 0) == 1000703 }

        // A Trakt call whose token refresh is refused brings up the re-auth prompt.
        val accounts = (home.application as QuadevexApp).traktAccountRepository
        // runCatching keeps refreshStats' failure from ending the test; only the toast that
        // follows is checked.
        runBlocking {
            accounts.updateAccount { it.copy(accessToken = "revoked-token", refreshToken = "revoked-refresh") }
            runCatching { accounts.refreshStats() }
        }
        tv.waitFor("the re-auth prompt") { ShadowToast.getTextOfLatestToast() == "Trakt: Trakt session expired. Please sign in again." }
    }

    /** The dialog's window is drawn in the theme's dark surface, under its light text. */
    private fun assertOnDarkSurface(dialog: Dialog) {
        // Both casts throw if the decor background is built another way, which fails the test.
        val shape = (dialog.window!!.decorView.background as InsetDrawable).drawable as GradientDrawable
        assertEquals(dialog.context.getColor(R.color.mobile_surface), shape.color!!.defaultColor)
    }

    @Test
    fun phoneStartsToThePhoneHome() {
        val phone = device(StartDriver.Device.PHONE)
        phone.prepare("viewer@example.com")

        val home = phone.runToHome()

        assertTrue(home is MobileMainActivity)
        assertHomeWithStubRows(phone, home)
    }

    @Test
    fun gateRefusesToGoOnWithoutAGoogleAccount() {
        val tv = device(StartDriver.Device.TV)
        // Null means prepare adds no Google account to the device.
        tv.prepare(googleAccount = null)
        val signIn = tv.signInScreen()

        signIn.findViewById<View>(R.id.btn_sign_in).performClick()
        val error = signIn.findViewById<TextView>(R.id.error_text)
        tv.waitFor("the sign-in error") { error.isShown }

        assertEquals("No Google account found. Please add one to continue.", error.text.toString())
        assertTrue(signIn.findViewById<View>(R.id.btn_add_account).isShown)
        // peekNextStartedActivity leaves the started-activity queue as it is and returns null only
        // if the screen started nothing.
        assertNull(shadowOf(signIn).peekNextStartedActivity())
        signIn.onBackPressed()
        assertEquals("Please sign in to continue", ShadowToast.getTextOfLatestToast())
        // Back shows the toast but must not finish the gate.
        assertFalse(signIn.isFinishing)
    }

    @Test
    fun newerVersionHoldsTheStartOnTheUpdateDialogUntilPutOff() {
        // Set before the device is made, and cleared again in shutDown.
        System.setProperty("stubs.update.latestVersionCode", "1000713")
        val tv = device(StartDriver.Device.TV)
        tv.prepare("viewer@example.com")

        // Stops as soon as the splash has any dialog showing, before the start can move on.
        val splash = tv.runFromSignIn { it is SyncSplashActivity && tv.showingDialogs().isNotEmpty() }
        // Each step idles the main looper for 50 ms of looper time, so 100 steps give 5 seconds in
        // which the dialog must keep the splash from handing on.
        repeat(100) { tv.step() }

        assertTrue(tv.showingDialogs().isNotEmpty())
        assertNull(shadowOf(splash).peekNextStartedActivity())
        assertFalse(splash.isFinishing)
        assertTrue(tv.screenTexts(splash).any { "1.0.71-beta" in it })
        // single() also fails the test if another dialog is showing alongside the update dialog.
        val dialog = tv.showingDialogs().single() as UpdateDialog
        assertOnDarkSurface(dialog)

        // "Later": the start goes on to the home as it does without an update.
        dialog.laterButton.performClick()
        // Goes on from the same splash, following each activity it starts until the home shows
        // rows.
        val home = tv.runOn(splash) { tv.homeShowsRows(it) }
        assertTrue(home is MainActivity)
    }
}
