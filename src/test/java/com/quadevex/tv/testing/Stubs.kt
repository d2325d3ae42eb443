package com.quadevex.tv.testing

import android.os.Looper
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.async
import org.junit.rules.ExternalResource
import org.junit.runner.Description
import org.junit.runners.model.Statement
import org.robolectric.Shadows.shadowOf
import stubs.StubServer

/**
 * Starts the stub services for a test and points the app's outside addresses at them; [dataFor]
 * may give a test another data set than stubs/data.
 */
class StubsRule(private val dataFor: (Description) -> File? = { null }) : ExternalResource() {
    private lateinit var server: StubServer
    lateinit var baseUrl: String
        private set

    override fun apply(base: Statement, description: Description): Statement {
        server = StubServer(dataFor(description) ?: StubServer.defaultDataDir())
        return super.apply(base, description)
    }

    override fun before() {
        baseUrl = server.start()
        System.setProperty("quadevex.services.url", baseUrl)
    }

    override fun after() {
        System.clearProperty("quadevex.services.url")
        server.stop()
    }
}

/** Runs a suspend call that the main looper has to serve, idling the looper until it ends. */
@OptIn(ExperimentalCoroutinesApi::class)
fun <T> onMainLooper(block: suspend () -> T): T {
    val call = CoroutineScope(Dispatchers.Unconfined).async { block() }
    while (!call.isCompleted) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(5)
    }
    return call.getCompleted()
}
