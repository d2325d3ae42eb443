package com.quadevex.tv.ui.mobile.grid

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.quadevex.tv.R
import com.quadevex.tv.data.repository.TraktStatusProvider
import com.quadevex.tv.ui.contextmenu.ContextMenuActionHandler
import com.quadevex.tv.ui.grid.GridViewModel
import com.quadevex.tv.ui.mobile.PosterGridViews
import com.quadevex.tv.ui.mobile.gridArguments
import com.quadevex.tv.ui.util.DimensionScaler
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import unnamed.ContextMenuHelper
import unnamed.MobileGridFragmentArgs
import unnamed.PosterAdapter

/**
 * "See all" of a row, or a network, genre, Trakt list or My Trakt grid on the phone: posters that
 * page in as the list scrolls. A poster opens its details (or its own grid); a long press opens
 * the title's menu.
 */
@AndroidEntryPoint
class MobileGridFragment : Hilt_MobileGridFragment() {

    @Inject lateinit var dimensionScaler: DimensionScaler
    @Inject lateinit var contextMenuActionHandler: ContextMenuActionHandler
    @Inject lateinit var traktStatusProvider: TraktStatusProvider

    private val args: MobileGridFragmentArgs by navArgs()
    private val viewModel: GridViewModel by viewModels()
    private var contextMenuHelper: ContextMenuHelper? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // The graph gives every grid a row_type of ""; the view model reads an absent row_type as
        // "not a row" (a My Trakt grid then takes its trakt_category), as the TV grid passes it.
        arguments?.takeIf { it.getString("row_type").isNullOrEmpty() }?.remove("row_type")
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_mobile_poster_grid, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        contextMenuHelper = ContextMenuHelper(
            requireContext(),
            viewLifecycleOwner.lifecycleScope,
            contextMenuActionHandler,
            traktStatusProvider,
            null,
            null
        )
        val onItemClick = ItemNavigationListener(this)
        val adapter = PosterAdapter({ item -> onItemClick.invoke(item) }, { item -> contextMenuHelper?.show(item) })
        val views = PosterGridViews(view)
        views.setUp(this, args.title, adapter, onNearEnd = { viewModel.loadMore() })

        viewModel.items.observe(viewLifecycleOwner) { adapter.submitList(it) }
        viewModel.loading.observe(viewLifecycleOwner) { views.showLoading(it) }
        viewModel.error.observe(viewLifecycleOwner) { message -> views.showError(message) { viewModel.retry() } }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        contextMenuHelper = null
    }

    /** Opens another grid (a network, genre or list card shown in this one). */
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
        findNavController().navigate(
            R.id.action_global_to_mobile_grid,
            gridArguments(title, sourceType, networkId, username, listId, traktUrl, genreSlug, traktCategory)
        )
    }

    companion object {
        /** navigateToGrid for the item listener: a set bit of mask leaves that argument empty. */
        @JvmStatic
        fun `navigateToGrid$default`(
            fragment: MobileGridFragment,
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
            fragment.findNavController().navigate(
                R.id.action_global_to_mobile_grid,
                gridArguments(title, sourceType, networkId, username, listId, traktUrl, genreSlug, traktCategory, mask)
            )
        }
    }
}
