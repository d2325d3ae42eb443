/*
 * Builds the Continue Watching row and keeps it in shared preferences. load lets one caller in at
 * a time under a mutex. It returns the kept JSON row while its timestamp is fresh; otherwise it
 * fetches four Trakt lists, builds movie and show items with TMDB details, sorts them, and writes
 * the row back. Movies come from pauses; shows come from a pause newer than the last watched
 * episode, or else the next aired episode. A failed item is logged and skipped, and a failed build
 * falls back to the kept row. hideShow and invalidateCache remove the timestamp, so the next load
 * rebuilds.
 */
package com.quadevex.tv.data.repository

import android.content.Context
import android.util.Log
import com.google.gson.Gson
import com.quadevex.tv.data.model.ContentItem
import com.quadevex.tv.data.model.continuewatching.ContinueWatchingItem
import com.quadevex.tv.data.model.continuewatching.toZonedMillisOrNow
import com.quadevex.tv.data.model.tmdb.TMDBEpisode
import com.quadevex.tv.data.model.trakt.TraktHistoryItem
import com.quadevex.tv.data.model.trakt.TraktPlaybackItem
import com.quadevex.tv.data.remote.api.TMDBApiService
import com.quadevex.tv.data.remote.api.TraktApiService
import dagger.hilt.android.qualifiers.ApplicationContext
import java.time.LocalDate
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

/**
 * The Continue Watching row from the signed-in user's Trakt data: paused movies, paused episodes,
 * and the next episode of shows in progress, newest activity first. The built row is kept as JSON
 * for [CACHE_DURATION_MS] so screens opening one after another share one build.
 */
