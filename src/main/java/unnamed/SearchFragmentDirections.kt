/*
 * Holds navigation directions for leaving the search screen. ActionSearchToDetails carries a
 * numeric id, a content type string and an optional ContentItem. It implements NavDirections, so a
 * NavController can read its action id and argument Bundle.
 */
package unnamed

import android.os.Parcelable
import androidx.navigation.NavDirections
import com.quadevex.tv.data.model.ContentItem
import java.io.Serializable

class SearchFragmentDirections {
    class SearchDirectionsMarker {
    }
    class ActionSearchToDetails(
        private val tmdbId: Int,
        private val contentType: String?,
        private val contentItem: ContentItem?,
    ) : NavDirections {

        override val actionId: Int get() {
            // Resolves to the generated resource id for the search-to-details action.
            return com.quadevex.tv.R.id.action_search_to_details
        }

        /**
         * A new Bundle is built each time this property is read. The keys tmdb_id, content_type
         * and content_item are the names the arguments are stored under.
         */
        override val arguments: android.os.Bundle get() {
            val result = android.os.Bundle()
            result.putInt("tmdb_id", this.tmdbId)
            result.putString("content_type", this.contentType)
            // The ContentItem class is checked, not the value, so a null contentItem is still
            // stored under its key. If the class is neither Parcelable nor Serializable, no
            // content_item entry is added.
            if (Parcelable::class.java.isAssignableFrom(ContentItem::class.java)) {
                result.putParcelable("content_item", this.contentItem as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(ContentItem::class.java)) {
                result.putSerializable("content_item", this.contentItem as Serializable?)
            }
            return result
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            // Comparing the exact classes means a subclass instance never equals an instance of
            // this class.
            if (other == null || this::class != other::class) return false

            other as ActionSearchToDetails

            if (tmdbId != other.tmdbId) return false
            if (contentType != other.contentType) return false
            if (contentItem != other.contentItem) return false

            return true
        }

        override fun hashCode(): Int {
            throw NullPointerException()
        }

        override fun toString(): String = "ActionSearchToDetails(tmdbId=$tmdbId, contentType=$contentType, contentItem=$contentItem)"
    }
}
