/*
 * Wires Trakt sync, the offline action queue and scrobbling by hand around one in-memory database
 * and one Trakt api, and signs in before each test. The test application's component is replaced
 * with an object that hands these same repositories to TraktSyncWorker and
 * TraktOfflineQueueWorker. This way, workers built by TestListenableWorkerBuilder act on the state
 * the test reads. Tests seed Trakt through the api, run a worker's doWork directly, and assert on
 * the DAO tables, the queue and the repositories.
 */
package com.quadevex.tv.data.trakt

import androidx.room.Room
import androidx.work.Configuration
import androidx.work.ListenableWorker
import androidx.work.WorkManager
import androidx.work.testing.SynchronousExecutor
import androidx.work.testing.TestListenableWorkerBuilder
import androidx.work.testing.WorkManagerTestInitHelper
import com.google.gson.Gson
import com.quadevex.tv.background.TraktOfflineQueueWorker
import com.quadevex.tv.background.TraktSyncWorker
import com.quadevex.tv.data.event.PlaybackStateManager
import com.quadevex.tv.data.local.AppDatabase
import com.quadevex.tv.data.local.entity.PendingTraktAction
import com.quadevex.tv.data.model.ContentItem
import com.quadevex.tv.data.model.trakt.TraktIds
import com.quadevex.tv.data.model.trakt.TraktSyncEpisode
import com.quadevex.tv.data.model.trakt.TraktSyncMovie
import com.quadevex.tv.data.model.trakt.TraktSyncRequest
import com.quadevex.tv.data.model.trakt.TraktSyncSeason
import com.quadevex.tv.data.model.trakt.TraktSyncShow
import com.quadevex.tv.data.repository.CacheRepository
import com.quadevex.tv.data.repository.ContinueWatchingRepository
import com.quadevex.tv.data.repository.SyncMetadataRepository
import com.quadevex.tv.data.repository.SyncProgressManager
import com.quadevex.tv.data.repository.TraktAccountRepository
import com.quadevex.tv.data.repository.TraktAuthRepository
import com.quadevex.tv.data.repository.TraktOfflineQueueRepository
import com.quadevex.tv.data.repository.TraktScrobbleRepository
import com.quadevex.tv.data.repository.TraktStatusProvider
import com.quadevex.tv.data.repository.TraktSyncRepository
import com.quadevex.tv.data.repository.WatchStatusRepository
import com.quadevex.tv.testing.StubsRule
import com.quadevex.tv.testing.TraktTestApp
import com.quadevex.tv.testing.signIn
import com.quadevex.tv.testing.tmdbApi
import com.quadevex.tv.testing.traktApi
import com.quadevex.tv.ui.contextmenu.ContextMenuActionHandler
import dagger.hilt.internal.GeneratedComponent
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import unnamed.ContextMenuAction

/** Sync, the offline queue and scrobbling, signed in to the Trakt stub. */
@RunWith(RobolectricTestRunner::class)
@Config(application = TraktTestApp::class)
class TraktSyncTest {
    @get:Rule val stubs = StubsRule()

    private val app = RuntimeEnvironment.getApplication() as TraktTestApp
    private val db = Room.inMemoryDatabaseBuilder(app, AppDatabase::class.java).build()
    private val api = traktApi(app)
    private val accounts = TraktAccountRepository(api, db.traktAccountDao())
    private val watchStatus = WatchStatusRepository(db.watchStatusDao())
    /**
     * Sync, scrobbling and the status providers read and write DAOs of this one database, so a
     * write by one is visible to the others.
     */
    private val sync = TraktSyncRepository(
        api, accounts, db.traktUserItemDao(), db.episodeWatchStatusDao(), CacheRepository(db.cachedContentDao()),
        watchStatus, SyncProgressManager(db.syncCheckpointDao()),
    )
    private val queue = TraktOfflineQueueRepository(app, db.pendingTraktActionDao())
    /**
     * Sync is passed as a lambda, so scrobbling obtains the repository when it invokes the lambda
     * rather than at construction.
     */
    private val scrobble = TraktScrobbleRepository(
        api, accounts, db.episodeWatchStatusDao(), TraktStatusProvider(db.traktUserItemDao(), accounts, watchStatus),
        { sync }, PlaybackStateManager(),
    )

    @Before
    fun signInAndProvideEntryPoints() {
        // WorkManager must be initialized for tests before anything enqueues work. The synchronous
        // executor runs its internal tasks on the calling thread.
        WorkManagerTestInitHelper.initializeTestWorkManager(app, Configuration.Builder().setExecutor(SynchronousExecutor()).build())
        // Implements both worker entry points over the fields above, so the workers resolve these
        // same instances.
        app.component = object : GeneratedComponent, TraktOfflineQueueWorker.WorkerEntryPoint, TraktSyncWorker.TraktWorkerEntryPoint {
            override fun traktOfflineQueueRepository() = queue
            override fun traktSyncRepository() = sync
            override fun traktAccountRepository() = accounts
        }
        // Signing in first gives every test a stored account and an auth header.
        runBlocking { signIn(TraktAuthRepository(api), accounts) }
    }

    @After
    fun close() = db.close()

