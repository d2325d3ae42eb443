package com.quadevex.tv.ui.grid

import com.quadevex.tv.data.model.ContentItem
import kotlinx.coroutines.CoroutineScope

/** A Trakt list's titles: its movies, or its shows when it has no movies. */
internal suspend fun CoroutineScope.loadTraktItems(viewModel: GridViewModel): List<ContentItem> =
    viewModel.loadItemsCoroutine()
