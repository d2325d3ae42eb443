/*
 * Holds the navigation arguments for the sources screen: a required ContentItem plus season,
 * episode and resume position with defaults. fromBundle checks and reads a Bundle into these
 * fields, while equals and hashCode compare all four of them.
 */
package unnamed

import android.os.Bundle
import androidx.navigation.NavArgs
import android.os.Parcelable
import com.quadevex.tv.data.model.ContentItem
import java.io.Serializable

// Navigation arguments for the mobile sources screen.
class SourcesFragmentArgs(
    val contentItem: ContentItem,
    val season: Int = -1,
    val episode: Int = -1,
    val resumePositionMs: Long = 0L,
) : NavArgs {

    /**
     * Two args are equal only when the content item, season, episode and resume position all
     * match.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SourcesFragmentArgs) return false

        if (contentItem != other.contentItem) return false
        if (season != other.season) return false
        if (episode != other.episode) return false
        if (resumePositionMs != other.resumePositionMs) return false

        return true
    }

    /**
     * Mixes the same four fields as equals with the factor 31, so equal args always hash equal.
     */
    override fun hashCode(): Int {
        var result = contentItem.hashCode()
        result = 31 * result + season.hashCode()
        result = 31 * result + episode.hashCode()
        result = 31 * result + resumePositionMs.hashCode()
        return result
    }

    override fun toString(): String {
        return "MobileSourcesFragmentArgs(" +
            "contentItem=$contentItem, season=$season, episode=$episode, " +
            "resumePositionMs=$resumePositionMs)"
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SourcesFragmentArgs {
            // Sets the class loader before any read, so the ContentItem stored in the bundle can
            // be unmarshalled with this app's classes.
            bundle.classLoader = SourcesFragmentArgs::class.java.classLoader
            if (!bundle.containsKey("content_item")) {
                throw IllegalArgumentException(
                    "Required argument \"content_item\" is missing and does not have an" +
                        " android:defaultValue"
                )
            }
            // A type check at runtime: a ContentItem that is neither Parcelable nor Serializable
            // throws before anything is read.
            if (!Parcelable::class.java.isAssignableFrom(ContentItem::class.java) &&
                !Serializable::class.java.isAssignableFrom(ContentItem::class.java)
            ) {
                throw UnsupportedOperationException(
                    ContentItem::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            // A key that is present but holds null is rejected, just like a missing key.
            val contentItem = bundle.get("content_item") as ContentItem?
            if (contentItem == null) {
                throw IllegalArgumentException(
                    "Argument \"content_item\" is marked as non-null but was passed a null" +
                        " value."
                )
            }
            // Missing keys take the constructor's defaults: season and episode become -1 and the
            // resume position becomes 0.
            val season: Int = if (bundle.containsKey("season")) bundle.getInt("season") else -1
            val episode: Int =
                if (bundle.containsKey("episode")) bundle.getInt("episode") else -1
            val resumePositionMs: Long =
                if (bundle.containsKey("resume_position_ms")) bundle.getLong("resume_position_ms")
                else 0L
            return SourcesFragmentArgs(contentItem, season, episode, resumePositionMs)
        }
    }
}
