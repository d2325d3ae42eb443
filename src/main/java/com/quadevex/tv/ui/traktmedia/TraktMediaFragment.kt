/*
 * Shows Trakt media as a hero preview panel above a grid of content rows. onCreateView inflates
 * the binding. onViewCreated then builds the hero image and logo loaders, the context menu helper
 * and the row adapter, attaches the adapter to the grid, and starts observing the view model and
 * badge updates. The view model's LiveData drives the screen through TraktMediaHandlers instances,
 * and bindContent fills the hero panel from a ContentItem. The binding exists only between
 * onCreateView and onDestroyView, and both onViewCreated and bindContent dereference it with !!.
 */
package com.quadevex.tv.ui.traktmedia

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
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
import kotlinx.coroutines.launch
import unnamed.CardCallbacks
import unnamed.ContentPreviewController
import unnamed.ContentRowsAdapter
import unnamed.ContextMenuHelper
import unnamed.FragmentCallbacks
import unnamed.HeroLogoLoader
import unnamed.HeroPanelBinder
import unnamed.ImageHolder
import unnamed.RowCallbacks
import unnamed.RowGridSetup
import unnamed.TraktMediaActions
import unnamed.TraktMediaBinding
import unnamed.TraktMediaHandlers

/**
 * Trakt media browsing fragment with a hero preview panel above the content rows.
 */
@AndroidEntryPoint
class TraktMediaFragment : Hilt_TraktMediaFragment() {

    private val viewModel: TraktMediaViewModel by viewModels()

    /**
     * This is nulled in onDestroyView so the fragment holds no views after its view is gone, and
     * any !! access after that point throws.
     */
    private var binding: TraktMediaBinding? = null
    private lateinit var heroBackgroundController: ImageHolder
    private lateinit var heroLogoLoader: HeroLogoLoader
    /**
     * This is public and lateinit, assigned in onViewCreated, so reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var itemObserver: ContentPreviewController
    @Inject lateinit var sharedViewPool: RecyclerView.RecycledViewPool
    @Inject lateinit var rowPrefetchManager: RowPrefetchManager
    lateinit var rowAdapter: ContentRowsAdapter

    @Inject lateinit var contextMenuActionHandler: ContextMenuActionHandler
    @Inject lateinit var traktStatusProvider: TraktStatusProvider
    @Inject lateinit var watchedBadgeManager: WatchedBadgeManager
    @Inject lateinit var dimensionScaler: DimensionScaler
    lateinit var rowController: ContextMenuHelper

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = TraktMediaBinding.inflate(inflater, container)
        return binding!!.root
    }

    override fun onDestroyView() {
        // The logo loader is cleared before the binding is dropped, while its image and title
        // views still exist.
        heroLogoLoader.clear()
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val binding = binding!!

        // Initialize controllers
        // Hero fallback color; the parsed value is not used
        Color.parseColor("#0A0F1F")
        heroBackgroundController = ImageHolder(this, binding.backdropImage, binding.backdropScrim)

        heroLogoLoader = HeroLogoLoader(this, binding.logoImage, binding.titleLabel)

        // The same TraktMediaHandlers class is reused with different integer arguments here and in
        // setupObservers, values 0 through 4.
        itemObserver = ContentPreviewController(viewLifecycleOwner, TraktMediaHandlers(this, 0))

        // Initialize context menu controller
        rowController = ContextMenuHelper(
            requireContext(),
            viewLifecycleOwner.lifecycleScope,
            contextMenuActionHandler,
            traktStatusProvider,
            TraktMediaActions(this, 0),
            null,
        )

        // Fails fast if the shared view pool was not injected
        sharedViewPool

        // Set up the row adapter
        rowAdapter = ContentRowsAdapter(
            emptyList(),
            this::handleItemClick,
            TraktMediaActions(this, 1),
            RowCallbacks(0),
            FragmentCallbacks(this, 10),
            CardCallbacks(3),
            viewLifecycleOwner.lifecycleScope,
            dimensionScaler,
        )

        // The grid is configured before the adapter and the layout flags below are applied.
        RowGridSetup.configure(binding.rowsGrid)
        binding.rowsGrid.also { grid ->
            grid.adapter = rowAdapter
            // Fixed size tells RecyclerView that adapter content changes do not change the grid's
            // own size, so it can skip a full relayout.
            grid.setHasFixedSize(true)
            grid.setClipToPadding(false)
            // With clipping off, child cards may draw outside the grid's padding and their
            // parents' bounds.
            grid.setClipChildren(false)
        }

        setupObservers()
        // This must run after rowAdapter is assigned, because each badge update calls
        // rowAdapter.refreshItem.
        observeBadgeUpdates()
    }

    private fun setupObservers() {
        // Every observer is bound to viewLifecycleOwner, so it stops when the view is destroyed
        // and is registered again on the next onViewCreated.
        viewModel.content
            .observe(viewLifecycleOwner, TraktMediaHandlers(this, 1))

        viewModel.title
            .observe(viewLifecycleOwner, TraktMediaHandlers(this, 2))

        viewModel.isLoading
            .observe(viewLifecycleOwner, TraktMediaHandlers(this, 3))

        viewModel.error
            .observe(viewLifecycleOwner, TraktMediaHandlers(this, 4))
    }

    fun bindContent(content: ContentItem) {
        binding!!.apply {
            titleLabel.text = content.title
            HeroPanelBinder.bindMetadata(metadataView, content)
            HeroPanelBinder.bindGenres(genresView, content.genres)
            HeroPanelBinder.bindCast(castView, content.cast)
            HeroPanelBinder.buildEditionText(content).also { editionText ->
                editionLabel.text = editionText
                // The edition label is hidden when buildEditionText returns null or blank text,
                // and shown otherwise.
                editionLabel.visibility = if (editionText.isNullOrBlank()) View.GONE else View.VISIBLE
            }
        }

        // Load logo
        heroLogoLoader.load(content.logoUrl)

        // Load backdrop
        val placeholder = requireContext().getDrawable(R.drawable.default_background)
        // The default_background drawable is passed along as the placeholder for the backdrop URL.
        heroBackgroundController.showBackdrop(content.backdropUrl, placeholder)
    }

    private fun handleItemClick(item: ContentItem, sharedElement: ImageView) {
        // The clicked item goes into the intent under "content_item", and DetailsActivity reads it
        // from there.
        val intent = Intent(requireContext(), DetailsActivity::class.java).apply {
            putExtra("content_item", item)
        }

        startActivity(intent)
    }

    private fun observeBadgeUpdates() {
        // The collection runs in the view lifecycle scope, so it is cancelled in onDestroyView.
        // Each emitted update refreshes the card whose tmdbId matches.
        viewLifecycleOwner.lifecycleScope.launch {
            watchedBadgeManager.badgeUpdateStream.collect { update ->
                // Refresh the updated item
                rowAdapter.refreshItem(update.tmdbId)
            }
        }
    }

    companion object EmptyHolder
}
