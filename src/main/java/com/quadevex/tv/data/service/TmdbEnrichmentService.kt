package com.quadevex.tv.data.service

import android.util.Log
import com.quadevex.tv.data.local.dao.MediaDao
import com.quadevex.tv.data.local.entity.MediaEnrichmentEntity
import com.quadevex.tv.data.remote.api.TMDBApiService
import com.quadevex.tv.di.ApplicationScope
import java.util.concurrent.ConcurrentHashMap
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * TMDB details (artwork, genres, cast, runtime, certification) of titles the catalogue lists
 * without them, stored in media_enrichment. Requests are queued and run in groups so many cards
 * asking at once share the TMDB budget; each title is fetched once.
 */
@Singleton
class TmdbEnrichmentService @Inject constructor(
    private val tmdbApi: TMDBApiService,
    internal val mediaDao: MediaDao,
    @ApplicationScope private val scope: CoroutineScope,
) {
    /** What kind of title a request is for. */
    sealed interface EnrichmentBatch

    /** IMDB: movies; TVDB: shows (the id source each kind is matched on). */
    enum class TmdbEnrichmentBatch : EnrichmentBatch { IMDB, TVDB }

    /** One queued title and the result its askers wait for (null when TMDB had none). */
    class PendingEnrichment(
        val tmdbId: Int,
        val batch: EnrichmentBatch,
        val onResult: CompletableDeferred<MediaEnrichmentEntity?>,
    )

    /** Results of titles queued and not yet done, by tmdbId. */
    internal val pending = ConcurrentHashMap<Int, CompletableDeferred<MediaEnrichmentEntity?>>()
    internal val pendingChannel = Channel<PendingEnrichment>(Channel.UNLIMITED)

    init {
        scope.launch {
            while (isActive) {
                try {
                    enrichFirst(0)
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    Log.e(TAG, "Enrichment group failed", e)
                }
            }
        }
    }

    /** The stored details of a title, or those fetched for it now. */
    suspend fun getEnrichment(tmdbId: Int, isMovie: Boolean): MediaEnrichmentEntity? {
        mediaDao.getEnrichmentByTmdbId(tmdbId)?.let { return it }
        val result = pending.computeIfAbsent(tmdbId) { id ->
            CompletableDeferred<MediaEnrichmentEntity?>().also { deferred ->
                val batch = if (isMovie) TmdbEnrichmentBatch.IMDB else TmdbEnrichmentBatch.TVDB
                pendingChannel.trySend(PendingEnrichment(id, batch, deferred))
            }
        }
        return result.await()
    }

    /**
     * Waits for the next queued request, then runs it together with those queued behind it (up to
     * a group). Returns [alreadyRun] plus the number run.
     */
    suspend fun enrichFirst(alreadyRun: Int): Int {
        val group = mutableListOf(pendingChannel.receive())
        drainInto(group)
        runEnrichment(group)
        return alreadyRun + group.size
    }

    /** Runs the requests already queued, without waiting for more. Returns [alreadyRun] plus the number run. */
    suspend fun enrichSecond(alreadyRun: Int): Int {
        val group = mutableListOf<PendingEnrichment>()
        drainInto(group)
        if (group.isNotEmpty()) runEnrichment(group)
        return alreadyRun + group.size
    }

    private fun drainInto(group: MutableList<PendingEnrichment>) {
        while (group.size < GROUP_SIZE) {
            group += pendingChannel.tryReceive().getOrNull() ?: return
        }
    }

    /** Show details (TVDB requests). */
    internal suspend fun fetchSingle(tmdbId: Int): MediaEnrichmentEntity? {
        val show = tmdbApi.getShowDetails(tmdbId, "images,credits,content_ratings")
        return MediaEnrichmentEntity(
            tmdbId = tmdbId, posterUrl = show.posterUrl, backdropUrl = show.backdropUrl, logoUrl = show.logoUrl,
            genres = show.genres?.joinToString(", ") { it.name }, cast = show.getCastNames(),
            runtime = show.episodeRunTime?.firstOrNull()?.let { "$it min" }, certification = show.certification,
            lastUpdated = System.currentTimeMillis(),
        )
    }

    /** Movie details (IMDB requests). */
    internal suspend fun fetchFromBatch(tmdbId: Int): MediaEnrichmentEntity? {
        val movie = tmdbApi.getMovieDetails(tmdbId, "images,credits,release_dates")
        return MediaEnrichmentEntity(
            tmdbId = tmdbId, posterUrl = movie.posterUrl, backdropUrl = movie.backdropUrl, logoUrl = movie.logoUrl,
            genres = movie.genres?.joinToString(", ") { it.name }, cast = movie.getCastNames(),
            runtime = movie.runtime?.let { "$it min" }, certification = movie.certification,
            lastUpdated = System.currentTimeMillis(),
        )
    }

    private companion object {
        const val TAG = "TmdbEnrichmentService"
        const val GROUP_SIZE = 20
    }
}
