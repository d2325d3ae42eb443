package com.quadevex.tv.data.repository

import android.util.Log
import com.quadevex.tv.data.local.dao.WatchStatusDao
import com.quadevex.tv.data.local.entity.WatchStatusEntity
import com.quadevex.tv.data.model.ContentItem
import java.util.concurrent.ConcurrentHashMap
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * Watch progress (0..1, 1 = watched) of movies and shows, kept in memory for the synchronous reads
 * of cards and badges and written through to watch_status.
 */
@Singleton
class WatchStatusRepository @Inject constructor(
    private val watchStatusDao: WatchStatusDao,
) {
    // One writer at a time, in the order the changes were made.
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO.limitedParallelism(1))
    private val progress = ConcurrentHashMap<String, Double>()

    // Keys cleared before the initial load has finished; guarded by itself, as is loaded.
    private val removedBeforeLoad = HashSet<String>()
    private var loaded = false

    init {
        scope.launch {
            try {
                // Values set or cleared before the load finishes are newer than the stored ones and win.
                for (row in watchStatusDao.getAll()) {
                    synchronized(removedBeforeLoad) {
                        if (row.key !in removedBeforeLoad) {
                            row.progress?.let { progress.putIfAbsent(row.key, it) }
                        }
                    }
                }
            } catch (e: Exception) {
                Log.e(TAG, "Failed to load watch status", e)
            } finally {
                synchronized(removedBeforeLoad) {
                    loaded = true
                    removedBeforeLoad.clear()
                }
            }
        }
    }

    /** Stored progress of the title, or null when it has none. */
    fun getProgress(tmdbId: Int, itemType: ContentItem.ItemType): Double? = progress[key(tmdbId, itemType)]

    /** Sets the progress at once for readers; the row is written in the background. */
    fun setProgressSync(tmdbId: Int, itemType: ContentItem.ItemType, progress: Double) {
        val key = key(tmdbId, itemType)
        this.progress[key] = progress
        write(WatchStatusEntity(key, tmdbId, type(itemType), progress, System.currentTimeMillis(), System.currentTimeMillis(), null, null, null, null))
    }

    /** Clears the progress at once; the row keeps no progress. */
    fun removeProgressSync(tmdbId: Int, itemType: ContentItem.ItemType) {
        val key = key(tmdbId, itemType)
        synchronized(removedBeforeLoad) {
            if (!loaded) removedBeforeLoad.add(key)
            progress.remove(key)
        }
        write(WatchStatusEntity(key, tmdbId, type(itemType), null, System.currentTimeMillis(), null, null, null, null, null))
    }

    private fun write(row: WatchStatusEntity) {
        scope.launch {
            try {
                watchStatusDao.upsertAll(listOf(row))
            } catch (e: Exception) {
                Log.e(TAG, "Failed to store watch status ${row.key}", e)
            }
        }
    }

    private fun type(itemType: ContentItem.ItemType) = itemType.name.lowercase()

    private fun key(tmdbId: Int, itemType: ContentItem.ItemType) = "${type(itemType)}_$tmdbId"

    private companion object {
        const val TAG = "WatchStatusRepository"
    }
}
