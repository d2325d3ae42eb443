/*
 * Shows content rows under a hero area. Items from the view model feed the row adapter, and focus
 * changes or the view model's selection rebind the hero title, metadata, overview, logo and
 * backdrop. onCreateView creates the binding, and onViewCreated and every later callback reach it
 * with binding!!, so they must run only while the view exists. Loading and error values toggle the
 * progress bar and the error panel, and the retry button or the panel itself asks the view model
 * to refresh. Secondary items go to the hero background controller.
 */
package unnamed

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.leanback.widget.VerticalGridView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.quadevex.tv.R
import com.quadevex.tv.data.model.ContentItem
import com.quadevex.tv.data.repository.TraktStatusProvider
import com.quadevex.tv.ui.RowPrefetchManager
import com.quadevex.tv.ui.WatchedBadgeManager
import com.quadevex.tv.ui.contextmenu.ContextMenuActionHandler
import com.quadevex.tv.ui.networkcontent.NetworkContentLoadTrigger
import com.quadevex.tv.ui.networkcontent.NetworkContentViewModel
import com.quadevex.tv.ui.util.DimensionScaler
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class NetworkContentFragment : BaseFragment() {

    val viewModel: NetworkContentViewModel by viewModels()
    lateinit var rowAdapter: ContentRowAdapter
    /**
     * Receives the backdrop URL in bindHeroItem and the hero item list from secondaryItems.
     */
    lateinit var heroBackgroundController: ImageHolder
    lateinit var heroLogoLoader: HeroLogoLoader
    /**
     * Receives selection changes from the row adapter and passes the chosen item on to
     * bindHeroItem.
     */
    lateinit var lifecycleBinder: ContentPreviewController
    lateinit var contentRowController: ContextMenuHelper
    /**
     * Non-null from a successful onCreateView until onDestroyView, and any binding!! access
     * outside that window throws.
     */
    var binding: FragmentNetworkContentBinding? = null
    
    @Inject
    lateinit var traktStatusProvider: com.quadevex.tv.data.repository.TraktStatusProvider
    
    @Inject
    lateinit var watchedBadgeManager: WatchedBadgeManager
    
    @Inject
    lateinit var rowPrefetchManager: RowPrefetchManager
    
    @Inject
    lateinit var sharedViewPool: RecyclerView.RecycledViewPool
    
    @Inject
    lateinit var dimensionScaler: DimensionScaler
    
    @Inject
    lateinit var contextMenuActionHandler: ContextMenuActionHandler

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_network_content, container, false)
        // Binds the required child views; the id of the first missing one is reported below
        var missingId = R.id.ambient_background_overlay
        // Each failed lookup leaves the block with missingId already set to the id being looked
        // up. hero_info_container and network_content are checked but not kept in the binding.
        run {
            val ambientBackgroundOverlay = ViewBindings.findChildViewById<View>(view, R.id.ambient_background_overlay) ?: return@run
            missingId = R.id.content_rows
            val contentRows = ViewBindings.findChildViewById(view, R.id.content_rows) as VerticalGridView? ?: return@run
            missingId = R.id.error_container
            val errorContainer = ViewBindings.findChildViewById(view, R.id.error_container) as LinearLayout? ?: return@run
            missingId = R.id.error_message
            val errorMessage = ViewBindings.findChildViewById(view, R.id.error_message) as TextView? ?: return@run
            missingId = R.id.hero_backdrop
            val heroBackdrop = ViewBindings.findChildViewById(view, R.id.hero_backdrop) as ImageView? ?: return@run
            missingId = R.id.hero_info_container
            ViewBindings.findChildViewById(view, R.id.hero_info_container) as LinearLayout? ?: return@run
            missingId = R.id.hero_logo
            val heroLogo = ViewBindings.findChildViewById(view, R.id.hero_logo) as ImageView? ?: return@run
            missingId = R.id.hero_metadata
            val heroMetadata = ViewBindings.findChildViewById(view, R.id.hero_metadata) as TextView? ?: return@run
            missingId = R.id.hero_overview
            val heroOverview = ViewBindings.findChildViewById(view, R.id.hero_overview) as TextView? ?: return@run
            missingId = R.id.hero_title
            val heroTitle = ViewBindings.findChildViewById(view, R.id.hero_title) as TextView? ?: return@run
            missingId = R.id.loading_indicator
            val loadingIndicator = ViewBindings.findChildViewById(view, R.id.loading_indicator) as ProgressBar? ?: return@run
            missingId = R.id.network_content
            ViewBindings.findChildViewById(view, R.id.network_content) as FrameLayout? ?: return@run
            missingId = R.id.retry_button
            val retryButton = ViewBindings.findChildViewById(view, R.id.retry_button) as TextView? ?: return@run
            // Assumes the layout root is a FrameLayout, and any other root type throws
            // ClassCastException here.
            val root = view as FrameLayout
            binding = FragmentNetworkContentBinding(
                root,
                ambientBackgroundOverlay,
                contentRows,
                errorContainer,
                errorMessage,
                heroBackdrop,
                heroLogo,
                heroMetadata,
                heroOverview,
                heroTitle,
                loadingIndicator,
                retryButton
            )
            return root
        }
        // Uses the full resource name of the missing id so the exception message shows which view
        // is absent.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // binding is non-null here because onCreateView returns normally only after assigning it.
        val heroBackdrop = binding!!.heroBackdrop
        val ambientBackgroundOverlay = binding!!.ambientBackgroundOverlay
        Color.parseColor("#0A0F1F")
        heroBackgroundController = ImageHolder(
            lifecycleOwner = this,
            ambientBackdropView = heroBackdrop,
            ambientOverlayView = ambientBackgroundOverlay
        )
        heroLogoLoader = HeroLogoLoader(
            lifecycleOwner = this,
            logoView = binding!!.heroLogo,
            fallbackTextView = binding!!.heroTitle
        )
        
        // Scoped to the view lifecycle, and hands each previewed item to bindHeroItem.
        lifecycleBinder = ContentPreviewController(viewLifecycleOwner) { item ->
            bindHeroItem(item)
        }
        
        val context = requireContext()
        
        // The refresh callback ignores its three arguments and redraws every row. It reads
        // rowAdapter only when invoked, which is after the adapter is assigned below.
        contentRowController = ContextMenuHelper(
            context, 
            viewLifecycleOwner.lifecycleScope, 
            contextMenuActionHandler,
            traktStatusProvider,
            { _, _, _ -> rowAdapter.notifyDataSetChanged() },
            null
        )

        // Fails early when the shared view pool was not injected
        sharedViewPool

        // Starts with no rows, which arrive from the items observer. Clicks go to handleItemClick,
        // selection goes to the preview controller, and the fifth callback opens the context menu.
        rowAdapter = ContentRowAdapter(
            emptyList(),
            ::handleItemClick,
            { item -> lifecycleBinder.onSelectionChanged(item) },
            { },
            { item -> contentRowController.showContextMenu(item) },
            NetworkContentLoadTrigger(this),
            viewLifecycleOwner.lifecycleScope,
            dimensionScaler
        )

        binding!!.contentRows.applySystemInsetsPadding()
        val contentRows = binding!!.contentRows
        contentRows.adapter = rowAdapter
        contentRows.setHasFixedSize(true)
        // With clipping off, rows can scroll into the inset padding and children can draw beyond
        // their bounds.
        contentRows.clipToPadding = false
        contentRows.clipChildren = false
        // Stays null until the first emission. As a result, the first submit does not preserve
        // focus and every later submit does.
        var previousItems: Any? = null
        viewModel.items.observe(viewLifecycleOwner) { items ->
            rowAdapter.submitChildren(items, preserveFocus = previousItems != null)
            previousItems = items
        }
        viewModel.loading.observe(viewLifecycleOwner) { isLoading ->
            binding!!.loadingIndicator.isVisible = isLoading
        }
        // A null message hides the error panel and clears its text.
        viewModel.error.observe(viewLifecycleOwner) { message ->
            binding!!.errorContainer.isVisible = message != null
            binding!!.errorMessage.text = message
        }
        // A null selection leaves the hero showing the last bound item.
        viewModel.selection.observe(viewLifecycleOwner) { item ->
            if (item != null) {
                bindHeroItem(item)
            }
        }
        binding!!.retryButton.setOnClickListener {
            viewModel.refresh()
        }
        binding!!.errorContainer.setOnClickListener {
            viewModel.refresh()
        }
        
        viewModel.secondaryItems.observe(viewLifecycleOwner) { items ->
            heroBackgroundController.setHeroItems(items)
        }
        
        // Runs the suspending hero load in the view lifecycle scope, so it is cancelled when the
        // view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.loadHeroItems()
        }
    }

    override fun onDestroyView() {
        // Clears the logo loader while the views it was given still exist, before the binding is
        // dropped.
        heroLogoLoader.clear()
        binding = null
        super.onDestroyView()
    }

    private fun handleItemClick(item: ContentItem, posterView: ImageView) {
        ContentItemRouter.navigate(this, item, posterView)
    }

    /**
     * Requires a live binding. It is called both from preview selection changes and from the view
     * model's selection.
     */
    fun bindHeroItem(item: ContentItem) {
        binding!!.heroTitle.text = item.title

        HeroFormatter.bind(binding!!.heroMetadata, item)

        val heroOverviewText = item.overview
        binding!!.heroOverview.text = heroOverviewText
        // A null or blank overview hides the overview view instead of showing empty text.
        binding!!.heroOverview.isGone = heroOverviewText.isNullOrBlank()

        // HeroLogoLoader handles the text fallback
        heroLogoLoader.load(item.logoUrl)

        // Fetches the default background drawable on every bind and passes it as the placeholder
        // for the backdrop load.
        val placeholderDrawable = requireContext().getDrawable(R.drawable.default_background)
        heroBackgroundController.load(item.backdropUrl, placeholderDrawable)
    }

    companion object
}
