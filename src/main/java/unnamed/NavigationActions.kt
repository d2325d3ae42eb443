/*
 * Navigation direction from Trakt media to a details screen, built as a NavDirections with a fixed
 * action id and an arguments bundle keyed tmdb_id, content_type and content_item.
 */
package unnamed

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.quadevex.tv.data.model.ContentItem
import java.io.Serializable

class NavigationActions {

  class ActionTraktMediaToDetails : NavDirections {

    override val actionId: Int get() = 0

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("tmdb_id", 0)
        result.putString("content_type", null)
        // content_item is stored as a Parcelable if ContentItem implements Parcelable, else as a
        // Serializable; if it implements neither, the key is left out.
        if (Parcelable::class.java.isAssignableFrom(ContentItem::class.java)) {
            result.putParcelable("content_item", null)
        } else if (Serializable::class.java.isAssignableFrom(ContentItem::class.java)) {
            result.putSerializable("content_item", null)
        }
        return result
      }

    /**
     * The class has no fields, so any two instances are equal, which matches the constant
     * hashCode.
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is ActionTraktMediaToDetails) {
        return false
      }
      return true
    }

    override fun hashCode(): Int {
      return 0.hashCode()
    }

    override fun toString(): String {
      return "ActionTraktMediaToDetails(tmdbId=0, contentType=null, contentItem=null)"
    }
  }

  companion object
}
