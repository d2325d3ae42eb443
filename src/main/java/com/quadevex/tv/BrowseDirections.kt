/*
 * Groups four NavDirections implementations for global navigation actions, plus an empty marker
 * object. Each class reports actionId 0 and builds a fresh Bundle on every read of arguments,
 * copying its private fields under fixed string keys. The fields are set to null or 0 and no
 * constructor sets them, so every Bundle carries those values. Equality and hashing depend only on
 * the class, so any two instances of the same direction compare equal, and toString returns a
 * fixed text that matches those values.
 */
package com.quadevex.tv

import android.os.Bundle
import android.os.Parcelable

import com.quadevex.tv.data.model.ContentItem

import java.io.Serializable

import androidx.navigation.NavDirections

object BrowseDirections {

    /**
     * Each of the four list keys is written with putString, so a reader finds the key present with
     * a null value rather than absent.
     */
    public class ToTraktListDirection : NavDirections {
         // Action id
         override val actionId: Int get() = 0

        public override val arguments: Bundle get() {
                val result = Bundle()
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
            return other is ToTraktListDirection
        }

        override fun hashCode(): Int = javaClass.hashCode()

        override fun toString(): String =
            "ActionGlobalToTraktList(traktListUsername=null, traktListId=null, traktListTitle=null, traktListUrl=null)"
    }

    public class ToDetailsDirection : NavDirections {
         // Action id
         override val actionId: Int get() = 0

        public override val arguments: Bundle get() {
                val result = Bundle()
                result.putInt("tmdb_id", this.tmdbId)
                result.putString("content_type", this.contentType)
                // Picks the Bundle writer from ContentItem's class at runtime: Parcelable wins if
                // ContentItem implements both, Serializable is the fallback, and if it implements
                // neither, the content_item key is left out of the Bundle entirely.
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
            // Equal to any other ToDetailsDirection whatever its field values; hashCode below uses
            // the class hash, so equal instances hash alike.
            return other is ToDetailsDirection
        }

        override fun hashCode(): Int = javaClass.hashCode()

        override fun toString(): String =
            "ActionGlobalToDetails(tmdbId=0, contentType=null, contentItem=null)"
    }

    public class ToGenreDirection : NavDirections {
         // Action id
         override val actionId: Int get() = 0

        /**
         * A new Bundle is built on each access, so a caller can change the returned Bundle without
         * affecting later reads.
         */
        public override val arguments: Bundle get() {
                val result = Bundle()
                result.putString("genre_slug", this.genreSlug)
                result.putString("genre_name", this.genreName)
                return result
            }

        private val genreSlug: String? = null

        private val genreName: String? = null

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            return other is ToGenreDirection
        }

        override fun hashCode(): Int = javaClass.hashCode()

        override fun toString(): String =
            "ActionGlobalToGenre(genreSlug=null, genreName=null)"
    }

    public class ToTraktMediaDirection : NavDirections {
         // Action id
         override val actionId: Int get() = 0

        public override val arguments: Bundle get() {
                val result = Bundle()
                result.putString("trakt_media_category", this.traktMediaCategory)
                return result
            }

        private val traktMediaCategory: String? = null

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            return other is ToTraktMediaDirection
        }

        override fun hashCode(): Int = javaClass.hashCode()

        override fun toString(): String =
            "ActionGlobalToTraktMedia(traktMediaCategory=null)"
    }

    /**
     * DirectionsEmpty has no members and implements no interface; it is a plain singleton.
     */
    public object DirectionsEmpty

}
