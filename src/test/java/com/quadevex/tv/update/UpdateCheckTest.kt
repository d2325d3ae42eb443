/*
 * Runs the app's update check and APK download against the stubs under Robolectric, and steers
 * what the server offers through system properties. Each test sets stubs.update.latestVersionCode
 * or stubs.update.devVersionCode before it calls checkForUpdateSmart. The @After method clears
 * both properties so that one test's server state does not carry into the next. The repository and
 * the download manager share one OkHttp client from NetworkModule, and PreferencesRepository holds
 * the dev-update switch that the last test turns on.
 */
package com.quadevex.tv.update

import com.quadevex.tv.data.repository.PreferencesRepository
import com.quadevex.tv.data.repository.UpdateRepository
import com.quadevex.tv.di.NetworkModule
import com.quadevex.tv.testing.StubsRule
import com.quadevex.tv.testing.onMainLooper
import java.util.zip.ZipFile
import kotlinx.coroutines.flow.toList
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The update check against the update server, and the APK download. */
@RunWith(RobolectricTestRunner::class)
class UpdateCheckTest {
    @get:Rule val stubs = StubsRule()
    private val context = RuntimeEnvironment.getApplication()
    private val client = NetworkModule.provideOkHttpClient(context)
    private val preferences = PreferencesRepository(context)
    private val repository = UpdateRepository(client, NetworkModule.provideGson(), preferences)

    @After fun clear() = listOf("stubs.update.latestVersionCode", "stubs.update.devVersionCode").forEach { System.clearProperty(it) }

    @Test
    fun upToDateWhenTheServerHasThisVersion() = onMainLooper {
        // The installed version name and code are passed in explicitly, and a null result means no
        // update is offered.
        assertNull(repository.checkForUpdateSmart("1.0.70-beta", 1000703).getOrThrow())
    }

    @Test
    fun aHigherBuildOfTheSameVersionNameIsAnUpdate() = onMainLooper {
        System.setProperty("stubs.update.latestVersionCode", "1000704")
        assertEquals(1000704, repository.checkForUpdateSmart("1.0.70-beta", 1000703).getOrThrow()?.versionCode)
    }

    @Test
    fun findsANewerVersionAndDownloadsIt() = onMainLooper {
        System.setProperty("stubs.update.latestVersionCode", "1000713")
        val update = repository.checkForUpdateSmart("1.0.70-beta", 1000703).getOrThrow()!!
        assertEquals("1.0.71-beta", update.version)

        val statuses = UpdateDownloadManager(context, client).downloadUpdate(update).toList()
        // Requires at least one progress report strictly between 0 and 100, so a download that
        // jumps straight to done fails; the last status must be Downloaded.
        assertTrue(statuses.any { it is DownloadStatus.Downloading && it.progress in 1..99 })
        val apk = (statuses.last() as DownloadStatus.Downloaded).apkFile
        assertEquals("QUADEVEX-1.0.71-beta.apk", apk.name)
        // Reads assets/version.txt from the file as a zip, which proves the bytes are an APK for
        // the offered version and not only a correctly named file.
        ZipFile(apk).use { zip ->
            assertEquals("1.0.71-beta", zip.getInputStream(zip.getEntry("assets/version.txt")).reader().readText())
        }
    }

    @Test
    fun devChannelOnlyWhenEnabled() = onMainLooper {
        System.setProperty("stubs.update.devVersionCode", "1000723")
        // With the dev property set but dev updates off, the check without arguments returns null;
        // once the flag is set on the same PreferencesRepository, the dev build's code is
        // returned.
        assertNull(repository.checkForUpdateSmart().getOrThrow())
        preferences.setDevUpdatesEnabled(true)
        assertEquals(1000723, repository.checkForUpdateSmart().getOrThrow()?.versionCode)
    }
}
