package com.quadevex.tv.data.local.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.quadevex.tv.data.local.entity.MediaEnrichmentEntity
import com.quadevex.tv.data.model.CachedMedia
import com.quadevex.tv.data.model.MediaContent
import com.quadevex.tv.data.model.MediaImages
import com.quadevex.tv.data.model.MediaRatings
import kotlinx.coroutines.flow.Flow

@Dao
interface MediaDao {
    /**
     * A category's titles in position order, each with its images, ratings and watch progress.
     */
    @Transaction
    @Query("SELECT * FROM media_content WHERE category = :category ORDER BY position ASC")
    fun getMediaByCategory(category: String): Flow<List<CachedMedia>>

    /**
     * -1 when the category has no rows, so the next position is 0.
     */
    @Query("SELECT COALESCE(MAX(position), -1) FROM media_content WHERE category = :category")
    suspend fun getMaxPosition(category: String): Int

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertContents(contents: List<MediaContent>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertImages(images: List<MediaImages>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertRatings(ratings: List<MediaRatings>)

    /**
     * The category's images and ratings go with it (ON DELETE CASCADE).
     */
    @Query("DELETE FROM media_content WHERE category = :category")
    suspend fun deleteCategory(category: String)

    /**
     * Contents first: images and ratings refer to media_content by tmdbId.
     */
    @Transaction
    suspend fun appendToCategory(contents: List<MediaContent>, images: List<MediaImages>, ratings: List<MediaRatings>) {
        insertContents(contents)
        insertImages(images)
        insertRatings(ratings)
    }

    /**
     * Delete and insert commit together, so a failure leaves the old category in place.
     */
    @Transaction
    suspend fun replaceCategory(category: String, contents: List<MediaContent>, images: List<MediaImages>, ratings: List<MediaRatings>) {
        deleteCategory(category)
        appendToCategory(contents, images, ratings)
    }

    @Query("SELECT * FROM media_enrichment WHERE tmdbId = :tmdbId")
    suspend fun getEnrichmentByTmdbId(tmdbId: Int): MediaEnrichmentEntity?

    @Query("SELECT * FROM media_enrichment WHERE tmdbId IN (:tmdbIds)")
    suspend fun getEnrichmentsByTmdbIds(tmdbIds: List<Int>): List<MediaEnrichmentEntity>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertEnrichment(enrichment: MediaEnrichmentEntity)

    @Query("DELETE FROM media_content")
    suspend fun deleteAllContent()

    @Query("DELETE FROM media_images")
    suspend fun deleteAllImages()

    @Query("DELETE FROM media_ratings")
    suspend fun deleteAllRatings()

    @Query("DELETE FROM media_enrichment")
    suspend fun deleteAllEnrichments()
}
