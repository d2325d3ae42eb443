/*
 * Shows the titles of one Trakt list in a six-column poster grid, with the list title from the
 * navigation arguments above it. The fragment only renders: TraktListViewModel loads the items and
 * publishes them, a loading flag and an error text as LiveData. The observers set up in
 * onViewCreated bind these to the grid, spinner, message and retry overlay. Watched-badge events
 * from WatchedBadgeManager are passed to the adapter while the view exists. The binding is valid
 * only between onCreateView and onDestroyView.
 */
package com.quadevex.tv.ui.traktlist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.leanback.widget.VerticalGridView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.quadevex.tv.DetailsActivity
import com.quadevex.tv.R
import com.quadevex.tv.data.model.ContentItem
import com.quadevex.tv.data.repository.TraktStatusProvider
import com.quadevex.tv.ui.RowPrefetchManager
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
import unnamed.TraktListBinding
import unnamed.TraktListClickListener
import unnamed.TraktListFragmentArgs

/** A Trakt list's titles in a poster grid; a title opens its details, a long press its menu. */
@AndroidEntryPoint
class TraktListFragment : Hilt_TraktListFragment() {

    @Inject lateinit var sharedViewPool: RecyclerView.RecycledViewPool
    @Inject lateinit var rowPrefetchManager: RowPrefetchManager
    @Inject lateinit var contextMenuActionHandler: ContextMenuActionHandler
    @Inject lateinit var traktStatusProvider: TraktStatusProvider
    @Inject lateinit var watchedBadgeManager: WatchedBadgeManager
    @Inject lateinit var dimensionScaler: DimensionScaler

    val viewModel: TraktListViewModel by viewModels()

    /**
     * Non-null only while the view exists, so the !! uses hold only inside that span.
     */
    @JvmField var binding: TraktListBinding? = null
    @JvmField var contextMenuHelper: ContextMenuHelper? = null
    /**
     * Rebuilt in every onViewCreated, bound to that view's lifecycle scope.
     */
    private lateinit var posterAdapter: PosterAdapter2

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = TraktListBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        // Cleared before super so the fragment drops its hold on the old view tree while the
        // fragment itself lives on, e.g. on the back stack.
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val args = TraktListFragmentArgs.fromBundle(requireArguments())
        view.findViewById<TextView>(R.id.grid_title).text = args.traktListTitle
        val grid = view.findViewById<VerticalGridView>(R.id.content_grid)
        val loading = view.findViewById<ProgressBar>(R.id.loading_indicator)
        val message = view.findViewById<TextView>(R.id.error_message)

        // Gets the view lifecycle scope, which is cancelled when the view is destroyed rather than
        // when the fragment is.
        contextMenuHelper = ContextMenuHelper(
            requireContext(),
            viewLifecycleOwner.lifecycleScope,
            contextMenuActionHandler,
            traktStatusProvider,
            null,
            null,
        )
        // The first callback opens the title and the fourth shows its context menu; the other
        // callbacks do nothing on this screen.
        posterAdapter = PosterAdapter2(
            { item, _ -> openDetails(item) },
            { _ -> },
            { _ -> },
            { item -> contextMenuHelper?.show(item, null) },
            { },
            Presentation.PORTRAIT,
            viewLifecycleOwner.lifecycleScope,
            dimensionScaler,
        )
        grid.adapter = posterAdapter
        grid.setNumColumns(6)
        grid.setItemSpacing(resources.getDimensionPixelSize(R.dimen.row_item_spacing))
        binding!!.overlayView.setOnClickListener(TraktListClickListener(this, 0))

        // Observers tied to viewLifecycleOwner are removed at onDestroyView and added again for
        // the next view.
        viewModel.items.observe(viewLifecycleOwner) { items -> posterAdapter.submitList(items) }
        viewModel.isLoading.observe(viewLifecycleOwner) { loading.isVisible = it }
        viewModel.errorMessage.observe(viewLifecycleOwner) { error ->
            message.text = error
            // A null error hides both the message and the overlay.
            message.isVisible = error != null
            // A failed load (not an empty list) offers the retry overlay.
            binding?.overlayView?.isVisible = error != null && error != "No content found"
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // collectLatest drops an unfinished update when a newer one arrives; each event's TMDB
            // id goes to the adapter.
            watchedBadgeManager.badgeUpdateStream.collectLatest { posterAdapter.updateBookmarkForSeries(it.tmdbId) }
        }
    }

    private fun openDetails(item: ContentItem) {
        DetailsActivity.launch(requireContext(), item)
    }
}
