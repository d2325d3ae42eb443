package com.quadevex.tv.ui.grid

import com.quadevex.tv.data.model.ContentItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext

// Loads the movie list; the show list is only loaded when no movies were found
internal suspend fun GridViewModel.loadItemsCoroutine(): List<ContentItem> =
    withContext(Dispatchers.IO) {
        val movies = coroutineScope { loadMovieList() }
        // Shows load only when the movie list is empty, so the result never mixes both kinds.
        val shows = if (movies.isNotEmpty()) emptyList() else coroutineScope { loadShowList() }
        shows + movies
    }
