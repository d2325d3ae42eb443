package com.quadevex.tv.ui.networkcontent

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Loads the network's next page; lets the next near-end request through when done. */
class LoadMoreContentTask(
    private val viewModel: NetworkContentViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            viewModel.loadMore()
        } finally {
            viewModel.isLoadedOnce = false
        }
    }
}