@Singleton
class ContinueWatchingRepository @Inject constructor(
    private val traktApiService: TraktApiService,
    private val tmdbApiService: TMDBApiService,
    private val accountRepository: TraktAccountRepository,
    private val syncMetadataRepository: SyncMetadataRepository,
    @ApplicationContext private val context: Context,
    private val gson: Gson,
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO,
) {
    /** The four Trakt lists a build starts from, in the order fetchContinueWatchingSources gives them. */
    data class Tuple4<A, B, C, D>(val first: A, val second: B, val third: C, val fourth: D)

    /**
     * One preferences file holds the row JSON, its build time and the hidden show ids.
     */
    private val prefs by lazy { context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE) }
    /**
     * The lock is held for the whole load, build included, so a caller arriving during a build
     * waits and then finds the new cache.
     */
    private val loadLock = Mutex()

    /**
     * At most [limit] items. The kept row is returned while it is younger than the cache duration,
     * unless [forceRefresh]. Without a Trakt account the row is empty; when Trakt fails, the kept
     * row (of any age) is returned.
     */
    suspend fun load(limit: Int, forceRefresh: Boolean): List<ContentItem> = loadLock.withLock {
        // Taken before the build, so the cache's age counts from when the build started.
        val now = System.currentTimeMillis()
        // A missing timestamp reads as 0, so now - 0 exceeds the duration and the row is rebuilt;
        // this is how invalidateCache and hideShow force a rebuild.
        if (!forceRefresh && now - prefs.getLong(KEY_CACHED_AT, 0L) < CACHE_DURATION_MS) {
            // No stored row or unreadable JSON gives null and falls through to a build; the cache
            // holds the full row, so each caller's limit is applied here.
            readCache()?.let { return@withLock it.take(limit) }
        }
        // Without an account the kept row is neither read nor cleared.
        val authHeader = accountRepository.getAuthHeader() ?: return@withLock emptyList()
        try {
            // The build runs on the IO dispatcher; only the inner items are kept, and their
            // lastWatchedAt is dropped after sorting.
            val items = withContext(ioDispatcher) { build(authHeader) }.map { it.item }
            // The whole sorted row is stored before truncation, so a later load with a larger
            // limit can still be served from cache.
            writeCache(items, now)
            items.take(limit)
        } catch (e: Exception) {
            Log.e(TAG, "Failed to build Continue Watching", e)
            // This fallback ignores the row's age.
            readCache()?.take(limit) ?: emptyList()
        }
    }

    /** Makes the next [load] build the row again. */
    fun invalidateCache() {
        // Only the timestamp is removed; the stored items stay, so a later failed build can still
        // return them.
        prefs.edit().remove(KEY_CACHED_AT).apply()
    }

    /** Shows the user removed from the row; they stay out until watched again. */
    fun getHiddenShowIds(): Set<Int> =
        prefs.getStringSet(KEY_HIDDEN_SHOWS, emptySet()).orEmpty().mapNotNull { it.toIntOrNull() }.toSet()

    /** Removes a show from the row. */
    fun hideShow(tmdbId: Int) {
        // A new set is built from the copy read above instead of editing the set returned by
        // getStringSet; the timestamp is dropped in the same edit.
        prefs.edit().putStringSet(KEY_HIDDEN_SHOWS, getHiddenShowIds().map { it.toString() }.toSet() + tmdbId.toString())
            .remove(KEY_CACHED_AT).apply()
    }

    /**
     * Inside coroutineScope, an exception from either half fails the whole build, and load then
     * falls back to the kept row.
     */
    private suspend fun build(authHeader: String): List<ContinueWatchingItem> = coroutineScope {
        // Destructured by position: paused movies, paused episodes, episode history, movie
        // history. The two playback lists and the two history lists share types, so swapping them
        // would still compile.
        val (pausedMovies, pausedEpisodes, episodeHistory, movieHistory) = fetchContinueWatchingSources(this@ContinueWatchingRepository, authHeader)
        // Movies and shows are built concurrently.
        val movies = async { processMovies(pausedMovies, movieHistory) }
        val shows = async { processShows(episodeHistory, pausedEpisodes, this@ContinueWatchingRepository) }
        (movies.await() + shows.await()).sortedWith(LastWatchedDescendingComparator<ContinueWatchingItem>())
    }

    /**
     * The four fetches; both history calls request at most HISTORY_LIMIT entries.
     */
    internal suspend fun fetchMoviesForContinueWatching(authHeader: String): List<TraktPlaybackItem> =
        traktApiService.getPlayback(authHeader, "movies")

    internal suspend fun fetchEpisodesForContinueWatching(authHeader: String): List<TraktPlaybackItem> =
        traktApiService.getPlayback(authHeader, "episodes")

    internal suspend fun fetchEpisodeHistory(authHeader: String): List<TraktHistoryItem> =
        traktApiService.getHistory(authHeader, "episodes", limit = HISTORY_LIMIT)

    internal suspend fun fetchMovieHistory(authHeader: String): List<TraktHistoryItem> =
        traktApiService.getHistory(authHeader, "movies", limit = HISTORY_LIMIT)

    /** Paused movies, less any the user finished after pausing. */
    private suspend fun processMovies(paused: List<TraktPlaybackItem>, history: List<TraktHistoryItem>): List<ContinueWatchingItem> = coroutineScope {
        // For each movie tmdb id, the latest time it was watched; history entries without a tmdb
        // id are skipped.
        val finishedAt = history.mapNotNull { h -> h.movie?.ids?.tmdb?.let { it to h.watchedAt.toZonedMillisOrNow() } }
            .groupBy({ it.first }, { it.second }).mapValues { (_, times) -> times.max() }
        // Only movie entries with a tmdb id and progress in 1..95 inclusive pass; null progress
        // counts as 0 and is dropped, so the !! below rely on this filter. Of several pauses of
        // one movie, the latest is kept. That movie is dropped when it was watched at or after the
        // pause. Example: paused at 1000 and watched at 2000 drops it; watched at 500 keeps it; no
        // history compares against Long.MIN_VALUE and keeps it.
        paused.filter { it.type == "movie" && it.movie?.ids?.tmdb != null && (it.progress ?: 0.0) in MIN_PROGRESS..MAX_PROGRESS }
            .groupBy { it.movie!!.ids.tmdb!! }
            .mapValues { (_, entries) -> entries.maxBy { it.pausedAt.toZonedMillisOrNow() } }
            .filter { (tmdbId, entry) -> (finishedAt[tmdbId] ?: Long.MIN_VALUE) < entry.pausedAt.toZonedMillisOrNow() }
            .map { (tmdbId, entry) -> async { movieItem(tmdbId, entry) } }
            .awaitAll().filterNotNull()
    }

    /**
     * Any failure, TMDB or otherwise, yields null and only this movie is left out.
     */
    private suspend fun movieItem(tmdbId: Int, entry: TraktPlaybackItem): ContinueWatchingItem? = try {
        val details = tmdbApiService.getMovieDetails(tmdbId, "images,external_ids")
        // Trakt progress is a percent, so 40.0 becomes 0.4 here; runtime is shown as "<minutes>
        // min".
        ContinueWatchingItem(
            ContentItem(
                id = tmdbId, type = ContentItem.ItemType.MOVIE, tmdbId = tmdbId,
                imdbId = details.imdbId ?: details.externalIds?.imdbId ?: entry.movie?.ids?.imdb,
                title = details.title.ifEmpty { entry.movie?.title.orEmpty() }, overview = details.overview,
                posterUrl = details.posterUrl, backdropUrl = details.backdropUrl, logoUrl = details.logoUrl,
                year = details.year, rating = details.voteAverage, ratingPercentage = details.ratingPercentage,
                runtime = details.runtime?.let { "$it min" },
                watchProgress = entry.progress?.div(100.0), continueWatchingPlaybackId = entry.id,
            ),
            entry.pausedAt.toZonedMillisOrNow(),
        )
    } catch (e: Exception) {
        Log.w(TAG, "Skipping movie $tmdbId: ${e.message}")
        null
    }

    /**
     * One show the user has history for: the paused episode when it was paused after the last
     * watched one, else the next aired episode after the last watched one; null when the show has
     * no further aired episode.
     */
    internal suspend fun processShowEntry(tmdbId: Int, historyItem: TraktHistoryItem, playbackEpisode: TraktPlaybackItem?): ContinueWatchingItem? {
        val watchedAt = historyItem.watchedAt.toZonedMillisOrNow()
        // Only a strictly later pause wins; equal times take the next-episode path.
        if (playbackEpisode != null && playbackEpisode.pausedAt.toZonedMillisOrNow() > watchedAt) {
            return processPlaybackOnlyShow(playbackEpisode)
        }
        // History without a season or episode number gives no item.
        val season = historyItem.episode?.season ?: return null
        val number = historyItem.episode.number ?: return null
        return try {
            // Example: last watched S2E5 leads to S2E6 if it has aired; if S2E6 exists but has not
            // aired, the result is null and season 3 is not tried.
            val next = nextAiredEpisode(tmdbId, season, number) ?: return null
            // A next episode has no progress or playback id; it is dated by the history entry, so
            // it sorts by when the previous episode was watched.
            showItem(tmdbId, next.seasonNumber ?: return null, next.episodeNumber ?: return null, null, null, watchedAt)
        } catch (e: Exception) {
            Log.w(TAG, "Skipping show $tmdbId: ${e.message}")
            null
        }
    }

    /** A show with a paused episode: that episode, at its paused progress. */
    internal suspend fun processPlaybackOnlyShow(playbackItem: TraktPlaybackItem): ContinueWatchingItem? {
        val tmdbId = playbackItem.show?.ids?.tmdb ?: return null
        val season = playbackItem.episode?.season ?: return null
        val number = playbackItem.episode.number ?: return null
        return try {
            // Dated by the pause time; progress is converted from percent to a fraction.
            showItem(tmdbId, season, number, playbackItem.progress?.div(100.0), playbackItem.id, playbackItem.pausedAt.toZonedMillisOrNow())
        } catch (e: Exception) {
            Log.w(TAG, "Skipping show $tmdbId: ${e.message}")
            null
        }
    }

    /** The episode after S[season]E[number] in this season or the first of the next, if it has aired. */
    private suspend fun nextAiredEpisode(tmdbId: Int, season: Int, number: Int): TMDBEpisode? {
        // An ISO yyyy-MM-dd string from the device's date, so string comparison follows date order
        // and an episode airing today counts as aired.
        val today = LocalDate.now().toString()
        fun TMDBEpisode.aired() = !airDate.isNullOrBlank() && airDate <= today
        val sameSeason = tmdbApiService.getSeasonDetails(tmdbId, season).episodes.orEmpty()
        // The lowest-numbered later episode in this season decides alone: unaired means null.
        // Episodes without a number count as 0 and never qualify.
        sameSeason.filter { (it.episodeNumber ?: 0) > number }.minByOrNull { it.episodeNumber ?: 0 }?.let { return it.takeIf { e -> e.aired() } }
        val nextSeason = try {
            // A 404 means there is no next season and yields null; other HTTP errors reach the
            // caller's catch and skip the show.
            tmdbApiService.getSeasonDetails(tmdbId, season + 1).episodes.orEmpty()
        } catch (e: retrofit2.HttpException) {
            if (e.code() == 404) return null else throw e
        }
        // Episodes without a number sort last when picking the first episode of the next season.
        return nextSeason.minByOrNull { it.episodeNumber ?: Int.MAX_VALUE }?.takeIf { it.aired() }
    }

    private suspend fun showItem(tmdbId: Int, season: Int, episode: Int, progress: Double?, playbackId: Long?, lastWatchedAt: Long): ContinueWatchingItem {
        // The show's IMDb id comes only from external ids.
        val details = tmdbApiService.getShowDetails(tmdbId, "images,external_ids")
        return ContinueWatchingItem(
            ContentItem(
                id = tmdbId, type = ContentItem.ItemType.TV_SHOW, tmdbId = tmdbId, imdbId = details.externalIds?.imdbId,
                title = details.name, overview = details.overview,
                posterUrl = details.posterUrl, backdropUrl = details.backdropUrl, logoUrl = details.logoUrl,
                year = details.year, rating = details.voteAverage, ratingPercentage = details.ratingPercentage,
                watchProgress = progress, totalSeasons = details.numberOfSeasons, totalEpisodes = details.numberOfEpisodes,
                continueWatchingSeason = season, continueWatchingEpisode = episode, continueWatchingPlaybackId = playbackId,
                showTitle = details.name,
            ),
            lastWatchedAt,
        )
    }

    private fun readCache(): List<ContentItem>? = prefs.getString(KEY_ITEMS, null)?.let { json ->
        try {
            // Any parse failure gives null, which load treats as no cached row.
            gson.fromJson<List<ContentItem>>(json, ContinueWatchingCacheType().type)
        } catch (e: Exception) {
            null
        }
    }

    private fun writeCache(items: List<ContentItem>, now: Long) {
        // Items and timestamp are written in one edit, so a stored timestamp is never saved apart
        // from its row.
        prefs.edit().putString(KEY_ITEMS, gson.toJson(items, ContinueWatchingCacheType().type)).putLong(KEY_CACHED_AT, now).apply()
    }

    private companion object {
        const val TAG = "ContinueWatchingRepo"
        const val PREFS_NAME = "continue_watching_cache"
        const val KEY_ITEMS = "items"
        const val KEY_CACHED_AT = "cached_at"
        const val KEY_HIDDEN_SHOWS = "hidden_show_ids"
        /**
         * Fifteen minutes.
         */
        const val CACHE_DURATION_MS = 15 * 60 * 1000L
        const val HISTORY_LIMIT = 100
        /** Trakt progress (percent) of a paused movie that still counts as unfinished. */
        const val MIN_PROGRESS = 1.0
        /**
         * The bounds are inclusive, so 95.0 still counts as unfinished and 95.1 does not.
         */
        const val MAX_PROGRESS = 95.0
    }
}
