package com.quadevex.tv.ui.mobile.search

import androidx.navigation.NavDirections
import com.quadevex.tv.data.model.ContentItem

/**
 * The search screen's details action under the name its item listener uses.
 */
class MobileSearchDirections private constructor() {
    class MobileSearchToDetailsAction(item: ContentItem?, mediaType: String?, tmdbId: Int) :
        NavDirections by MobileSearchDestinations.MobileSearchToDetailsAction(item, mediaType, tmdbId)
}
