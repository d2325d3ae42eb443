/*
 * Shows the details screen for one ContentItem passed in as a navigation argument. onCreateView
 * checks every required view and builds the binding. onViewCreated sets up the lists, fills the
 * hero art and metadata from the item, wires the buttons, and asks MobileDetailsViewModel to load
 * the rest. From then on, the view model's uiState feeds the episode list, and its events either
 * navigate to sources or open a trailer through openTrailer. The binding exists only between
 * onCreateView and onDestroyView, and onViewCreated expects onCreateView to have set it.
 */
package com.quadevex.tv.ui.mobile.details

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.button.MaterialButton
import com.google.android.material.chip.ChipGroup
import com.quadevex.tv.R
import com.quadevex.tv.data.model.ContentItem
import com.quadevex.tv.data.repository.PreferencesRepository
import com.quadevex.tv.data.repository.TraktStatusProvider
import com.quadevex.tv.ui.contextmenu.ContextMenuActionHandler
import com.quadevex.tv.ui.util.DimensionScaler
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import android.content.Intent
import android.net.Uri
import android.util.Log
import android.widget.Toast
import com.quadevex.tv.data.model.tmdb.TMDBCast
import unnamed.CastAdapter
import unnamed.ContextMenuHelper
import unnamed.EpisodeListAdapter
import unnamed.MobileDetailsBinding
import unnamed.DetailsFragmentArgs as MobileDetailsFragmentArgs
import unnamed.PendingTask
import unnamed.PosterRowAdapter
import androidx.viewbinding.ViewBindings

@AndroidEntryPoint
class MobileDetailsFragment : Hilt_MobileDetailsFragment() {

    /**
     * lateinit: reading any of these four before injection throws
     * UninitializedPropertyAccessException.
     */
    @Inject lateinit var preferencesRepository: PreferencesRepository
    @Inject lateinit var contextMenuActionHandler: ContextMenuActionHandler
    @Inject lateinit var traktStatusProvider: TraktStatusProvider
    @Inject lateinit var dimensionScaler: DimensionScaler

    /**
     * Non-null only from a successful onCreateView until onDestroyView. The fragment can outlive
     * its view, so keeping the binding longer would hold on to a dead view tree.
     */
    internal var binding: MobileDetailsBinding? = null

    /**
     * Internal and nullable. In this class only episodeAdapter is assigned, in onViewCreated, and
     * every use here goes through ?. so nothing happens while it is null.
     */
    internal var episodeAdapter: EpisodeListAdapter? = null
    internal var similarAdapter: PosterRowAdapter? = null
    internal var collectionAdapter: PosterRowAdapter? = null

    private var contextMenuHelper: ContextMenuHelper? = null

    /**
     * Set again from the navigation arguments on each onViewCreated. Click handlers read it when
     * the click happens and do nothing while it is null.
     */
    @JvmField var contentItem: ContentItem? = null

    private var sourceId: String? = null

    private var pendingTask: PendingTask? = null

    /**
     * navArgs reads the fragment's arguments lazily on first access, which happens in
     * onViewCreated.
     */
    private val args: MobileDetailsFragmentArgs by navArgs()
    /**
     * Scoped to this fragment, so the same view model and its loaded state survive view recreation
     * and configuration changes.
     */
    val viewModel: MobileDetailsViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        val view = inflater.inflate(R.layout.fragment_mobile_details, container, false)

