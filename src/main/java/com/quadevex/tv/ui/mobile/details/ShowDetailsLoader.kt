/*
 * Loads a show's details, cast, numbered seasons and related shows, then picks a season to open.
 * It writes all of this into the view model's uiState on the main thread. Only the details request
 * waits on the rateLimiter. Once the state is published, the chosen season is passed to
 * selectSeason. Failures other than cancellation are logged and turn the current state into an
 * error copy that is no longer loading.
 */
package com.quadevex.tv.ui.mobile.details

import android.util.Log
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext

internal class ShowDetailsLoader(
    private val viewModel: MobileDetailsViewModel,
    private val showId: Int,
) {

    internal suspend fun load() {
        try {
            viewModel.rateLimiter.acquire()
            val response = viewModel.tmdbApiService.getShowDetails(showId)
            val cast = response.credits?.cast?.sortedBy { it.order }?.take(8) ?: emptyList()
            val trailerKey = response.trailerKey

            // Season 0 (specials) and seasons without a number are left out
            val validSeasons = response.seasons
                ?.filter { (it.seasonNumber ?: 0) > 0 }
                ?.sortedBy { it.seasonNumber }
                ?: emptyList()

            val imdbId = response.externalIds?.imdbId
            val relatedShows = coroutineScope { viewModel.fetchRelatedShows(imdbId) }

            // Keep the selected season if the show still has it, otherwise derive one from watch progress
            val resumeSeason =
                viewModel.selectedSeason?.takeIf { seasonNumber ->
                    validSeasons.any { it.seasonNumber == seasonNumber }
                } ?: viewModel.resolveResumeSeason(
                    validSeasons,
                    viewModel.playbackProgressRepository.getShowProgress(showId),
                )

            withContext(Dispatchers.Main) {
                // The whole state is replaced rather than copied, so any field not set here takes
                // its DetailsUiState default.
                viewModel.uiState.value = MobileDetailsViewModel.DetailsUiState(
                    cast = cast,
                    similarItems = relatedShows,
                    trailerKey = trailerKey,
                    seasons = validSeasons,
                    showTmdbId = showId,
                )
                // This runs only after uiState has been replaced. It is skipped when neither the
                // kept selection nor resolveResumeSeason yields a season.
                resumeSeason?.let { viewModel.selectSeason(showId, it) }
            }
        } catch (e: Exception) {
            if (e is kotlinx.coroutines.CancellationException) throw e
            Log.e("MobileDetailsViewModel", "Error loading show details", e)
            withContext(Dispatchers.Main) {
                // Copying keeps whatever the previous state already held. It only clears loading
                // and sets the message.
                viewModel.uiState.value = viewModel.uiState.value.copy(
                    isLoading = false,
                    error = "Failed to load show details",
                )
            }
        }
    }
}
