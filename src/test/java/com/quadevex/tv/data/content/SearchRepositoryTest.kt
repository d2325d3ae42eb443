/*
 * Runs SearchRepository.search over the test TMDB client. The results must come back split into
 * movies, shows and people, with the shows typed TV_SHOW and carrying posters, and the person
 * typed PERSON.
 */
package com.quadevex.tv.data.content

import com.quadevex.tv.data.model.ContentItem
import com.quadevex.tv.data.repository.SearchRepository
import com.quadevex.tv.testing.StubsRule
import com.quadevex.tv.testing.tmdbApi
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Searching titles and people. */
@RunWith(RobolectricTestRunner::class)
class SearchRepositoryTest {
    @get:Rule val stubs = StubsRule()
    private val repository = SearchRepository(tmdbApi(RuntimeEnvironment.getApplication()))

    @Test
    fun queryFindsMoviesShowsAndPeople() = runBlocking {
        val results = repository.search("s")

        assertEquals(listOf("Night Shift at Kestrel Lane"), results.movies.map { it.title })
        // The shows are compared as a set, so only which shows match is checked, not their order.
        assertEquals(setOf("Saltmarsh", "Signal & Noise", "Starfall Station"), results.shows.map { it.title }.toSet())
        assertEquals(listOf("Elena Soto"), results.people.map { it.title })
        assertTrue(results.shows.all { it.type == ContentItem.ItemType.TV_SHOW && it.posterUrl != null })
        assertEquals(ContentItem.ItemType.PERSON, results.people.single().type)
    }

    @Test
    fun blankQueryFindsNothing() = runBlocking {
        // A query of only spaces counts as blank and yields three empty lists.
        val results = repository.search("   ")

        assertTrue(results.movies.isEmpty() && results.shows.isEmpty() && results.people.isEmpty())
    }
}
