package com.quadevex.tv.host

import com.quadevex.tv.QuadevexApp
import com.quadevex.tv.testing.StubsRule
import java.io.File
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The README's start command: the app started on the stubs from its launcher activity, as a TV
 * (-Dstart.device=tv, the default) or a phone (-Dstart.device=phone), until the home screen shows
 * rows; what is on screen is written to -Dstart.out (default target/start-<device>).
 * -Dstart.account sets the device's Google account (default viewer@example.com; empty: none);
 * -Dstart.trakt=<token> links Trakt first (the stub accepts trakt-stub-token).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = QuadevexApp::class, shadows = [ShadowStartupProviders::class])
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    @get:Rule val stubs = StubsRule()

    private val driver = StartDriver(StartDriver.Device.valueOf(System.getProperty("start.device", "tv").uppercase()))

    @After
    fun shutDown() = driver.shutDown()

    @Test
    fun start() {
        val out = File(System.getProperty("start.out", "target/start-${driver.device.name.lowercase()}"))
        driver.prepare(System.getProperty("start.account", "viewer@example.com").ifBlank { null })
        System.getProperty("start.trakt")?.takeIf { it.isNotBlank() }?.let { driver.linkTrakt(it) }
        try {
            driver.runToHome()
        } finally {
            // The screen reached is written out, also when the start stops short of the home.
            driver.current?.let { screen ->
                driver.writeScreen(screen, out)
                println("start: ${screen.javaClass.simpleName} written to ${out.absolutePath}")
            }
        }
    }
}
