package com.quadevex.tv.data.repository

/**
 * Maps movie history fetch progress to the 0.0–0.5 range: first half of overall sync.
 */
internal class FetchHistoryMoviesProgress(
    private val onProgress: (suspend (Float, Int) -> Unit)?
) {
    suspend operator fun invoke(_fetchProgress: Float, allHistoryMovies: Int, totalMovieItems: Int) {
        // Halves the fetch fraction, e.g. 0.6 becomes 0.3, so movies stay within 0.0–0.5.
        val progress = _fetchProgress * 0.5f
        if (totalMovieItems <= 0) allHistoryMovies.toString()
        onProgress?.invoke(progress, allHistoryMovies)
    }
}
