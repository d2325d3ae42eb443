package com.quadevex.tv.ui.mobile

import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.MaterialToolbar
import com.quadevex.tv.R
import com.quadevex.tv.data.model.ContentItem

/**
 * The views of fragment_mobile_poster_grid.xml (the phone grid, Trakt list and My Trakt
 * screens): a toolbar over a poster grid, with loading and error states.
 */
class PosterGridViews(val root: View) {
    val toolbar: MaterialToolbar = root.findViewById(R.id.toolbar)
    val grid: RecyclerView = root.findViewById(R.id.poster_grid)
    val loading: ProgressBar = root.findViewById(R.id.loading_indicator)
    val errorContainer: View = root.findViewById(R.id.error_container)
    val errorMessage: TextView = root.findViewById(R.id.error_message)
    val retryButton: View = root.findViewById(R.id.retry_button)

    /** Back arrow, three columns (five on tablets), and [onNearEnd] when the last rows show. */
    fun setUp(fragment: Fragment, title: String, adapter: RecyclerView.Adapter<*>, onNearEnd: (() -> Unit)? = null) {
        toolbar.title = title
        toolbar.setNavigationOnClickListener { fragment.findNavController().navigateUp() }
        val layoutManager = GridLayoutManager(root.context, if (root.resources.configuration.screenWidthDp >= 600) 5 else 3)
        grid.layoutManager = layoutManager
        grid.adapter = adapter
        if (onNearEnd != null) {
            grid.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    if (dy > 0 && layoutManager.findLastVisibleItemPosition() >= adapter.itemCount - layoutManager.spanCount * 2) onNearEnd()
                }
            })
        }
    }

    fun showLoading(isLoading: Boolean) {
        loading.visibility = if (isLoading) View.VISIBLE else View.GONE
    }

    /** A message in place of the grid (null hides it); Retry runs [onRetry]. */
    fun showError(message: String?, onRetry: () -> Unit) {
        errorContainer.visibility = if (message != null) View.VISIBLE else View.GONE
        errorMessage.text = message
        retryButton.setOnClickListener { onRetry() }
    }
}

/** Arguments of the phone details screen for a title. */
fun detailsArguments(item: ContentItem): Bundle =
    bundleOf("tmdb_id" to item.tmdbId, "content_type" to item.itemType.name, "content_item" to item)

/**
 * Arguments of the phone grid for a grid card (network, Trakt list, genre, My Trakt). The item
 * listeners pass a mask in which a set bit leaves that argument empty (bit 2 network id to bit 7
 * Trakt category).
 */
fun gridArguments(
    title: String,
    sourceType: String,
    networkId: String?,
    username: String?,
    listId: String?,
    traktUrl: String?,
    genreSlug: String?,
    traktCategory: String?,
    mask: Int = 0,
): Bundle {
    fun String?.unlessMasked(bit: Int) = if (mask and (1 shl bit) != 0) "" else this ?: ""
    return bundleOf(
        "title" to title,
        "source_type" to sourceType,
        "network_id" to networkId.unlessMasked(2),
        "username" to username.unlessMasked(3),
        "list_id" to listId.unlessMasked(4),
        "trakt_url" to traktUrl.unlessMasked(5),
        "genre_slug" to genreSlug.unlessMasked(6),
        "trakt_category" to traktCategory.unlessMasked(7),
    )
}

/**
 * A grid argument as the Java callers pass it to the directions factories: null, or masked (the
 * bit of its position set in [mask]), gives [default].
 */
internal fun String?.gridArg(mask: Int, bit: Int, default: String = ""): String =
    if (mask and (1 shl bit) != 0) default else this ?: default
