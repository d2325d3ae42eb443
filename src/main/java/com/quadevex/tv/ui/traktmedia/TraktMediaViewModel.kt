/*
 * Loads one Trakt media category, named by the "trakt_media_category" argument, from
 * TraktMediaRepository. It exposes the items, a screen title, a loading flag and an error text as
 * read-only LiveData. Loading starts on creation and can be repeated through load().
 */
package com.quadevex.tv.ui.traktmedia

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quadevex.tv.data.model.ContentItem
import com.quadevex.tv.data.model.trakt.TraktMediaList
import com.quadevex.tv.data.repository.TraktMediaRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

/** One "My Trakt" category (watchlist, collection, history ...) from the synced Trakt items. */
@HiltViewModel
class TraktMediaViewModel @Inject constructor(
    private val traktMediaRepository: TraktMediaRepository,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {
    /**
     * Empty when the argument is absent; it is passed to the repository as is.
     */
    private val category: String = savedStateHandle["trakt_media_category"] ?: ""

    private val _content = MutableLiveData<List<ContentItem>>(emptyList())
    val content: LiveData<List<ContentItem>> = _content
    /**
     * Falls back to "Trakt" when the id matches no known list.
     */
    private val _title = MutableLiveData(TraktMediaList.fromId(category)?.title ?: "Trakt")
    val title: LiveData<String> = _title
    private val _isLoading = MutableLiveData(false)
    val isLoading: LiveData<Boolean> = _isLoading
    private val _error = MutableLiveData<String?>(null)
    val error: LiveData<String?> = _error

    init {
        load()
    }

    fun load() {
        viewModelScope.launch {
            _isLoading.value = true
            _error.value = null
            try {
                val items = traktMediaRepository.getMediaList(category)
                _content.value = items
                // An empty result also sets an error text, so observers get both the empty list
                // and a message.
                if (items.isEmpty()) _error.value = "No content found"
            } catch (e: kotlinx.coroutines.CancellationException) {
                // Rethrown so cancelling viewModelScope is not reported as a load error; finally
                // still clears the flag.
                throw e
            } catch (e: Exception) {
                // On failure the previous items stay in content; only the error text changes.
                _error.value = e.message ?: "Unable to load Trakt content"
            } finally {
                _isLoading.value = false
            }
        }
    }
}
