/*
 * Builds the card lists for the "My Trakt" categories. The String overload resolves an id to a
 * TraktMediaList. The enum overload picks the stored list type and item kind, reads those rows
 * from the DAO and fetches TMDB details for each distinct tmdbId in parallel. The shared semaphore
 * limits how many of those fetches run at once. card attaches local watch progress to each result
 * and falls back to the stored title and year when TMDB fails.
 */
package com.quadevex.tv.data.repository

import com.quadevex.tv.data.local.dao.TraktUserItemDao
import com.quadevex.tv.data.local.entity.TraktUserItem
import com.quadevex.tv.data.model.ContentItem
import com.quadevex.tv.data.model.trakt.TraktMediaList
import com.quadevex.tv.data.remote.api.TMDBApiService
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.sync.withPermit
import kotlin.coroutines.cancellation.CancellationException

/**
 * The "My Trakt" categories (watchlists and collections) from the synced trakt_user_items, as
 * cards with TMDB artwork and the local watch progress.
 */
@Singleton
class TraktMediaRepository @Inject constructor(
    private val traktUserItemDao: TraktUserItemDao,
    private val tmdbApiService: TMDBApiService,
    private val cacheRepository: CacheRepository,
    private val watchStatusRepository: WatchStatusRepository,
    private val traktSyncRepository: TraktSyncRepository,
) {
    /**
     * One semaphore for the singleton, so all concurrent getMediaList calls together keep at most
     * four TMDB detail requests in flight.
     */
    private val tmdbPermits = Semaphore(4)

    /** The category with this id (or enum name); empty for an unknown one. */
    suspend fun getMediaList(category: String): List<ContentItem> =
        TraktMediaList.fromId(category)?.let { getMediaList(it) } ?: emptyList()

    /** Newest first. Recommendations are not kept in trakt_user_items, so they come back empty. */
    suspend fun getMediaList(list: TraktMediaList): List<ContentItem> {
        // Each category becomes a (list type, is movie) pair for the DAO query. The recommended
        // lists return before any query.
        val (listType, isMovie) = when (list) {
            TraktMediaList.WATCHLIST_MOVIES -> TraktSyncRepository.LIST_WATCHLIST to true
            TraktMediaList.WATCHLIST_SHOWS -> TraktSyncRepository.LIST_WATCHLIST to false
            TraktMediaList.COLLECTION_MOVIES -> TraktSyncRepository.LIST_COLLECTION to true
            TraktMediaList.COLLECTION_SHOWS -> TraktSyncRepository.LIST_COLLECTION to false
            TraktMediaList.RECOMMENDED_MOVIES, TraktMediaList.RECOMMENDED_SHOWS -> return emptyList()
        }
        val rows = traktUserItemDao.getItems(listType, if (isMovie) TraktSyncRepository.ITEM_MOVIE else TraktSyncRepository.ITEM_SHOW)
        return coroutineScope {
            // Rows without a tmdbId cannot be looked up and are skipped. distinctBy keeps the
            // first row per id, so duplicates give one card. awaitAll returns results in row
            // order, so the DAO's order survives the parallel fetch.
            rows.filter { it.tmdbId != null }.distinctBy { it.tmdbId }
                .map { row -> async { tmdbPermits.withPermit { card(row, isMovie) } } }
                .awaitAll()
        }
    }

    /** A card from TMDB's details; without them, from the stored title and year. */
    private suspend fun card(row: TraktUserItem, isMovie: Boolean): ContentItem {
        // Non-null only because getMediaList filters out rows without a tmdbId; any other caller
        // passing such a row would throw here.
        val tmdbId = row.tmdbId!!
        val type = if (isMovie) ContentItem.ItemType.MOVIE else ContentItem.ItemType.TV_SHOW
        // Progress is read before the TMDB call, so the fallback card below carries it too.
        val progress = watchStatusRepository.getProgress(tmdbId, type)
        return try {
            if (isMovie) {
                val movie = tmdbApiService.getMovieDetails(tmdbId)
                ContentItem(
                    id = tmdbId, type = type, tmdbId = tmdbId, imdbId = movie.imdbId, title = movie.title,
                    overview = movie.overview, posterUrl = movie.posterUrl, backdropUrl = movie.backdropUrl,
                    logoUrl = movie.logoUrl, year = movie.year, rating = movie.voteAverage, watchProgress = progress,
                )
            } else {
                // Unlike movies, the show's IMDb id sits in externalIds, which may be null, and
                // its ratingPercentage is taken from the TMDB model as given.
                val show = tmdbApiService.getShowDetails(tmdbId)
                ContentItem(
                    id = tmdbId, type = type, tmdbId = tmdbId, imdbId = show.externalIds?.imdbId, title = show.name,
                    overview = show.overview, posterUrl = show.posterUrl, backdropUrl = show.backdropUrl,
                    logoUrl = show.logoUrl, year = show.year, rating = show.voteAverage,
                    ratingPercentage = show.ratingPercentage, watchProgress = progress,
                )
            }
        } catch (e: CancellationException) {
            // Rethrown so the catch-all below does not turn a cancelled scope into a fallback
            // card.
            throw e
        } catch (e: Exception) {
            // Any other failure, such as a network or HTTP error, yields a minimal card; a missing
            // stored title becomes an empty string.
            ContentItem(id = tmdbId, type = type, tmdbId = tmdbId, title = row.title ?: "", year = row.year, watchProgress = progress)
        }
    }
}
