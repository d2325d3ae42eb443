/*
 * Each fetch runs as an async child of the receiver scope, and the tuple slots follow the declared
 * type order: movie playback, episode playback, episode history, movie history.
 */
package com.quadevex.tv.data.repository

import com.quadevex.tv.data.model.trakt.TraktHistoryItem
import com.quadevex.tv.data.model.trakt.TraktPlaybackItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

/** Fetches paused movies, paused episodes, episode history and movie history in parallel. */
internal suspend fun CoroutineScope.fetchContinueWatchingSources(
    repository: ContinueWatchingRepository,
    authHeader: String,
): ContinueWatchingRepository.Tuple4<
    List<TraktPlaybackItem>,
    List<TraktPlaybackItem>,
    List<TraktHistoryItem>,
    List<TraktHistoryItem>,
> {
    // All four start before any await, so the requests overlap.
    val moviesDeferred = async { repository.fetchMoviesForContinueWatching(authHeader) }
    val episodesDeferred = async { repository.fetchEpisodesForContinueWatching(authHeader) }
    val episodeHistoryDeferred = async { repository.fetchEpisodeHistory(authHeader) }
    val movieHistoryDeferred = async { repository.fetchMovieHistory(authHeader) }
    // Total wait equals the slowest fetch; an exception thrown by a fetch is rethrown at its
    // await.
    return ContinueWatchingRepository.Tuple4(
        moviesDeferred.await(),
        episodesDeferred.await(),
        episodeHistoryDeferred.await(),
        movieHistoryDeferred.await(),
    )
}
