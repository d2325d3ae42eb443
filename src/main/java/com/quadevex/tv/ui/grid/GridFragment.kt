/*
 * Shows one row's content as a scrolling poster grid, and opens a details page when an item is
 * clicked. onViewCreated binds the views from fragment_grid and reads the "presentation" and
 * "title" arguments. It then builds a PosterAdapter2 and ties the grid to the view model's
 * LiveData. Rows whose rowType is "network" get a plain list and a three-way filter bar, and all
 * other rows get PagingData. A loading flag, an error message and a watched-badge stream drive the
 * spinner, the error panel and the bookmarks. The view fields are valid only between onViewCreated
 * and onDestroyView, and every use of them is null-safe.
 */
package com.quadevex.tv.ui.grid

import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.leanback.widget.VerticalGridView
import androidx.lifecycle.lifecycleScope
import com.quadevex.tv.ActorDetailsActivity
import com.quadevex.tv.DetailsActivity
import com.quadevex.tv.R
import com.quadevex.tv.data.model.ContentItem
import com.quadevex.tv.data.repository.TraktStatusProvider
import com.quadevex.tv.ui.WatchedBadgeManager
import com.quadevex.tv.ui.contextmenu.ContextMenuActionHandler
import com.quadevex.tv.ui.util.DimensionScaler
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import unnamed.ContextMenuHelper
import unnamed.PosterAdapter2
import unnamed.Presentation

@AndroidEntryPoint
class GridFragment : Hilt_GridFragment() {

    @Inject
    lateinit var traktStatusProvider: TraktStatusProvider

    @Inject
    lateinit var contextMenuActionHandler: ContextMenuActionHandler

    @Inject
    lateinit var watchedBadgeManager: WatchedBadgeManager

    @Inject
    lateinit var dimensionScaler: DimensionScaler

    private val viewModel: GridViewModel by viewModels()
    /**
     * Rebuilt on every onViewCreated with the view's lifecycle scope, so its coroutines end when
     * that view is destroyed.
     */
    private var itemPresenter: ContextMenuHelper? = null
    /**
     * Assigned in onViewCreated before any observer or the badge collector that calls it is
     * registered.
     */
    private lateinit var posterAdapter: PosterAdapter2

