package com.quadevex.tv.ui.mobile.details

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quadevex.tv.data.local.entity.PlaybackProgress
import com.quadevex.tv.data.model.ContentItem
import com.quadevex.tv.data.model.tmdb.TMDBEpisode
import com.quadevex.tv.data.model.tmdb.TMDBMovie
import com.quadevex.tv.data.model.tmdb.TMDBSeason
import com.quadevex.tv.data.remote.RateLimiter
import com.quadevex.tv.data.remote.api.TMDBApiService
import com.quadevex.tv.data.remote.api.TraktApiService
import com.quadevex.tv.data.repository.PlaybackProgressRepository
import com.quadevex.tv.data.repository.TraktSyncRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class MobileDetailsViewModel @Inject constructor(
    private val tmdbApiService: TMDBApiService,
    private val traktApiService: TraktApiService,
    private val rateLimiter: RateLimiter,
    private val playbackProgressRepository: PlaybackProgressRepository,
    private val traktSyncRepository: TraktSyncRepository
) : ViewModel() {
    private val _uiState = MutableStateFlow(DetailsUiState())
    val uiStateFlow = _uiState.asStateFlow()
    var selectedSeason: Int? = null

    class Placeholder
    data class CollectionData(val name: String, val movies: List<ContentItem>)

    data class DetailsUiState(
        val cast: List<Placeholder> = emptyList(),
        val collection: CollectionData? = null,
        val similarItems: List<ContentItem> = emptyList(),
        val trailerKey: String? = null,
        val isLoading: Boolean = false,
        val error: String? = null,
        val seasons: List<TMDBSeason> = emptyList(),
        val episodes: List<TMDBEpisode> = emptyList(),
        val selectedSeasonNumber: Int? = null,
        val isLoadingEpisodes: Boolean = false,
        val showTmdbId: Int? = null,
        val episodeProgressMap: Map<Int, EpisodeProgress> = emptyMap()
    )

    data class EpisodeProgress(
        val positionMs: Long,
        val durationMs: Long,
        val percent: Float
    )

    companion object {
        /**
         * Maps a TMDB movie into a card item; tmdbId and id both take the TMDB id.
         */
        private fun TMDBMovie.toContentItem() = ContentItem(
            id = id,
            type = ContentItem.ItemType.MOVIE,
            tmdbId = id,
            imdbId = imdbId,
            title = title,
            overview = overview,
            posterUrl = posterUrl,
            backdropUrl = backdropUrl,
            year = releaseDate?.take(4),
            voteAverage = voteAverage,
            voteCount = voteAverage?.times(10)?.toInt()
        )
    }

    /**
     * Picks the season to show first: the season of the most recent in-progress episode,
     * else the season following the last finished episode, else the first season.
     */
    private fun findInitialSeason(seasons: List<TMDBSeason>, progress: List<PlaybackProgress>): Int? {
        // With no seasons there is nothing to select, so the caller gets null.
        if (seasons.isEmpty()) return null
        // In progress means 5% up to but not including 90% watched; 0.9 and above counts as
        // finished.
        val inProgress = progress
            .filter { it.percent >= 0.05f && it.percent < 0.9f }
            .sortedByDescending { it.lastWatchedAt }
            .firstOrNull()
        val inProgressSeason = inProgress?.season
        // A progress season absent from the list is ignored so the result is always a listed
        // season.
        if (inProgressSeason != null && seasons.any { it.seasonNumber == inProgressSeason }) {
            return inProgressSeason
        }
        val lastFinished = progress
            .filter { it.percent >= 0.9f }
            .maxByOrNull { it.lastWatchedAt }
        val season = lastFinished?.season
        val episode = lastFinished?.episode
        if (season != null && episode != null) {
            val currentSeason = seasons.firstOrNull { it.seasonNumber == season }
            val nextSeason = seasons.firstOrNull { it.seasonNumber == season + 1 }
            // Finishing episode 3 of a 10-episode season stays on that season; a missing episode
            // count counts as 0, so it moves on.
            if (currentSeason != null && episode < (currentSeason.episodeCount ?: 0)) return season
            // After the last episode, move to the next season only if it is listed.
            return if (nextSeason != null) season + 1 else season
        }
        // Nothing watched yet falls back to the first listed season.
        return seasons.firstOrNull()?.seasonNumber
    }

    fun selectSeason(tmdbId: Int, seasonNumber: Int) {
        // Setting a chip checked fires its listener again, so re-selecting the current season must
        // not restart loading.
        if (seasonNumber == _uiState.value.selectedSeasonNumber) return
        // Episodes are cleared before loading so the previous season's list never shows under the
        // new selection.
        _uiState.value = _uiState.value.copy(
            selectedSeasonNumber = seasonNumber,
            episodes = emptyList(),
            isLoadingEpisodes = true
        )
        viewModelScope.launch {
            SeasonProgressReloader(this@MobileDetailsViewModel, tmdbId, seasonNumber).reload()
        }
    }
}
