/*
 * Wires one TV rows screen to its view model. The rows LiveData feeds the adapter, and the
 * adapter's open, focus, see-all, context menu and near-end callbacks come back here to drive the
 * view model, the hero panel and navigation. The loading, error and rows observers all end in
 * showState. It must be built after the fragment's view exists, since construction reads the view
 * lifecycle owner and the binding.
 */
package unnamed

import android.content.Intent
import android.view.View
import android.widget.ImageView
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.quadevex.tv.DetailsActivity
import com.quadevex.tv.GenreActivity
import com.quadevex.tv.GridActivity
import com.quadevex.tv.MainActivity
import com.quadevex.tv.NetworkContentActivity
import com.quadevex.tv.R
import com.quadevex.tv.TraktListActivity
import com.quadevex.tv.TraktMediaActivity
import com.quadevex.tv.data.model.ContentItem
import com.quadevex.tv.data.repository.TraktStatusProvider
import com.quadevex.tv.databinding.FragmentContentRowsBinding
import com.quadevex.tv.ui.RowPrefetchManager
import com.quadevex.tv.ui.base.BaseContentViewModel
import com.quadevex.tv.ui.contextmenu.ContextMenuActionHandler
import com.quadevex.tv.ui.util.DimensionScaler

/**
 * The shared body of the TV rows screens (home, movies, TV shows): the side navigation, the hero
 * panel of the focused title, the view model's rows with their paging, and where a card leads
 * (a title to its details, a genre, network, Trakt list or "My Trakt" card to its screen, a row
 * header to the row's grid).
 */
