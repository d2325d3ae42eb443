/*
 * Navigation arguments carrying one required string. fromBundle reads it under the key
 * "trakt_media_category" and throws IllegalArgumentException when the key is absent or maps to
 * null, with a distinct message for each case. equals, hashCode and toString depend only on that
 * string.
 */
package unnamed

import android.os.Bundle
import androidx.navigation.NavArgs

class TraktMediaFragmentArgs(
    val traktMediaCategory: String,
) : NavArgs {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing exact classes means an instance of a subclass never equals one of this class.
        if (other == null || this::class != other::class) return false

        other as TraktMediaFragmentArgs

        if (this.traktMediaCategory != other.traktMediaCategory) return false

        return true
    }

    override fun hashCode(): Int {
        var result = this.traktMediaCategory.hashCode()
        return result
    }

    override fun toString(): String {
        return "TraktMediaFragmentArgs(traktMediaCategory=$traktMediaCategory)"
    }

    companion object {
        /**
         * Static, so Java callers can use TraktMediaFragmentArgs.fromBundle directly. The bundle's
         * class loader is set to this class's loader before reading.
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle): TraktMediaFragmentArgs {
            var traktMediaCategory: String?
            bundle.classLoader = TraktMediaFragmentArgs::class.java.classLoader
            if (bundle.containsKey("trakt_media_category")) {
                traktMediaCategory = bundle.getString("trakt_media_category")
                if (traktMediaCategory == null) {
                    throw IllegalArgumentException("Argument \"trakt_media_category\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"trakt_media_category\" is missing and does not have an android:defaultValue")
            }
            return TraktMediaFragmentArgs(traktMediaCategory)
        }
    }
}
