/*
 * Loads one genre's movies in pages from the content repository and publishes them as LiveData.
 * The genre slug and name come from saved state and default to action. The first page loads on
 * creation and sets both movies and rows. loadMore then rebuilds rows from the known items plus
 * new ones, guarded by isLoading and hasMore.
 */
package com.quadevex.tv.ui.genre

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quadevex.tv.data.model.ContentItem
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import com.quadevex.tv.data.repository.ContentRepository
import unnamed.GenreRow

@HiltViewModel
class GenreViewModel @Inject constructor(
    private val contentRepository: ContentRepository,
    savedStateHandle: SavedStateHandle
) : ViewModel() {
    
    val genreSlug: String = savedStateHandle.get<String>("genre_slug") ?: "action"
    val genreName: String = savedStateHandle.get<String>("genre_name") ?: "Action"
    
    private val _movies = MutableLiveData<List<ContentItem>>(emptyList())
    val movies: LiveData<List<ContentItem>> = _movies
    
    private val _loading = MutableLiveData(false)
    val loading: LiveData<Boolean> = _loading
    
    private val _error = MutableLiveData<String?>()
    val error: LiveData<String?> = _error
    
    private val _rows = MutableLiveData<List<GenreRow>>()
    val rows: LiveData<List<GenreRow>> = _rows
    
    /**
     * The last page merged into rows; the first load leaves it at 1, and each loadMore that adds
     * items raises it by one.
     */
    private var currentPage = 1
    private var isLoading = false
    private var hasMore = true
    
    init {
        loadMovies()
    }
    
    private fun loadMovies() {
        viewModelScope.launch {
            val errorData = _error
            val loadingState = _loading
            
            loadingState.value = true
            
            val result = contentRepository.getMoviesByGenrePage(genreSlug, 1, 20, false)
            
            loadingState.value = false
            
            result
                .onSuccess { moviesList ->
                    _movies.value = moviesList
                    _rows.value = GenreRow.fromItems(moviesList)
                    errorData.value = null
                }
                .onFailure { e ->
                    errorData.value = e.message ?: "Unable to load $genreName movies"
                }
        }
    }

    /**
     * Appends the next page of the genre's titles as further rows; an empty page ends the paging.
     * The shown movies (and so the hero) stay as they are.
     */
    fun loadMore() {
        // Guards against overlap, because isLoading is cleared only after the result is handled.
        if (isLoading || !hasMore) return
        isLoading = true
        viewModelScope.launch {
            contentRepository.getMoviesByGenrePage(genreSlug, currentPage + 1, 20, false)
                .onSuccess { page ->
                    val known = _rows.value.orEmpty().flatMap { it.items }
                    // Deduplicates by tmdbId against everything already in rows. If page 2 returns
                    // 20 items and 5 are already shown, 15 are appended and currentPage becomes 2.
                    // A page of only known items also ends paging.
                    val added = page.filter { item -> known.none { it.tmdbId == item.tmdbId } }
                    if (added.isEmpty()) {
                        hasMore = false
                    } else {
                        currentPage++
                        _rows.value = GenreRow.fromItems(known + added)
                    }
                }
                .onFailure { e ->
                    _error.value = e.message ?: "Unable to load $genreName movies"
                }
            // Cleared on success and failure alike, so a later call can retry a failed page.
            isLoading = false
        }
    }
}
