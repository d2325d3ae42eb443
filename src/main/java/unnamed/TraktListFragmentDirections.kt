/*
 * Navigation directions from the Trakt list screen to details that carry no per-instance state.
 * The action id is 0, and the bundle always holds tmdb_id 0 with a null content type and a null
 * content item. Because nothing varies, every instance equals every other and all of them share
 * one hash code.
 */
package unnamed

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.quadevex.tv.data.model.ContentItem
import java.io.Serializable

class TraktListFragmentDirections {
    class ActionTraktListToDetails : NavDirections {
        override val actionId: Int
            get() = 0

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putInt("tmdb_id", 0)
                result.putString("content_type", null)
                // A null content_item is written with putParcelable if ContentItem is Parcelable,
                // or else with putSerializable if it is Serializable; if it is neither, the key is
                // left out.
                if (Parcelable::class.java.isAssignableFrom(ContentItem::class.java)) {
                    result.putParcelable("content_item", null)
                } else if (Serializable::class.java.isAssignableFrom(ContentItem::class.java)) {
                    result.putSerializable("content_item", null)
                }
                return result
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is ActionTraktListToDetails) {
                return false
            }
            return true
        }

        override fun hashCode(): Int {
            return 0.hashCode()
        }

        override fun toString(): String =
            "ActionTraktListToDetails(tmdbId=0, contentType=null, contentItem=null)"
    }

    companion object
}
