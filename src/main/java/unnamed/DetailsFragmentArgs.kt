/*
 * Carries the navigation arguments for a details screen and rebuilds them from a Bundle.
 * fromBundle reads three keys in turn and throws IllegalArgumentException when a required key is
 * missing or the content type is null. When the content item key is absent, the item is left null.
 */
package unnamed

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.quadevex.tv.data.model.ContentItem
import java.io.Serializable

data class DetailsFragmentArgs(
    val tmdbId: Int,
    val contentType: String,
    val contentItem: ContentItem?
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DetailsFragmentArgs {
            // Sets the class loader so that a parcelled ContentItem can be rebuilt with the app's
            // own classes.
            bundle.setClassLoader(DetailsFragmentArgs::class.java.classLoader)
            val tmdbId: Int
            if (bundle.containsKey("tmdb_id")) {
                tmdbId = bundle.getInt("tmdb_id")
            } else {
                throw IllegalArgumentException("Required argument \"tmdb_id\" is missing and does not have an android:defaultValue")
            }
            val contentType: String?
            if (bundle.containsKey("content_type")) {
                contentType = bundle.getString("content_type")
                if (contentType == null) {
                    throw IllegalArgumentException("Argument \"content_type\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"content_type\" is missing and does not have an android:defaultValue")
            }
            val contentItem: ContentItem?
            if (bundle.containsKey("content_item")) {
                // Throws before reading if ContentItem is neither Parcelable nor Serializable.
                // Otherwise the stored value is cast, so a present key holding null still yields
                // null.
                if (!Parcelable::class.java.isAssignableFrom(ContentItem::class.java) &&
                    !Serializable::class.java.isAssignableFrom(ContentItem::class.java)) {
                    throw UnsupportedOperationException(
                        ContentItem::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                contentItem = bundle.get("content_item") as ContentItem?
            } else {
                contentItem = null
            }
            return DetailsFragmentArgs(tmdbId, contentType, contentItem)
        }
    }
}
