/*
 * Builds the navigation directions for the two actions that leave the mobile TV shows screen, one
 * to a details screen and one to a grid screen. Each data class keeps its arguments as fields and
 * exposes the action's resource id and a Bundle keyed by fixed snake_case names. Kotlin callers
 * get the grid action from the companion factory, which fills defaults. Java callers go through
 * ActionToGridFactory, which passes each nullable argument through gridArg with the mask and a
 * position before calling that same factory.
 */
package com.quadevex.tv.ui.mobile.tvshows

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.quadevex.tv.ui.mobile.gridArg
import com.quadevex.tv.R
import com.quadevex.tv.data.model.ContentItem
import java.io.Serializable

/**
 * The private constructor leaves the outer class as a namespace only, so it holds the action types
 * and factories but is never instantiated.
 */
class MobileTvShowsDirections private constructor() {
    data class ActionMobileTvShowsToDetails(
        val tmdbId: Int,
        val contentType: String?,
        val contentItem: ContentItem?
    ) : NavDirections {
        override val actionId: Int
            get() = R.id.action_mobileTvShows_to_details
        
        /**
         * A new Bundle is built on every read, so changing a returned Bundle does not affect later
         * reads.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putInt("tmdb_id", tmdbId)
                result.putString("content_type", contentType)
                // The type check runs at runtime; if ContentItem is neither Parcelable nor
                // Serializable, no content_item key is written at all.
                if (Parcelable::class.java.isAssignableFrom(ContentItem::class.java)) {
                    result.putParcelable("content_item", contentItem as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(ContentItem::class.java)) {
                    result.putSerializable("content_item", contentItem as Serializable?)
                }
                return result
            }
    }

    data class ActionMobileTvShowsToGrid(
        val title: String,
        val sourceType: String?,
        val genreSlug: String,
        val contentType: String?,
        val rowType: String,
        val username: String,
        val listId: String,
        val traktUrl: String,
        val networkId: String,
        val traktCategory: String,
        val dataSourceUrl: String
    ) : NavDirections {
        override val actionId: Int
            get() = R.id.action_mobileTvShows_to_grid
        
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("title", title)
                // The nullable sourceType and contentType are stored as explicit null entries, so
                // the key is present even when the value is absent.
                result.putString("source_type", sourceType)
                result.putString("genre_slug", genreSlug)
                result.putString("content_type", contentType)
                result.putString("row_type", rowType)
                result.putString("username", username)
                result.putString("list_id", listId)
                result.putString("trakt_url", traktUrl)
                result.putString("network_id", networkId)
                result.putString("trakt_category", traktCategory)
                result.putString("data_source_url", dataSourceUrl)
                return result
            }
    }

    companion object {
        /**
         * For example, actionMobileTvShowsToGrid("Drama", "genre") gives contentType "movie" and
         * an empty string for each of the other nine defaulted fields.
         */
        fun actionMobileTvShowsToGrid(
            title: String,
            sourceType: String?,
            genreSlug: String = "",
            contentType: String? = "movie",
            rowType: String = "",
            username: String = "",
            listId: String = "",
            traktUrl: String = "",
            networkId: String = "",
            traktCategory: String = "",
            dataSourceUrl: String = ""
        ): NavDirections = ActionMobileTvShowsToGrid(title, sourceType, genreSlug, contentType, rowType, username, listId, traktUrl, networkId, traktCategory, dataSourceUrl)
    }

    /** The grid action for Java callers, which pass a mask of the arguments left at default. */
    object ActionToGridFactory {
        /**
         * Positions 1 to 10 follow the parameter order after title; only sourceType and
         * contentType are given a fallback value, "genre" and "movie".
         */
        @JvmStatic
        fun create(
            title: String,
            sourceType: String?,
            genreSlug: String?,
            contentType: String?,
            rowType: String?,
            username: String?,
            listId: String?,
            traktUrl: String?,
            networkId: String?,
            traktCategory: String?,
            dataSourceUrl: String?,
            mask: Int
        ): NavDirections = actionMobileTvShowsToGrid(
            title,
            sourceType.gridArg(mask, 1, "genre"),
            genreSlug.gridArg(mask, 2),
            contentType.gridArg(mask, 3, "movie"),
            rowType.gridArg(mask, 4),
            username.gridArg(mask, 5),
            listId.gridArg(mask, 6),
            traktUrl.gridArg(mask, 7),
            networkId.gridArg(mask, 8),
            traktCategory.gridArg(mask, 9),
            dataSourceUrl.gridArg(mask, 10)
        )
    }
}
