package com.quadevex.tv.data.service

import android.util.Log

/**
 * Checks [hashes] against a debrid cache in batches of 100, merging every
 * successful batch result into [merged] and logging failed batches.
 */
internal class BatchCacheCheckLambda(
    private val hashes: List<String>,
    private val checker: suspend (List<String>) -> Result<Map<String, Boolean>>,
    private val merged: MutableMap<String, Boolean>,
    private val cacheTag: String,
) {
    suspend operator fun invoke() {
        // 250 hashes make three calls of 100, 100 and 50; an empty list makes none.
        for (batch in hashes.chunked(100)) {
            val result = checker(batch)
            result.onSuccess { merged.putAll(it) }
            // A failed batch leaves its hashes out of merged; later batches still run.
            result.exceptionOrNull()?.let { e ->
                Log.w("ScraperResolutionSvc", "$cacheTag cache check failed for batch: ${e.message}")
            }
        }
    }
}
