/*
 * Builds a SubtitleManager from the Stremio add-on provider, the OpenSubtitles provider and player
 * settings held in an in-memory Room database, all sharing one OkHttp client. It fetches external
 * tracks for a film and downloads an English track from the API. It then shifts the track's cues
 * with extractCues by a positive, a negative and a zero offset.
 */
package com.quadevex.tv.data.subtitle

import androidx.room.Room
import com.quadevex.tv.data.local.AppDatabase
import com.quadevex.tv.data.model.ContentItem
import com.quadevex.tv.data.repository.PlayerSettingsRepository
import com.quadevex.tv.di.NetworkModule as N
import com.quadevex.tv.testing.StubsRule
import com.quadevex.tv.testing.onMainLooper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** An external subtitle found for a film, downloaded, and shifted by the player's offset. */
@RunWith(RobolectricTestRunner::class)
class SubtitleManagerTest {
    @get:Rule val stubs = StubsRule()
    private val context = RuntimeEnvironment.getApplication()
    private val client = N.provideOkHttpClient(context)
    /**
     * The in-memory database starts empty for each test instance and is closed after the test.
     */
    private val db = Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java).build()

    @After
    fun close() = db.close()

    @Test
    fun externalSubtitleFoundDownloadedAndOffsetApplied() = onMainLooper {
        val manager = SubtitleManager(
            StremioSubtitleProvider(N.provideStremioSubtitleService(N.provideStremioSubtitleRetrofit(client)), client, context),
            OpenSubtitlesProvider(N.provideOpenSubtitlesApiService(N.provideOpenSubtitlesRetrofit(client)), client, context),
            PlayerSettingsRepository(db.playerSettingsDao()),
            context,
        )
        val film = ContentItem(id = 910001, type = ContentItem.ItemType.MOVIE, tmdbId = 910001, imdbId = "tt9100001", title = "The Lantern Keeper")

        val found = manager.fetchExternalSubtitles(film, null, null).filterIsInstance<SubtitleChoice.External>().map { it.track }
        // Tracks with a file id come from the API and tracks without one come from the add-on, so
        // the set must hold both true and false.
        val sources = found.map { it.fileId != null }.toSet()
        assertEquals("found on the add-on and on the API", setOf(true, false), sources)
        val english = found.first { SubtitleSelector.languageName(it.language) == "English" && it.fileId != null }

        val file = manager.downloadSubtitle(english).getOrThrow()
        assertTrue(file.readText().contains("00:00:01,000 --> 00:00:03,500"))

        // An offset of 1,500 ms moves the cue 00:00:01,000 --> 00:00:03,500 to 00:00:02,500 -->
        // 00:00:05,000, written to a new file.
        val later = manager.extractCues(file, 1_500L)
        assertTrue(later.readText().contains("00:00:02,500 --> 00:00:05,000"))
        assertTrue(later.readText().contains("The Lantern Keeper"))
        // Earlier: cues before the start are clamped to zero; the download itself is unchanged.
        val earlier = manager.extractCues(file, -2_000L)
        // At -2,000 ms the start of 1,000 would become -1,000 and is clamped to zero, while the
        // end of 3,500 becomes 1,500.
        assertTrue(earlier.readText().contains("00:00:00,000 --> 00:00:01,500"))
        assertTrue(file.readText().contains("00:00:01,000 --> 00:00:03,500"))
        // A zero offset returns the downloaded file itself rather than a shifted copy.
        assertEquals(file, manager.extractCues(file, 0L))
    }
}
