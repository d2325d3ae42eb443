/*
 * Defines the navigation action the mobile search screen uses to open details. It has a fixed
 * action id, a Bundle rebuilt from its three fields on each read, and equality and hashing over
 * those same fields.
 */
package com.quadevex.tv.ui.mobile.search

import android.os.Bundle
import android.os.Parcelable
import com.quadevex.tv.R
import com.quadevex.tv.data.model.ContentItem
import java.io.Serializable
import androidx.navigation.NavDirections

/**
 * Navigation actions leading away from the mobile search screen.
 */
class MobileSearchDestinations {

    class MobileSearchToDetailsAction(
        val contentItem: ContentItem?,
        val contentType: String?,
        val tmdbId: Int
    ) : NavDirections {
        /**
         * This is the search screen's own action id. equals also checks the class, so this action
         * never equals the movies details action, even when its arguments match.
         */
        override val actionId: Int get() = R.id.action_mobileSearch_to_details
        override val arguments: Bundle
            get() = Bundle().apply {
                putInt("tmdb_id", tmdbId)
                putString("content_type", contentType)
                // The branch is picked by checking the ContentItem class, not the instance, so a
                // null contentItem is still stored as null under content_item.
                if (Parcelable::class.java.isAssignableFrom(ContentItem::class.java)) {
                    putParcelable("content_item", contentItem)
                } else if (Serializable::class.java.isAssignableFrom(ContentItem::class.java)) {
                    putSerializable("content_item", contentItem as Serializable?)
                }
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is MobileSearchToDetailsAction) return false
            if (tmdbId != other.tmdbId) return false
            if (contentType != other.contentType) return false
            if (contentItem != other.contentItem) return false
            return true
        }

        /**
         * Folds the three fields with factor 31, with null counting as 0, so that two equal
         * actions hash alike.
         */
        override fun hashCode(): Int {
            var result = tmdbId.hashCode()
            result = result * 31 + (contentType?.hashCode() ?: 0)
            result = result * 31 + (contentItem?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String =
            "ActionMobileSearchToDetails(tmdbId=$tmdbId, contentType=$contentType, contentItem=$contentItem)"
    }

    class MobileSearchActionFactory
}
