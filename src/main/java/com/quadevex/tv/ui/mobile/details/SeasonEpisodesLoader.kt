/*
 * Loads the episodes of one TMDB season, merges in watch state from local playback progress and
 * from Trakt sync, and publishes the result to the view model's UI state on the main thread. Both
 * progress sources are matched to episodes by a key of the form S<season>E<episode>, for example
 * S2E5. On any failure other than cancellation, only the episode-loading flag is cleared, and the
 * previous episodes stay in place.
 */
package com.quadevex.tv.ui.mobile.details

internal class SeasonEpisodesLoader(
    private val viewModel: MobileDetailsViewModel,
    private val seriesId: Int,
    private val seasonNumber: Int
) {
    
    suspend operator fun invoke() {
        try {
            // Waits on the shared rate limiter before the TMDB call.
            viewModel.rateLimiter.acquire()
            val seasonDetails = viewModel.tmdbApiService.getSeasonDetails(seriesId, seasonNumber)
            
            val progressList = viewModel.playbackProgressRepository.getShowProgress(seriesId)
            // Progress rows with no season or episode are dropped. If two rows share a key,
            // associate keeps the last one.
            val progressMap = progressList
                .filter { it.season != null && it.episode != null }
                .associate { progress ->
                    val key = "S${progress.season}E${progress.episode}"
                    key to MobileDetailsViewModel.EpisodeProgress(
                        positionMs = progress.positionMs,
                        durationMs = progress.durationMs,
                        percent = progress.percent
                    )
                }

            val showProgress = viewModel.traktSyncRepository.getShowProgress(seriesId)
            // When Trakt has no progress for the show, no episodes count as watched.
            val traktWatchedKeys = showProgress?.watchedEpisodeKeys ?: emptySet()
            
            // A null episode list from TMDB becomes an empty list.
            val episodes = seasonDetails.episodes?.sortedWith(EpisodeComparator())?.map { episode ->
                val key = "S${episode.seasonNumber}E${episode.episodeNumber}"
                val localProgress = progressMap[key]
                // Watched on Trakt, or played locally to at least 90%
                val isWatched = traktWatchedKeys.contains(key) || (localProgress != null && localProgress.percent >= 0.9f)
                val completionPercent = localProgress?.percent
                EpisodeItem(
                    episode = episode,
                    isWatched = isWatched,
                    completionPercent = completionPercent,
                    positionMs = localProgress?.positionMs
                )
            } ?: emptyList()
            
            kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.Main) {
                viewModel.uiState.value = viewModel.uiState.value.copy(
                    episodes = episodes,
                    isLoadingEpisodes = false,
                    episodeProgressMap = progressMap
                )
            }
        } catch (e: Exception) {
            // Cancellation is rethrown so it is not logged as a load failure.
            if (e is kotlinx.coroutines.CancellationException) throw e
            android.util.Log.e("MobileDetailsViewModel", "Error loading episodes for season $seasonNumber", e)
            kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.Main) {
                viewModel.uiState.value = viewModel.uiState.value.copy(
                    isLoadingEpisodes = false
                )
            }
        }
    }
}
