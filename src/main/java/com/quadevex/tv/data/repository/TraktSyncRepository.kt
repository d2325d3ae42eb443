/*
 * Brings the user's Trakt data into local tables and sends local changes back to Trakt. syncAll
 * and syncIncremental run their steps inside runSync, so any failure gives false. Watchlist,
 * collection, ratings and watched lists are replaced whole for each type through replaceList.
 * History is read page by page, with a checkpoint kept through syncProgressManager. finishSync
 * stores the activity times that the next syncIncremental compares through changed(). Marking
 * methods go through send, and getShowProgress can push local episode states back to Trakt through
 * the same path.
 */
package com.quadevex.tv.data.repository

import android.util.Log
import com.quadevex.tv.data.local.dao.EpisodeWatchStatusDao
import com.quadevex.tv.data.local.dao.TraktUserItemDao
import com.quadevex.tv.data.local.entity.EpisodeWatchStatus
import com.quadevex.tv.data.local.entity.TraktUserItem
import com.quadevex.tv.data.model.trakt.TraktHistoryItem
import com.quadevex.tv.data.model.trakt.TraktIds
import com.quadevex.tv.data.model.trakt.TraktLastActivities
import com.quadevex.tv.data.model.trakt.TraktShowProgress
import com.quadevex.tv.data.model.trakt.TraktSyncEpisode
import com.quadevex.tv.data.model.trakt.TraktSyncMovie
import com.quadevex.tv.data.model.trakt.TraktSyncRequest
import com.quadevex.tv.data.model.trakt.TraktSyncSeason
import com.quadevex.tv.data.model.trakt.TraktSyncShow
import com.quadevex.tv.data.remote.api.TraktApiService
import java.time.Instant
import java.time.OffsetDateTime
import java.util.concurrent.ConcurrentHashMap
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.coroutines.cancellation.CancellationException

/**
 * Keeps the local Trakt tables in step with the user's Trakt account: watchlist, collection,
 * ratings, watched titles and history (trakt_user_items) and watched episodes
 * (episode_watch_status). Marking a title changes the local tables first and then Trakt; the
 * Boolean result tells whether Trakt took the change, so a caller can queue it when offline.
 */
