package com.quadevex.tv.ui.mobile.tvshows

import androidx.navigation.NavDirections
import com.quadevex.tv.data.model.ContentItem

/**
 * The TV shows screen's details action in the argument order its item listener uses.
 */
class MobileTvShowsFragmentDirections private constructor() {
    class ActionToDetails(item: ContentItem?, contentType: String?, tmdbId: Int) :
        NavDirections by MobileTvShowsDirections.ActionMobileTvShowsToDetails(tmdbId, contentType, item)
}
