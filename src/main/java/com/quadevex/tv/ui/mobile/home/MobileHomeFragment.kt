/*
 * Shows the mobile home screen as a vertical list of content rows fed by HomeViewModel, where a
 * swipe-to-refresh forces a reload. onCreateView builds the binding, onViewCreated wires the
 * adapter and observers to it, and onDestroyView drops it, so the binding!! reads hold only
 * between those calls. Item events and a row's see-all go through the adapter's callbacks. These
 * either hand the item to ContextMenuHelper or ItemNavigationListener, or build a grid action with
 * HomeNavDirections and navigate to it. A companion function rebuilds navigateToGrid's arguments
 * from a position mask through gridArg.
 */
package com.quadevex.tv.ui.mobile.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.quadevex.tv.R
import com.quadevex.tv.data.repository.TraktStatusProvider
import com.quadevex.tv.ui.contextmenu.ContextMenuActionHandler
import com.quadevex.tv.ui.home.HomeViewModel
import com.quadevex.tv.ui.util.DimensionScaler
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import unnamed.ContentRowAdapter
import unnamed.ContextMenuHelper
import unnamed.ContentRow
import unnamed.FragmentMobileHomeBinding
import unnamed.Hilt_MobileHomeFragment
import com.quadevex.tv.ui.mobile.gridArg
import androidx.viewbinding.ViewBindings

@AndroidEntryPoint
class MobileHomeFragment : Hilt_MobileHomeFragment() {

    @Inject lateinit var dimensionScaler: DimensionScaler
    @Inject lateinit var contextMenuActionHandler: ContextMenuActionHandler
    @Inject lateinit var traktStatusProvider: TraktStatusProvider

    /**
     * Scoped to the fragment by viewModels, so rows and loading state survive a rebuilt view.
     */
    private val viewModel: HomeViewModel by viewModels()

    private lateinit var contentRowAdapter: ContentRowAdapter
    private lateinit var rowController: ContextMenuHelper
    /**
     * Created with the fragment rather than the view, so each adapter built in onViewCreated gets
     * this same pool.
     */
    private val recycledViewPool = RecyclerView.RecycledViewPool()
    /**
     * Null before onCreateView and after onDestroyView; any binding!! reached then throws.
     */
    private var binding: FragmentMobileHomeBinding? = null

    fun navigateToGrid(
        title: String,
        sourceType: String,
        networkId: String = "",
        username: String = "",
        listId: String = "",
        traktUrl: String = "",
        genreSlug: String = "",
        traktCategory: String = ""
    ) {
        // contentType, rowType and dataSourceUrl are not passed, so create fills them with
        // "movie", "" and "". For example, navigateToGrid("Drama", "genre", genreSlug = "drama")
        // sends content_type "movie" and empty strings for the other unset keys.
        val action = HomeNavDirections.create(
            title = title,
            sourceType = sourceType,
            genreSlug = genreSlug,
            username = username,
            listId = listId,
            traktUrl = traktUrl,
            networkId = networkId,
            traktCategory = traktCategory
        )
        findNavController().navigate(action)
    }

    /** A row's "see all": the grid of that row's content. */
    fun navigateToRowGrid(row: ContentRow) {
        // The source type is always "row_content", and the genre, user, list, Trakt and network
        // arguments are left at their empty defaults.
        findNavController().navigate(
            HomeNavDirections.create(
                title = row.title,
                sourceType = "row_content",
                // The grid's content_type and data_source_url are non-null (a mixed row has no type): empty, as the grid reads a missing one.
                contentType = row.contentType ?: "",
                rowType = row.rowType,
                dataSourceUrl = row.dataSourceUrl ?: ""
            )
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_mobile_home, container, false)
        // Looks up the one required child by id. A layout without it stops here, with the id's
        // resource name in the message, rather than failing later.
        val rowsRecyclerView = ViewBindings.findChildViewById(view, R.id.rows_recycler_view) as RecyclerView?
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.rows_recycler_view)
            )
        // The root layout is also the swipe-to-refresh container
        val root = view as SwipeRefreshLayout
        // root is passed in two of the three slots, so the binding's root and the refresh
        // container used below are one view.
        binding = FragmentMobileHomeBinding(root, rowsRecyclerView, root)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding here keeps the fragment from holding the destroyed view hierarchy
        // while the fragment itself lives on.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Gets the view lifecycle's scope, so work launched in it ends with the view, not with the
        // fragment.
        rowController = ContextMenuHelper(
            requireContext(),
            viewLifecycleOwner.lifecycleScope,
            contextMenuActionHandler,
            traktStatusProvider,
            null,
            null
        )

        // Four callbacks, in order: a fresh ItemNavigationListener for this fragment on each item
        // event, the context menu with a null second argument, the default click with its second
        // argument ignored, and a row's see-all grid.
        contentRowAdapter = ContentRowAdapter(
            { ItemNavigationListener(this).invoke(it) },
            { item -> rowController.showMenu(item, null) },
            { item, _ -> rowController.performDefaultClick(item) },
            { navigateToRowGrid(it) },
            recycledViewPool,
            dimensionScaler
        )

        binding!!.rowsRecyclerView.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = contentRowAdapter
            setHasFixedSize(false)
            // Keeps up to ten row views that scroll off screen, so they can return without
            // rebinding.
            setItemViewCacheSize(10)
        }

        binding!!.swipeRefresh.apply {
            setColorSchemeResources(R.color.mobile_primary)
            setProgressBackgroundColorSchemeResource(R.color.mobile_surface)
            setOnRefreshListener {
                // A pull forces a reload. The spinner is stopped only by the isLoading and
                // hasError observers below.
                viewModel.loadData(forceRefresh = true)
            }
        }

        // Each new rows list is handed to the adapter as a whole.
        viewModel.rows.observe(viewLifecycleOwner) { rows ->
            contentRowAdapter.submitList(rows)
        }

        // Compared with false, so only a finished load stops the spinner, and a null value leaves
        // it as it is.
        viewModel.isLoading.observe(viewLifecycleOwner) { loading -> if (loading == false) binding!!.swipeRefresh.isRefreshing = false }

        // An error also stops the spinner, whatever isLoading reports.
        viewModel.hasError.observe(viewLifecycleOwner) { hasError ->
            if (hasError) {
                binding!!.swipeRefresh.isRefreshing = false
            }
        }

        // Rebinds every row rather than submitting a new list, so changed item state shows even
        // when the rows list stays the same.
        viewModel.isItemUpdated.observe(viewLifecycleOwner) { isUpdated ->
            if (isUpdated) {
                contentRowAdapter.notifyDataSetChanged()
            }
        }
    }

    companion object {
        /** navigateToGrid for the item listener: a set bit of mask leaves that argument empty. */
        @JvmStatic
        fun `navigateToGrid$default`(
            fragment: MobileHomeFragment,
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
            // Indexes follow navigateToGrid's own order, with title as 0 and sourceType as 1.
            // genreSlug is therefore 6 here but 2 in HomeNavDirections.create's mask form, and no
            // third value is passed to gridArg.
            fragment.navigateToGrid(
                title,
                sourceType,
                networkId.gridArg(mask, 2),
                username.gridArg(mask, 3),
                listId.gridArg(mask, 4),
                traktUrl.gridArg(mask, 5),
                genreSlug.gridArg(mask, 6),
                traktCategory.gridArg(mask, 7)
            )
        }
    }
}
