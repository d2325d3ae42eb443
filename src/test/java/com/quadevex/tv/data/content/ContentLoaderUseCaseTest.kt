/*
 * Wires ContentLoaderUseCase to real repositories over an in-memory database and the test API
 * clients, then checks two paths. The first writes the default row configuration, hides one row
 * and swaps two others, reads the enabled home rows from ScreenConfigRepository and loads page one
 * of each through loadPage. The second loads a movie by TMDB id, then each related movie that
 * Trakt returns for its IMDb id. No account is signed in.
 */
package com.quadevex.tv.data.content

import android.app.Application
import com.google.gson.Gson
import com.quadevex.tv.data.local.AppDatabase
import com.quadevex.tv.data.model.ContentItem
import com.quadevex.tv.data.remote.NetworkMonitor
import com.quadevex.tv.data.remote.RateLimiter
import com.quadevex.tv.data.repository.CacheRepository
import com.quadevex.tv.data.repository.ContentRepository
import com.quadevex.tv.data.repository.ContinueWatchingRepository
import com.quadevex.tv.data.repository.MediaRepository
import com.quadevex.tv.data.repository.PreferencesRepository
import com.quadevex.tv.data.repository.ScreenConfigRepository
import com.quadevex.tv.data.repository.SyncMetadataRepository
import com.quadevex.tv.data.repository.TraktAccountRepository
import com.quadevex.tv.data.repository.WatchStatusRepository
import com.quadevex.tv.domain.ContentLoaderUseCase
import com.quadevex.tv.testing.StubsRule
import com.quadevex.tv.testing.memoryDatabase
import com.quadevex.tv.testing.tmdbApi
import com.quadevex.tv.testing.traktApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.DefaultRowConfigs

/** The home rows a screen's configuration gives, and a movie's details with its cast and related titles. */
@RunWith(RobolectricTestRunner::class)
class ContentLoaderUseCaseTest {
    @get:Rule val stubs = StubsRule()
    private val app: Application = RuntimeEnvironment.getApplication()
    /**
     * JUnit builds a new test instance for each test, so each test gets its own in-memory database
     * and rows written in one test never reach the other; close() releases it afterwards.
     */
    private val db: AppDatabase = memoryDatabase(app)
    private val trakt = traktApi(app)
    private val tmdb = tmdbApi(app)
    private val accounts = TraktAccountRepository(trakt, db.traktAccountDao())
    private val content = ContentRepository(trakt, tmdb, CacheRepository(db.cachedContentDao()), WatchStatusRepository(db.watchStatusDao()))
    private val loader = ContentLoaderUseCase(
        app, content, MediaRepository(db.mediaDao(), trakt, tmdb, RateLimiter(), NetworkMonitor(app)),
        ContinueWatchingRepository(trakt, tmdb, accounts, SyncMetadataRepository(db.syncMetadataDao()), app, Gson(), Dispatchers.IO),
        trakt, accounts, tmdb,
    )

    @After
    fun close() = db.close()

    @Test
    fun homeRowsFollowTheScreenConfiguration() = runBlocking {
        val screens = ScreenConfigRepository(db.rowConfigDao(), accounts, PreferencesRepository(app), app)
        db.rowConfigDao().insertAll(DefaultRowConfigs.rows)
        screens.toggleRowEnabled("home_popular_shows", false)
        // After the swap, genres takes the position trending movies had, so genres leads the list
        // and trending_movies moves to the end.
        screens.swapRowPositions("home_genres", "home_trending_movies")

        val rows = screens.getRowsForScreen("home").first()
        // Each row is loaded as page 1 without a forced refresh, passing its contentType and
        // dataSourceUrl. associate keys the results by rowType, so a rowType repeated across rows
        // would keep only the last one.
        val items = rows.associate { it.rowType to loader.loadPage<ContentItem>(it.rowType, it.contentType, 1, false, it.dataSourceUrl) }

        // Signed out: no Continue Watching or My Trakt; the hidden row is gone and the moved one shows first.
        assertEquals(listOf("genres", "trending_shows", "networks", "popular_movies", "trending_movies"), rows.map { it.rowType })
        assertEquals(18, items.getValue("genres").count { it.type == ContentItem.ItemType.GENRE })
        // Network entries are told apart by an imdbId carrying the network: prefix instead of an
        // IMDb id.
        assertTrue(items.getValue("networks").all { it.type == ContentItem.ItemType.NETWORK && it.imdbId!!.startsWith("network:") })
        assertEquals(7, items.getValue("trending_movies").size)
        assertTrue(items.getValue("trending_movies").all { it.type == ContentItem.ItemType.MOVIE && it.posterUrl != null })
        assertTrue(items.getValue("trending_shows").all { it.type == ContentItem.ItemType.TV_SHOW && it.logoUrl != null })
        // The genres row has a single page, so page 2 comes back empty.
        assertTrue(loader.loadPage<ContentItem>("genres", null, 2, false, null).isEmpty())
        // A list added from Popular or Liked lists is named by its owner's slug, which is not the username.
        assertEquals(listOf(910004, 910006, 920002), loader.loadPage<ContentItem>("trakt_list", null, 1, false, "trakt_list:cinephile-ana:comfort-comedies").map { it.tmdbId })
    }

    @Test
    fun movieDetailsComeWithCastAndRelatedTitles() = runBlocking {
        val movie = loader.movieContent(910001, null, null)
        // mapNotNull drops related movies that have no TMDB id. The rest are loaded with the title
        // and year Trakt gave, passed where the main movie's load passed nulls.
        val related = trakt.getRelatedMovies(movie.imdbId!!).mapNotNull { m -> m.ids.tmdb?.let { loader.movieContent(it, m.title, m.year) } }

        assertEquals("The Lantern Keeper", movie.title)
        assertTrue(movie.cast.orEmpty().contains("Mara Ellison"))
        assertTrue(related.isNotEmpty())
        assertFalse(related.any { it.tmdbId == 910001 })
        assertTrue(related.all { it.posterUrl != null && it.cast != null })
    }
}
