package com.quadevex.tv.host

import android.accounts.Account
import android.accounts.AccountManager
import android.app.Activity
import android.app.Application
import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.WorkQuery
import androidx.work.testing.WorkManagerTestInitHelper
import com.quadevex.tv.MainActivity
import com.quadevex.tv.R
import com.quadevex.tv.background.TraktSyncWorker
import com.quadevex.tv.data.model.trakt.TraktTokenResponse
import com.quadevex.tv.ui.auth.SignInActivity
import com.quadevex.tv.ui.mobile.MobileMainActivity
import dagger.hilt.android.EntryPointAccessors
import java.io.File
import java.time.Duration
import java.util.UUID
import kotlinx.coroutines.runBlocking
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog

/**
 * The host's part of a start: a Robolectric device (a TV with the leanback feature, or a phone), a
 * Google account on it or none, and the app driven as a user would from the launcher activity.
 * Time passes through [step]: the main thread's queue, one-time work waiting for the network (the
 * device is online), and the app's own worker and network threads.
 */
class StartDriver(val device: Device) {
    enum class Device(val qualifiers: String, val leanback: Boolean) {
        TV("w960dp-h540dp-land-television-xhdpi", true),
        PHONE("w411dp-h891dp-port-xxhdpi", false),
    }

    val app: Application get() = RuntimeEnvironment.getApplication()

    private val controllers = mutableListOf<ActivityController<out Activity>>()

    /** The activity brought up last: the one on screen. */
    var current: Activity? = null
        private set
    private val released = mutableSetOf<UUID>()

