/*
 * Builds the movies screen's navigation actions from plain text. The grid action goes straight to
 * the factory in MobileMoviesDestinations. The details action first parses its fields into a
 * ContentItem and a content type.
 */
package com.quadevex.tv.ui.mobile.movies

import androidx.navigation.NavDirections
import com.quadevex.tv.data.model.ContentItem

/**
 * Directions of the movies screen in the form its fragment calls them: the grid by row title, and
 * details from a title's plain fields (contentId is the TMDB id as text).
 */
class MobileMoviesFragmentDirections private constructor() {
    companion object {
        fun actionMobileMoviesToGrid(
            title: String,
            sourceType: String = "row_content",
            rowType: String = "",
            dataSourceUrl: String = ""
        ): NavDirections = MobileMoviesDestinations.MobileMoviesToGridActionFactory.create(
            title = title,
            sourceType = sourceType,
            rowType = rowType,
            dataSourceUrl = dataSourceUrl
        )

        fun actionMobileMoviesToDetails(
            contentId: String,
            title: String,
            year: String = "",
            overview: String = "",
            posterUrl: String = "",
            backdropUrl: String = "",
            mediaType: String = "",
            rating: String = ""
        ): NavDirections {
            // Empty or non-numeric text gives 0: "603" gives 603, "abc" gives 0. That one value
            // fills both id and tmdbId.
            val tmdbId = contentId.toIntOrNull() ?: 0
            // A show is "tv", "show" or "TV_SHOW" (the enum constant's name); anything else, the
            // empty string included, is treated as a movie.
            val isShow = mediaType == "tv" || mediaType == "show" || mediaType == ContentItem.ItemType.TV_SHOW.name
            // Empty strings become null; a rating of "7.5" gives 7.5, while "" or "n/a" give null.
            val item = ContentItem(
                id = tmdbId,
                type = if (isShow) ContentItem.ItemType.TV_SHOW else ContentItem.ItemType.MOVIE,
                tmdbId = tmdbId,
                title = title,
                overview = overview.ifEmpty { null },
                posterUrl = posterUrl.ifEmpty { null },
                backdropUrl = backdropUrl.ifEmpty { null },
                year = year.ifEmpty { null },
                rating = rating.toDoubleOrNull()
            )
            // The type is normalized, so "show" and "TV_SHOW" both reach details as "tv".
            return MobileMoviesDestinations.MobileMoviesToDetailsAction(item, if (isShow) "tv" else "movie", tmdbId)
        }
    }
}
