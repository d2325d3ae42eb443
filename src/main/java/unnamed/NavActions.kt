/*
 * Holds the navigation action from the mobile Trakt media screen to details. It is a data class
 * whose arguments Bundle carries the tmdb_id, content_type and content_item keys.
 */
package unnamed

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.quadevex.tv.data.model.ContentItem
import java.io.Serializable

class NavActions {
    public data class ActionMobileTraktMediaToDetails(
        public val tmdbId: Int = 0,
        public val contentType: String? = null,
        public val contentItem: ContentItem? = null
    ) : NavDirections {
        override val actionId: Int
            get() = com.quadevex.tv.R.id.action_mobileTraktMedia_to_details

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putInt("tmdb_id", this.tmdbId)
                result.putString("content_type", this.contentType)
                // ContentItem is stored as a Parcelable if it implements that interface, otherwise
                // as a Serializable; if it is neither, the content_item key is left out of the
                // bundle.
                if (Parcelable::class.java.isAssignableFrom(ContentItem::class.java)) {
                    result.putParcelable("content_item", this.contentItem as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(ContentItem::class.java)) {
                    result.putSerializable("content_item", this.contentItem as Serializable?)
                }
                return result
            }
    }

    companion object
}
