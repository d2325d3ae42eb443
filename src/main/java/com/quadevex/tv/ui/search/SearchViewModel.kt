/*
 * Holds the search state. Each call to search stores the query in LiveData and in the saved state,
 * cancels the job still running, and either clears the lists (blank query) or launches
 * SearchRunner with the trimmed query. The three lists are merged into searchResults in a fixed
 * order. A non-blank query restored from the saved state is searched again when the model is
 * created.
 */
package com.quadevex.tv.ui.search

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quadevex.tv.data.model.ContentItem
import com.quadevex.tv.data.repository.SearchRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** TMDB search for movies, shows and people; a newer query cancels the one still waiting. */
@HiltViewModel
class SearchViewModel @Inject constructor(
    val repository: SearchRepository,
    val savedState: SavedStateHandle,
) : ViewModel() {
    val loading = MutableLiveData(false)
    val isLoading: LiveData<Boolean> get() = loading
    val movies = MutableLiveData<List<ContentItem>>(emptyList())
    val shows = MutableLiveData<List<ContentItem>>(emptyList())
    val people = MutableLiveData<List<ContentItem>>(emptyList())
    /**
     * Restored from the saved state under "last_query", so the query survives process recreation.
     */
    val searchText = MutableLiveData(savedState.get<String>("last_query") ?: "")

    /** Movies, then shows, then people. */
    val searchResults: LiveData<List<ContentItem>> = MediatorLiveData<List<ContentItem>>().apply {
        val update = { _: List<ContentItem> ->
            value = movies.value.orEmpty() + shows.value.orEmpty() + people.value.orEmpty()
        }
        addSource(movies, update)
        addSource(shows, update)
        addSource(people, update)
    }

    private var searchJob: Job? = null

    init {
        // Runs the restored query again, because the result lists themselves are not saved.
        searchText.value?.let { if (it.isNotBlank()) search(it) }
    }

    fun search(query: String) {
        searchText.value = query
        // The untrimmed text is stored, so the field shows exactly what was typed.
        savedState["last_query"] = query
        // Cancelling first means a slower earlier query cannot overwrite the results of a newer
        // one.
        searchJob?.cancel()
        if (query.isBlank()) {
            movies.value = emptyList()
            shows.value = emptyList()
            people.value = emptyList()
            loading.value = false
            return
        }
        // Only the search itself gets the trimmed query; for example, "  dune " is searched as
        // "dune".
        searchJob = viewModelScope.launch { SearchRunner(this@SearchViewModel, query.trim()).run() }
    }
}
