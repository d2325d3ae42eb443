/*
 * Builds the phone TV shows tab from TvShowsViewModel. Its rows feed a ContentRowAdapter inside a
 * vertical RecyclerView, which sits in a SwipeRefreshLayout. The adapter's callbacks lead to click
 * handlers, the context menu helper and navigateToRowGrid. The binding, context menu helper and
 * adapter are rebuilt each time the view is created, while the view model and the row pool outlive
 * the view.
 */
package com.quadevex.tv.ui.mobile.tvshows

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quadevex.tv.R
import com.quadevex.tv.data.repository.TraktStatusProvider
import com.quadevex.tv.ui.contextmenu.ContextMenuActionHandler
import com.quadevex.tv.ui.tvshows.TvShowsViewModel
import com.quadevex.tv.ui.util.DimensionScaler
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import unnamed.ContentRowAdapter
import unnamed.ContextMenuHelper
import unnamed.ContentRow
import unnamed.FragmentBinding
import unnamed.FragmentCallback
import com.quadevex.tv.ui.mobile.gridArg

/**
 * The phone TV Shows tab: the rows of the "tv_shows" screen, with pull to refresh. A show opens
 * its details, a network/genre/list card or a row's "see all" opens a grid, a long press opens
 * the title's menu.
 */
@AndroidEntryPoint
class MobileTvShowsFragment : Hilt_MobileTvShowsFragment() {

    /**
     * Field-injected in onAttach, so these are ready by onViewCreated but not in the constructor.
     */
    @Inject lateinit var dimensionScaler: DimensionScaler
    @Inject lateinit var contextMenuActionHandler: ContextMenuActionHandler
    @Inject lateinit var traktStatusProvider: TraktStatusProvider

    /**
     * viewModels() returns a Lazy, so the view model is created on the first read of value, which
     * happens in onViewCreated.
     */
    @JvmField val viewModelLazy: Lazy<TvShowsViewModel> = viewModels()
    /**
     * Both are lateinit and reassigned in every onViewCreated, so the helper always uses the
     * current view's lifecycle scope. Reading either before the first onViewCreated throws.
     */
    lateinit var contextMenuHelper: ContextMenuHelper
    lateinit var contentRowAdapter: ContentRowAdapter
    /**
     * Non-null only from onCreateView to onDestroyView, and onViewCreated relies on this with !!.
     */
    @JvmField var binding: FragmentBinding? = null

    /** One pool for all rows, kept across view recreation. */
    private val recycledViewPool = RecyclerView.RecycledViewPool()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentBinding.inflate(inflater, container, false)
        this.binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = this.binding!!
        val viewModel = viewModelLazy.value

        // The helper is given the view lifecycle scope, so its coroutines are cancelled when the
        // view is destroyed.
        contextMenuHelper = ContextMenuHelper(
            requireContext(),
            viewLifecycleOwner.lifecycleScope,
            contextMenuActionHandler,
            traktStatusProvider,
            null,
            null
        )
        // The third callback ignores its second argument and runs the context menu's default click
        // for the item. The shared recycledViewPool lets the nested row lists reuse one another's
        // item views.
        contentRowAdapter = ContentRowAdapter(
            { item -> TvShowItemClickHandler(this).invoke(item) },
            { item -> FragmentCallback(this, 0).invoke(item) },
            { item, _ -> contextMenuHelper.performDefaultClick(item) },
            { row -> navigateToRowGrid(row) },
            recycledViewPool,
            dimensionScaler
        )
        binding.rowsRecyclerView.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = contentRowAdapter
            setHasFixedSize(false)
            // Up to 10 off-screen rows stay bound. Fixed size is off, so the list can resize as
            // rows change.
            setItemViewCacheSize(10)
        }
        binding.swipeRefreshLayout.apply {
            setColorSchemeResources(R.color.mobile_primary)
            setProgressBackgroundColorSchemeResource(R.color.mobile_surface)
            // A pull forces a refresh, and the spinner is switched off by the next rows emission.
            setOnRefreshListener { viewModel.loadData(forceRefresh = true) }
        }

        viewModel.rows.observe(viewLifecycleOwner) { rows ->
            FragmentCallback(this, 2).invoke(rows)
            // Reset after every rows emission, which also ends a pull refresh.
            binding.swipeRefreshLayout.isRefreshing = false
        }
        viewModel.hasError.observe(viewLifecycleOwner) { FragmentCallback(this, 3).invoke(it) }
        viewModel.errorMessage.observe(viewLifecycleOwner) { FragmentCallback(this, 4).invoke(it) }
        // Only a true value redraws all rows so changed item states show, and false does nothing.
        viewModel.isItemUpdated.observe(viewLifecycleOwner) { updated ->
            if (updated) contentRowAdapter.notifyDataSetChanged()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Only the binding is released here. The adapter and helper stay referenced until the next
        // onViewCreated replaces them.
        binding = null
    }

    /** A row's "see all": the grid of that row's content. */
    fun navigateToRowGrid(row: ContentRow) {
        // A null content type becomes "tv" and a null data source URL becomes an empty string. For
        // example, a row with both null navigates with "tv" and "".
        findNavController().navigate(
            MobileTvShowsDirections.actionMobileTvShowsToGrid(
                title = row.title,
                sourceType = "row_content",
                contentType = row.contentType ?: "tv",
                rowType = row.rowType,
                dataSourceUrl = row.dataSourceUrl.orEmpty()
            )
        )
    }

    /** Opens the grid of a network, Trakt list, genre or My Trakt card. */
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
        // Every string after sourceType defaults to empty, so passing only genreSlug sends the
        // other five as "".
        findNavController().navigate(
            MobileTvShowsDirections.actionMobileTvShowsToGrid(
                title = title,
                sourceType = sourceType,
                genreSlug = genreSlug,
                username = username,
                listId = listId,
                traktUrl = traktUrl,
                networkId = networkId,
                traktCategory = traktCategory
            )
        )
    }

    /**
     * Bits 2 to 7 of mask follow networkId through traktCategory in declaration order, after title
     * (0) and sourceType (1). For example, mask 188 sets bits 2 to 5 and 7, so only genreSlug
     * keeps its passed value.
     */
    companion object {
        /** navigateToGrid for the item listener: a set bit of mask leaves that argument empty. */
        @JvmStatic
        fun `navigateToGrid$default`(
            fragment: MobileTvShowsFragment,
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
