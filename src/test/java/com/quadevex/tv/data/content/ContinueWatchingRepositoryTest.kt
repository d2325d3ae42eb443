/*
 * Builds ContinueWatchingRepository over an in-memory database and the test Trakt and TMDB
 * clients, then drives it through one flow. The row is empty while signed out. After sign-in,
 * watch history for three shows and a paused movie are written through the Trakt API. The loaded
 * row must be ordered by latest activity, give the next episode for each show that has one left,
 * give the pause progress as a fraction, respect the limit argument and drop a show once hideShow
 * is called on it.
 */
package com.quadevex.tv.data.content

import android.content.Context
import com.google.gson.Gson
import com.quadevex.tv.data.local.AppDatabase
import com.quadevex.tv.data.model.trakt.TraktIds
import com.quadevex.tv.data.model.trakt.TraktScrobbleRequest
import com.quadevex.tv.data.model.trakt.TraktSyncEpisode
import com.quadevex.tv.data.model.trakt.TraktSyncMovie
import com.quadevex.tv.data.model.trakt.TraktSyncRequest
import com.quadevex.tv.data.model.trakt.TraktSyncSeason
import com.quadevex.tv.data.model.trakt.TraktSyncShow
import com.quadevex.tv.data.repository.ContinueWatchingRepository
import com.quadevex.tv.data.repository.SyncMetadataRepository
import com.quadevex.tv.data.repository.TraktAccountRepository
import com.quadevex.tv.data.repository.TraktAuthRepository
import com.quadevex.tv.testing.StubsRule
import com.quadevex.tv.testing.memoryDatabase
import com.quadevex.tv.testing.signIn
import com.quadevex.tv.testing.tmdbApi
import com.quadevex.tv.testing.traktApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Continue Watching from the user's Trakt history and paused titles. */
@RunWith(RobolectricTestRunner::class)
class ContinueWatchingRepositoryTest {
    @get:Rule val stubs = StubsRule()
    private val context: Context = RuntimeEnvironment.getApplication()
    private val db: AppDatabase = memoryDatabase(context)
    private val trakt = traktApi(context)
    private val accounts = TraktAccountRepository(trakt, db.traktAccountDao())
    private val repository = ContinueWatchingRepository(
        trakt, tmdbApi(context), accounts, SyncMetadataRepository(db.syncMetadataDao()), context, Gson(), Dispatchers.IO,
    )

    @After
    fun close() = db.close()

    @Test
    fun newestActivityFirstWithTheEpisodeToPlayNext() = runBlocking {
        // Before signIn there is no account, so the row is empty.
        assertTrue(repository.load(40, false).isEmpty())
        signIn(TraktAuthRepository(trakt), accounts)
        val auth = accounts.getAuthHeader()!!
        // One episode an hour, from the given day's 20:00.
        fun watched(show: Int, season: Int, episodes: IntRange, day: String) = TraktSyncShow(TraktIds(tmdb = show),
            listOf(TraktSyncSeason(season, episodes.map { TraktSyncEpisode(it, "${day}T${19 + it}:00:00.000Z") })))
        trakt.addToHistory(auth, TraktSyncRequest(shows = listOf(
            watched(920001, 1, 1..2, "2024-01-01"),   // Saltmarsh: S1E3 is next
            watched(920003, 1, 1..3, "2024-03-01"),   // Starfall Station: season 1 done, S2E1 next
            watched(920002, 1, 1..4, "2024-02-01"),   // Signal & Noise: ended, nothing left
        )))
        // A pause at 40.0 percent is expected back as a watchProgress of 0.4.
        trakt.scrobble(auth, "pause", TraktScrobbleRequest(movie = TraktSyncMovie(TraktIds(tmdb = 910003)), progress = 40.0))

        val row = repository.load(40, forceRefresh = true)

        // The show with every episode watched is absent, and the paused movie, written last, leads
        // the row.
        assertEquals(listOf(910003, 920003, 920001), row.map { it.tmdbId })
        assertEquals(0.4, row[0].watchProgress!!, 0.001)
        assertEquals(listOf(2, 1), listOf(row[1].continueWatchingSeason, row[1].continueWatchingEpisode))
        assertEquals(listOf(1, 3), listOf(row[2].continueWatchingSeason, row[2].continueWatchingEpisode))
        // A limit of 2 keeps the two newest entries, and this call does not force a refresh.
        assertEquals(listOf(910003, 920003), repository.load(2, false).map { it.tmdbId })

        repository.hideShow(920003)
        // Hiding takes effect on the next load without a forced refresh.
        assertEquals(listOf(910003, 920001), repository.load(40, false).map { it.tmdbId })
    }
}