    @Test
    fun syncWorkerFillsWatchedAndWatchlistTables() = runBlocking {
        val header = accounts.getAuthHeader()!!
        // Trakt is seeded through the api with one watched movie, two episodes of one show, and
        // one show on the watchlist.
        api.addToHistory(header, TraktSyncRequest(movies = listOf(TraktSyncMovie(TraktIds(tmdb = 910001)))))
        api.addToHistory(header, TraktSyncRequest(shows = listOf(
            TraktSyncShow(TraktIds(tmdb = 920001), seasons = listOf(TraktSyncSeason(1, listOf(TraktSyncEpisode(1), TraktSyncEpisode(2))))),
        )))
        api.addToWatchlist(header, TraktSyncRequest(shows = listOf(TraktSyncShow(TraktIds(tmdb = 920002)))))

        // doWork is called directly, without scheduling, on a worker built against the test
        // application.
        val result = TestListenableWorkerBuilder<TraktSyncWorker>(app).build().doWork()

        assertEquals("Sync complete", (result as ListenableWorker.Result.Success).outputData.getString(TraktSyncWorker.KEY_STATUS))
        val items = db.traktUserItemDao()
        assertEquals(listOf(910001), items.getItems("watched", "movie").map { it.tmdbId })
        assertEquals(listOf(920002), items.getItems("watchlist", "show").map { it.tmdbId })
        // History holds three entries, one movie and two episodes, split across the two types.
        assertEquals(3, items.getItems("history", "movie").size + items.getItems("history", "episode").size)
        assertEquals(listOf(1, 2), db.episodeWatchStatusDao().getWatchedEpisodes(920001).map { it.episode })
        assertEquals(1, accounts.getAccount()!!.statsMoviesWatched)
        // The movie cards' watched mark: a watched show's id marks no movie.
        items.upsertAll(listOf(items.getItems("watched", "show")[0].copy(tmdbId = 910002)))
        val status = TraktStatusProvider(items, accounts, watchStatus)
        // The provider may not report the movie at once, so the check is retried every 10 ms for
        // up to 5 seconds.
        withTimeout(5_000) { while (!status.getTraktWatchedStatus(910001)) delay(10) }
        assertFalse(status.getTraktWatchedStatus(910002))
    }

    @Test
    fun menuActionsMadeWhileTraktIsUnreachableAreQueuedAndReplayedByTheWorker() = runBlocking {
        val menu = ContextMenuActionHandler(
            sync, TraktStatusProvider(db.traktUserItemDao(), accounts, watchStatus), watchStatus, PlaybackStateManager(),
            ContinueWatchingRepository(api, tmdbApi(app), accounts, SyncMetadataRepository(db.syncMetadataDao()), app, Gson()), queue,
        )
        val episode = ContentItem(id = 920001, type = ContentItem.ItemType.TV_SHOW, tmdbId = 920001, title = "Show",
            continueWatchingSeason = 1, continueWatchingEpisode = 3)
        val movie = ContentItem(id = 910002, type = ContentItem.ItemType.MOVIE, tmdbId = 910002, title = "Movie")
        // The test relies on the api reading this property on each call. With port 1 on localhost,
        // neither menu action can reach Trakt.
        System.setProperty("quadevex.services.url", "http://127.0.0.1:1")
        // handleAction still reports success while Trakt is unreachable.
        assertTrue(menu.handleAction(ContextMenuAction.MarkEpisodeWatched, episode))
        assertTrue(menu.handleAction(ContextMenuAction.AddToWatchlist, movie))
        // The URL is set back before the queue worker runs, so its replay reaches Trakt.
        System.setProperty("quadevex.services.url", stubs.baseUrl)
        // The episode is marked watched locally even though the Trakt call failed.
        assertEquals(true, db.episodeWatchStatusDao().isEpisodeWatched(920001, 1, 3))
        // Both failed actions wait in the queue in the order they were made.
        assertEquals(listOf(PendingTraktAction.ActionType.MARK_EPISODE_WATCHED, PendingTraktAction.ActionType.ADD_TO_WATCHLIST),
            queue.getPendingActions().map { it.actionType })
        // Each queued action left a work record under the queue's unique work name.
        assertEquals(2, WorkManager.getInstance(app).getWorkInfosForUniqueWork(TraktOfflineQueueRepository.WORK_NAME).get().size)

        // Replaying through the worker succeeds, empties the queue and applies both actions on
        // Trakt.
        val result = TestListenableWorkerBuilder<TraktOfflineQueueWorker>(app).build().doWork()

        assertEquals(ListenableWorker.Result.success(), result)
        assertFalse(queue.hasPendingActions())
        assertTrue("S1E3" in sync.getShowProgress(920001)!!.watchedEpisodeKeys)
        // Only the movie added by the replayed action is on the movie watchlist.
        assertEquals(listOf(910002), api.getWatchlist(accounts.getAuthHeader()!!, "movies").body()!!.map { it.movie?.ids?.tmdb })
    }

    @Test
    fun scrobbleStopSavesThePausedPositionOrTheWatchedEpisode() = runBlocking {
        val movie = ContentItem(id = 910002, type = ContentItem.ItemType.MOVIE, tmdbId = 910002, title = "Movie")
        assertTrue(scrobble.startWatching(movie, null, null))
        // Stopping at 45 of 90 minutes is saved as 50 percent progress.
        assertTrue(scrobble.stopWatching(movie, 45 * 60_000L, 90 * 60_000L, null, null))
        assertEquals(50f, sync.getMoviePlaybackProgress(910002)!!.progress)

        val show = ContentItem(id = 920001, type = ContentItem.ItemType.TV_SHOW, tmdbId = 920001, title = "Show")
        assertTrue(scrobble.startWatching(show, 1, 4))
        // Stopping at 57 of 60 minutes, which is 95 percent, leaves season 1 episode 4 marked
        // watched both locally and in the synced show progress.
        assertTrue(scrobble.stopWatching(show, 57 * 60_000L, 60 * 60_000L, 1, 4))
        assertEquals(true, db.episodeWatchStatusDao().isEpisodeWatched(920001, 1, 4))
        assertTrue("S1E4" in sync.getShowProgress(920001)!!.watchedEpisodeKeys)
    }
}
