/*
 * Provides one shared, injectable instance whose items list is always empty.
 */
package com.quadevex.tv.ui

import android.util.LruCache
import com.quadevex.tv.data.model.ContentItem
import com.quadevex.tv.data.service.TmdbEnrichmentService
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Singleton holding prefetched hero content items.
 */
@Singleton
class HeroPrefetchManager @Inject constructor(
    enrichmentService: TmdbEnrichmentService
) {
    /**
     * Holds at most 100 entries, each counted as one.
     */
    private val cache = LruCache<Any, Any>(100)

    val items: List<ContentItem> = emptyList()
}
