/*
 * Builds the navigation actions that leave the mobile details screen. Each action is a data class
 * implementing NavDirections that pairs a fixed action id with an argument Bundle, and that Bundle
 * is rebuilt every time arguments is read. The sources action requires a content item and throws
 * if ContentItem is neither Parcelable nor Serializable. The details and actor actions accept a
 * null item and leave its key out in that same case.
 */
package com.quadevex.tv.ui.mobile.details

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.quadevex.tv.R
import com.quadevex.tv.data.model.ContentItem
import java.io.Serializable

class MobileDetailsDirections {
  class NoArguments

  data class ActionMobileDetailsToSources(
      val contentItem: ContentItem,
      val season: Int,
      val episode: Int,
      val resumePositionMs: Long
  ) : NavDirections {
    override val actionId: Int get() = R.id.action_mobileDetails_to_sources

    override val arguments: Bundle get() {
      val result = Bundle()
      // The check inspects the ContentItem class rather than the value, so every instance takes
      // the same branch, and Parcelable wins when the class implements both interfaces.
      if (Parcelable::class.java.isAssignableFrom(ContentItem::class.java)) {
        result.putParcelable("content_item", this.contentItem as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(ContentItem::class.java)) {
        result.putSerializable("content_item", this.contentItem as Serializable)
      } else {
        // This is reached only when ContentItem implements neither interface, so the problem
        // surfaces when arguments is read, not when the action is constructed.
        throw UnsupportedOperationException(ContentItem::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      result.putInt("season", this.season)
      result.putInt("episode", this.episode)
      result.putLong("resume_position_ms", this.resumePositionMs)
      return result
    }
  }

  data class ActionMobileDetailsToDetails(
      val tmdbId: Int,
      val contentType: String?,
      val contentItem: ContentItem?
  ) : NavDirections {
    override val actionId: Int get() = R.id.action_mobileDetails_to_details

    override val arguments: Bundle get() {
      val result = Bundle()
      result.putInt("tmdb_id", this.tmdbId)
      result.putString("content_type", this.contentType)
      if (Parcelable::class.java.isAssignableFrom(ContentItem::class.java)) {
        // The nullable cast lets a null contentItem be stored as a null entry under the key
        // instead of failing the cast.
        result.putParcelable("content_item", this.contentItem as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(ContentItem::class.java)) {
        // There is no else branch here, unlike the sources action, so an unsupported ContentItem
        // type leaves the key absent rather than throwing.
        result.putSerializable("content_item", this.contentItem as Serializable?)
      }
      return result
    }
  }

  data class ActionMobileDetailsToActor(
      val personId: Int,
      val personName: String?,
      val originContent: ContentItem?
  ) : NavDirections {
    override val actionId: Int get() = R.id.action_mobileDetails_to_actor

    override val arguments: Bundle get() {
      val result = Bundle()
      result.putInt("person_id", this.personId)
      result.putString("person_name", this.personName)
      if (Parcelable::class.java.isAssignableFrom(ContentItem::class.java)) {
        result.putParcelable("origin_content", this.originContent as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(ContentItem::class.java)) {
        result.putSerializable("origin_content", this.originContent as Serializable?)
      }
      return result
    }
  }
}
