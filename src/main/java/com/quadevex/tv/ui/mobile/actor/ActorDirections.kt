/*
 * Navigation action from the phone actor page to a title's details, carrying tmdb_id, content_type
 * and content_item under the same keys detailsArguments uses. The private constructor leaves the
 * outer class as a namespace only.
 */
package com.quadevex.tv.ui.mobile.actor

import android.os.Bundle
import androidx.navigation.NavDirections
import com.quadevex.tv.R
import com.quadevex.tv.data.model.ContentItem

/**
 * Actions leaving the phone actor page.
 */
class ActorDirections private constructor() {
    /**
     * contentItem may be null; it is still written into the bundle as a null parcelable.
     */
    data class ToContentDetails(val contentItem: ContentItem?, val contentType: String, val tmdbId: Int) : NavDirections {
        override val actionId: Int get() = R.id.action_mobileActor_to_details
        override val arguments: Bundle get() = Bundle().apply {
            putInt("tmdb_id", tmdbId)
            putString("content_type", contentType)
            putParcelable("content_item", contentItem)
        }
    }
}
