/*
 * Holds the four string navigation arguments for a Trakt list screen and rebuilds them from a
 * Bundle. Equality, hash and text cover all four fields. fromBundle requires username and id,
 * defaults the title to "Trakt List" and the URL to an empty string, and throws
 * IllegalArgumentException for any key that is present but maps to null.
 */
package unnamed

import android.os.Bundle
import androidx.navigation.NavArgs

class TraktListFragmentArgs(
    val traktListUsername: String,
    val traktListId: String,
    val traktListTitle: String,
    val traktListUrl: String
) : NavArgs {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TraktListFragmentArgs) return false
        if (traktListUsername != other.traktListUsername) return false
        if (traktListId != other.traktListId) return false
        if (traktListTitle != other.traktListTitle) return false
        if (traktListUrl != other.traktListUrl) return false
        return true
    }

    override fun hashCode(): Int {
        // This is the usual 31-multiplier chain; for example, field hashes 1, 2, 3 and 4 give
        // ((1*31+2)*31+3)*31+4 = 31810.
        val b = ((traktListUsername.hashCode() * 31 + traktListId.hashCode()) * 31 +
            traktListTitle.hashCode()) * 31
        return traktListUrl.hashCode() + b
    }

    override fun toString(): String =
        "TraktListFragmentArgs(traktListUsername=" +
            traktListUsername +
            ", traktListId=" +
            traktListId +
            ", traktListTitle=" +
            traktListTitle +
            ", traktListUrl=" +
            traktListUrl +
            ")"

    companion object {
        @JvmStatic fun fromBundle(bundle: Bundle): TraktListFragmentArgs {
            // Sets the loader the Bundle uses when it unparcels values, before any key is read.
            bundle.classLoader = TraktListFragmentArgs::class.java.classLoader
            // A missing key and a key mapped to null both throw IllegalArgumentException, each
            // with its own message, because the username has no default.
            val traktListUsername: String?
            if (bundle.containsKey("trakt_list_username")) {
                // getString also yields null when the key holds a non-String value, which lands in
                // the same non-null error.
                traktListUsername = bundle.getString("trakt_list_username")
                if (traktListUsername == null) {
                    throw IllegalArgumentException("Argument \"trakt_list_username\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"trakt_list_username\" is missing and does not have an android:defaultValue")
            }

            // The id follows the same rule as the username: required, with no default.
            val traktListId: String?
            if (bundle.containsKey("trakt_list_id")) {
                traktListId = bundle.getString("trakt_list_id")
                if (traktListId == null) {
                    throw IllegalArgumentException("Argument \"trakt_list_id\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"trakt_list_id\" is missing and does not have an android:defaultValue")
            }

            // For the optional arguments, an absent key takes the default, but a key present with
            // a null value still throws, so callers must leave the key out rather than pass null.
            val traktListTitle: String = if (bundle.containsKey("trakt_list_title")) {
                bundle.getString("trakt_list_title")
                    ?: throw IllegalArgumentException("Argument \"trakt_list_title\" is marked as non-null but was passed a null value.")
            } else {
                "Trakt List"
            }

            // An absent URL becomes an empty string, so readers get "" rather than null when no
            // URL was given.
            val traktListUrl: String = if (bundle.containsKey("trakt_list_url")) {
                bundle.getString("trakt_list_url")
                    ?: throw IllegalArgumentException("Argument \"trakt_list_url\" is marked as non-null but was passed a null value.")
            } else {
                ""
            }

            // All four values are non-null here; their order must match the constructor's
            // parameters.
            return TraktListFragmentArgs(traktListUsername, traktListId, traktListTitle, traktListUrl)
        }
    }
}
