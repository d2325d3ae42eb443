/*
 * Reconciles each episode's watched state between the local episode table and remote show
 * progress. resolveEpisodeConflicts only reads: it matches local and remote episodes by season and
 * episode number and returns a list of decisions. applyResolutions then acts on that list. It
 * writes each UseRemote decision through the DAO and passes each KeepLocal episode to a push
 * callback supplied by the caller. Resolve must run before apply, because the resolve step never
 * writes anything itself.
 */
package com.quadevex.tv.data.repository

import com.quadevex.tv.data.local.dao.EpisodeWatchStatusDao
import com.quadevex.tv.data.local.entity.EpisodeWatchStatus
import com.quadevex.tv.data.model.trakt.TraktShowProgress
import java.time.OffsetDateTime
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeParseException
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SyncConflictResolver @Inject constructor(
    private val episodeWatchStatusDao: EpisodeWatchStatusDao
) {

    /**
     * resolveEpisodeConflicts adds only UseRemote and KeepLocal results, and applyResolutions does
     * nothing for NoConflict.
     */
    sealed class ConflictResult {
        data class UseRemote(
            val showTmdbId: Int,
            val season: Int,
            val episode: Int,
            val watched: Boolean,
            val remoteTimestamp: Long?
        ) : ConflictResult()

        data class KeepLocal(
            val episode: EpisodeWatchStatus
        ) : ConflictResult()

        object NoConflict : ConflictResult()
    }

    /**
     * Returns epoch milliseconds for ISO-8601 text with an offset, and null for null or unparsable
     * input instead of throwing.
     */
    private fun parseDateMillis(raw: String?): Long? =
        raw?.let {
            try { OffsetDateTime.parse(it, DateTimeFormatter.ISO_OFFSET_DATE_TIME).toInstant().toEpochMilli() }
            catch (e: DateTimeParseException) { null }
        }

    suspend fun resolveEpisodeConflicts(
        showTmdbId: Int,
        remoteProgress: TraktShowProgress
    ): List<ConflictResult> {
        val results = mutableListOf<ConflictResult>()
        
        // Get all local episodes at once
        val localEpisodes = episodeWatchStatusDao.getAllEpisodes(showTmdbId)
        // Both parts are integers joined by a dash, so season 1 episode 12 gives "1-12" and
        // distinct pairs cannot collide; if two local rows share a pair, the later one wins.
        val localEpisodesMap = localEpisodes.associateBy { "${it.season}-${it.episode}" }
        
        // Check remote episodes against local database
        remoteProgress.seasons?.forEach { season ->
            val seasonNumber = season.number ?: return@forEach
            season.episodes?.forEach episodeLoop@{ episode ->
                val episodeNumber = episode.number ?: return@episodeLoop
                val key = "${seasonNumber}-${episodeNumber}"
                val local = localEpisodesMap[key]
                // A missing completed flag counts as unwatched.
                val remoteWatched = episode.completed == true
                
                // A remote episode with no local row is imported only when it is watched; if local
                // and remote agree, no result is added.
                if (local == null) {
                    if (remoteWatched) {
                        results.add(ConflictResult.UseRemote(
                            showTmdbId, seasonNumber, episodeNumber, true, parseDateMillis(episode.lastWatchedAt)
                        ))
                    }
                } else if (local.watched != remoteWatched) {
                    // When the local row has no watchedAt, its updatedAt is used as the local
                    // time.
                    results.add(resolveByTimestamp(
                        local, remoteWatched, parseDateMillis(episode.lastWatchedAt),
                        local.watchedAt ?: local.updatedAt
                    ))
                }
            }
        }
        
        // Local watched episodes that aren't in remote progress are always kept
        localEpisodes.filter { localEp ->
            remoteProgress.seasons?.find { it.number == localEp.season }
                ?.episodes?.find { it.number == localEp.episode } == null
        }.forEach { localEp ->
            if (localEp.watched) {
                // Only watched local episodes that are absent from remote progress are pushed;
                // unwatched ones produce nothing.
                results.add(ConflictResult.KeepLocal(localEp))
            }
        }
        
        return results
    }

    private fun resolveByTimestamp(
        local: EpisodeWatchStatus,
        remoteWatched: Boolean,
        remoteTimestamp: Long?,
        localTimestamp: Long
    ): ConflictResult {
        // A missing remote time counts as 0, so any positive local time keeps the local state.
        // Equal times favour remote: local 2000 against remote 2000 gives UseRemote.
        return if (localTimestamp > (remoteTimestamp ?: 0L)) {
            ConflictResult.KeepLocal(local)
        } else {
            ConflictResult.UseRemote(local.showTmdbId, local.season, local.episode, remoteWatched, remoteTimestamp)
        }
    }

    suspend fun applyResolutions(
        conflicts: List<ConflictResult>,
        onPushToRemote: suspend (EpisodeWatchStatus) -> Unit
    ) {
        conflicts.forEach { conflict ->
            when (conflict) {
                is ConflictResult.UseRemote -> {
                    if (conflict.watched) {
                        // now serves both as updatedAt and as the watchedAt fallback when the
                        // remote time is null.
                        val now = System.currentTimeMillis()
                        val existing = episodeWatchStatusDao.getEpisodeStatus(conflict.showTmdbId, conflict.season, conflict.episode)
                        val timestamp = conflict.remoteTimestamp ?: now
                        // An existing row is updated in place through markWatched, with the
                        // watched time followed by the update time; otherwise a full new row is
                        // inserted.
                        if (existing != null) {
                            episodeWatchStatusDao.markWatched(conflict.showTmdbId, conflict.season, conflict.episode, timestamp, now)
                        } else {
                            // A new row starts with plays 1.
                            episodeWatchStatusDao.upsert(EpisodeWatchStatus(
                                showTmdbId = conflict.showTmdbId, season = conflict.season, episode = conflict.episode,
                                watched = true, plays = 1, watchedAt = conflict.remoteTimestamp ?: now, updatedAt = now
                            ))
                        }
                    } else {
                        // An unwatched UseRemote only comes from resolveByTimestamp, so a local
                        // row for it already exists.
                        episodeWatchStatusDao.markUnwatched(conflict.showTmdbId, conflict.season, conflict.episode)
                    }
                }
                is ConflictResult.KeepLocal -> onPushToRemote(conflict.episode)
                ConflictResult.NoConflict -> { }
            }
        }
    }

    companion object {
        private const val TAG = "SyncConflictResolver"
    }
}
