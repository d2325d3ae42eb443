/*
 * Reduces episode history and paused playback to one latest entry per show TMDB id, then builds
 * items in two concurrent batches whose results keep history-based shows ahead of playback-only
 * ones; repository calls returning null are dropped.
 */
package com.quadevex.tv.data.repository

import com.quadevex.tv.data.model.continuewatching.ContinueWatchingItem
import com.quadevex.tv.data.model.continuewatching.toZonedMillisOrNow
import com.quadevex.tv.data.model.trakt.TraktHistoryItem
import com.quadevex.tv.data.model.trakt.TraktPlaybackItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

/**
 * Builds continue-watching items per show from the latest watched episode and the latest paused
 * episode, skipping hidden shows; shows with only a paused episode are handled separately.
 */
internal suspend fun CoroutineScope.processShows(
    episodeHistory: List<TraktHistoryItem>,
    playbackEpisodes: List<TraktPlaybackItem>,
    repository: ContinueWatchingRepository,
): List<ContinueWatchingItem> {
    // Filtering first makes the !! lookups hold, and groupBy never yields an empty group, so the
    // !! after maxByOrNull holds too.
    val latestHistory = episodeHistory
        .filter { it.type == "episode" && it.show?.ids?.tmdb != null && it.episode != null }
        .groupBy { it.show!!.ids!!.tmdb!! }
        .mapValues { (_, entries) ->
            entries.maxByOrNull { entry ->
                entry.watchedAt.toZonedMillisOrNow()
            }!!
        }

    // Same per-show reduction by pausedAt, except a paused entry needs no episode to be kept.
    val latestPlayback = playbackEpisodes
        .filter { it.type == "episode" && it.show?.ids?.tmdb != null }
        .groupBy { it.show!!.ids!!.tmdb!! }
        .mapValues { (_, entries) ->
            entries.maxByOrNull { entry ->
                entry.pausedAt.toZonedMillisOrNow()
            }!!
        }

    val items = mutableListOf<ContinueWatchingItem>()
    // Read once and applied to both batches.
    val hiddenIds = repository.getHiddenShowIds()
    val historyDeferred = latestHistory
        .filterKeys { it !in hiddenIds }
        .map { (tmdbId, historyItem) ->
            async {
                // Null when the show has no paused episode.
                val playbackItem = latestPlayback[tmdbId]
                repository.processShowEntry(
                    tmdbId = tmdbId,
                    historyItem = historyItem,
                    playbackEpisode = playbackItem,
                )
            }
        }
    items += historyDeferred.awaitAll().filterNotNull()

    // Only shows absent from the history map, so no show is processed twice.
    val playbackOnlyDeferred = latestPlayback
        .filterKeys { it !in latestHistory && it !in hiddenIds }
        .map { (_, playbackItem) -> async { repository.processPlaybackOnlyShow(playbackItem) } }
    items += playbackOnlyDeferred.awaitAll().filterNotNull()
    return items
}
