/*
 * Shows movie home rows as a vertical list of horizontal rows inside a pull-to-refresh layout,
 * feeding MoviesViewModel.homeRows into ContentRowAdapter. Tapping an item navigates to details,
 * with its fields passed as string arguments. A row's "more" opens that row's grid, and a long
 * press opens ContextMenuHelper's menu. Pulling down asks the view model to refresh, and the
 * spinner follows isRefreshing and stops whenever new rows arrive. Navigation events from the view
 * model also open details and are cleared once handled.
 */
package com.quadevex.tv.ui.mobile.movies

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.quadevex.tv.R
import com.quadevex.tv.data.repository.TraktStatusProvider
import com.quadevex.tv.ui.contextmenu.ContextMenuActionHandler
import com.quadevex.tv.ui.movies.MoviesViewModel
import com.quadevex.tv.ui.util.DimensionScaler
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import unnamed.ContentRowAdapter
import unnamed.ContextMenuHelper
import unnamed.FragmentMobileMoviesBinding
import androidx.viewbinding.ViewBindings
import com.quadevex.tv.ui.mobile.gridArg

@AndroidEntryPoint
class MobileMoviesFragment : Hilt_MobileMoviesFragment() {

    /**
     * Non-null only between onCreateView and onDestroyView; reading binding outside that window
     * throws.
     */
    private var _binding: FragmentMobileMoviesBinding? = null
    private val binding: FragmentMobileMoviesBinding get() = _binding!!

    private val viewModel: MoviesViewModel by viewModels()
    /**
     * Created once per fragment instance and handed to ContentRowAdapter, so it outlives any
     * single view of the fragment.
     */
    private val recycledViewPool = RecyclerView.RecycledViewPool()

    @Inject
    lateinit var dimensionScaler: DimensionScaler

    @Inject
    lateinit var contextMenuActionHandler: ContextMenuActionHandler

    @Inject
    lateinit var traktStatusProvider: TraktStatusProvider

