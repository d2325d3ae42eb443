/*
 * Builds the two navigation actions the mobile movies screen hands to the navigation component:
 * one opens a details destination and one opens a grid destination. Each action has a fixed action
 * id and builds its Bundle again from its constructor values every time arguments is read. The
 * snake_case keys in that Bundle must match what the receiving screens read back. Both actions
 * define equality and hashing over all of their fields. The factory object gives Kotlin callers
 * defaults for the grid arguments, and offers a Java overload that passes each argument through
 * gridArg before delegating to the Kotlin overload.
 */
package com.quadevex.tv.ui.mobile.movies

import android.os.Bundle
import android.os.Parcelable
import com.quadevex.tv.R
import com.quadevex.tv.data.model.ContentItem
import java.io.Serializable
import androidx.navigation.NavDirections
import com.quadevex.tv.ui.mobile.gridArg

/**
 * Navigation actions leading away from the mobile movies screen.
 */
class MobileMoviesDestinations {

    /**
     * Action to the details destination, with three values to carry. tmdbId is always present,
     * while contentItem and contentType may be null and are then stored as null.
     */
    class MobileMoviesToDetailsAction(
        val contentItem: ContentItem?,
        val contentType: String?,
        val tmdbId: Int
    ) : NavDirections {
        override val actionId: Int get() = R.id.action_mobileMovies_to_details
        /**
         * A new Bundle is built on each read, so a caller that changes the returned Bundle does
         * not change the action itself.
         */
        override val arguments: Bundle
            get() = Bundle().apply {
                putInt("tmdb_id", tmdbId)
                putString("content_type", contentType)
                // The branch is picked by checking the ContentItem class, not the instance, so a
                // null contentItem goes through the same put call and is stored as null under
                // content_item.
                if (Parcelable::class.java.isAssignableFrom(ContentItem::class.java)) {
                    putParcelable("content_item", contentItem)
                } else if (Serializable::class.java.isAssignableFrom(ContentItem::class.java)) {
                    putSerializable("content_item", contentItem as Serializable?)
                }
            }

        /**
         * Equality covers all three properties and checks the cheap Int first; contentItem is
         * compared through ContentItem's own equals.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is MobileMoviesToDetailsAction) return false
            if (tmdbId != other.tmdbId) return false
            if (contentType != other.contentType) return false
            if (contentItem != other.contentItem) return false
            return true
        }

        /**
         * Matches equals by folding in each field with factor 31, where a null counts as 0. For
         * example, tmdbId 5 with both other fields null gives (5 * 31 + 0) * 31 + 0 = 4805.
         */
        override fun hashCode(): Int {
            var result = tmdbId.hashCode()
            result = result * 31 + (contentType?.hashCode() ?: 0)
            result = result * 31 + (contentItem?.hashCode() ?: 0)
            return result
        }

        /**
         * The printed label begins with ActionMobileMoviesToDetails, not the class name, so logs
         * show that label.
         */
        override fun toString(): String =
            "ActionMobileMoviesToDetails(tmdbId=$tmdbId, contentType=$contentType, contentItem=$contentItem)"
    }

    /**
     * Action to the grid destination. Only title and dataSourceUrl are non-null; the other nine
     * strings may be null.
     */
    class MobileMoviesToGridAction(
        val title: String,
        val sourceType: String?,
        val genreSlug: String?,
        val contentType: String?,
        val rowType: String?,
        val username: String?,
        val listId: String?,
        val traktUrl: String?,
        val networkId: String?,
        val traktCategory: String?,
        val dataSourceUrl: String
    ) : NavDirections {
        override val actionId: Int get() = R.id.action_mobileMovies_to_grid
        /**
         * All eleven values are written with putString, nulls included, so every key is present in
         * the Bundle even when its value is null.
         */
        override val arguments: Bundle
            get() = Bundle().apply {
                putString("title", title)
                putString("source_type", sourceType)
                putString("genre_slug", genreSlug)
                putString("content_type", contentType)
                putString("row_type", rowType)
                putString("username", username)
                putString("list_id", listId)
                putString("trakt_url", traktUrl)
                putString("network_id", networkId)
                putString("trakt_category", traktCategory)
                putString("data_source_url", dataSourceUrl)
            }

        /**
         * Compares all eleven properties in declaration order and returns false at the first one
         * that differs.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is MobileMoviesToGridAction) return false
            if (title != other.title) return false
            if (sourceType != other.sourceType) return false
            if (genreSlug != other.genreSlug) return false
            if (contentType != other.contentType) return false
            if (rowType != other.rowType) return false
            if (username != other.username) return false
            if (listId != other.listId) return false
            if (traktUrl != other.traktUrl) return false
            if (networkId != other.networkId) return false
            if (traktCategory != other.traktCategory) return false
            if (dataSourceUrl != other.dataSourceUrl) return false
            return true
        }

        /**
         * title and dataSourceUrl are non-null, so they are hashed directly. Each nullable field
         * adds 0 when null, and the running total is multiplied by 31 before each step, matching
         * the fields that equals compares.
         */
        override fun hashCode(): Int {
            var result = title.hashCode()
            result = result * 31 + (sourceType?.hashCode() ?: 0)
            result = result * 31 + (genreSlug?.hashCode() ?: 0)
            result = result * 31 + (contentType?.hashCode() ?: 0)
            result = result * 31 + (rowType?.hashCode() ?: 0)
            result = result * 31 + (username?.hashCode() ?: 0)
            result = result * 31 + (listId?.hashCode() ?: 0)
            result = result * 31 + (traktUrl?.hashCode() ?: 0)
            result = result * 31 + (networkId?.hashCode() ?: 0)
            result = result * 31 + (traktCategory?.hashCode() ?: 0)
            result = result * 31 + dataSourceUrl.hashCode()
            return result
        }

        override fun toString(): String =
            "ActionMobileMoviesToGrid(title=$title, sourceType=$sourceType, genreSlug=$genreSlug, " +
                "contentType=$contentType, rowType=$rowType, username=$username, listId=$listId, " +
                "traktUrl=$traktUrl, networkId=$networkId, traktCategory=$traktCategory, " +
                "dataSourceUrl=$dataSourceUrl)"
    }

    /**
     * Builds the grid action and returns it typed only as NavDirections. The Java overload passes
     * "genre" to gridArg at position 1 and "movie" at position 3, and passes no extra value at the
     * other positions; title is never masked.
     */
    object MobileMoviesToGridActionFactory {
        /**
         * Every optional argument defaults to an empty string except contentType, which defaults
         * to "movie". sourceType has no default and must always be passed, possibly as null.
         */
        fun create(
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
        ): NavDirections = MobileMoviesToGridAction(
            title = title,
            sourceType = sourceType,
            genreSlug = genreSlug,
            contentType = contentType,
            rowType = rowType,
            username = username,
            listId = listId,
            traktUrl = traktUrl,
            networkId = networkId,
            traktCategory = traktCategory,
            dataSourceUrl = dataSourceUrl
        )

        /**
         * The same action for Java callers, which pass a mask: a set bit (by argument position)
         * leaves that argument at its default.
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
        ): NavDirections = create(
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
