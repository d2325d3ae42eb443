/*
 * Runs the Trakt device-code sign-in and the Trakt client's failure handling. TraktAuthRepository
 * handles the code and token, while TraktAccountRepository keeps the account in an in-memory
 * database; both share the api from traktApi. Auth events are captured by collecting authEvents
 * around the calls that emit them. The last tests check paging, and how a 429 answer with
 * Retry-After is retried before it reaches the caller.
 */
package com.quadevex.tv.data.trakt

import android.content.Context
import androidx.room.Room
import com.quadevex.tv.data.local.AppDatabase
import com.quadevex.tv.data.repository.TraktAccountRepository
import com.quadevex.tv.data.repository.TraktAuthEvent
import com.quadevex.tv.data.repository.TraktAuthException
import com.quadevex.tv.data.repository.TraktAuthRepository
import com.quadevex.tv.testing.StubsRule
import com.quadevex.tv.testing.signIn
import com.quadevex.tv.testing.traktApi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.HttpException

/** Linking Trakt by device code, and the Trakt client's error paths, against the Trakt stub. */
@RunWith(RobolectricTestRunner::class)
class TraktAuthTest {
    @get:Rule val stubs = StubsRule()

    private val context: Context = RuntimeEnvironment.getApplication()
    private val db = Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java).build()
    private val api = traktApi(context)
    private val auth = TraktAuthRepository(api)
    private val accounts = TraktAccountRepository(api, db.traktAccountDao())

    @After
    fun close() = db.close()

    @Test
    fun deviceCodeSignInStoresTheAccount() = runBlocking {
        val events = mutableListOf<TraktAuthEvent>()
        // Dispatchers.Unconfined starts the collector at once on this thread, so it is collecting
        // before signIn emits. The job is cancelled once signIn returns, and events then holds
        // what it saw.
        val collector = CoroutineScope(Dispatchers.Unconfined).launch { accounts.authEvents.toList(events) }

        val account = signIn(auth, accounts)
        collector.cancel()

        assertEquals("stubuser", account.userName)
        assertEquals(account, accounts.getAccount())
        assertTrue(accounts.isAuthenticated())
        // A successful sign-in emits exactly one Authenticated event.
        assertEquals(listOf<TraktAuthEvent>(TraktAuthEvent.Authenticated), events)
        assertEquals("https://trakt.tv/activate", auth.createActivationCodeUrl())
    }

    @Test
    fun codeThatRunsOutWhilePendingFailsAsExpired() = runBlocking {
        val code = auth.createDeviceCode().getOrThrow()

        // A zero interval and zero expiry make the code lapse while still pending, and the failure
        // carries code 410.
        val result = auth.pollForToken(code.copy(interval = 0, expires_in = 0))

        assertEquals(410, (result.exceptionOrNull() as TraktAuthException).code)
    }

    @Test
    fun unauthorizedCallRefreshesTokenThenAsksForSignInWhenRefreshIsRefused() = runBlocking {
        signIn(auth, accounts)
        // Replacing only the access token leaves a working refresh token for the first
        // refreshStats.
        accounts.updateAccount { it.copy(accessToken = "revoked-token") }

        accounts.refreshStats()
        // The unauthorized call was answered by refreshing and storing a new access token.
        assertNotEquals("revoked-token", accounts.getAccount()!!.accessToken)

        val events = mutableListOf<TraktAuthEvent>()
        val collector = CoroutineScope(Dispatchers.Unconfined).launch { accounts.authEvents.toList(events) }
        // With the refresh token also revoked, refreshing is refused.
        accounts.updateAccount { it.copy(accessToken = "revoked-token", refreshToken = "revoked-refresh") }
        val failure = runCatching { accounts.refreshStats() }.exceptionOrNull()
        collector.cancel()

        assertEquals(401, (failure as HttpException).code())
        // The refusal emits ReauthRequired, and the 401 itself is rethrown to the caller.
        assertTrue(events.single() is TraktAuthEvent.ReauthRequired)
    }

    @Test
    fun trendingMoviesArePaged() = runBlocking {
        val first = api.getTrendingMovies(limit = 2, page = 1)
        val second = api.getTrendingMovies(limit = 2, page = 2)

        assertEquals(2, first.size)
        assertEquals(2, second.size)
        // No TMDB id appears on both pages, so page 2 is not a repeat of page 1.
        assertTrue(first.map { it.movie.ids.tmdb }.intersect(second.map { it.movie.ids.tmdb }.toSet()).isEmpty())
    }

    @Test
    fun rateLimitIsRetriedAfterRetryAfterAndThenReachesTheCaller() = runBlocking {
        MockWebServer().use { server ->
            System.setProperty("quadevex.services.url", server.url("/").toString())
            // Retry-After 0 lets the retry run with no wait.
            val limited = MockResponse().setResponseCode(429).setHeader("Retry-After", "0")
            server.enqueue(limited)
            server.enqueue(MockResponse().setBody("[]"))
            assertEquals(0, api.getPopularMovies().size)
            // There were two requests: the 429, then one retry that got the empty list.
            assertEquals(2, server.requestCount)

            repeat(3) { server.enqueue(limited) }
            val failure = runCatching { api.getPopularMovies() }.exceptionOrNull()
            // With three 429 answers queued, the client gives up and the HttpException with code
            // 429 reaches the caller.
            assertEquals(429, (failure as HttpException).code())
        }
    }
}
