/*
 * On the IO dispatcher, loads the view model's movie list and then its show list, and joins them.
 */
package com.quadevex.tv.ui.grid

import com.quadevex.tv.data.model.ContentItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext

// Loads the list's movies and its shows
internal suspend fun GridViewModel.loadItemsCoroutine(): List<ContentItem> =
    withContext(Dispatchers.IO) {
        // coroutineScope returns only after its block finishes, so shows load after movies and
        // movies come first in the result.
        val movies = coroutineScope { loadMovieList() }
        val shows = coroutineScope { loadShowList() }
        movies + shows
    }
