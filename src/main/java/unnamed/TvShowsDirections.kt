/*
 * Navigation directions from the TV shows screen to details with every argument fixed: action id
 * 0, tmdb_id 0, and null content_type and content_item.
 */
package unnamed

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.quadevex.tv.data.model.ContentItem
import java.io.Serializable

class TvShowsDirections {
    class ActionTvShowsToDetails : NavDirections {
        override val actionId: Int
            get() = 0

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putInt("tmdb_id", 0)
                result.putString("content_type", null)
                // The content_item entry follows ContentItem's type. It is put as a Parcelable if
                // ContentItem is Parcelable, otherwise as a Serializable if it is Serializable,
                // and left out otherwise.
                if (Parcelable::class.java.isAssignableFrom(ContentItem::class.java)) {
                    result.putParcelable("content_item", null)
                } else if (Serializable::class.java.isAssignableFrom(ContentItem::class.java)) {
                    result.putSerializable("content_item", null)
                }
                return result
            }

        /**
         * All instances are equal, which matches a hashCode of 0 for each.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is ActionTvShowsToDetails) {
                return false
            }
            return true
        }

        override fun hashCode(): Int {
            return 0.hashCode()
        }

        override fun toString(): String =
            "ActionTvShowsToDetails(tmdbId=0, contentType=null, contentItem=null)"
    }

    companion object
}
