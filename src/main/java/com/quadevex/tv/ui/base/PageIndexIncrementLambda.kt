package com.quadevex.tv.ui.base

import unnamed.ContentRowState

// Marks the page after the current one as the one being prefetched
internal class PageIndexIncrementLambda<T>(
    private val row: ContentRowState<T>
) {
    suspend operator fun invoke() {
        // Example: currentPage 2 gives prefetchingPage 3. currentPage itself stays unchanged.
        row.prefetchingPage = row.currentPage + 1
    }
}