    /**
     * Nullable so onDestroyView can drop them, and calls made after that through ?. do nothing.
     */
    private var contentGrid: VerticalGridView? = null
    private var loadingIndicator: ProgressBar? = null
    private var gridTitle: TextView? = null
    private var errorContainer: View? = null
    private var errorMessage: TextView? = null
    private var retryButton: TextView? = null
    private var filterContainer: View? = null
    private var filterAll: TextView? = null
    private var filterMovies: TextView? = null
    private var filterTv: TextView? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        return inflater.inflate(R.layout.fragment_grid, container, false)
    }

    override fun onDestroyView() {
        // The fragment can outlive its view, for example on the back stack, so these references
        // are cleared to release the destroyed hierarchy.
        contentGrid = null
        loadingIndicator = null
        gridTitle = null
        errorContainer = null
        errorMessage = null
        retryButton = null
        filterContainer = null
        filterAll = null
        filterMovies = null
        filterTv = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        contentGrid = view.findViewById(R.id.content_grid)
        loadingIndicator = view.findViewById(R.id.loading_indicator)
        gridTitle = view.findViewById(R.id.grid_title)
        errorContainer = view.findViewById(R.id.error_container)
        errorMessage = view.findViewById(R.id.error_message)
        retryButton = view.findViewById(R.id.retry_button)
        filterContainer = view.findViewById(R.id.content_filter_container)
        filterAll = view.findViewById(R.id.filter_all)
        filterMovies = view.findViewById(R.id.filter_movies)
        filterTv = view.findViewById(R.id.filter_tv)

        // The retry button and the whole error panel both call the same retry, so either one
        // reloads.
        retryButton?.setOnClickListener { viewModel.retry() }
        // Clicking the error container should also trigger retry
        errorContainer?.setOnClickListener { viewModel.retry() }
        
        // Setup filter for network row only
        if (viewModel.rowType == "network") {
            // Only in this branch are the filter clicks, the selection observer and the key
            // interceptor wired; other rows hide the bar.
            filterContainer?.visibility = View.VISIBLE
            filterAll?.setOnClickListener { viewModel.setContentFilter(ContentFilter.ALL) }
            filterMovies?.setOnClickListener { viewModel.setContentFilter(ContentFilter.MOVIES_ONLY) }
            filterTv?.setOnClickListener { viewModel.setContentFilter(ContentFilter.TV_ONLY) }
            
            // Observe filter changes to update UI
            viewModel.selectedFilter.observe(viewLifecycleOwner) { filter ->
                updateFilterFocus(filter)
            }
            
            // Add a key listener to the grid to handle arrow up from first row
            contentGrid?.setOnKeyInterceptListener { event ->
                if (event?.action == KeyEvent.ACTION_DOWN && event.keyCode == KeyEvent.KEYCODE_DPAD_UP) {
                    // A missing grid gives -1, which also counts as the first row. For example,
                    // position 3 moves focus up to the "all" filter and consumes the key, while
                    // position 8 falls through to normal grid navigation.
                    val position = contentGrid?.selectedPosition ?: -1
                    if (position < 6) { // 6 columns, so first row is positions 0-5
                        filterAll?.requestFocus()
                        return@setOnKeyInterceptListener true
                    }
                }
                // Returning false leaves every other key to the grid.
                false
            }
        } else {
            filterContainer?.visibility = View.GONE
        }

        itemPresenter = ContextMenuHelper(
            context = requireContext(),
            coroutineScope = viewLifecycleOwner.lifecycleScope,
            actionHandler = contextMenuActionHandler,
            traktProvider = traktStatusProvider,
            onWatchStatusChanged = null,
            null,
        )

        // The argument holds an enum constant name. A missing value gives PORTRAIT, and an unknown
        // name makes valueOf throw, which also falls back to PORTRAIT.
        val isLandscapeRow = arguments?.getString("presentation")
        val presentation = try {
            isLandscapeRow?.let { Presentation.valueOf(it) } ?: Presentation.PORTRAIT
        } catch (_: IllegalArgumentException) {
            Presentation.PORTRAIT
        }

        val isLandscape = presentation == Presentation.LANDSCAPE_16_9

        // Landscape cards are wider, so 4 columns are used instead of 6.
        val numColumns = if (isLandscape) {
            4 // 4 columns for wider landscape cards
        } else {
            6
        }

        // Pad the parent layout of landscape grids
        if (isLandscape) {
            // Padding is applied only when the grid's parent is a ViewGroup. At density 2.0 it
            // gives 96 px on top and 16 px on each side.
            val parentView = contentGrid?.parent as? ViewGroup
            parentView?.let { parent ->
                val density = resources.displayMetrics.density
                val indicatorTopPadding = (48 * density).toInt()
                val horizontalPadding = (8 * density).toInt()
                parent.setPadding(horizontalPadding, indicatorTopPadding, horizontalPadding, 0)
            }
        }

        // The callbacks are positional: clicks go to handleItemClick, the second and third ignore
        // their item, the fourth shows the helper for the item, and the fifth asks the view model
        // for more items.
        posterAdapter = PosterAdapter2(
            ::handleItemClick,
            { _: ContentItem -> },
            { _: ContentItem -> },
            { item: ContentItem -> itemPresenter?.show(item) },
            { viewModel.loadMore() },
            presentation,
            viewLifecycleOwner.lifecycleScope,
            dimensionScaler,
        )

        contentGrid?.apply {
            adapter = posterAdapter
            setNumColumns(numColumns)

            // Performance optimizations
            setHasFixedSize(true)
            // With clipping off, items can scroll into the padding and draw past their own bounds
            // instead of being cut at the edges.
            setClipToPadding(false)
            setClipChildren(false)

            // Use standard item spacing
            val spacing = if (isLandscape) {
                // Landscape and portrait grids read separate spacing dimensions.
                resources.getDimensionPixelSize(R.dimen.grid_item_spacing_landscape)
            } else {
                resources.getDimensionPixelSize(R.dimen.row_item_spacing)
            }
            setItemSpacing(spacing)

            // Focus behavior
            setFocusScrollStrategy(VerticalGridView.FOCUS_SCROLL_ALIGNED)
            // Together with the zero offsets and the disabled percentages below, this aligns the
            // focused item to the grid's low edge with no extra shift.
            setWindowAlignment(VerticalGridView.WINDOW_ALIGN_LOW_EDGE)
            setWindowAlignmentOffset(0)
            setWindowAlignmentOffsetPercent(VerticalGridView.WINDOW_ALIGN_OFFSET_PERCENT_DISABLED)
            setItemAlignmentOffset(0)
            setItemAlignmentOffsetPercent(VerticalGridView.ITEM_ALIGN_OFFSET_PERCENT_DISABLED.toFloat())
        }

        // Used when the "title" argument is absent.
        gridTitle?.text = arguments?.getString("title") ?: "Content"

        // Choose loading method based on row type
        if (viewModel.rowType == "network") {
            // Use pagination instead of normal paging for network rows
            viewModel.networkItems.observe(viewLifecycleOwner) { items ->
                lifecycleScope.launch {
                    // Each emission starts its own coroutine on the fragment's lifecycleScope,
                    // which holds the adapter call.
                    posterAdapter.submitList(items)
                }
            }
        } else {
            // Use normal PagingData loading
            viewModel.items.observe(viewLifecycleOwner) { pagingData ->
                lifecycleScope.launch {
                    // The PagingData emissions follow the same pattern, one coroutine per
                    // emission.
                    posterAdapter.submitData(pagingData)
                }
            }
        }

        // The spinner shows only while a page is loading.
        viewModel.loadingStateFlow.observe(viewLifecycleOwner) { loadState ->
            loadingIndicator?.isVisible = loadState
        }
        // A null message hides the error panel, and any non-null message shows it with that text.
        viewModel.error.observe(viewLifecycleOwner) { message ->
            errorContainer?.isVisible = message != null
            errorMessage?.text = message
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // collectLatest cancels unfinished handling of an older update when a newer one
            // arrives. Collection stops when the view's lifecycle scope is cancelled.
            watchedBadgeManager.badgeUpdateStream.collectLatest { update ->
                posterAdapter.updateBookmarkForSeries(update.tmdbId)
            }
        }
    }

    private fun handleItemClick(item: ContentItem, imageView: ImageView) {
        // A grid of search's people opens a person's page, as search does.
        if (item.type == ContentItem.ItemType.PERSON) {
            // Person items go to ActorDetailsActivity with the id and title as extras, and the
            // return keeps DetailsActivity from also opening.
            startActivity(Intent(requireContext(), ActorDetailsActivity::class.java)
                .putExtra("person_id", item.tmdbId).putExtra("person_name", item.title))
            return
        }
        val intent = Intent(requireContext(), DetailsActivity::class.java)
        // The whole item is passed under "content_item", so ContentItem must be a type putExtra
        // accepts.
        intent.putExtra("content_item", item)
        startActivity(intent)
    }

    private fun updateFilterFocus(selectedFilter: ContentFilter) {
        // Update visual feedback for selected filter
        filterAll?.alpha = if (selectedFilter == ContentFilter.ALL) 1.0f else 0.6f
        filterMovies?.alpha = if (selectedFilter == ContentFilter.MOVIES_ONLY) 1.0f else 0.6f
        filterTv?.alpha = if (selectedFilter == ContentFilter.TV_ONLY) 1.0f else 0.6f
    }

    companion object
}
