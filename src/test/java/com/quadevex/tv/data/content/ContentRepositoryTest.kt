/*
 * Tests ContentRepository.getCategoryPage over an in-memory cache, with a Trakt client assembled
 * from NetworkModule so that the app's own OkHttp client and its rate-limit and ETag interceptors
 * take part in each request. The cases cover how a seven-title category splits into pages, how
 * titles already held by earlier cached pages are dropped, and how a cached page is served until
 * it is older than CACHE_DURATION_MS.
 */
package com.quadevex.tv.data.content

import android.content.Context
import com.quadevex.tv.data.local.AppDatabase
import com.quadevex.tv.data.model.ContentItem
import com.quadevex.tv.data.remote.TraktETagInterceptor
import com.quadevex.tv.data.remote.TraktRateLimitInterceptor
import com.quadevex.tv.data.repository.CacheRepository
import com.quadevex.tv.data.repository.ContentRepository
import com.quadevex.tv.data.repository.WatchStatusRepository
import com.quadevex.tv.di.NetworkModule
import com.quadevex.tv.testing.StubsRule
import com.quadevex.tv.testing.memoryDatabase
import com.quadevex.tv.testing.tmdbApi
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

/** The catalogue rows: paging, repeats across pages, and the cache's lifetime. */
@RunWith(RobolectricTestRunner::class)
class ContentRepositoryTest {
    @get:Rule val stubs = StubsRule()
    private val context: Context = RuntimeEnvironment.getApplication()
    private val db: AppDatabase = memoryDatabase(context)
    private val cache = CacheRepository(db.cachedContentDao())
    private val repository by lazy {
        val shared = NetworkModule.provideOkHttpClient(context)
        val trakt = NetworkModule.provideTraktApiService(
            NetworkModule.provideTraktRetrofit(shared, TraktRateLimitInterceptor(), TraktETagInterceptor(context)),
        )
        ContentRepository(trakt, tmdbApi(context), cache, WatchStatusRepository(db.watchStatusDao()))
    }

    @After
    fun close() = db.close()

    @Test
    fun pagesFollowEachOtherWithTmdbDetails() = runBlocking {
        val first = repository.getCategoryPage(ContentRepository.POPULAR_MOVIES, 1, 3)
        val second = repository.getCategoryPage(ContentRepository.POPULAR_MOVIES, 2, 3)
        val third = repository.getCategoryPage(ContentRepository.POPULAR_MOVIES, 3, 3)

        // With a page size of 3 the seven titles split 3, 3 and 1, and the set of ids shows that
        // no title repeats across pages.
        assertEquals(listOf(3, 3, 1), listOf(first.size, second.size, third.size))
        assertEquals(7, (first + second + third).map { it.tmdbId }.toSet().size)
        assertTrue(first.all { it.type == ContentItem.ItemType.MOVIE && it.posterUrl != null && it.cast != null })
        // Fetching a page writes it to the cache under the same category, page number and page
        // size.
        assertEquals(second.map { it.tmdbId }, cache.getCachedPage(ContentRepository.POPULAR_MOVIES, 2, 3)!!.map { it.tmdbId })
    }

    @Test
    fun titlesOfEarlierPagesAreNotRepeated() = runBlocking {
        // forceRefresh skips the cache, so page 2 is fetched from the network; with a page size of
        // 1 it holds a single show.
        val pageTwo = repository.getCategoryPage(ContentRepository.TRENDING_SHOWS, 2, 1, forceRefresh = true)
        // Storing that show as page 1 turns it into an earlier page's title.
        cache.cachePage(ContentRepository.TRENDING_SHOWS, 1, 1, pageTwo)

        // Page 2 is now empty because its only title already sits on page 1, and page 3 must not
        // bring that title back either.
        assertTrue(repository.getCategoryPage(ContentRepository.TRENDING_SHOWS, 2, 1, forceRefresh = true).isEmpty())
        assertFalse(repository.getCategoryPage(ContentRepository.TRENDING_SHOWS, 3, 1).any { it.tmdbId == pageTwo.single().tmdbId })
    }

    @Test
    fun cachedPageServesUntilItExpires() = runBlocking {
        val kept = ContentItem(id = 1, type = ContentItem.ItemType.MOVIE, tmdbId = 1, title = "Kept")
        cache.cachePage(ContentRepository.TRENDING_MOVIES, 1, 20, listOf(kept))
        assertEquals(listOf("Kept"), repository.getCategoryPage(ContentRepository.TRENDING_MOVIES, 1, 20).map { it.title })

        // The entry is stamped one minute past the cache lifetime, so it counts as expired.
        val dayAndMinuteAgo = System.currentTimeMillis() - CacheRepository.CACHE_DURATION_MS - 60_000
        cache.cachePage(ContentRepository.TRENDING_MOVIES, 1, 20, listOf(kept), now = dayAndMinuteAgo)
        val fresh = repository.getCategoryPage(ContentRepository.TRENDING_MOVIES, 1, 20)

        // The expired page is replaced by the full seven-title category fetched from the network.
        assertEquals(7, fresh.size)
        assertFalse(fresh.any { it.title == "Kept" })
    }
}