        // Resolve every required view; the first missing one is reported below
        var missingId = R.id.app_bar
        // The labelled run lets each failed lookup leave through return@bind and reach the throw
        // below. A full success returns root straight out of onCreateView. For example, if
        // genres_text is absent, missingId still holds R.id.genres_text when the block exits, so
        // the error names that view.
        run bind@{
            // app_bar, collapsing_toolbar, episodes_header, imdb_badge_container, imdb_label,
            // progress_bar and seasons_header are only checked for presence. They are not passed
            // into the binding.
            ViewBindings.findChildViewById<AppBarLayout>(view, R.id.app_bar) ?: return@bind
            missingId = R.id.backdrop_image
            val backdropImage = ViewBindings.findChildViewById<ImageView>(view, R.id.backdrop_image) ?: return@bind
            missingId = R.id.cast_header
            val castHeader = ViewBindings.findChildViewById<TextView>(view, R.id.cast_header) ?: return@bind
            missingId = R.id.cast_recycler_view
            val castRecyclerView = ViewBindings.findChildViewById<RecyclerView>(view, R.id.cast_recycler_view) ?: return@bind
            missingId = R.id.collapsing_toolbar
            ViewBindings.findChildViewById<CollapsingToolbarLayout>(view, R.id.collapsing_toolbar) ?: return@bind
            missingId = R.id.collection_header
            val collectionHeader = ViewBindings.findChildViewById<TextView>(view, R.id.collection_header) ?: return@bind
            missingId = R.id.collection_recycler_view
            val collectionRecyclerView = ViewBindings.findChildViewById<RecyclerView>(view, R.id.collection_recycler_view) ?: return@bind
            missingId = R.id.episodes_header
            ViewBindings.findChildViewById<TextView>(view, R.id.episodes_header) ?: return@bind
            missingId = R.id.episodes_loading
            val episodesLoading = ViewBindings.findChildViewById<ProgressBar>(view, R.id.episodes_loading) ?: return@bind
            missingId = R.id.episodes_recycler_view
            val episodesRecyclerView = ViewBindings.findChildViewById<RecyclerView>(view, R.id.episodes_recycler_view) ?: return@bind
            missingId = R.id.genres_text
            val genresText = ViewBindings.findChildViewById<TextView>(view, R.id.genres_text) ?: return@bind
            missingId = R.id.imdb_badge_container
            ViewBindings.findChildViewById<LinearLayout>(view, R.id.imdb_badge_container) ?: return@bind
            missingId = R.id.imdb_label
            ViewBindings.findChildViewById<TextView>(view, R.id.imdb_label) ?: return@bind
            missingId = R.id.metadata_text
            val metadataText = ViewBindings.findChildViewById<TextView>(view, R.id.metadata_text) ?: return@bind
            missingId = R.id.more_button
            val moreButton = ViewBindings.findChildViewById<MaterialButton>(view, R.id.more_button) ?: return@bind
            missingId = R.id.overview_text
            val overviewText = ViewBindings.findChildViewById<TextView>(view, R.id.overview_text) ?: return@bind
            missingId = R.id.play_button
            val playButton = ViewBindings.findChildViewById<MaterialButton>(view, R.id.play_button) ?: return@bind
            missingId = R.id.poster_image
            val posterImage = ViewBindings.findChildViewById<ImageView>(view, R.id.poster_image) ?: return@bind
            missingId = R.id.progress_bar
            ViewBindings.findChildViewById<ProgressBar>(view, R.id.progress_bar) ?: return@bind
            missingId = R.id.rating_text
            val ratingText = ViewBindings.findChildViewById<TextView>(view, R.id.rating_text) ?: return@bind
            missingId = R.id.season_chip_group
            val seasonChipGroup = ViewBindings.findChildViewById<ChipGroup>(view, R.id.season_chip_group) ?: return@bind
            missingId = R.id.seasons_header
            ViewBindings.findChildViewById<TextView>(view, R.id.seasons_header) ?: return@bind
            missingId = R.id.seasons_section
            val seasonsSection = ViewBindings.findChildViewById<LinearLayout>(view, R.id.seasons_section) ?: return@bind
            missingId = R.id.similar_header
            val similarHeader = ViewBindings.findChildViewById<TextView>(view, R.id.similar_header) ?: return@bind
            missingId = R.id.similar_recycler_view
            val similarRecyclerView = ViewBindings.findChildViewById<RecyclerView>(view, R.id.similar_recycler_view) ?: return@bind
            missingId = R.id.title_text
            val titleText = ViewBindings.findChildViewById<TextView>(view, R.id.title_text) ?: return@bind
            missingId = R.id.toolbar
            val toolbar = ViewBindings.findChildViewById<MaterialToolbar>(view, R.id.toolbar) ?: return@bind
            missingId = R.id.trailer_button
            val trailerButton = ViewBindings.findChildViewById<MaterialButton>(view, R.id.trailer_button) ?: return@bind

            // The layout's root must be a CoordinatorLayout. Any other root type makes this cast
            // throw ClassCastException.
            val root = view as CoordinatorLayout
            // Arguments are positional, and many share a type (TextView, RecyclerView). Swapping
            // two of the same type still compiles but binds the wrong views.
            binding = MobileDetailsBinding(
                root,
                backdropImage,
                castHeader,
                castRecyclerView,
                collectionHeader,
                collectionRecyclerView,
                episodesLoading,
                episodesRecyclerView,
                genresText,
                metadataText,
                moreButton,
                overviewText,
                playButton,
                posterImage,
                ratingText,
                seasonChipGroup,
                seasonsSection,
                similarHeader,
                similarRecyclerView,
                titleText,
                toolbar,
                trailerButton
            )
            return root
        }

