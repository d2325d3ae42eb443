/*
 * Search screen on TV. The query and the three result lists (movies, shows, people) live in
 * SearchViewModel. Typing or the keyboard's search action call its search method. The fragment
 * observes the lists and the loading flag and rebuilds every result row on each change. Choosing
 * an item goes through openItem. A stream of watched-badge changes refreshes single items in
 * place. All coroutines here run in the view's lifecycle scope.
 */
package com.quadevex.tv.ui.search

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.viewModels
import androidx.leanback.widget.VerticalGridView
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.quadevex.tv.ActorDetailsActivity
import com.quadevex.tv.GridActivity
import com.quadevex.tv.R
import com.quadevex.tv.data.model.ContentItem
import com.quadevex.tv.data.remote.api.TMDBApiService
import com.quadevex.tv.data.repository.TraktStatusProvider
import com.quadevex.tv.ui.WatchedBadgeManager
import com.quadevex.tv.ui.contextmenu.ContextMenuActionHandler
import com.quadevex.tv.ui.util.DimensionScaler
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import unnamed.ContentRow
import unnamed.ContentRowsAdapter
import unnamed.ContextMenuHelper
import unnamed.RowGridSetup
import unnamed.SearchFragmentAction
import unnamed.SearchFragmentDirections

/**
 * TV search: the query (searched as it is typed) over rows of matching movies, shows and people.
 * A title opens its details, a person the actor page; the focused title's backdrop shows behind.
 */
@AndroidEntryPoint
class SearchFragment : Hilt_SearchFragment() {

    @Inject lateinit var contextMenuActionHandler: ContextMenuActionHandler
    @Inject lateinit var dimensionScaler: DimensionScaler
    @Inject lateinit var tmdbApiService: TMDBApiService
    @Inject lateinit var traktStatusProvider: TraktStatusProvider
    @Inject lateinit var watchedBadgeManager: WatchedBadgeManager

    /**
     * Scoped to the fragment by viewModels(), so the query and results outlive a recreated view
     * and are drawn again when onViewCreated observes them.
     */
    private val viewModel: SearchViewModel by viewModels()

    lateinit var backgroundImageView: ImageView
    /** The backdrop shown behind the results (null when none). */
    @JvmField var backdropUrl: String? = null

    lateinit var contextMenuHelper: ContextMenuHelper
    private lateinit var rowAdapter: ContentRowsAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_search, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        backgroundImageView = view.findViewById(R.id.search_background)
        // Cleared on each new view, so no backdrop from an earlier view carries over.
        backdropUrl = null
        val searchField = view.findViewById<EditText>(R.id.search_edit_text)
        val rowsGrid = view.findViewById<VerticalGridView>(R.id.rows_grid)
        val loading = view.findViewById<View>(R.id.loading_indicator)
        val emptyText = view.findViewById<TextView>(R.id.empty_state_text)

        contextMenuHelper = ContextMenuHelper(
            requireContext(),
            viewLifecycleOwner.lifecycleScope,
            contextMenuActionHandler,
            traktStatusProvider,
            SearchFragmentAction(this, 0),
            null,
        )
        // The rows start empty and showResults fills them. The fourth argument opens GridActivity
        // with the row's title, a copy of its items as an ArrayList, and the enum name of its
        // presentation.
        rowAdapter = ContentRowsAdapter(
            emptyList(),
            { item, _ -> openItem(item) },
            SearchFragmentAction(this, 1),
            { row -> startActivity(GridActivity.createRowItemsIntent(requireContext(), row.title, ArrayList(row.items), row.presentation.name)) },
            contextMenuHelper::showContextMenu,
            { },
            viewLifecycleOwner.lifecycleScope,
            dimensionScaler,
        )
        RowGridSetup.configure(rowsGrid)
        rowsGrid.adapter = rowAdapter

        // The saved query is put back before the text watcher below is added, so restoring it
        // starts no second search.
        searchField.setText(viewModel.searchText.value)
        // The guard skips a search when the text already equals the current query.
        searchField.doAfterTextChanged { text ->
            if (text.toString() != viewModel.searchText.value) viewModel.search(text.toString())
        }
        // Any other editor action returns false, so the field handles it as usual. The search
        // action runs the query again even if it has not changed, hides the keyboard and moves
        // focus to the results.
        searchField.setOnEditorActionListener { field, actionId, _ ->
            if (actionId != EditorInfo.IME_ACTION_SEARCH) return@setOnEditorActionListener false
            viewModel.search(field.text.toString())
            ViewCompat.getWindowInsetsController(field)?.hide(WindowInsetsCompat.Type.ime())
            rowsGrid.requestFocus()
            true
        }

        // Empty lists are dropped before indexing, so the indexes stay consecutive. For example,
        // with no movies, "TV Shows" gets index 0 and "People" gets index 1. The spinner shows
        // only while a search runs and no rows exist yet. The empty text shows only when nothing
        // is running and there are no rows. It reads as a prompt for a blank query and as "no
        // results" otherwise.
        val showResults = { _: Any? ->
            val rows = listOf(
                "Movies" to viewModel.movies.value.orEmpty(),
                "TV Shows" to viewModel.shows.value.orEmpty(),
                "People" to viewModel.people.value.orEmpty(),
            ).filter { it.second.isNotEmpty() }.mapIndexed { index, (title, items) ->
                ContentRow(title = title, rowType = "search", items = items, index = index)
            }
            rowAdapter.setRows(rows)
            val searching = viewModel.loading.value == true
            loading.isVisible = searching && rows.isEmpty()
            val query = viewModel.searchText.value.orEmpty()
            emptyText.isVisible = rows.isEmpty() && !searching
            emptyText.setText(if (query.isBlank()) R.string.search_empty_prompt else R.string.search_no_results)
        }
        // All four sources share one handler that ignores its argument and reads every current
        // value, so any single change redraws the whole screen.
        viewModel.movies.observe(viewLifecycleOwner, showResults)
        viewModel.shows.observe(viewLifecycleOwner, showResults)
        viewModel.people.observe(viewLifecycleOwner, showResults)
        viewModel.isLoading.observe(viewLifecycleOwner, showResults)

        viewLifecycleOwner.lifecycleScope.launch {
            // Each badge change refreshes only the item with that TMDB id. The collection stops
            // when the view's lifecycle scope ends.
            watchedBadgeManager.badgeUpdateStream.collectLatest { rowAdapter.refreshItem(it.tmdbId) }
        }
        // The field takes focus only when there is no query yet.
        if (viewModel.searchText.value.isNullOrBlank()) searchField.requestFocus()
    }

    private fun openItem(item: ContentItem) {
        // People open the actor page with their TMDB id and name as extras, not the details
        // destination.
        if (item.type == ContentItem.ItemType.PERSON) {
            startActivity(
                Intent(requireContext(), ActorDetailsActivity::class.java)
                    .putExtra("person_id", item.tmdbId)
                    .putExtra("person_name", item.title)
            )
            return
        }
        // Items that are neither people nor content do nothing when chosen.
        if (!item.isContent) return
        // Only TV_SHOW maps to "tv"; every other content type is sent as "movie".
        val contentType = if (item.type == ContentItem.ItemType.TV_SHOW) "tv" else "movie"
        findNavController().navigate(SearchFragmentDirections.ActionSearchToDetails(item.tmdbId, contentType, item))
    }
}
