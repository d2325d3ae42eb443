/*
 * Builds a GridFragment whose arguments depend on the "extra_grid_source_type" extra. onCreate
 * switches on that value, checks the extras each source needs, copies them into a Bundle under the
 * fragment's own keys, and replaces the grid container with it. The companion helpers build
 * Intents for the genre, row_items and trakt_list cases, so their extra keys must stay in step
 * with the reads in onCreate. A missing required extra or an unknown source type finishes the
 * activity without showing a grid.
 */
package com.quadevex.tv

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.quadevex.tv.ui.grid.GridFragment
import dagger.hilt.android.AndroidEntryPoint
import java.util.ArrayList
import unnamed.Hilt_GridActivity

/**
 * Activity for displaying content in a vertical grid layout.
 * Supports genre pages, row "see all" items, and Trakt lists.
 */
@AndroidEntryPoint
class GridActivity : Hilt_GridActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_grid)

        // The extras are read only on first creation; after recreation the fragment manager
        // restores the "grid" fragment with its arguments, so no checks are repeated.
        if (savedInstanceState == null) {
            val sourceType = intent.getStringExtra("extra_grid_source_type")
            // Each finish() in this block is followed by return so that onCreate stops before any
            // fragment transaction on a finishing activity.
            if (sourceType == null) {
                finish()
                return
            }
            // The title is optional for every source; without it the grid is titled "Content".
            val title = intent.getStringExtra("extra_grid_title") ?: "Content"

            // The when is used as an expression, so each branch either yields a GridFragment or
            // leaves onCreate through return.
            val fragment = when (sourceType) {
                "genre" -> {
                    val genreSlug = intent.getStringExtra("extra_genre_slug")
                    if (genreSlug == null) {
                        finish()
                        return
                    }
                    GridFragment().apply {
                        arguments = Bundle().apply {
                            putString("source_type", "genre")
                            putString("title", title)
                            putString("genre_slug", genreSlug)
                        }
                    }
                }
                "trakt_list" -> {
                    val username = intent.getStringExtra("extra_trakt_username")
                    if (username == null) {
                        finish()
                        return
                    }
                    val listId = intent.getStringExtra("extra_trakt_list_id")
                    if (listId == null) {
                        finish()
                        return
                    }
                    // The Trakt URL is optional, so a missing extra still yields a trakt_url
                    // argument, while username and list id are required.
                    val traktUrl = intent.getStringExtra("extra_trakt_url") ?: ""
                    GridFragment().apply {
                        arguments = Bundle().apply {
                            putString("source_type", "trakt_list")
                            putString("title", title)
                            putString("username", username)
                            putString("list_id", listId)
                            putString("trakt_url", traktUrl)
                        }
                    }
                }
                "my_trakt" -> {
                    val category = intent.getStringExtra("extra_trakt_category")
                    if (category == null) {
                        finish()
                        return
                    }
                    GridFragment().apply {
                        arguments = Bundle().apply {
                            putString("source_type", "my_trakt")
                            putString("title", title)
                            putString("trakt_category", category)
                        }
                    }
                }
                "row_items" -> {
                    // The suppression covers the untyped getParcelableArrayListExtra overload,
                    // which is deprecated on newer API levels.
                    @Suppress("DEPRECATION")
                    val items = intent.getParcelableArrayListExtra<com.quadevex.tv.data.model.ContentItem>("extra_items")
                    if (items == null) {
                        finish()
                        return
                    }
                    // Only the item list is required here; the presentation defaults to
                    // "PORTRAIT", and the three optional strings are copied only when present, so
                    // the fragment sees absent keys rather than null values.
                    val presentation = intent.getStringExtra("extra_presentation") ?: "PORTRAIT"
                    val rowType = intent.getStringExtra("extra_row_type")
                    val contentType = intent.getStringExtra("extra_content_type")
                    val dataSourceUrl = intent.getStringExtra("extra_data_source_url")
                    GridFragment().apply {
                        arguments = Bundle().apply {
                            putString("source_type", "row_items")
                            putString("title", title)
                            putParcelableArrayList("items", items)
                            putString("presentation", presentation)
                            if (rowType != null) putString("row_type", rowType)
                            if (contentType != null) putString("content_type", contentType)
                            if (dataSourceUrl != null) putString("data_source_url", dataSourceUrl)
                        }
                    }
                }
                "network" -> {
                    val networkId = intent.getStringExtra("extra_network_id")
                    if (networkId == null) {
                        finish()
                        return
                    }
                    GridFragment().apply {
                        arguments = Bundle().apply {
                            putString("source_type", "network")
                            putString("title", title)
                            putString("network_id", networkId)
                        }
                    }
                }
                else -> {
                    finish()
                    return
                }
            }

            // commitNow runs the replacement before onCreate returns, and the "grid" tag names the
            // fragment kept across recreation.
            supportFragmentManager.beginTransaction()
                .replace(R.id.grid_container, fragment, "grid")
                .commitNow()
        }
    }

    companion object {
        /**
         * Create an intent to launch a grid for a genre page.
         */
        fun createGenreIntent(context: Context, genreSlug: String, genreName: String): Intent {
            // For example, createGenreIntent(context, "action", "Action") yields source type
            // "genre", title "Action" and slug "action", which onCreate turns into arguments
            // source_type=genre, title=Action and genre_slug=action.
            return Intent(context, GridActivity::class.java).apply {
                putExtra("extra_grid_source_type", "genre")
                putExtra("extra_grid_title", genreName)
                putExtra("extra_genre_slug", genreSlug)
            }
        }

        /**
         * Create an intent to launch a grid for row items (already loaded items).
         */
        fun createRowItemsIntent(
            context: Context,
            title: String,
            items: ArrayList<com.quadevex.tv.data.model.ContentItem>,
            presentation: String,
            rowType: String? = null,
            sourceId: String? = null,
            dataSourceUrl: String? = null
        ): Intent {
            // The given ArrayList is written as the parcelable extra "extra_items", which the
            // row_items branch reads back and passes on unchanged as the "items" argument.
            return Intent(context, GridActivity::class.java).apply {
                putExtra("extra_grid_source_type", "row_items")
                putExtra("extra_grid_title", title)
                putParcelableArrayListExtra("extra_items", items)
                putExtra("extra_presentation", presentation)
                if (rowType != null) putExtra("extra_row_type", rowType)
                // sourceId is stored under "extra_content_type" even when null; a null value reads
                // back as null, so onCreate then omits content_type.
                putExtra("extra_content_type", sourceId)
                if (dataSourceUrl != null) putExtra("extra_data_source_url", dataSourceUrl)
            }
        }

        /**
         * Create an intent to launch a grid for Trakt lists.
         */
        fun createTraktListIntent(
            context: Context,
            username: String,
            listId: String,
            title: String,
            traktUrl: String? = null
        ): Intent {
            // traktUrl may be null and is stored as is; onCreate substitutes a value when it reads
            // back null.
            return Intent(context, GridActivity::class.java).apply {
                putExtra("extra_grid_source_type", "trakt_list")
                putExtra("extra_grid_title", title)
                putExtra("extra_trakt_username", username)
                putExtra("extra_trakt_list_id", listId)
                putExtra("extra_trakt_url", traktUrl)
            }
        }

    }
}