    private lateinit var contentRowAdapter: ContentRowAdapter
    /**
     * Built in onViewCreated with the view's lifecycleScope, so coroutines it starts end with the
     * view.
     */
    private var rowLoader: ContextMenuHelper? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_mobile_movies, container, false)
        // Only the rows list is looked up. The root itself is passed twice to the binding and
        // serves as the swipe layout.
        val rowsRecyclerView = ViewBindings.findChildViewById(view, R.id.rows_recycler_view) as RecyclerView?
        if (rowsRecyclerView == null) {
            val resourceName = view.resources.getResourceName(R.id.rows_recycler_view)
            throw NullPointerException("Missing required view with ID: $resourceName")
        }
        // The cast requires the layout's root to be a SwipeRefreshLayout.
        val root = view as SwipeRefreshLayout
        _binding = FragmentMobileMoviesBinding(root, rowsRecyclerView, root)
        return root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Initialize context menu helper
        rowLoader = ContextMenuHelper(
            context = requireContext(),
            coroutineScope = viewLifecycleOwner.lifecycleScope,
            actionHandler = contextMenuActionHandler,
            traktProvider = traktStatusProvider,
            onWatchStatusChanged = null,
            callback = null
        )

        // Set up ContentRowAdapter
        contentRowAdapter = ContentRowAdapter(
            onItemClick = { item, _ -> navigateToDetails(item.tmdbId.toString(), item.title, item.itemType.name, item.overview.orEmpty(), item.posterUrl.orEmpty(), item.backdropUrl.orEmpty(), item.year.orEmpty(), item.rating?.toString().orEmpty()) },
            onMoreClick = { section ->
                findNavController().navigate(MobileMoviesFragmentDirections.actionMobileMoviesToGrid(section.title, rowType = section.rowType, dataSourceUrl = section.dataSourceUrl.orEmpty()))
            },
            onItemLongClick = { item, view, _ ->
                rowLoader?.show(item, view)
            },
            onGetTraktStatus = { contentId -> traktStatusProvider.getTraktWatchedStatus(contentId) },
            recycledViewPool = recycledViewPool,
            dimensionScaler = dimensionScaler
        )

        // Setup RecyclerView with LinearLayoutManager
        binding.rowsRecyclerView.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = contentRowAdapter
            setHasFixedSize(false)
            // Keeps up to 10 off-screen rows cached for reuse without rebinding, instead of
            // RecyclerView's default of 2.
            setItemViewCacheSize(10)
        }

        // Setup SwipeRefreshLayout
        binding.swipeRefreshLayout.apply {
            setColorSchemeResources(R.color.mobile_primary)
            setProgressBackgroundColorSchemeResource(R.color.mobile_surface)
            // This only asks the view model to refresh. The spinner is stopped by the homeRows or
            // isRefreshing observers.
            setOnRefreshListener {
                viewModel.refreshHomeRows()
            }
        }

        // Observe home rows
        viewModel.homeRows.observe(viewLifecycleOwner) { rows ->
            contentRowAdapter.submitList(rows)
            // The list hides when there are no rows, and any new row list stops the refresh
            // spinner.
            binding.rowsRecyclerView.isVisible = rows.isNotEmpty()
            binding.swipeRefreshLayout.isRefreshing = false
        }

        // Observe refreshing state
        viewModel.isRefreshing.observe(viewLifecycleOwner) { isRefreshing ->
            binding.swipeRefreshLayout.isRefreshing = isRefreshing
        }

        // Observe navigation events
        viewModel.navigationEvent.observe(viewLifecycleOwner) { destination ->
            destination?.let {
                // Only the id and title are passed, so the other arguments fall back to empty
                // strings. Clearing afterwards keeps LiveData from delivering the same event again
                // to a new observer when the view is recreated.
                navigateToDetails(it.contentId, it.title)
                viewModel.clearNavigation()
            }
        }
    }

    /**
     * The empty-string defaults let callers that know only an id and title still build complete
     * directions.
     */
    private fun navigateToDetails(
        contentId: String,
        title: String,
        mediaType: String = "",
        overview: String = "",
        posterUrl: String = "",
        backdropUrl: String = "",
        year: String = "",
        rating: String = ""
    ) {
        val directions = MobileMoviesFragmentDirections.actionMobileMoviesToDetails(
            contentId = contentId,
            title = title,
            year = year,
            overview = overview,
            posterUrl = posterUrl,
            backdropUrl = backdropUrl,
            mediaType = mediaType,
            rating = rating
        )
        findNavController().navigate(directions)
    }

    companion object {
        /**
         * Opens the grid of a network, Trakt list, genre or My Trakt card (the item listener's
         * call): a set bit of mask leaves that argument empty.
         */
        @JvmStatic
        fun `openMovieDetails$default`(
            fragment: MobileMoviesFragment,
            title: String,
            sourceType: String,
            networkId: String?,
            username: String?,
            listId: String?,
            traktUrl: String?,
            genreSlug: String?,
            traktCategory: String?,
            mask: Int
        ) {
            // Bits 2 through 7 of mask map in order to networkId through traktCategory. For
            // example, mask 12 sets bits 2 and 3, so networkId and username go empty while the
            // other arguments pass through; title and sourceType are always passed.
            fragment.findNavController().navigate(
                MobileMoviesDestinations.MobileMoviesToGridActionFactory.create(
                    title = title,
                    sourceType = sourceType,
                    networkId = networkId.gridArg(mask, 2),
                    username = username.gridArg(mask, 3),
                    listId = listId.gridArg(mask, 4),
                    traktUrl = traktUrl.gridArg(mask, 5),
                    genreSlug = genreSlug.gridArg(mask, 6),
                    traktCategory = traktCategory.gridArg(mask, 7)
                )
            )
        }
    }
}
