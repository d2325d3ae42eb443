package com.quadevex.tv.domain

import android.app.Application
import android.util.Log
import com.quadevex.tv.data.model.ContentItem
import com.quadevex.tv.data.model.Resource
import com.quadevex.tv.data.model.trakt.TraktMediaList
import com.quadevex.tv.data.remote.api.TMDBApiService
import com.quadevex.tv.data.remote.api.TraktApiService
import com.quadevex.tv.data.repository.ContentRepository
import com.quadevex.tv.data.repository.ContinueWatchingRepository
import com.quadevex.tv.data.repository.MediaRepository
import com.quadevex.tv.data.repository.TraktAccountRepository
import com.quadevex.tv.ui.networkcontent.NetworkCatalog
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.lastOrNull
import kotlinx.coroutines.withTimeout
import unnamed.GenreCatalog

/**
 * Loads the items of a screen row (or of the grid opened from it) by row type, one page at a time.
 *
 * Row types: "continue_watching"; "trending_movies", "popular_movies", "trending_shows",
 * "popular_shows"; "trakt_list" (dataSourceUrl is the list's Trakt URL or "trakt_list:user:slug");
 * "genre" (dataSourceUrl is a genre slug); and the card rows "networks", "genres" and "my_trakt",
 * which hold one page of navigation cards. An unknown type gives an empty list.
 */
