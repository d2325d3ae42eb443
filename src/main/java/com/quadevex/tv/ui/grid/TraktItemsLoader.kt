package com.quadevex.tv.ui.grid

import com.quadevex.tv.data.model.ContentItem
import kotlinx.coroutines.CoroutineScope

/** A Trakt list's titles: its movies, then its shows. */
internal suspend fun CoroutineScope.loadTraktItems(viewModel: GridViewModel): List<ContentItem> =
    viewModel.loadItemsCoroutine()
