package com.quadevex.tv.data.repository

import com.quadevex.tv.data.model.ContentItem
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Singleton provider that gives direct access to watch status progress.
 */
@Singleton
class WatchStatusProvider @Inject constructor(
    private val repository: WatchStatusRepository
) {
    
    init {
        // Publishing this instance lets the companion functions reach the repository without
        // injection.
        instance = this
    }
    
    /**
     * Gets progress for an item directly.
     */
    fun getProgressDirect(tmdbId: Int, itemType: ContentItem.ItemType): Double? {
        return repository.getProgress(tmdbId, itemType)
    }
    
    /**
     * Sets progress for an item directly (synchronously).
     */
    fun setProgressDirect(tmdbId: Int, itemType: ContentItem.ItemType, progress: Double) {
        repository.setProgressSync(tmdbId, itemType, progress)
    }
    
    /**
     * Removes progress for an item directly (synchronously).
     */
    fun removeProgressDirect(tmdbId: Int, itemType: ContentItem.ItemType) {
        repository.removeProgressSync(tmdbId, itemType)
    }
    
    companion object {
        /**
         * Volatile so a thread other than the constructing one sees the published instance.
         */
        @Volatile
        private var instance: WatchStatusProvider? = null
        
        /**
         * Gets progress directly from the singleton provider.
         */
        fun getProgress(tmdbId: Int, itemType: ContentItem.ItemType): Double? {
            // Returns null until the provider has been constructed; the setters below do nothing
            // until then.
            return instance?.getProgressDirect(tmdbId, itemType)
        }
        
        /**
         * Sets progress directly via the singleton provider (synchronously).
         */
        fun setProgress(tmdbId: Int, itemType: ContentItem.ItemType, progress: Double) {
            instance?.setProgressDirect(tmdbId, itemType, progress)
        }
        
        /**
         * Removes progress directly via the singleton provider (synchronously).
         */
        fun removeProgress(tmdbId: Int, itemType: ContentItem.ItemType) {
            instance?.removeProgressDirect(tmdbId, itemType)
        }
    }
}