        // getResourceName gives the full "package:type/entry" name of the missing id for the error
        // message.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing after super drops the last reference to the old views. Coroutines started in
        // viewLifecycleOwner.lifecycleScope are cancelled when the view is destroyed.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Replaces any previous item with the one from the current arguments.
        this.contentItem = args.contentItem
        val context = requireContext()

        // The helper runs on the view's lifecycle scope, so its work is cancelled together with
        // this view.
        contextMenuHelper = ContextMenuHelper(
            context,
            viewLifecycleOwner.lifecycleScope,
            contextMenuActionHandler,
            traktStatusProvider,
            null,
            null
        )

        // The !! holds because onCreateView either sets binding or throws before onViewCreated is
        // reached.
        val binding = this.binding!!

        // Toolbar back navigation
        binding.toolbar.setNavigationOnClickListener { findNavController().navigateUp() }

        // Cast RecyclerView
        binding.castRecyclerView.apply {
            val rowLayoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            layoutManager = rowLayoutManager
            // setHasFixedSize tells RecyclerView that adapter changes won't alter its own size, so
            // updates can skip a full relayout. The same applies to the two rows below.
            setHasFixedSize(true)
        }

        // Collection RecyclerView
        binding.collectionRecyclerView.apply {
            val rowLayoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            layoutManager = rowLayoutManager
            setHasFixedSize(true)
        }

        // Similar RecyclerView
        binding.similarRecyclerView.apply {
            val rowLayoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            layoutManager = rowLayoutManager
            setHasFixedSize(true)
        }

