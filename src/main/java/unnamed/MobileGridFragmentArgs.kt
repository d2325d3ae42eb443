/*
 * Navigation arguments for a grid screen, rebuilt from a Bundle. Only title is required. Other
 * absent keys get a default: genre for source_type, movie for content_type and the empty string
 * for the rest. A key that is present but holds null always throws IllegalArgumentException, so an
 * absent key and an explicit null are handled differently.
 */
package unnamed

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * The field order must match the positional constructor call at the end of fromBundle, because
 * swapping two String fields would still compile.
 */
data class MobileGridFragmentArgs(
  val title: String,
  val sourceType: String,
  val genreSlug: String,
  val contentType: String,
  val rowType: String,
  val username: String,
  val listId: String,
  val traktUrl: String,
  val networkId: String,
  val traktCategory: String,
  val dataSourceUrl: String
) : NavArgs {
  companion object {
    /**
     * JvmStatic lets Java callers write MobileGridFragmentArgs.fromBundle without going through
     * Companion.
     */
    @JvmStatic
    fun fromBundle(bundle: Bundle): MobileGridFragmentArgs {
      // The class loader is set before any read, so a bundle that carries custom parcelable
      // classes can be unparcelled.
      bundle.setClassLoader(MobileGridFragmentArgs::class.java.classLoader)
      // Title is checked first, so an empty bundle fails with the missing-title error before any
      // other key is read.
      if (!bundle.containsKey("title")) {
        throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
      }
      // getString returns null both for a stored null and for a value that is not a String, so
      // either case throws here.
      val title: String = bundle.getString("title")
        ?: throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.")
      // Example: a bundle holding only title yields sourceType genre, contentType movie and eight
      // empty fields.
      val sourceType: String = if (bundle.containsKey("source_type")) {
        bundle.getString("source_type")
          ?: throw IllegalArgumentException("Argument \"source_type\" is marked as non-null but was passed a null value.")
      } else {
        "genre"
      }
      val genreSlug: String = if (bundle.containsKey("genre_slug")) {
        bundle.getString("genre_slug")
          ?: throw IllegalArgumentException("Argument \"genre_slug\" is marked as non-null but was passed a null value.")
      } else {
        ""
      }
      val contentType: String = if (bundle.containsKey("content_type")) {
        bundle.getString("content_type")
          ?: throw IllegalArgumentException("Argument \"content_type\" is marked as non-null but was passed a null value.")
      } else {
        "movie"
      }
      val rowType: String = if (bundle.containsKey("row_type")) {
        bundle.getString("row_type")
          ?: throw IllegalArgumentException("Argument \"row_type\" is marked as non-null but was passed a null value.")
      } else {
        ""
      }
      // An absent key yields the empty string, so callers cannot tell an omitted username from one
      // passed as empty.
      val username: String = if (bundle.containsKey("username")) {
        bundle.getString("username")
          ?: throw IllegalArgumentException("Argument \"username\" is marked as non-null but was passed a null value.")
      } else {
        ""
      }
      val listId: String = if (bundle.containsKey("list_id")) {
        bundle.getString("list_id")
          ?: throw IllegalArgumentException("Argument \"list_id\" is marked as non-null but was passed a null value.")
      } else {
        ""
      }
      val traktUrl: String = if (bundle.containsKey("trakt_url")) {
        bundle.getString("trakt_url")
          ?: throw IllegalArgumentException("Argument \"trakt_url\" is marked as non-null but was passed a null value.")
      } else {
        ""
      }
      val networkId: String = if (bundle.containsKey("network_id")) {
        bundle.getString("network_id")
          ?: throw IllegalArgumentException("Argument \"network_id\" is marked as non-null but was passed a null value.")
      } else {
        ""
      }
      val traktCategory: String = if (bundle.containsKey("trakt_category")) {
        bundle.getString("trakt_category")
          ?: throw IllegalArgumentException("Argument \"trakt_category\" is marked as non-null but was passed a null value.")
      } else {
        ""
      }
      val dataSourceUrl: String = if (bundle.containsKey("data_source_url")) {
        bundle.getString("data_source_url")
          ?: throw IllegalArgumentException("Argument \"data_source_url\" is marked as non-null but was passed a null value.")
      } else {
        ""
      }
      return MobileGridFragmentArgs(
        title,
        sourceType,
        genreSlug,
        contentType,
        rowType,
        username,
        listId,
        traktUrl,
        networkId,
        traktCategory,
        dataSourceUrl
      )
    }
  }
}