class RowsScreenDelegate(
    private val fragment: Fragment,
    private val binding: FragmentContentRowsBinding,
    private val viewModel: BaseContentViewModel<ContentItem>,
    private val section: MainActivity.Section,
    contextMenuActionHandler: ContextMenuActionHandler,
    traktStatusProvider: TraktStatusProvider,
    private val rowPrefetchManager: RowPrefetchManager,
    dimensionScaler: DimensionScaler,
    sharedViewPool: RecyclerView.RecycledViewPool,
) {
    /**
     * The view lifecycle owner, so every observer and scope below ends with the view; reading it
     * before the view exists throws.
     */
    private val owner = fragment.viewLifecycleOwner
    private val heroBackdrop = ImageHolder(owner, binding.backdropImage, binding.backdropScrim)
    private val heroLogo = HeroLogoLoader(owner, binding.logoImage, binding.titleLabel)
    /**
     * bindHero is handed over as the callback that fills the hero panel; this class itself only
     * calls preview.showContent.
     */
    private val preview = ContentPreviewController(owner, ::bindHero)

    /**
     * Of the three callback arguments after a context menu action, only the tmdb id is used, to
     * rebind that title's cards.
     */
    val contextMenu: ContextMenuHelper = ContextMenuHelper(
        fragment.requireContext(),
        owner.lifecycleScope,
        contextMenuActionHandler,
        traktStatusProvider,
        { tmdbId, _, _ -> refreshItem(tmdbId) },
        null,
    )

    /**
     * Starts empty until the rows observer in init supplies rows; each callback reference routes
     * back into this class.
     */
    val adapter: ContentRowsAdapter = ContentRowsAdapter(
        emptyList(),
        ::openItem,
        ::onItemFocused,
        ::openRow,
        contextMenu::showContextMenu,
        ::onNearEnd,
        owner.lifecycleScope,
        dimensionScaler,
    )

    /** Rebinds a title's cards when its watched badge changed. */
    val badgeUpdater: ContentRowsAdapter? get() = adapter

    /** Rebinds a title's cards when its watched state changed. */
    val refreshHandler: ContentRowsAdapter? get() = adapter

    /**
     * Set once the hero is filled from the first row, so later row updates such as appended pages
     * leave the focused title's hero alone.
     */
    private var heroShown = false

    init {
        setupNavigation()
        RowGridSetup.configure(binding.rowsGrid)
        binding.rowsGrid.adapter = adapter
        binding.rowsGrid.setClipToPadding(false)
        binding.rowsGrid.setClipChildren(false)
        binding.rowsGrid.setRecycledViewPool(sharedViewPool)

        viewModel.rows.observe(owner) { rows ->
            adapter.setRows(rows)
            // Runs after setRows because showState reads the adapter's item count.
            showState()
            // Takes the first content item of the first row; a first row without one leaves
            // heroShown false, so the next update tries again.
            if (!heroShown) rows.firstOrNull()?.items?.firstOrNull { it.isContent }?.let {
                heroShown = true
                preview.showContent(it)
            }
            // Each row update prefetches around row 0, wherever the focus is.
            rowPrefetchManager.prefetchAround(0, rows)
        }
        // Loading and error changes re-run showState too, so spinner and error follow all three
        // observers.
        viewModel.isLoading.observe(owner) { showState() }
        viewModel.errorMessage.observe(owner) { showState() }
    }

    fun refreshItem(tmdbId: Int) = adapter.refreshItem(tmdbId)

    /** The spinner while the first rows load; the error when the screen has no row to show. */
    private fun showState() {
        // Example: no rows and loading shows the spinner; no rows, not loading and an error shows
        // the error; once a row exists neither shows. A null isLoading counts as not loading.
        val empty = adapter.itemCount == 0
        binding.loadingIndicator.isVisible = empty && viewModel.isLoading.value == true
        val error = viewModel.errorMessage.value
        binding.errorMessage.text = error
        binding.errorMessage.isVisible = empty && viewModel.isLoading.value != true && error != null
    }

    private fun setupNavigation() {
        // Null outside MainActivity; clicks then navigate by the section's destination id.
        val activity = fragment.activity as? MainActivity
        val sections = mapOf(
            binding.navHome to MainActivity.Section.HOME,
            binding.navMovies to MainActivity.Section.MOVIES,
            binding.navTvShows to MainActivity.Section.TV_SHOWS,
            binding.navSearch to MainActivity.Section.SEARCH,
        )
        sections.forEach { (view, target) ->
            view.isSelected = target == section
            view.setOnClickListener {
                if (activity != null) activity.navigateToSection(target) else fragment.findNavController().navigate(target.destinationId)
            }
        }
        binding.debridNavItem.setOnClickListener { fragment.findNavController().navigate(R.id.debridLibraryFragment) }
        binding.navSettings.setOnClickListener { fragment.findNavController().navigate(R.id.settingsFragment) }
    }

    private fun onItemFocused(item: ContentItem, rowPosition: Int, cardPosition: Int) {
        // rowPosition is the adapter position, while the view model gets the row's own index; a
        // position past the list is ignored.
        val row = adapter.items.getOrNull(rowPosition) ?: return
        viewModel.focusRow(row.index)
        viewModel.selectItem(item)
        // Non-content cards still update the focused row and selection but leave the hero as it
        // is.
        if (item.isContent) preview.showContent(item)
        rowPrefetchManager.prefetchAround(rowPosition, adapter.items)
    }

    /**
     * Pages the row at this adapter position by its index; an out-of-range position does nothing.
     */
    private fun onNearEnd(rowPosition: Int) {
        adapter.items.getOrNull(rowPosition)?.let { viewModel.loadMore(it.index) }
    }

    private fun bindHero(item: ContentItem) {
        binding.titleLabel.text = item.title
        HeroPanelBinder.bindMetadata(binding.metadataView, item)
        HeroPanelBinder.bindGenres(binding.genresView, item.genres)
        HeroPanelBinder.bindCast(binding.castView, item.cast)
        val edition = HeroPanelBinder.buildEditionText(item)
        binding.editionLabel.text = edition
        binding.editionLabel.visibility = if (edition.isNullOrBlank()) View.GONE else View.VISIBLE
        heroLogo.load(item.logoUrl)
        heroBackdrop.showBackdrop(item.backdropUrl, fragment.requireContext().getDrawable(R.drawable.default_background))
    }

    private fun openItem(item: ContentItem, @Suppress("UNUSED_PARAMETER") image: ImageView) {
        val context = fragment.requireContext()
        // Details launches its own activity and returns early; grid targets build an intent
        // started below; any other target opens nothing.
        val intent = when (val target = GridTargetMapper.toGridTarget(item)) {
            is GridTargetMapper.GridTarget.Details -> {
                DetailsActivity.launch(context, target.item)
                return
            }
            is GridTargetMapper.GridTarget.NetworkGrid -> Intent(context, NetworkContentActivity::class.java)
                .putExtra("extra_network_id", target.networkId)
                .putExtra("extra_network_name", target.title)
            is GridTargetMapper.GridTarget.GenreGrid -> Intent(context, GenreActivity::class.java)
                .putExtra("extra_genre_slug", target.genreSlug)
                .putExtra("extra_genre_name", target.title)
            is GridTargetMapper.GridTarget.TraktListGrid ->
                TraktListActivity.createIntent(context, target.username, target.listId, target.title, target.traktUrl)
            is GridTargetMapper.GridTarget.MyTraktGrid -> TraktMediaActivity.createIntent(context, target.category)
            else -> return
        }
        fragment.startActivity(intent)
    }

    /** "See all": the row's titles in a grid that pages on from the row's source. */
    private fun openRow(row: ContentRow) {
        // No target means no action. A null content type reaches the mapper as an empty string but
        // the intent as null; the row's items are copied into an ArrayList.
        val target = GridTargetMapper.toRowTarget(row, row.contentType.orEmpty()) ?: return
        fragment.startActivity(
            GridActivity.createRowItemsIntent(
                fragment.requireContext(),
                target.title,
                ArrayList(row.items),
                row.presentation.name,
                target.rowType,
                row.contentType,
                row.dataSourceUrl,
            )
        )
    }
}
