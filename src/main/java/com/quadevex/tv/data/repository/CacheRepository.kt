package com.quadevex.tv.data.repository

import com.quadevex.tv.data.local.dao.CachedContentDao
import com.quadevex.tv.data.local.entity.CachedContent
import com.quadevex.tv.data.model.ContentItem
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Pages of catalogue rows (cached_content), kept for [CACHE_DURATION_MS]. A page is stored at the
 * positions it covers, so pages of one category are read back in order.
 */
@Singleton
class CacheRepository @Inject constructor(
    private val cachedContentDao: CachedContentDao,
) {
    /**
     * The cached page of [category], or null when nothing of it is cached or it is older than the
     * cache duration.
     */
    suspend fun getCachedPage(category: String, page: Int, pageSize: Int, now: Long = System.currentTimeMillis()): List<ContentItem>? {
        val rows = cachedContentDao.getPage(category, now - CACHE_DURATION_MS, pageSize, (page - 1) * pageSize)
        return rows.takeIf { it.isNotEmpty() }?.map { it.toContentItem() }
    }

    /**
     * Stores [items] as page [page] of [category]. Page 1 starts the category over, so pages of an
     * earlier fetch never mix with it.
     */
    suspend fun cachePage(category: String, page: Int, pageSize: Int, items: List<ContentItem>, now: Long = System.currentTimeMillis()) {
        if (page <= 1) cachedContentDao.deleteCategory(category)
        val start = (page - 1).coerceAtLeast(0) * pageSize
        cachedContentDao.insertAll(items.mapIndexed { index, item -> item.toCachedContent(category, start + index, now) })
    }

    /** Tmdb ids already cached in the pages of [category] before [page], to drop repeats. */
    suspend fun getIdsBeforePage(category: String, page: Int, pageSize: Int, now: Long = System.currentTimeMillis()): Set<Int> =
        if (page <= 1) emptySet()
        else cachedContentDao.getPage(category, now - CACHE_DURATION_MS, (page - 1) * pageSize, 0).map { it.tmdbId }.toSet()

    suspend fun invalidateCategory(category: String) = cachedContentDao.deleteCategory(category)

    /** Drops every row older than the cache duration. */
    suspend fun deleteExpired(now: Long = System.currentTimeMillis()) = cachedContentDao.deleteOlderThan(now - CACHE_DURATION_MS)

    suspend fun clearAll() = cachedContentDao.deleteAllContent()

    private fun ContentItem.toCachedContent(category: String, position: Int, now: Long) = CachedContent(
        id = "$category:$position",
        tmdbId = tmdbId,
        imdbId = imdbId,
        title = title,
        overview = overview,
        posterUrl = posterUrl,
        backdropUrl = backdropUrl,
        logoUrl = logoUrl,
        year = year,
        rating = rating,
        ratingPercentage = ratingPercentage,
        genres = genres,
        contentType = type.name,
        category = category,
        runtime = runtime,
        cast = cast,
        certification = certification,
        imdbRating = imdbRating,
        rottenTomatoesRating = rottenTomatoesRating,
        traktRating = traktRating,
        position = position,
        cachedAt = now,
    )

    private fun CachedContent.toContentItem() = ContentItem(
        id = tmdbId,
        type = ContentItem.ItemType.entries.firstOrNull { it.name == contentType } ?: ContentItem.ItemType.MOVIE,
        tmdbId = tmdbId,
        imdbId = imdbId,
        title = title,
        overview = overview,
        posterUrl = posterUrl,
        backdropUrl = backdropUrl,
        logoUrl = logoUrl,
        year = year,
        rating = rating,
        ratingPercentage = ratingPercentage,
        genres = genres,
        runtime = runtime,
        cast = cast,
        certification = certification,
        imdbRating = imdbRating,
        rottenTomatoesRating = rottenTomatoesRating,
        traktRating = traktRating,
    )

    companion object {
        /** Catalogue pages are kept a day, the period of the catalogue refresh. */
        const val CACHE_DURATION_MS = 24 * 60 * 60 * 1000L
    }
}
