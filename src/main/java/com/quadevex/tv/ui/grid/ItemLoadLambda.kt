/*
 * Private suspend shortcut that passes its three arguments to loadContentItem and returns its
 * nullable result.
 */
package com.quadevex.tv.ui.grid

import com.quadevex.tv.data.model.ContentItem

private suspend fun GridViewModel.itemLoadLambda(pos: Int, mediaType: String?, tmdbId: Int?): ContentItem? =
    loadContentItem(pos, mediaType, tmdbId)
