/*
 * Shows one genre's titles as a grid of rows, with a hero area at the top that reflects a single
 * item. The first movie from the view model fills the hero once it loads, and previewing a card
 * later rebinds the hero through the preview controller. Rows, loading state and errors come from
 * the view model's LiveData. Watched-badge updates stream into the adapter while the view lives.
 * Card clicks open the details screen, and the adapter's paging callback asks the view model for
 * more.
 */
package com.quadevex.tv.ui.genre

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.Toast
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
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import unnamed.ContentPreviewController
import unnamed.ContextMenuHelper
import unnamed.GenreBinding
import unnamed.GenreRowAdapter
import unnamed.HeroLogoLoader
import unnamed.ImageHolder
import unnamed.bindCast
import unnamed.bindGenres
import unnamed.bindPoster
import unnamed.formatSubtitle
import unnamed.setupGrid

@AndroidEntryPoint
class GenreFragment : Hilt_GenreFragment() {
    
    /**
     * Non-null only between onCreateView and onDestroyView; the getter below throws outside that
     * window, so anything touching views must be tied to the view lifecycle.
     */
    private var _binding: GenreBinding? = null
    private val binding get() = _binding!!
    
    private val viewModel: GenreViewModel by viewModels()
    private lateinit var rowAdapter: GenreRowAdapter
    private lateinit var cardPresenter: ContextMenuHelper
    private lateinit var heroBackgroundController: ImageHolder
    private lateinit var heroLogoLoader: HeroLogoLoader
    private lateinit var viewObserver: ContentPreviewController

    @Inject
    lateinit var sharedViewPool: RecyclerView.RecycledViewPool
    
    @Inject
    lateinit var rowPrefetchManager: RowPrefetchManager
    
    @Inject
    lateinit var contextMenuActionHandler: ContextMenuActionHandler
    
    @Inject
    lateinit var traktStatusProvider: TraktStatusProvider
    
    @Inject
    lateinit var watchedBadgeManager: WatchedBadgeManager
    
    @Inject
    lateinit var dimensionScaler: DimensionScaler

    /**
     * Reads binding, which is why its callers here are scoped to viewLifecycleOwner. The subtitle
     * view is hidden when formatSubtitle gives null or blank text, so an empty line takes no
     * space.
     */
    fun bindContent(item: ContentItem) {
        binding.heroTitle.text = item.title
        bindPoster(binding.heroPoster, item)
        bindGenres(binding.heroGenres, item.genres)
        bindCast(binding.heroCast, item.cast)
        val subtitle = formatSubtitle(item)
        binding.heroSubtitle.text = subtitle
        binding.heroSubtitle.visibility = if (subtitle.isNullOrBlank()) View.GONE else View.VISIBLE
        heroLogoLoader.load(item.logoUrl)
        val bgDrawable = requireContext().getDrawable(R.drawable.default_background)
        heroBackgroundController.show(item.backdropUrl, bgDrawable)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = GenreBinding.inflate(inflater, container)
        return binding.root
    }

    override fun onDestroyView() {
        // Released before the binding is dropped, since the loader was built around views from
        // that binding.
        heroLogoLoader.release()
        _binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        
        Color.parseColor("#0A0F1F")
        heroBackgroundController = ImageHolder(this, binding.heroBackdrop, binding.heroScrim)
        
        heroLogoLoader = HeroLogoLoader(this, binding.heroLogo, binding.heroTitle)
        // Updates the hero section for the previewed item
        viewObserver = ContentPreviewController(viewLifecycleOwner) { item ->
            item?.let { bindContent(it) }
        }
        
        cardPresenter = ContextMenuHelper(
            requireContext(),
            viewLifecycleOwner.lifecycleScope,
            contextMenuActionHandler,
            traktStatusProvider,
            { _, _, _ -> viewObserver },
            null
        )
        
        // Starts with no rows and gets them from the rows observer below. Besides clicks, the
        // callbacks send previewed items to the hero, open the context menu and call
        // viewModel.loadMore, which ignores calls during a load or after paging ends.
        rowAdapter = GenreRowAdapter(
            emptyList(),
            ::handleItemClick,
            { item, _, _ -> viewObserver.showContent(item) },
            { },
            { item -> cardPresenter.showContextMenu(item) },
            { viewModel.loadMore() },
            viewLifecycleOwner.lifecycleScope,
            dimensionScaler
        )
        
        binding.rowsGrid.apply {
            setupGrid(this)
            adapter = rowAdapter
            setHasFixedSize(true)
            clipToPadding = false
            clipChildren = false
        }
        
        // Only the first movie reaches the hero, and loadMore never changes movies, so later pages
        // leave the hero alone.
        viewModel.movies.observe(viewLifecycleOwner) { movies ->
            movies.firstOrNull()?.let { bindContent(it) }
        }
        // INVISIBLE rather than GONE keeps the grid's layout space while loading.
        viewModel.loading.observe(viewLifecycleOwner) { isLoading ->
            binding.rowsGrid.visibility = if (isLoading) View.INVISIBLE else View.VISIBLE
        }
        // A successful load sets the error back to null, which shows nothing.
        viewModel.error.observe(viewLifecycleOwner) { message ->
            if (message != null) {
                Toast.makeText(requireContext(), message, Toast.LENGTH_LONG).show()
            }
        }
        viewModel.rows.observe(viewLifecycleOwner) { rows ->
            rowAdapter.setRows(rows)
        }
        
        // Runs in the view's lifecycle scope, so it stops with the view; collectLatest cancels an
        // unfinished handler when a newer update arrives.
        viewLifecycleOwner.lifecycleScope.launch {
            watchedBadgeManager.badgeUpdateStream.collectLatest { update ->
                rowAdapter.updateBadge(update.tmdbId)
            }
        }
    }

    /**
     * The item is passed under the "content_item" key, which DetailsActivity must read back.
     */
    private fun handleItemClick(item: ContentItem, view: ImageView) {
        val intent = Intent(requireContext(), DetailsActivity::class.java)
        intent.putExtra("content_item", item)
        startActivity(intent)
    }
}
