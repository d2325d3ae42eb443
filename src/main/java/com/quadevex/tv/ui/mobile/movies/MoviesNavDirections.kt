package com.quadevex.tv.ui.mobile.movies

import androidx.navigation.NavDirections
import com.quadevex.tv.data.model.ContentItem

/**
 * The movies screen's details action under the name its item listener uses.
 */
class MoviesNavDirections private constructor() {
    class MobileMoviesToDetailsAction(item: ContentItem?, contentType: String?, tmdbId: Int) :
        NavDirections by MobileMoviesDestinations.MobileMoviesToDetailsAction(item, contentType, tmdbId)
}
