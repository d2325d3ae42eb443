/*
 * Calls the TMDB client directly. A movie details request with appended sections must fill in the
 * IMDb id, cast, certification and a w500 poster URL. A request for an id with no movie must throw
 * Retrofit's HttpException with status 404.
 */
package com.quadevex.tv.data.content

import com.quadevex.tv.testing.StubsRule
import com.quadevex.tv.testing.tmdbApi
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.HttpException

/** The TMDB client the app builds, against the stub: the details call the rows and details screens make. */
@RunWith(RobolectricTestRunner::class)
class TmdbApiTest {
    @get:Rule val stubs = StubsRule()
    private val api = tmdbApi(RuntimeEnvironment.getApplication())

    @Test
    fun movieDetailsCarryTheAppendedSections() = runBlocking {
        // The append list asks for images, external ids, credits and release dates in one
        // response, and the assertions below read from each of them.
        val movie = api.getMovieDetails(910001, "images,external_ids,credits,release_dates")

        assertEquals("The Lantern Keeper", movie.title)
        assertEquals("tt9100001", movie.externalIds?.imdbId)
        assertTrue(movie.getCastNames().orEmpty().contains("Mara Ellison"))
        assertNotNull(movie.certification)
        assertTrue(movie.posterUrl.orEmpty().contains("/t/p/w500/"))
    }

    @Test
    fun unknownMovieIsAnHttpError() {
        // Retrofit throws HttpException when a suspend call gets a non-2xx response, so the error
        // is caught around runBlocking.
        val error = assertThrows(HttpException::class.java) { runBlocking { api.getMovieDetails(1) } }
        assertEquals(404, error.code())
    }
}
