/*
 * Builds the navigation actions that lead away from the mobile home screen, each pairing a
 * destination action id with a Bundle of arguments that the navigation library reads when navigate
 * is called. The grid action is made through the companion's two create functions: the mask form
 * resolves each argument and then calls the Kotlin form, which has the defaults. The details and
 * Trakt actions have no factory here. Every arguments getter builds a new Bundle on each read, so
 * an action's fields are the only state it holds.
 */
package com.quadevex.tv.ui.mobile.home

import android.os.Bundle
import android.os.Parcelable
import com.quadevex.tv.data.model.ContentItem
import java.io.Serializable
import androidx.navigation.NavDirections
import com.quadevex.tv.ui.mobile.gridArg

class HomeNavDirections {

    /**
     * Because the companion is named ActionFactory, Java reaches these functions as
     * HomeNavDirections.ActionFactory. In the mask form, each argument's index is its place in the
     * parameter list counting title as 0, so sourceType is 1 and dataSourceUrl is 10. Only
     * sourceType and contentType get a third value, "genre" and "movie".
     */
    companion object ActionFactory {
        /**
         * genreSlug and the strings after contentType default to empty, and contentType defaults
         * to "movie". A call with only a title and a source type therefore gives content_type
         * "movie" and an empty string under every other optional key.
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
            dataSourceUrl: String? = ""
        ): NavDirections = ActionToGrid(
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

    /**
     * Navigation to the grid with every grid argument held as a field. As a data class, two
     * actions with equal fields are equal, and every field except title may be null.
     */
    data class ActionToGrid(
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
        val dataSourceUrl: String?
    ) : NavDirections {
        override val actionId: Int get() = com.quadevex.tv.R.id.action_mobileHome_to_grid
        /**
         * Each of the eleven fields goes in under its own snake_case key. putString stores a null
         * field as a present key with a null value, so the grid always receives all eleven keys.
         */
        override val arguments: Bundle get() = Bundle().apply {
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

        override fun toString(): String =
            "ActionMobileHomeToGrid(title=$title, sourceType=$sourceType, genreSlug=$genreSlug, " +
                "contentType=$contentType, rowType=$rowType, username=$username, listId=$listId, " +
                "traktUrl=$traktUrl, networkId=$networkId, traktCategory=$traktCategory, " +
                "dataSourceUrl=$dataSourceUrl)"
    }

    /**
     * Navigation to the details screen, keyed by the TMDB id, with an optional content item
     * carried alongside it.
     */
    data class ActionToDetails(
        val tmdbId: Int,
        val contentType: String?,
        val contentItem: ContentItem?
    ) : NavDirections {
        override val actionId: Int get() = com.quadevex.tv.R.id.action_mobileHome_to_details
        override val arguments: Bundle get() = Bundle().apply {
            putInt("tmdb_id", tmdbId)
            putString("content_type", contentType)
            // The put call is chosen at run time from ContentItem's class. If the class is both
            // Parcelable and Serializable, Parcelable is used; if it is neither, content_item is
            // left out, while tmdb_id and content_type are always written.
            if (Parcelable::class.java.isAssignableFrom(ContentItem::class.java)) {
                putParcelable("content_item", contentItem)
            } else if (Serializable::class.java.isAssignableFrom(ContentItem::class.java)) {
                putSerializable("content_item", contentItem as Serializable?)
            }
        }

        override fun toString(): String =
            "ActionMobileHomeToDetails(tmdbId=$tmdbId, contentType=$contentType, contentItem=$contentItem)"
    }

    /**
     * Has no fields, so its arguments are always the four Trakt list keys with null values.
     */
    class ActionToTraktList : NavDirections {
        override val actionId: Int get() = com.quadevex.tv.R.id.action_mobileHome_to_traktList
        override val arguments: Bundle get() = Bundle().apply {
            putString("trakt_list_username", null)
            putString("trakt_list_id", null)
            putString("trakt_list_title", null)
            putString("trakt_list_url", null)
        }

        /**
         * With no state, any two instances are equal, and hashCode comes from the class so that
         * equal instances share a hash.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            return other is ActionToTraktList
        }

        override fun hashCode(): Int = javaClass.hashCode()

        override fun toString(): String =
            "ActionMobileHomeToTraktList(traktListUsername=null, traktListId=null, traktListTitle=null, traktListUrl=null)"
    }

    /**
     * Same shape as ActionToTraktList, but with one key, trakt_media_category, which is always
     * null.
     */
    class ActionToTraktMedia : NavDirections {
        override val actionId: Int get() = com.quadevex.tv.R.id.action_mobileHome_to_traktMedia
        override val arguments: Bundle get() = Bundle().apply {
            putString("trakt_media_category", null)
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            return other is ActionToTraktMedia
        }

        override fun hashCode(): Int = javaClass.hashCode()

        override fun toString(): String = "ActionMobileHomeToTraktMedia(traktMediaCategory=null)"
    }
}