        // Episodes RecyclerView — vertical
        binding.episodesRecyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            // With nested scrolling off, the episode list doesn't scroll on its own inside the
            // collapsing layout. It moves with the surrounding scroll instead.
            isNestedScrollingEnabled = false
        }

        // Episode adapter
        val grayscale = preferencesRepository.grayscaleUnwatchedEpisodes
        // The handler is built with this fragment and selector 2. onPersonClick and
        // onContentItemClick build theirs with 0 and 1.
        episodeAdapter = EpisodeListAdapter(grayscale, MobileDetailsNavigationHandler(this, 2))
        binding.episodesRecyclerView.adapter = episodeAdapter

        // Hero art + metadata
        contentItem?.let { item ->
            Glide.with(this)
                .load(item.backdropUrl)
                .transition(DrawableTransitionOptions.withCrossFade())
                .centerCrop()
                .into(binding.backdropImage)

            // The poster shows the placeholder while loading and on failure. The backdrop above
            // has no placeholder or error image, so it stays empty if loading fails.
            Glide.with(this)
                .load(item.posterUrl)
                .placeholder(R.drawable.poster_placeholder)
                .error(R.drawable.poster_placeholder)
                .transition(DrawableTransitionOptions.withCrossFade())
                .centerCrop()
                .into(binding.posterImage)

            // Falls back to title only when showTitle is null.
            binding.titleText.text = item.showTitle ?: item.title

            // Null parts are dropped before joining. For example, year 2019, runtime null and
            // certification PG-13 give "2019 • PG-13". If all three are null, the text is empty.
            val metadata = buildList {
                item.year?.let { add(it) }
                item.runtime?.let { add(it) }
                item.certification?.let { add(it) }
            }.joinToString(" • ")
            binding.metadataText.text = metadata

            item.genres?.let {
                // A comma-joined list such as "Drama,Comedy" is shown as "Drama, Comedy".
                binding.genresText.text = it.replace(",", ", ")
                binding.genresText.visibility = View.VISIBLE
            } ?: run { binding.genresText.visibility = View.GONE }

            item.rating?.let {
                // One decimal in the default locale: 7.84 becomes "7.8", and some locales show
                // "7,8". The run branch shows "N/A" only when rating is null.
                binding.ratingText.text = "%.1f".format(it.toDouble())
            } ?: run { binding.ratingText.text = "N/A" }

            item.overview?.let {
                binding.overviewText.text = it
                binding.overviewText.visibility = View.VISIBLE
            } ?: run { binding.overviewText.visibility = View.GONE }
        }

        // Play button
        binding.playButton.setOnClickListener {
            // The view model decides what to play and answers with a PlaySources event, which
            // onDetailsEvent turns into navigation.
            contentItem?.let { item -> viewModel.onPlayClicked(item) }
        }

        // More button
        binding.moreButton.setOnClickListener { view ->
            contentItem?.let { item ->
                contextMenuHelper?.showContextMenu(view, item)
            }
        }

        // Trailer button
        binding.trailerButton.setOnClickListener {
            // The trailer key comes back in a PlayTrailer event, which onDetailsEvent passes to
            // openTrailer.
            contentItem?.let { item -> viewModel.playTrailer(item) }
        }

        // Observe UI events
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops when the view drops below STARTED and starts again on the next
            // start, so the list is resubmitted after returning to the screen.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.uiState.collect { state ->
                    episodeAdapter?.submitList(state.episodes)
                }
            }
        }

        // Cast, collection, related titles and season chips follow the whole state.
        viewLifecycleOwner.lifecycleScope.launch { ViewLifecycleLambda(this@MobileDetailsFragment).collect() }
        // Unlike the uiState collector, this one isn't wrapped in repeatOnLifecycle. It runs from
        // view creation until the view is destroyed, including while stopped.
        viewLifecycleOwner.lifecycleScope.launch { viewModel.events.collect { onDetailsEvent(it) } }

        // Trigger data loading
        contentItem?.let { item ->
            val detailsViewModel = viewModel
            // Start from the season the user is currently watching
            detailsViewModel.continueWatchingSeason = item.continueWatchingSeason
            item.continueWatchingEpisode
            // Launched in viewModelScope rather than the view's scope, so loading continues across
            // view recreation and is cancelled only when the view model is cleared.
            detailsViewModel.viewModelScope.launch { detailsViewModel.loadDetails(item) }
        }
    }


    /**
     * Not assigned anywhere in this class. It stays null unless set from elsewhere in the module.
     */
    internal var castAdapter: CastAdapter? = null

    /** The YouTube key of the title's trailer, once the details have loaded. */
    internal var trailerId: String? = null

    /**
     * Creates a fresh MobileDetailsNavigationHandler on each click and passes it the tapped cast
     * member.
     */
    fun onPersonClick(person: TMDBCast) {
        MobileDetailsNavigationHandler(this, 0).invoke(person)
    }

    fun onContentItemClick(item: ContentItem) {
        // Same pattern with selector 1, passing the tapped title.
        MobileDetailsNavigationHandler(this, 1).invoke(item)
    }

    fun onContentItemLongClick(item: ContentItem) {
        // The menu is anchored on the fragment's root view. requireView throws
        // IllegalStateException if this is called after the view is destroyed.
        contextMenuHelper?.showContextMenu(requireView(), item)
    }

    /**
     * PlaySources navigates with the item, season, episode and resume position from the event.
     * PlayTrailer prefers the event's key and falls back to trailerId only when the event's key is
     * null.
     */
    private fun onDetailsEvent(event: MobileDetailsViewModel.DetailsEvent) {
        when (event) {
            is MobileDetailsViewModel.DetailsEvent.PlaySources -> findNavController().navigate(
                MobileDetailsDirections.ActionMobileDetailsToSources(event.item, event.season, event.episode, event.resumePositionMs)
            )
            is MobileDetailsViewModel.DetailsEvent.PlayTrailer -> openTrailer(event.trailerKey ?: trailerId)
        }
    }

    /** The YouTube app when installed, else a browser; "No trailer available" without a key. */
    private fun openTrailer(key: String?) {
        // isNullOrBlank treats null, empty and whitespace-only keys alike, so all three show the
        // toast and stop.
        if (key.isNullOrBlank()) {
            Toast.makeText(requireContext(), "No trailer available", Toast.LENGTH_SHORT).show()
            return
        }
        // The vnd.youtube scheme targets the YouTube app. The https watch URL is the browser
        // fallback used when no app resolves the first intent.
        val appIntent = Intent(Intent.ACTION_VIEW, Uri.parse("vnd.youtube:$key"))
        val webIntent = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.youtube.com/watch?v=$key"))
        // startActivity can still throw, for example ActivityNotFoundException if the resolved
        // activity can't be started. The error is logged and the user gets a toast instead of a
        // crash.
        try {
            val packageManager = requireContext().packageManager
            when {
                // resolveActivity returns null when no installed activity matches. The app intent
                // is tried first, then the web intent, and a toast is shown when neither resolves.
                appIntent.resolveActivity(packageManager) != null -> startActivity(appIntent)
                webIntent.resolveActivity(packageManager) != null -> startActivity(webIntent)
                else -> Toast.makeText(requireContext(), "No app available to play trailers", Toast.LENGTH_SHORT).show()
            }
        } catch (e: Exception) {
            Log.e("MobileDetailsFragment", "Failed to open trailer", e)
            Toast.makeText(requireContext(), "Could not open trailer", Toast.LENGTH_SHORT).show()
        }
    }
}
