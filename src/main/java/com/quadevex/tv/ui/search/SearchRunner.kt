/*
 * Runs one search for the query against the view model's repository: it raises the loading flag,
 * waits 200 ms, then publishes the movie, show and person results before clearing the flag.
 */
package com.quadevex.tv.ui.search

import kotlinx.coroutines.delay

internal class SearchRunner(
    private val viewModel: SearchViewModel,
    private val query: String
) {
    suspend fun run() {
        viewModel.loading.value = true

        // Short delay before searching.
        delay(200)

        try {
            val results = viewModel.repository.search(query)
            viewModel.movies.value = results.movies
            viewModel.shows.value = results.shows
            viewModel.people.value = results.people
        } catch (e: Throwable) {
            // Any thrown error empties all three lists, so results from an earlier query are not
            // left on screen.
            viewModel.movies.value = emptyList()
            viewModel.shows.value = emptyList()
            viewModel.people.value = emptyList()
        }
        viewModel.loading.value = false
    }
}
