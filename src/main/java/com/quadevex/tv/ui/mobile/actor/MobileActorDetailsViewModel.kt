/*
 * Loads one TMDB person and exposes the result as a single StateFlow of ActorUiState, which the
 * fragment renders. load first publishes a loading state, then fetches the person, merges cast and
 * crew credits into one deduplicated list of movies and shows sorted by popularity, and publishes
 * a complete new state. A repeat call for the same person is ignored unless the last attempt ended
 * in error.
 */
package com.quadevex.tv.ui.mobile.actor

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quadevex.tv.data.model.ContentItem
import com.quadevex.tv.data.model.tmdb.TMDBPersonCredit
import com.quadevex.tv.data.remote.api.TMDBApiService
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * An actor's page on the phone: the person from TMDB and the movies and shows they are credited
 * in, most popular first.
 */
@HiltViewModel
class MobileActorDetailsViewModel @Inject constructor(
    private val tmdbApiService: TMDBApiService
) : ViewModel() {

    /**
     * Each successful load builds a fresh instance, so fields such as error never carry over; only
     * the failure path copies the previous state.
     */
    data class ActorUiState(
        val isLoading: Boolean = false,
        val name: String = "",
        val profileUrl: String? = null,
        val details: String? = null,
        val biography: String? = null,
        val credits: List<ContentItem> = emptyList(),
        val error: String? = null,
    )

    private val _uiState = MutableStateFlow(ActorUiState())
    val uiState: StateFlow<ActorUiState> = _uiState.asStateFlow()

    /**
     * Set before the request finishes, so a second call for the same id while the first is in
     * flight also returns early, since error is still null then.
     */
    private var loadedPersonId: Int? = null

    fun load(personId: Int, personName: String) {
        if (loadedPersonId == personId && _uiState.value.error == null) return
        loadedPersonId = personId
        _uiState.value = ActorUiState(isLoading = true, name = personName)
        viewModelScope.launch {
            try {
                val person = tmdbApiService.getPersonDetails(personId)
                val credits = person.combinedCredits
                // Cast and crew are merged; distinctBy on the type and id pair keeps the first
                // entry, so a film a person both acted in and directed appears once, from cast. A
                // movie and a show with the same numeric id stay separate. Other media types are
                // dropped, and a missing popularity counts as 0.0 when sorting.
                val titles = (credits?.cast.orEmpty() + credits?.crew.orEmpty())
                    .filter { it.mediaType == "movie" || it.mediaType == "tv" }
                    .distinctBy { it.mediaType to it.id }
                    .sortedByDescending { it.popularity ?: 0.0 }
                    .map { it.toContentItem() }
                _uiState.value = ActorUiState(
                    name = person.name.ifBlank { personName },
                    profileUrl = person.profileUrl,
                    details = listOfNotNull(person.knownForDepartment, person.birthday, person.placeOfBirth).joinToString(" • ").ifEmpty { null },
                    biography = person.biography?.ifBlank { null },
                    credits = titles,
                )
            } catch (e: CancellationException) {
                // Rethrown so that cancellation, for example when the view model is cleared, is
                // not shown as a load failure.
                throw e
            } catch (e: Exception) {
                // Copies the loading state so the passed name stays on screen; setting error lets
                // the next load for this person run again.
                _uiState.value = _uiState.value.copy(isLoading = false, error = "Failed to load $personName")
            }
        }
    }

    private fun TMDBPersonCredit.toContentItem(): ContentItem {
        // Anything other than tv becomes a movie; the caller passes only movie and tv credits.
        val isShow = mediaType == "tv"
        // The title prefers name for shows and title for movies, then the other field, then an
        // empty string; the credit id serves as both id and tmdbId.
        return ContentItem(
            id = id,
            type = if (isShow) ContentItem.ItemType.TV_SHOW else ContentItem.ItemType.MOVIE,
            tmdbId = id,
            title = (if (isShow) name else title) ?: name ?: title ?: "",
            overview = overview,
            posterUrl = posterUrl,
            backdropUrl = backdropUrl,
            year = year,
            rating = voteAverage,
        )
    }
}
