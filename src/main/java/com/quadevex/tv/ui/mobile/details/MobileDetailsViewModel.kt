/*
 * Keeps the details screen's state for a movie or show as one DetailsUiState in a StateFlow, and
 * one-off play requests as DetailsEvents in a SharedFlow. Loading work is passed to helper classes
 * that receive this view model and read and replace the state through the internal uiState
 * property. Picking a season clears the episodes and raises the loading flag before a reload is
 * launched in viewModelScope. The initial season can be worked out from playback progress. The
 * Play and trailer actions turn the current state into events for the screen to carry out.
 */
package com.quadevex.tv.ui.mobile.details

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quadevex.tv.data.local.entity.PlaybackProgress
import com.quadevex.tv.data.model.ContentItem
import com.quadevex.tv.data.model.tmdb.TMDBCast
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
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class MobileDetailsViewModel @Inject constructor(
    internal val tmdbApiService: TMDBApiService,
    internal val traktApiService: TraktApiService,
    internal val rateLimiter: RateLimiter,
    internal val playbackProgressRepository: PlaybackProgressRepository,
    internal val traktSyncRepository: TraktSyncRepository
) : ViewModel() {
    /**
     * Only this class and the internal helpers (through uiState) can replace the state; the screen
     * sees the read-only uiStateFlow.
     */
    private val _uiState = MutableStateFlow(DetailsUiState())
    val uiStateFlow = _uiState.asStateFlow()
    /**
     * Kept apart from the state's selectedSeasonNumber; continueWatchingSeason reads and writes
     * this field.
     */
    var selectedSeason: Int? = null

    class Placeholder
    data class CollectionData(val name: String, val movies: List<ContentItem>)

    /**
     * Every change replaces the whole snapshot with a copy. Keys of episodeProgressMap are looked
     * up in the form "S2E5" by onPlayClicked.
     */
    data class DetailsUiState(
        val cast: List<TMDBCast> = emptyList(),
        val collection: CollectionData? = null,
        val similarItems: List<ContentItem> = emptyList(),
        val trailerKey: String? = null,
        val isLoading: Boolean = false,
        val error: String? = null,
        val seasons: List<TMDBSeason> = emptyList(),
        val episodes: List<EpisodeItem> = emptyList(),
        val selectedSeasonNumber: Int? = null,
        val isLoadingEpisodes: Boolean = false,
        val showTmdbId: Int? = null,
        val episodeProgressMap: Map<String, EpisodeProgress> = emptyMap()
    )

    data class EpisodeProgress(
        val positionMs: Long,
        val durationMs: Long,
        val percent: Float
    )

    companion object {
        /** The collection row of a movie, under the name its loader builds it by. */
        fun CollectionInfo(name: String, movies: List<ContentItem>) = CollectionData(name, movies)

        /**
         * year takes the first four characters of releaseDate, so "2014-11-05" becomes "2014".
         * voteCount is voteAverage times ten, so 7.3 gives 73.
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
        if (seasons.isEmpty()) return null
        // An episode counts as in progress from 5% up to, but not including, 90%. Only the most
        // recently watched one is used, and it is skipped if its season is not in the list.
        val inProgress = progress
            .filter { it.percent >= 0.05f && it.percent < 0.9f }
            .sortedByDescending { it.lastWatchedAt }
            .firstOrNull()
        val inProgressSeason = inProgress?.season
        if (inProgressSeason != null && seasons.any { it.seasonNumber == inProgressSeason }) {
            return inProgressSeason
        }
        // An episode counts as finished at 90% or more.
        val lastFinished = progress
            .filter { it.percent >= 0.9f }
            .maxByOrNull { it.lastWatchedAt }
        val season = lastFinished?.season
        val episode = lastFinished?.episode
        if (season != null && episode != null) {
            val currentSeason = seasons.firstOrNull { it.seasonNumber == season }
            val nextSeason = seasons.firstOrNull { it.seasonNumber == season + 1 }
            // Worked example: if the last finished episode is S1E8 and season 1 has 10 episodes, 8
            // < 10 keeps season 1. After S1E10 it moves to season 2 if listed, else stays on 1. A
            // null episodeCount counts as 0, so it moves on.
            if (currentSeason != null && episode < (currentSeason.episodeCount ?: 0)) return season
            return if (nextSeason != null) season + 1 else season
        }
        // With no usable progress, the result is the first season in list order, whatever its
        // number, or null if that season has no number.
        return seasons.firstOrNull()?.seasonNumber
    }

    fun selectSeason(tmdbId: Int, seasonNumber: Int) {
        // Re-selecting the current season does nothing, so chip re-checks do not start repeated
        // loads.
        if (seasonNumber == _uiState.value.selectedSeasonNumber) return
        // Cleared before the launch so the screen shows the spinner and an empty list at once.
        _uiState.value = _uiState.value.copy(
            selectedSeasonNumber = seasonNumber,
            episodes = emptyList(),
            isLoadingEpisodes = true
        )
        viewModelScope.launch {
            // The load runs in viewModelScope, so it stops when the view model is cleared, not
            // when the view goes away.
            SeasonProgressReloader(this@MobileDetailsViewModel, tmdbId, seasonNumber).load()
        }
    }

    /** The state the loaders read and replace. */
    internal val uiState: MutableStateFlow<DetailsUiState> get() = _uiState

    /** One-off requests the screen carries out: open the sources, or open a trailer. */
    sealed class DetailsEvent {
        data class PlaySources(val item: ContentItem, val season: Int, val episode: Int, val resumePositionMs: Long) : DetailsEvent()
        data class PlayTrailer(val trailerKey: String?) : DetailsEvent()
    }

    /**
     * The single extra slot lets tryEmit from click handlers succeed without suspending. There is
     * no replay, so an event sent while nothing collects is lost.
     */
    val events = MutableSharedFlow<DetailsEvent>(extraBufferCapacity = 1)

    /** The season a show opens on (the one being watched), when the caller knows it. */
    var continueWatchingSeason: Int?
        get() = selectedSeason
        set(value) { selectedSeason = value }

    suspend fun loadDetails(item: ContentItem) = DetailsLoader(this, item).load()

    fun toCollectionItem(movie: TMDBMovie): ContentItem = movie.toContentItem()

    /**
     * coroutineScope gives the fetcher a scope whose children must all finish before the list is
     * returned.
     */
    suspend fun fetchRelatedMovies(imdbId: String?): List<ContentItem> = coroutineScope {
        with(RelatedMoviesFetcher(imdbId, this@MobileDetailsViewModel)) { fetch() }
    }

    suspend fun fetchRelatedShows(imdbId: String?): List<ContentItem> = coroutineScope {
        RelatedShowsLoader(imdbId, this@MobileDetailsViewModel).load(this)
    }

    suspend fun publishMovieDetails(cast: List<TMDBCast>, collection: CollectionData?, similar: List<ContentItem>, trailerKey: String?) =
        DetailsStateUpdater(this, cast, collection, similar, trailerKey).invoke()

    suspend fun publishMovieDetailsError() = MovieDetailsErrorUpdater(this).update()

    fun resolveResumeSeason(seasons: List<TMDBSeason>, progress: List<PlaybackProgress>): Int? = findInitialSeason(seasons, progress)

    suspend fun loadSeasonEpisodes(showId: Int, seasonNumber: Int) = SeasonEpisodesLoader(this, showId, seasonNumber).invoke()

    /**
     * Play: a movie opens its sources; a show opens those of the episode being watched (resuming
     * it), else of the first episode of the season shown.
     */
    fun onPlayClicked(item: ContentItem) {
        val state = _uiState.value
        val season = item.continueWatchingSeason
        val episode = item.continueWatchingEpisode
        val firstShown = state.episodes.firstOrNull()
        // Branches are tried in order. A non-show gets -1 for season and episode and starts at 0.
        // A show with a known season and episode resumes from the progress map, for example key
        // "S2E5". Otherwise it uses the first episode shown, with that episode's own position.
        val event = when {
            item.itemType != ContentItem.ItemType.TV_SHOW -> DetailsEvent.PlaySources(item, -1, -1, 0L)
            season != null && episode != null -> DetailsEvent.PlaySources(
                item, season, episode, state.episodeProgressMap["S${season}E$episode"]?.positionMs ?: 0L
            )
            firstShown != null -> DetailsEvent.PlaySources(
                item, firstShown.episode.seasonNumber ?: -1, firstShown.episode.episodeNumber ?: -1, firstShown.positionMs ?: 0L
            )
            else -> DetailsEvent.PlaySources(item, -1, -1, 0L)
        }
        // The result of tryEmit is ignored; a full buffer drops the request.
        events.tryEmit(event)
    }

    /** Opens the title's trailer, or tells the screen there is none. */
    fun playTrailer(item: ContentItem) {
        // The state's key comes first. Otherwise the text after "v=" is used, so "watch?v=abc"
        // gives "abc". With no "v=", the empty default turns into null, and PlayTrailer(null) is
        // still sent.
        val key = _uiState.value.trailerKey ?: item.trailerUrl?.substringAfter("v=", "")?.ifBlank { null }
        events.tryEmit(DetailsEvent.PlayTrailer(key))
    }
}
