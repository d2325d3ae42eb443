/*
 * Defines four NavDirections for mobile global actions and an empty marker object, matching the
 * browse set but with a grid direction in place of the genre one. Each class reports actionId 0
 * and, on every read of arguments, builds a new Bundle from private fields that start as null or 0
 * and are never assigned. equals is true for any two instances of the same class and hashCode is
 * the class hash, so every instance of a given direction is interchangeable in sets and maps.
 * toString returns a fixed literal with those values.
 */
package com.quadevex.tv

import android.os.Bundle
import android.os.Parcelable

import com.quadevex.tv.data.model.ContentItem

import java.io.Serializable

import androidx.navigation.NavDirections

object MobileDirections {

    public class ToMobileGridDirection : NavDirections {
         // Action id
         override val actionId: Int get() = 0

        /**
         * All eleven keys are written with putString every time, so the Bundle always contains
         * title through data_source_url even though each value is null.
         */
        public override val arguments: Bundle get() {
                val result = Bundle()
                result.putString("title", this.title)
                result.putString("source_type", this.sourceType)
                result.putString("genre_slug", this.genreSlug)
                result.putString("content_type", this.contentType)
                result.putString("row_type", this.rowType)
                result.putString("username", this.username)
                result.putString("list_id", this.listId)
                result.putString("trakt_url", this.traktUrl)
                result.putString("network_id", this.networkId)
                result.putString("trakt_category", this.traktCategory)
                result.putString("data_source_url", this.dataSourceUrl)
                return result
            }

        private val title: String? = null

        private val sourceType: String? = null

        private val genreSlug: String? = null

        private val contentType: String? = null

        private val rowType: String? = null

        private val username: String? = null

        private val listId: String? = null

        private val traktUrl: String? = null

        private val networkId: String? = null

        private val traktCategory: String? = null

        private val dataSourceUrl: String? = null

        /**
         * Only the runtime class is checked; since every field holds the same fixed value, no
         * instance differs from another in content either.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            return other is ToMobileGridDirection
        }

        override fun hashCode(): Int = javaClass.hashCode()

        override fun toString(): String =
            "ActionGlobalToMobileGrid(title=null, sourceType=null, genreSlug=null, contentType=null, rowType=null, username=null, listId=null, traktUrl=null, networkId=null, traktCategory=null, dataSourceUrl=null)"
    }

    public class ToMobileTraktListDirection : NavDirections {
         // Action id
         override val actionId: Int get() = 0

        public override val arguments: Bundle get() {
                val result = Bundle()
                // Uses the same trakt_list_* keys as the browse list direction, so either
                // direction produces the same argument names.
                result.putString("trakt_list_username", this.traktListUsername)
                result.putString("trakt_list_id", this.traktListId)
                result.putString("trakt_list_title", this.traktListTitle)
                result.putString("trakt_list_url", this.traktListUrl)
                return result
            }

        private val traktListUsername: String? = null

        private val traktListId: String? = null

        private val traktListTitle: String? = null

        private val traktListUrl: String? = null

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            return other is ToMobileTraktListDirection
        }

        override fun hashCode(): Int = javaClass.hashCode()

        override fun toString(): String =
            "ActionGlobalToMobileTraktList(traktListUsername=null, traktListId=null, traktListTitle=null, traktListUrl=null)"
    }

    public class ToMobileDetailsDirection : NavDirections {
         // Action id
         override val actionId: Int get() = 0

        public override val arguments: Bundle get() {
                val result = Bundle()
                // tmdb_id is an Int, so it is always present, and here it is 0.
                result.putInt("tmdb_id", this.tmdbId)
                result.putString("content_type", this.contentType)
                // If ContentItem implements Parcelable, it is written with putParcelable;
                // otherwise, if it implements Serializable, with putSerializable; otherwise
                // content_item is omitted. Because contentItem is null, either writer stores null
                // under the key.
                if (Parcelable::class.java.isAssignableFrom(ContentItem::class.java)) {
                    result.putParcelable("content_item", this.contentItem as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(ContentItem::class.java)) {
                    result.putSerializable("content_item", this.contentItem as
 Serializable?)
                }
                return result
            }

        private val tmdbId: Int = 0

        private val contentType: String? = null

        private val contentItem: ContentItem? = null

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            return other is ToMobileDetailsDirection
        }

        override fun hashCode(): Int = javaClass.hashCode()

        override fun toString(): String =
            "ActionGlobalToMobileDetails(tmdbId=0, contentType=null, contentItem=null)"
    }

    public class ToMobileTraktMediaDirection : NavDirections {
         // Action id
         override val actionId: Int get() = 0

        public override val arguments: Bundle get() {
                val result = Bundle()
                result.putString("trakt_media_category", this.traktMediaCategory)
                return result
            }

        /**
         * Fixed at null, so trakt_media_category always maps to null in the arguments.
         */
        private val traktMediaCategory: String? = null

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            return other is ToMobileTraktMediaDirection
        }

        override fun hashCode(): Int = javaClass.hashCode()

        override fun toString(): String =
            "ActionGlobalToMobileTraktMedia(traktMediaCategory=null)"
    }

    /**
     * MobileDirectionsEmpty has no members and implements no interface; it is a plain singleton.
     */
    public object MobileDirectionsEmpty

}
