/*
 * Tests PlaybackProgressRepository against an in-memory database, calling saveProgress with
 * several parameter spellings (item or contentItem, season or seasonNumber) and reading back with
 * getShowProgress. One case matches saved entries to a season's episodes from TMDB by season and
 * episode number. The other checks that saving the same episode twice leaves one entry holding the
 * later position and title, and that a movie's progress is not mixed into a show's.
 */
package com.quadevex.tv.data.content

import android.content.Context
import com.quadevex.tv.data.local.AppDatabase
import com.quadevex.tv.data.model.ContentItem
import com.quadevex.tv.data.repository.PlaybackProgressRepository
import com.quadevex.tv.testing.StubsRule
import com.quadevex.tv.testing.memoryDatabase
import com.quadevex.tv.testing.tmdbApi
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** A season's episodes with what was watched of them, and resuming where playback stopped. */
@RunWith(RobolectricTestRunner::class)
class PlaybackProgressRepositoryTest {
    @get:Rule val stubs = StubsRule()
    private val context: Context = RuntimeEnvironment.getApplication()
    private val db: AppDatabase = memoryDatabase(context)
    private val repository = PlaybackProgressRepository(db.playbackProgressDao())
    private val show = ContentItem(id = 920001, type = ContentItem.ItemType.TV_SHOW, tmdbId = 920001, title = "Saltmarsh")

    @After
    fun close() = db.close()

    @Test
    fun seasonEpisodesCarryTheirWatchedState() = runBlocking {
        // 2,850,000 of 2,880,000 ms is about 0.99 of the episode.
        repository.saveProgress(item = show, positionMs = 2_850_000, durationMs = 2_880_000, seasonNumber = 1, episodeNumber = 1, source = "internal")
        // 864,000 of 2,880,000 ms is 0.3 of the episode.
        repository.saveProgress(contentItem = show, positionMs = 864_000, durationMs = 2_880_000, season = 1, episode = 2, playbackUrl = "http://x")

        val episodes = tmdbApi(context).getSeasonDetails(920001, 1).episodes.orEmpty()
        val progress = repository.getShowProgress(920001).associateBy { "S${it.season}E${it.episode}" }
        // Episodes with no saved entry map to null, which is how the last two read as unwatched.
        val state = episodes.map { e -> progress["S${e.seasonNumber}E${e.episodeNumber}"]?.percent }

        assertEquals(4, episodes.size)
        assertEquals(0.99f, state[0]!!, 0.01f)
        assertEquals(0.3f, state[1]!!, 0.01f)
        assertNull(state[2])
        assertNull(state[3])
    }

    @Test
    fun lastSavedPositionIsTheResumePoint() = runBlocking {
        repository.saveProgress(item = show, positionMs = 60_000, durationMs = 2_880_000, season = 2, episode = 3)
        repository.saveProgress(item = show, positionMs = 1_200_000, durationMs = 2_880_000, season = 2, episode = 3, title = "Undertow")
        val movie = ContentItem(id = 910003, type = ContentItem.ItemType.MOVIE, tmdbId = 910003, title = "Quiet Orbit")
        // This is saved under the movie's own TMDB id, so it does not appear in the show's
        // progress.
        repository.saveProgress(item = movie, positionMs = 600_000, durationMs = 5_880_000)

        val resume = repository.getShowProgress(920001).single()
        assertEquals(1_200_000L, resume.positionMs)
        assertEquals("Undertow", resume.title)
        assertEquals(listOf(2, 3), listOf(resume.season, resume.episode))
    }
}