@Singleton
class ContentLoaderUseCase @Inject constructor(
    private val application: Application,
    private val contentRepository: ContentRepository,
    private val mediaRepository: MediaRepository,
    private val continueWatchingRepository: ContinueWatchingRepository,
    private val traktApiService: TraktApiService,
    private val traktAccountRepository: TraktAccountRepository,
    private val tmdbApiService: TMDBApiService,
) {
    val tmdbApi: TMDBApiService get() = tmdbApiService

    /**
     * Page [page] of the row [category] from [provider] (its data source). [seed] narrows a row that
     * holds movies and shows to one kind: "movies" or "shows".
     */
    suspend fun load(category: String, provider: String?, page: Int, forceRefresh: Boolean, seed: String? = null): List<ContentItem> {
        val items = when (category) {
            "continue_watching" ->
                if (page > 1 || !isSignedIn()) emptyList() else continueWatchingRepository.load(CONTINUE_WATCHING_LIMIT, forceRefresh)
            ContentRepository.TRENDING_MOVIES, ContentRepository.POPULAR_MOVIES,
            ContentRepository.TRENDING_SHOWS, ContentRepository.POPULAR_SHOWS -> loadCatalogue(category, page, forceRefresh)
            "trakt_list" -> provider?.let { parseTraktList(it) }?.let { (user, slug) -> loadTraktList(user, slug, page, seed) }.orEmpty()
            "genre" -> provider?.let { contentRepository.getMoviesByGenrePage(it, page, PAGE_SIZE, forceRefresh).getOrThrow() }.orEmpty()
            "networks" -> if (page > 1) emptyList() else NetworkCatalog.networks.mapIndexed { index, network ->
                ContentItem(id = index + 1, type = ContentItem.ItemType.NETWORK, tmdbId = index + 1, imdbId = "network:${network.id}",
                    title = network.name, posterUrl = network.logoUrl)
            }
            "genres" -> if (page > 1) emptyList() else GenreCatalog.genres.mapIndexed { index, genre ->
                ContentItem(id = index + 1, type = ContentItem.ItemType.GENRE, tmdbId = genre.id, imdbId = genre.slug, title = genre.name)
            }
            "my_trakt" -> if (page > 1 || !isSignedIn()) emptyList() else TraktMediaList.entries
                .filter { seed == null || it.id.endsWith(if (seed == "movies") "_movies" else "_shows") }
                .mapIndexed { index, list ->
                    ContentItem(id = index + 1, type = ContentItem.ItemType.TRAKT_LIST, tmdbId = index + 1, imdbId = list.id, title = list.title)
                }
            else -> emptyList()
        }
        return when (seed) {
            "movies" -> items.filter { it.type != ContentItem.ItemType.TV_SHOW }
            "shows" -> items.filter { it.type != ContentItem.ItemType.MOVIE }
            else -> items
        }
    }

    /** [load] for a screen row: its type, content type, page and data source. */
    @Suppress("UNCHECKED_CAST")
    suspend fun <T> loadPage(rowType: String, contentType: String?, page: Int, forceRefresh: Boolean, dataSourceUrl: String?): List<T> =
        load(rowType, dataSourceUrl, page, forceRefresh, seed = contentType) as List<T>

    /** A movie from TMDB; when TMDB fails, a card with the title and year given. */
    suspend fun movieContent(id: Int, title: String?, year: Int?): ContentItem = try {
        val d = withTimeout(DETAILS_TIMEOUT_MS) { MovieDetailsFetch(this@ContentLoaderUseCase, id)() }
        ContentItem(id = id, type = ContentItem.ItemType.MOVIE, tmdbId = id, imdbId = d.imdbId ?: d.externalIds?.imdbId,
            title = d.title.ifEmpty { title.orEmpty() }, overview = d.overview, posterUrl = d.posterUrl, backdropUrl = d.backdropUrl,
            logoUrl = d.logoUrl, year = d.year ?: year?.toString(), rating = d.voteAverage, ratingPercentage = d.ratingPercentage,
            genres = d.genres?.joinToString(", ") { it.name }, runtime = contentRepository.formatRuntime(d.runtime), cast = d.getCastNames(),
            certification = d.certification, trailerUrl = d.trailerKey?.let { "https://www.youtube.com/watch?v=$it" },
            watchProgress = contentRepository.watchStatusRepository.getProgress(id, ContentItem.ItemType.MOVIE))
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        Log.w(TAG, "Movie $id without TMDB details: ${e.message}")
        ContentItem(id = id, type = ContentItem.ItemType.MOVIE, tmdbId = id, title = title.orEmpty(), year = year?.toString())
    }

    /** A show from TMDB; when TMDB fails, a card with the title and year given. */
    suspend fun showContent(id: Int, title: String?, year: Int?): ContentItem = try {
        val d = withTimeout(DETAILS_TIMEOUT_MS) { ShowDetailsFetch(this@ContentLoaderUseCase, id)() }
        ContentItem(id = id, type = ContentItem.ItemType.TV_SHOW, tmdbId = id, imdbId = d.externalIds?.imdbId,
            title = d.name.ifEmpty { title.orEmpty() }, overview = d.overview, posterUrl = d.posterUrl, backdropUrl = d.backdropUrl,
            logoUrl = d.logoUrl, year = d.year ?: year?.toString(), rating = d.voteAverage, ratingPercentage = d.ratingPercentage,
            genres = d.genres?.joinToString(", ") { it.name }, runtime = contentRepository.formatRuntime(d.episodeRunTime?.firstOrNull()),
            cast = d.getCastNames(), certification = d.certification, trailerUrl = d.trailerKey?.let { "https://www.youtube.com/watch?v=$it" },
            totalSeasons = d.numberOfSeasons, totalEpisodes = d.numberOfEpisodes,
            watchProgress = contentRepository.watchStatusRepository.getProgress(id, ContentItem.ItemType.TV_SHOW))
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        Log.w(TAG, "Show $id without TMDB details: ${e.message}")
        ContentItem(id = id, type = ContentItem.ItemType.TV_SHOW, tmdbId = id, title = title.orEmpty(), year = year?.toString())
    }

    private suspend fun isSignedIn() = traktAccountRepository.getAccount() != null

    /**
     * Catalogue rows come from the content repository; when it fails, the media repository's own
     * copy of the list is used if it has one.
     */
    private suspend fun loadCatalogue(category: String, page: Int, forceRefresh: Boolean): List<ContentItem> = try {
        contentRepository.getCategoryPage(category, page, PAGE_SIZE, forceRefresh)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        val fallback = when (category) {
            ContentRepository.TRENDING_MOVIES -> mediaRepository.getTrendingMovies(page, PAGE_SIZE)
            ContentRepository.POPULAR_MOVIES -> mediaRepository.getPopularMovies(page, PAGE_SIZE)
            ContentRepository.TRENDING_SHOWS -> mediaRepository.getTrendingShows(page, PAGE_SIZE)
            else -> mediaRepository.getPopularShows(page, PAGE_SIZE)
        }.filterIsInstance<Resource.Success<List<ContentItem>>>().lastOrNull()?.data
        fallback ?: throw e
    }

    /** A page of a Trakt list: its movies, then its shows ([seed] may keep one kind only). */
    private suspend fun loadTraktList(user: String, slug: String, page: Int, seed: String?): List<ContentItem> = coroutineScope {
        val movies = async {
            if (seed == "shows") emptyList()
            else MovieListBuilder(traktApiService.getListMovies(user, slug, page, PAGE_SIZE), this@ContentLoaderUseCase)(this)
        }
        val shows = async {
            if (seed == "movies") emptyList()
            else ShowListBuilder(traktApiService.getListShows(user, slug, page, PAGE_SIZE), this@ContentLoaderUseCase)(this)
        }
        (movies.await() + shows.await()).distinctBy { it.type to it.tmdbId }
    }

    /** (user, slug) of "https://trakt.tv/users/<user>/lists/<slug>" or "trakt_list:<user>:<slug>". */
    private fun parseTraktList(source: String): Pair<String, String>? {
        Regex("""trakt\.tv/users/([^/]+)/lists/([^/?]+)""").find(source)?.let { return it.groupValues[1] to it.groupValues[2] }
        val parts = source.split(':')
        return if (parts.size == 3 && parts[0] == "trakt_list" && parts[1].isNotBlank() && parts[2].isNotBlank()) parts[1] to parts[2] else null
    }

    private companion object {
        const val TAG = "ContentLoaderUseCase"
        const val PAGE_SIZE = 20
        const val CONTINUE_WATCHING_LIMIT = 40
        const val DETAILS_TIMEOUT_MS = 10_000L
    }
}