@Singleton
class TraktSyncRepository @Inject constructor(
    private val traktApiService: TraktApiService,
    private val accountRepository: TraktAccountRepository,
    private val userItemDao: TraktUserItemDao,
    private val episodeWatchStatusDao: EpisodeWatchStatusDao,
    private val cacheRepository: CacheRepository,
    private val watchStatusRepository: WatchStatusRepository,
    private val syncProgressManager: SyncProgressManager,
) {
    /**
     * Built on the same episode DAO this class writes, so the resolver compares Trakt's progress
     * with the rows the marking methods leave behind.
     */
    private val conflictResolver = SyncConflictResolver(episodeWatchStatusDao)
    /**
     * Maps "type:tmdbId" keys to Trakt id strings. Only traktIdFor writes to it, and nothing here
     * removes entries, so each show is searched at most once per successful lookup.
     */
    private val traktIds = ConcurrentHashMap<String, String>()

    // ========== Sync ==========

    /**
     * Reloads every list from Trakt. onProgress gets 0.0-1.0 and a status line; history fills
     * 0.35-0.85 and goes on from its checkpoint when an earlier run was cut off.
     */
    suspend fun syncAll(onProgress: (suspend (Float, String) -> Unit)? = null): Boolean {
        // A missing account returns false before any network call. syncIncremental reaches syncAll
        // only after making the same check.
        if (accountRepository.getAccount() == null) return false
        return runSync("Full sync") {
            // Read before any list, so the times that finishSync stores are no later than the data
            // fetched. A change made on Trakt during the sync then looks newer to the next
            // incremental run.
            val activities = lastActivities()
            onProgress?.invoke(0f, "Syncing watchlist...")
            syncWatchlist()
            onProgress?.invoke(0.1f, "Syncing collection...")
            syncCollection()
            onProgress?.invoke(0.2f, "Syncing watched...")
            syncWatched()
            onProgress?.invoke(0.3f, "Syncing ratings...")
            syncRatings()
            // Adapts fetchHistory's (progress, count) callback to onProgress.
            val historyProgress = SyncAllHistoryProgress(onProgress)
            // A null startAt makes it a full fetch: each history type is wiped at page 1 and
            // checkpointed. The returned list is not needed here because every page is already
            // stored.
            fetchHistory(null) { progress, count -> historyProgress(progress, count) }
            onProgress?.invoke(0.9f, "Updating account...")
            // Reached only when every step above finished. An exception skips it, so the old times
            // stay stored and the next incremental run reloads the same lists.
            finishSync(activities)
            onProgress?.invoke(1f, "Sync complete")
        }
    }

    /**
     * Reloads only what sync/last_activities shows changed since the last sync, and history from
     * then on; a full sync when the account was never synced.
     */
    suspend fun syncIncremental(onProgress: (suspend (Float, String) -> Unit)? = null): Boolean {
        val account = accountRepository.getAccount() ?: return false
        // An account that was never synced falls through to syncAll, which checks the account
        // again.
        if (account.lastSyncAt == null) return syncAll(onProgress)
        return runSync("Incremental sync") {
            onProgress?.invoke(0f, "Checking for changes...")
            val activities = lastActivities()
            if (changed(activities.watchlistedAt(), account.lastWatchlistSync)) syncWatchlist()
            onProgress?.invoke(0.1f, "Syncing collection...")
            if (changed(activities.collectedAt(), account.lastCollectionSync)) syncCollection()
            onProgress?.invoke(0.2f, "Syncing watched...")
            // Compared with lastHistorySync, which finishSync set from the later of the movie and
            // episode watched times.
            if (changed(activities.watchedAt(), account.lastHistorySync)) {
                syncWatched()
                val newProgress = SyncAllNewHistoryProgress(onProgress)
                // The stored millis become an ISO-8601 instant, for example 0 becomes
                // "1970-01-01T00:00:00Z". If lastHistorySync is null, changed() is true and
                // startAt is null, so this becomes a full, checkpointed history fetch that wipes
                // stored history.
                fetchHistory(account.lastHistorySync?.let { Instant.ofEpochMilli(it).toString() }) { progress, count ->
                    newProgress(progress, count)
                }
            }
            onProgress?.invoke(0.85f, "Syncing ratings...")
            // The account keeps no separate ratings stamp, so the rated time is checked against
            // lastActivitiesAt, the overall activity time that finishSync stored.
            if (changed(activities.ratedAt(), account.lastActivitiesAt)) syncRatings()
            finishSync(activities)
            onProgress?.invoke(1f, "Sync complete")
        }
    }

    /**
     * CancellationException is rethrown so that coroutine cancellation propagates instead of being
     * reported as a failed sync. Rows already written by earlier steps stay in place either way.
     */
    private suspend fun runSync(name: String, block: suspend () -> Unit): Boolean = try {
        block()
        true
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        Log.e(TAG, "$name failed", e)
        false
    }

    /**
     * Fetched once per sync. Both the change checks and finishSync read this same snapshot.
     */
    private suspend fun lastActivities(): TraktLastActivities =
        accountRepository.withAuth { traktApiService.getLastActivities(it) }

    /** Stores the activity times synced against, then the stats. */
    private suspend fun finishSync(activities: TraktLastActivities) {
        // When Trakt reports no time for a category, the current time is stored in its place.
        // Later remote times are then compared against this run.
        val now = System.currentTimeMillis()
        accountRepository.updateAccount {
            it.copy(
                lastSyncAt = now,
                lastHistorySync = activities.watchedAt() ?: now,
                lastCollectionSync = activities.collectedAt() ?: now,
                lastWatchlistSync = activities.watchlistedAt() ?: now,
                lastActivitiesAt = parseTime(activities.all) ?: now,
            )
        }
        // A failed stats refresh is only logged. The sync times above are already stored, so the
        // sync still counts as done.
        try { accountRepository.refreshStats() } catch (e: Exception) { Log.w(TAG, "Stats refresh failed", e) }
    }

    /** Watchlist of movies and shows; a 304 (unchanged) keeps the stored list. */
    private suspend fun syncWatchlist() {
        // Runs once for movies and once for shows. A null body skips replaceList, so the stored
        // rows of that type stay as they were.
        for ((type, itemType) in TYPES) {
            val entries = accountRepository.withAuth { traktApiService.getWatchlist(it, type).requireAuthorized() }.body() ?: continue
            // mapNotNull drops entries without a TMDB id, because userItem returns null for them.
            replaceList(LIST_WATCHLIST, itemType, entries.mapNotNull { entry ->
                val ids = entry.movie?.ids ?: entry.show?.ids
                // Movie fields are read first and show fields second, since an entry carries one
                // or the other.
                userItem(LIST_WATCHLIST, itemType, ids, entry.movie?.title ?: entry.show?.title, entry.movie?.year ?: entry.show?.year, listedAt = parseTime(entry.listedAt))
            })
        }
    }

    /**
     * Replaced per type in the same way as the watchlist. The collected time falls back to
     * lastCollectedAt when collectedAt is absent.
     */
    private suspend fun syncCollection() {
        for ((type, itemType) in TYPES) {
            val entries = accountRepository.withAuth { traktApiService.getCollection(it, type).requireAuthorized() }.body() ?: continue
            replaceList(LIST_COLLECTION, itemType, entries.mapNotNull { entry ->
                val ids = entry.movie?.ids ?: entry.show?.ids
                // The item's collected time is stored in collectedAt, while watchlist and ratings
                // rows use listedAt.
                userItem(LIST_COLLECTION, itemType, ids, entry.movie?.title ?: entry.show?.title, entry.movie?.year ?: entry.show?.year,
                    collectedAt = parseTime(entry.collectedAt ?: entry.lastCollectedAt))
            })
        }
    }

    /**
     * The rating value itself is not stored locally; listedAt holds the time of the rating.
     */
    private suspend fun syncRatings() {
        for ((type, itemType) in TYPES) {
            val entries = accountRepository.withAuth { traktApiService.getRatings(it, type).requireAuthorized() }.body() ?: continue
            replaceList(LIST_RATINGS, itemType, entries.mapNotNull { entry ->
                val ids = entry.movie?.ids ?: entry.show?.ids
                // ratedAt is parsed into listedAt, so a rated row looks like a listed row with a
                // time.
                userItem(LIST_RATINGS, itemType, ids, entry.movie?.title ?: entry.show?.title, entry.movie?.year ?: entry.show?.year, listedAt = parseTime(entry.ratedAt))
            })
        }
    }

    /** Watched movies and shows, and each watched episode with its plays into episode_watch_status. */
    private suspend fun syncWatched() {
        // Every episode row written in this run gets the same updatedAt.
        val now = System.currentTimeMillis()
        for ((type, itemType) in TYPES) {
            // The watched title rows are replaced, but episode rows are only upserted below.
            val entries = accountRepository.withAuth { traktApiService.getWatched(it, type).requireAuthorized() }.body() ?: continue
            replaceList(LIST_WATCHED, itemType, entries.mapNotNull { entry ->
                val ids = entry.movie?.ids ?: entry.show?.ids
                userItem(LIST_WATCHED, itemType, ids, entry.movie?.title ?: entry.show?.title, entry.movie?.year ?: entry.show?.year, watchedAt = parseTime(entry.lastWatchedAt))
            })
            // Only show entries have seasons. Entries with no show TMDB id yield nothing, episodes
            // missing a season or episode number are skipped, and missing plays counts as 1.
            val episodes = entries.flatMap { entry ->
                val showId = entry.show?.ids?.tmdb ?: return@flatMap emptyList()
                entry.seasons.orEmpty().flatMap { season ->
                    season.episodes.orEmpty().mapNotNull { episode ->
                        EpisodeWatchStatus(
                            showTmdbId = showId, season = season.number ?: return@mapNotNull null, episode = episode.number ?: return@mapNotNull null,
                            watched = true, plays = episode.plays ?: 1, watchedAt = parseTime(episode.lastWatchedAt), updatedAt = now,
                        )
                    }
                }
            }
            // Written once per type, after that type's title list has been replaced.
            if (episodes.isNotEmpty()) episodeWatchStatusDao.upsertAll(episodes)
        }
    }

    /** History of movies, then of episodes, one trakt_user_items row per play. */
    private suspend fun fetchHistory(startAt: String?, onProgress: (suspend (Float, Int) -> Unit)?): List<TraktUserItem> {
        // Movies are fetched completely before episodes, so the reported progress covers movies
        // first.
        val moviesProgress = FetchHistoryMoviesProgress(onProgress)
        val movies = fetchHistoryType("movies", ITEM_MOVIE, startAt) { fraction, fetched, total -> moviesProgress(fraction, fetched, total) }
        // Also receives the movie items fetched above.
        val showsProgress = FetchHistoryShowsProgress(onProgress, movies)
        val episodes = fetchHistoryType("episodes", ITEM_EPISODE, startAt) { fraction, fetched, total -> showsProgress(fraction, fetched, total) }
        return movies + episodes
    }

    /**
     * Pages of sync/history/[type]. A full fetch (no startAt) replaces the stored history and keeps
     * a checkpoint per page, so a later run goes on where this one stopped.
     */
    private suspend fun fetchHistoryType(
        type: String,
        itemType: String,
        startAt: String?,
        report: suspend (fraction: Float, fetched: Int, total: Int) -> Unit,
    ): List<TraktUserItem> {
        // The checkpoint key is set only for full fetches, for example "history_movies".
        // Incremental runs neither resume nor save pages.
        val checkpoint = if (startAt == null) "history_$type" else null
        // Starts from the page the checkpoint returns, or from page 1.
        var page = checkpoint?.let { syncProgressManager.getResumePage(it) } ?: 1
        if (checkpoint != null) {
            // Only a run starting at page 1 wipes this type's history. A resumed run keeps the
            // rows stored by the pages already done.
            if (page == 1) userItemDao.deleteList(LIST_HISTORY, itemType)
            syncProgressManager.startSync(checkpoint)
        }
        val items = mutableListOf<TraktUserItem>()
        while (true) {
            // A val snapshot of page, captured by the lambda passed to withAuth.
            val current = page
            val response = accountRepository.withAuth {
                traktApiService.getHistoryPage(it, type, current, HISTORY_PAGE_SIZE, startAt).requireAuthorized()
            }
            val entries = response.body().orEmpty()
            val pageItems = entries.mapNotNull { historyItem(it, itemType) }
            // Each page is stored as it arrives. A run cut off mid-way leaves the earlier pages in
            // place for the checkpoint to skip.
            if (pageItems.isNotEmpty()) userItemDao.upsertAll(pageItems)
            items += pageItems
            // A missing page-count header falls back to the current page, which ends the loop
            // after this page. A missing item count falls back to the items fetched so far.
            val pageCount = response.headers()["X-Pagination-Page-Count"]?.toIntOrNull() ?: current
            val total = response.headers()["X-Pagination-Item-Count"]?.toIntOrNull() ?: items.size
            // Saved after the page's rows are upserted, so the checkpoint never points past data
            // that was not stored.
            checkpoint?.let { syncProgressManager.savePage(it, current, items.size) }
            // For example, page 2 of 8 reports 0.25. coerceAtLeast(1) keeps a page count of 0 from
            // dividing by zero.
            report(current.toFloat() / pageCount.coerceAtLeast(1), items.size, total)
            // Stops on the last page or on a short page. For example, 37 entries out of 100 ends
            // the loop even if the headers claim more pages.
            if (current >= pageCount || entries.size < HISTORY_PAGE_SIZE) break
            page++
        }
        // Reached only when the loop ends normally. An exception leaves the checkpoint for the
        // next run to resume from.
        checkpoint?.let { syncProgressManager.completeSync(it) }
        return items
    }

    private fun historyItem(entry: TraktHistoryItem, itemType: String): TraktUserItem? {
        // For an episode play, these are the show's ids, so tmdbId is the show's TMDB id while
        // traktId below prefers the episode's own Trakt id.
        val ids = entry.movie?.ids ?: entry.show?.ids ?: return null
        val tmdbId = ids.tmdb ?: return null
        val watchedAt = parseTime(entry.watchedAt)
        return TraktUserItem(
            id = "$LIST_HISTORY:${entry.id ?: "$itemType:$tmdbId:$watchedAt"}",
            listType = LIST_HISTORY,
            itemType = itemType,
            traktId = entry.episode?.ids?.trakt ?: ids.trakt,
            tmdbId = tmdbId,
            slug = ids.slug,
            title = entry.movie?.title ?: entry.show?.title,
            year = (entry.movie?.year ?: entry.show?.year)?.toString(),
            updatedAt = System.currentTimeMillis(),
            listedAt = null,
            collectedAt = null,
            watchedAt = watchedAt,
        )
    }

    /**
     * The list is emptied first so titles no longer on Trakt disappear. An empty items list leaves
     * the list empty.
     */
    private suspend fun replaceList(listType: String, itemType: String, items: List<TraktUserItem>) {
        userItemDao.deleteList(listType, itemType)
        if (items.isNotEmpty()) userItemDao.upsertAll(items)
    }

    // ========== Marking ==========

    suspend fun markMovieWatched(tmdbId: Int): Boolean {
        // The local row comes from recordWatched, the same path a finished viewing takes.
        recordWatched(tmdbId, true, null, null)
        return send { traktApiService.addToHistory(it, movieBody(tmdbId)) }
    }

    suspend fun markMovieUnwatched(tmdbId: Int): Boolean {
        // Only the watched row is removed; this movie's history rows stay until the next full
        // history fetch.
        userItemDao.delete(LIST_WATCHED, ITEM_MOVIE, tmdbId)
        return send { traktApiService.removeFromHistory(it, movieBody(tmdbId)) }
    }

    suspend fun markShowWatched(tmdbId: Int): Boolean {
        // Writes only the show-level row. Episode rows arrive through getShowProgress once Trakt
        // has taken the change.
        userItemDao.upsertAll(listOf(localItem(LIST_WATCHED, ITEM_SHOW, tmdbId, watchedAt = System.currentTimeMillis())))
        val sent = send { traktApiService.addToHistory(it, showBody(tmdbId)) }
        // Called for its conflict resolution, which stores episode states; the returned progress
        // is discarded.
        if (sent) getShowProgress(tmdbId)
        return sent
    }

    suspend fun markShowUnwatched(tmdbId: Int): Boolean {
        userItemDao.delete(LIST_WATCHED, ITEM_SHOW, tmdbId)
        // Drops every stored episode of the show, not only the watched ones.
        episodeWatchStatusDao.deleteForShow(tmdbId)
        return send { traktApiService.removeFromHistory(it, showBody(tmdbId)) }
    }

    /** Marks the stored episodes of the season at once; the rest arrive from Trakt's progress. */
    suspend fun markSeasonWatched(tmdbId: Int, season: Int): Boolean {
        // Only touches episode rows already stored for this season.
        episodeWatchStatusDao.markSeasonWatched(tmdbId, season)
        val sent = send { traktApiService.addToHistory(it, showBody(tmdbId, listOf(TraktSyncSeason(season)))) }
        if (sent) getShowProgress(tmdbId)
        return sent
    }

    suspend fun markEpisodeWatched(tmdbId: Int, season: Int, episode: Int): Boolean {
        // If the episode is already watched, no second play is counted.
        recordWatched(tmdbId, false, season, episode)
        return send { traktApiService.addToHistory(it, episodeBody(tmdbId, season, episode)) }
    }

    suspend fun markEpisodeUnwatched(tmdbId: Int, season: Int, episode: Int): Boolean {
        episodeWatchStatusDao.markUnwatched(tmdbId, season, episode)
        return send { traktApiService.removeFromHistory(it, episodeBody(tmdbId, season, episode)) }
    }

    suspend fun addToCollection(tmdbId: Int, isMovie: Boolean): Boolean {
        // itemType(false) is the show type, so collection, watchlist and ratings changes here
        // cover only movies and shows.
        userItemDao.upsertAll(listOf(localItem(LIST_COLLECTION, itemType(isMovie), tmdbId, collectedAt = System.currentTimeMillis())))
        return send { traktApiService.addToCollection(it, body(tmdbId, isMovie)) }
    }

    suspend fun removeFromCollection(tmdbId: Int, isMovie: Boolean): Boolean {
        userItemDao.delete(LIST_COLLECTION, itemType(isMovie), tmdbId)
        return send { traktApiService.removeFromCollection(it, body(tmdbId, isMovie)) }
    }

    suspend fun addToWatchlist(tmdbId: Int, isMovie: Boolean): Boolean {
        userItemDao.upsertAll(listOf(localItem(LIST_WATCHLIST, itemType(isMovie), tmdbId, listedAt = System.currentTimeMillis())))
        return send { traktApiService.addToWatchlist(it, body(tmdbId, isMovie)) }
    }

    suspend fun removeFromWatchlist(tmdbId: Int, isMovie: Boolean): Boolean {
        userItemDao.delete(LIST_WATCHLIST, itemType(isMovie), tmdbId)
        return send { traktApiService.removeFromWatchlist(it, body(tmdbId, isMovie)) }
    }

    /** Drops a paused movie or episode (its sync/playback id) from Trakt, and so from Continue Watching. */
    suspend fun removePlayback(playbackId: Long): Boolean = send { traktApiService.removePlaybackItem(it, playbackId) }

    /** rating is 1-10. */
    suspend fun addRating(tmdbId: Int, isMovie: Boolean, rating: Int): Boolean {
        // The rating goes only to Trakt. The local row records just that the title was rated, and
        // when.
        userItemDao.upsertAll(listOf(localItem(LIST_RATINGS, itemType(isMovie), tmdbId, listedAt = System.currentTimeMillis())))
        return send { traktApiService.addRatings(it, body(tmdbId, isMovie, rating)) }
    }

    suspend fun removeRating(tmdbId: Int, isMovie: Boolean): Boolean {
        // Removes the local rated row whether or not Trakt accepts the removal.
        userItemDao.delete(LIST_RATINGS, itemType(isMovie), tmdbId)
        return send { traktApiService.removeRatings(it, body(tmdbId, isMovie)) }
    }

    /**
     * Records a finished viewing in the local tables only (a scrobble stop has told Trakt
     * already): the movie as watched, or the episode with one more play.
     */
    suspend fun recordWatched(tmdbId: Int, isMovie: Boolean, season: Int?, episode: Int?) {
        // One timestamp serves as both watchedAt and updatedAt.
        val now = System.currentTimeMillis()
        if (isMovie) {
            userItemDao.upsertAll(listOf(localItem(LIST_WATCHED, ITEM_MOVIE, tmdbId, watchedAt = now)))
            return
        }
        // An episode call without a season or an episode number changes nothing.
        if (season == null || episode == null) return
        val stored = episodeWatchStatusDao.getEpisodeStatus(tmdbId, season, episode)
        // An episode that is already stored and watched matches neither branch and is left
        // unchanged.
        when {
            // The first viewing of an unstored episode starts with one play.
            stored == null -> episodeWatchStatusDao.upsert(
                EpisodeWatchStatus(showTmdbId = tmdbId, season = season, episode = episode, watched = true, plays = 1, watchedAt = now, updatedAt = now)
            )
            // A replayed action finds the episode watched already and counts no second play.
            !stored.watched -> episodeWatchStatusDao.markWatched(tmdbId, season, episode, now, now)
        }
    }

    /**
     * The call's result is ignored; only a thrown exception counts as not sent. Only the exception
     * message is logged.
     */
    private suspend fun send(call: suspend (authHeader: String) -> Any): Boolean = try {
        accountRepository.withAuth(call)
        true
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        Log.w(TAG, "Trakt change not sent: ${e.message}")
        false
    }

    // ========== Progress ==========

    /**
     * Watched progress of a show (TMDB id) from Trakt. Episodes watched on only one side are
     * settled by SyncConflictResolver: the newer side wins, and local-only views go to Trakt.
     * Null when signed out, offline or unknown to Trakt.
     */
    suspend fun getShowProgress(showId: Int): TraktShowProgress? = try {
        // Trakt's show progress call needs a Trakt id. Failures of the search land in the catch
        // below.
        val traktId = traktIdFor(showId, "show")
        if (traktId == null) {
            null
        } else {
            val progress = accountRepository.withAuth { traktApiService.getShowProgress(it, traktId) }
            // The callback pushes one local episode state to Trakt: added to history when watched,
            // removed otherwise. Its send result is handed back to applyResolutions.
            val conflicts = conflictResolver.resolveEpisodeConflicts(showId, progress)
            conflictResolver.applyResolutions(conflicts) { local ->
                val body = episodeBody(showId, local.season, local.episode)
                send { if (local.watched) traktApiService.addToHistory(it, body) else traktApiService.removeFromHistory(it, body) }
            }
            progress
        }
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        Log.w(TAG, "Show progress for $showId failed: ${e.message}")
        null
    }

    /** The paused position of a movie on Trakt, or null. */
    suspend fun getMoviePlaybackProgress(movieId: Int): MoviePlaybackProgress? = try {
        // Takes the first paused movie with this TMDB id. Trakt's progress is passed on unchanged,
        // or 0 when missing, while the episode map below divides it by 100.
        accountRepository.withAuth { traktApiService.getPlayback(it, "movies") }
            .firstOrNull { it.movie?.ids?.tmdb == movieId }
            ?.let { MoviePlaybackProgress(it.progress?.toFloat() ?: 0f, it.pausedAt, it.id) }
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        // Any failure looks the same as having no paused entry.
        null
    }

    /** Paused episodes of a show: "S{season}E{episode}" to the fraction watched, 0.0-1.0. */
    suspend fun getEpisodePlaybackProgress(tmdbId: Int): Map<String, Float> = try {
        // For example, season 2, episode 5 at 40.0 gives "S2E5" to 0.4. If a key repeats,
        // associate keeps the last entry.
        accountRepository.withAuth { traktApiService.getPlayback(it, "episodes") }
            .filter { it.show?.ids?.tmdb == tmdbId && it.episode?.season != null && it.episode.number != null }
            .associate { "S${it.episode!!.season}E${it.episode.number}" to ((it.progress ?: 0.0) / 100.0).toFloat() }
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        emptyMap()
    }

    /** Trakt's id for a TMDB id; the show progress call takes no TMDB id. */
    private suspend fun traktIdFor(tmdbId: Int, type: String): String? {
        // For example "show:1399"; a cached value skips the search.
        val key = "$type:$tmdbId"
        traktIds[key]?.let { return it }
        // Takes the first hit of the asked type. A miss returns null without caching, so the next
        // call searches again.
        val hit = traktApiService.searchById("tmdb", tmdbId.toString(), type).firstOrNull { it.type == type }
        val id = (hit?.show?.ids ?: hit?.movie?.ids)?.trakt?.toString() ?: return null
        traktIds[key] = id
        return id
    }

    // ========== Helpers ==========

    private fun userItem(
        listType: String, itemType: String, ids: TraktIds?, title: String?, year: Int?,
        listedAt: Long? = null, collectedAt: Long? = null, watchedAt: Long? = null,
    ): TraktUserItem? {
        // The id has the form "listType:itemType:tmdbId", for example "watchlist:movie:42", so
        // there is one row per list, type and title, and an upsert replaces it.
        val tmdbId = ids?.tmdb ?: return null
        return TraktUserItem(
            id = "$listType:$itemType:$tmdbId", listType = listType, itemType = itemType, traktId = ids.trakt, tmdbId = tmdbId,
            slug = ids.slug, title = title, year = year?.toString(), updatedAt = System.currentTimeMillis(),
            listedAt = listedAt, collectedAt = collectedAt, watchedAt = watchedAt,
        )
    }

    /** A row for a change made here; the next sync fills in the title. */
    private fun localItem(listType: String, itemType: String, tmdbId: Int, listedAt: Long? = null, collectedAt: Long? = null, watchedAt: Long? = null) =
        userItem(listType, itemType, TraktIds(tmdb = tmdbId), null, null, listedAt, collectedAt, watchedAt)!!

    private fun itemType(isMovie: Boolean) = if (isMovie) ITEM_MOVIE else ITEM_SHOW

    /**
     * The rating stays null for every call except addRating.
     */
    private fun body(tmdbId: Int, isMovie: Boolean, rating: Int? = null) =
        if (isMovie) movieBody(tmdbId, rating) else showBody(tmdbId, rating = rating)

    private fun movieBody(tmdbId: Int, rating: Int? = null) =
        TraktSyncRequest(movies = listOf(TraktSyncMovie(ids = TraktIds(tmdb = tmdbId), rating = rating)))

    private fun showBody(tmdbId: Int, seasons: List<TraktSyncSeason>? = null, rating: Int? = null) =
        TraktSyncRequest(shows = listOf(TraktSyncShow(ids = TraktIds(tmdb = tmdbId), seasons = seasons, rating = rating)))

    /**
     * Nests the episode under its season and show, the shape Trakt's sync bodies use.
     */
    private fun episodeBody(tmdbId: Int, season: Int, episode: Int) =
        showBody(tmdbId, listOf(TraktSyncSeason(season, listOf(TraktSyncEpisode(episode)))))

    /**
     * A missing time on either side counts as changed. For example, remote 1000 and local 900
     * reloads the list, while 900 against 900 skips it.
     */
    private fun changed(remote: Long?, local: Long?) = remote == null || local == null || remote > local

    /**
     * Show-level watched times are not included, only movies and episodes.
     */
    private fun TraktLastActivities.watchedAt() = latest(movies?.watchedAt, episodes?.watchedAt)
    private fun TraktLastActivities.collectedAt() = latest(movies?.collectedAt, episodes?.collectedAt)
    private fun TraktLastActivities.watchlistedAt() = latest(movies?.watchlistedAt, shows?.watchlistedAt, episodes?.watchlistedAt)
    private fun TraktLastActivities.ratedAt() = latest(movies?.ratedAt, shows?.ratedAt, episodes?.ratedAt)

    /**
     * Unparsable or null values are skipped. When none are left, the result is null, which
     * changed() treats as changed.
     */
    private fun latest(vararg times: String?): Long? = times.mapNotNull { parseTime(it) }.maxOrNull()

    /**
     * Expects ISO-8601 with an offset. A parse failure gives null instead of failing the sync.
     */
    private fun parseTime(value: String?): Long? =
        value?.let { try { OffsetDateTime.parse(it).toInstant().toEpochMilli() } catch (e: Exception) { null } }

    companion object {
        private const val TAG = "TraktSyncRepository"
        /**
         * Also used to recognise a short, final history page.
         */
        private const val HISTORY_PAGE_SIZE = 100

        /**
         * These values are stored in trakt_user_items, and TraktStatusProvider reads them to find
         * a title's lists.
         */
        const val LIST_WATCHED = "watched"
        const val LIST_WATCHLIST = "watchlist"
        const val LIST_COLLECTION = "collection"
        const val LIST_RATINGS = "ratings"
        const val LIST_HISTORY = "history"
        const val ITEM_MOVIE = "movie"
        const val ITEM_SHOW = "show"
        const val ITEM_EPISODE = "episode"

        /**
         * Pairs each Trakt API path segment with the item type stored locally.
         */
        private val TYPES = listOf("movies" to ITEM_MOVIE, "shows" to ITEM_SHOW)
    }
}
