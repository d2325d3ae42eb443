/*
 * Holds the three navigation arguments for an actor-details screen and rebuilds them from a Bundle
 * keyed "person_id", "person_name" and "origin_content". fromBundle requires the id. It defaults a
 * missing name to an empty string and missing origin content to null. It rejects a name key that
 * is present but null. hashCode and toString are written by hand over the same three fields.
 */
package unnamed

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.quadevex.tv.data.model.ContentItem
import java.io.Serializable

data class ActorDetailsFragmentArgs(
    val originContent: ContentItem?,
    val personName: String,
    val personId: Int
) : NavArgs {
    /**
     * Folds the fields in the order id, name, content with multiplier 31. For example, id 5, name
     * hash h and null content give (5*31+h)*31+0.
     */
    override fun hashCode(): Int {
        var result = personId.hashCode()
        result = result * 31 + personName.hashCode()
        result = result * 31 + (originContent?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
        "ActorDetailsFragmentArgs(personId=$personId, personName=$personName, originContent=$originContent)"

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ActorDetailsFragmentArgs {
            // Sets the bundle's class loader so that a Parcelable ContentItem can be unmarshalled
            // from the bundle.
            bundle.classLoader = ActorDetailsFragmentArgs::class.java.classLoader
            if (!bundle.containsKey("person_id")) {
                throw IllegalArgumentException("Required argument \"person_id\" is missing and does not have an android:defaultValue")
            }
            val personId = bundle.getInt("person_id")
            val personName: String
            if (bundle.containsKey("person_name")) {
                personName = bundle.getString("person_name")
                    ?: throw IllegalArgumentException("Argument \"person_name\" is marked as non-null but was passed a null value.")
            } else {
                personName = ""
            }
            val originContent: ContentItem?
            if (bundle.containsKey("origin_content")) {
                // This checks the declared type ContentItem, not the stored value, so it decides
                // for the whole type whether the key can be read at all.
                if (Parcelable::class.java.isAssignableFrom(ContentItem::class.java) || Serializable::class.java.isAssignableFrom(
                        ContentItem::class.java
                    )
                ) {
                    originContent = bundle.get("origin_content") as ContentItem?
                } else {
                    throw UnsupportedOperationException(ContentItem::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                originContent = null
            }
            return ActorDetailsFragmentArgs(
               personName = personName,
                personId = personId,
                originContent = originContent
            )
        }
    }
}