    /** The device kind, and [googleAccount] on it (null: no Google account). */
    fun prepare(googleAccount: String?) {
        RuntimeEnvironment.setQualifiers(device.qualifiers)
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_LEANBACK, device.leanback)
        if (googleAccount != null) {
            shadowOf(AccountManager.get(app)).addAccount(Account(googleAccount, "com.google"))
        }
    }

    /** Links Trakt with a token the Trakt stub accepts, as the device-code sign-in would store it. */
    fun linkTrakt(token: String) {
        val accounts = EntryPointAccessors.fromApplication(app, TraktSyncWorker.TraktWorkerEntryPoint::class.java)
            .traktAccountRepository()
        runBlocking { accounts.saveToken(TraktTokenResponse(accessToken = token, expiresIn = 7_776_000L)) }
    }

    fun <T : Activity> launch(type: Class<T>, intent: Intent = Intent(app, type)): T {
        val controller = Robolectric.buildActivity(type, intent).setup()
        controllers += controller
        return controller.get().also { current = it }
    }

    fun step(millis: Long = 50) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))
        releaseWork()
        Thread.sleep(10)
    }

    private fun releaseWork() {
        val testDriver = WorkManagerTestInitHelper.getTestDriver(app) ?: return
        val waiting = WorkManager.getInstance(app).getWorkInfos(WorkQuery.fromStates(WorkInfo.State.ENQUEUED)).get()
        for (info in waiting) {
            if (info.periodicityInfo == null && released.add(info.id)) testDriver.setAllConstraintsMet(info.id)
        }
    }

    fun waitFor(what: String, timeoutMillis: Long = 90_000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMillis
        while (!done()) {
            check(System.currentTimeMillis() < end) { "Timed out waiting for $what" }
            step()
        }
    }

    /** The activity [from] started, brought up as the device would; [from] goes if it finished. */
    fun next(from: Activity): Activity? {
        val intent = shadowOf(from).nextStartedActivity ?: return null
        if (from.isFinishing) controllers.firstOrNull { it.get() === from }?.pause()?.stop()?.destroy()
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        return launch(type, intent)
    }

    /** The sign-in screen, once it offers the sign-in button (no saved session). */
    fun signInScreen(): SignInActivity {
        val signIn = launch(SignInActivity::class.java)
        waitFor("the sign-in button") { signIn.findViewById<View>(R.id.btn_sign_in).isShown }
        return signIn
    }

    /** Sign in, then follow the splash to the activity that does not hand on, until [done]. */
    fun runFromSignIn(done: (Activity) -> Boolean): Activity {
        val signIn = signInScreen()
        signIn.findViewById<View>(R.id.btn_sign_in).performClick()
        return runOn(signIn, done)
    }

    /** Follows the activities that [from] hands on to, until [done]. */
    fun runOn(from: Activity, done: (Activity) -> Boolean): Activity {
        var screen: Activity = from
        waitFor("the start to settle") {
            next(screen)?.let { screen = it }
            done(screen)
        }
        return screen
    }

    fun runToHome(): Activity = runFromSignIn { homeShowsRows(it) }

    fun isMain(activity: Activity) = activity is MainActivity || activity is MobileMainActivity

    /** The main screen on its home destination, with at least one row holding items. */
    fun homeShowsRows(activity: Activity): Boolean {
        if (!isMain(activity)) return false
        val host = (activity as FragmentActivity).supportFragmentManager
            .findFragmentById(R.id.nav_host_fragment) as? NavHostFragment ?: return false
        val controller = host.navController
        if (controller.currentDestination?.id != controller.graph.startDestinationId) return false
        val root = host.view ?: return false
        return views(root).any { it is RecyclerView && (it.adapter?.itemCount ?: 0) > 0 && it.parent.hasRecyclerAncestor() }
    }

    private fun Any?.hasRecyclerAncestor(): Boolean {
        var p = this
        while (p is View) {
            if (p is RecyclerView) return true
            p = p.parent
        }
        return false
    }

    fun views(root: View): Sequence<View> = sequence {
        yield(root)
        if (root is ViewGroup) for (i in 0 until root.childCount) yieldAll(views(root.getChildAt(i)))
    }

    fun showingDialogs(): List<Dialog> = ShadowDialog.getShownDialogs().filter { it.isShowing }

    /** What is on screen: the visible texts of the activity, then of each dialog over it. */
    fun screenTexts(activity: Activity): List<String> {
        val roots = listOf(activity.window.decorView) + showingDialogs().mapNotNull { it.window?.decorView }
        return roots.flatMap { root -> views(root).filter { it.isShown }.mapNotNull { describe(it) }.toList() }
    }

    private fun describe(view: View): String? {
        val name = if (view.id != View.NO_ID) runCatching { view.resources.getResourceEntryName(view.id) }.getOrNull() else null
        val label = name ?: view.javaClass.simpleName
        return when {
            view is TextView && !view.text.isNullOrBlank() -> "$label: ${view.text}"
            view is ImageView && !view.contentDescription.isNullOrBlank() -> "$label [${view.contentDescription}]"
            else -> null
        }
    }

    /** Writes screen.txt and, where the graphics can draw, screen.png (and dialog-N.png) to [dir]. */
    fun writeScreen(activity: Activity, dir: File) {
        dir.mkdirs()
        val header = "${device.name} ${activity.javaClass.name}"
        File(dir, "screen.txt").writeText((listOf(header) + screenTexts(activity)).joinToString("\n", postfix = "\n"))
        drawPng(activity.window.decorView, File(dir, "screen.png"))
        showingDialogs().forEachIndexed { i, dialog -> dialog.window?.decorView?.let { drawPng(it, File(dir, "dialog-$i.png")) } }
    }

    private fun drawPng(view: View, file: File): Boolean = runCatching {
        if (view.width == 0 || view.height == 0) {
            val metrics = view.resources.displayMetrics
            view.measure(
                View.MeasureSpec.makeMeasureSpec(metrics.widthPixels, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(metrics.heightPixels, View.MeasureSpec.EXACTLY),
            )
            view.layout(0, 0, view.measuredWidth, view.measuredHeight)
        }
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }.isSuccess

    /** Closes the activities and stops the work, so nothing runs on after the stubs stop. */
    fun shutDown() {
        WorkManager.getInstance(app).cancelAllWork()
        controllers.asReversed().forEach { controller -> runCatching { controller.pause().stop().destroy() } }
        shadowOf(Looper.getMainLooper()).idle()
    }
}
