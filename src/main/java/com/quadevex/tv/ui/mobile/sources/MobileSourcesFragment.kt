/*
 * Lists the playable sources for one movie or episode taken from the navigation arguments, and
 * plays the one chosen. When the view is created it reads the arguments, fills the header, and
 * starts a coroutine that runs ScrapeSourcesLoader with this fragment. Tapping a row runs
 * StreamResolutionHandler in its own job, and launchPlayer sends a playable URL to either an
 * external app or VideoPlayerActivity. The stream lists, the scraper filter and the autoplay index
 * and flags are shared state: updateStreamList and updateSourcesCount draw them, and tryNextStream
 * walks the list.
 */
package com.quadevex.tv.ui.mobile.sources

import android.app.AlertDialog
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.bumptech.glide.Glide
import com.google.android.material.chip.Chip
import com.quadevex.tv.R
import com.quadevex.tv.data.model.ContentItem
import com.quadevex.tv.data.model.StreamInfo
import com.quadevex.tv.data.remote.api.TMDBApiService
import com.quadevex.tv.data.repository.PreferencesRepository
import com.quadevex.tv.data.repository.ScraperManifestRepository
import com.quadevex.tv.data.service.ScraperResolutionService
import com.quadevex.tv.databinding.FragmentMobileSourcesBinding
import com.quadevex.tv.ui.player.ExternalPlayerLauncher
import com.quadevex.tv.ui.player.ExternalPlayerTracker
import com.quadevex.tv.ui.player.VideoPlayerActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import unnamed.Analytics
import unnamed.SourceListAdapter
import unnamed.SourceListItem
import unnamed.SourcesFragmentArgs

/**
 * Fragment for selecting video sources/streams (mobile version).
 * Provides scraper filtering.
 * Supports auto-play: tries sources in order until one resolves.
 */
@AndroidEntryPoint
class MobileSourcesFragment : Hilt_MobileSourcesFragment() {

    private var _binding: FragmentMobileSourcesBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, so only code running inside the
     * view lifecycle may touch it.
     */
    internal val binding get() = _binding!!

    private val args: SourcesFragmentArgs by navArgs()
    
    @Inject lateinit var scraperResolutionService: ScraperResolutionService
    @Inject lateinit var scraperManifestRepository: ScraperManifestRepository
    @Inject lateinit var tmdbApiService: TMDBApiService
    @Inject lateinit var preferencesRepository: PreferencesRepository
    @Inject lateinit var externalPlayerLauncher: ExternalPlayerLauncher
    @Inject lateinit var externalPlayerTracker: ExternalPlayerTracker
    
    private lateinit var adapter: SourceListAdapter

    /**
     * Filled from the navigation arguments in onViewCreated; season and episode stay at -1 unless
     * those arguments set them.
     */
    private var contentItem: ContentItem? = null
    internal var season: Int = -1
    internal var episode: Int = -1
    private var resumePosition: Long = 0L

    /**
     * These fields are internal, so other classes in the module that are handed this fragment can
     * read and replace them; streams is the order that autoplay walks.
     */
    internal var streams: List<StreamInfo> = emptyList()
    internal var filteredStreams: List<StreamInfo> = emptyList()
    internal var extraStreams: List<String> = emptyList()

    /**
     * One job each for loading the list, resolving a pick and autoplay; each is cancelled before
     * it is replaced, so no two runs of the same kind overlap.
     */
    private var sourcesJob: kotlinx.coroutines.Job? = null
    private var streamJob: kotlinx.coroutines.Job? = null
    internal var autoplayJob: kotlinx.coroutines.Job? = null

    /**
     * Position in streams of the stream being tried; tryNextStream moves it forward one step at a
     * time.
     */
    private var autoplayIndex = 0
    internal var scraperFilter: String? = null
    internal var autoplayStarted = false
    internal var resolving = false


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentMobileSourcesBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // Cancels the running work before the binding is cleared, so these coroutines stop before
        // a later UI update could hit the null binding.
        sourcesJob?.cancel()
        streamJob?.cancel()
        super.onDestroyView()
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        
        // Check if we were playing in an external app
        if (externalPlayerTracker.isTracking) {
            // Progress from a session that launchPlayer handed to an external app is saved when
            // the user comes back here.
            externalPlayerTracker.saveProgress()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Get arguments
        contentItem = args.contentItem
        season = args.season
        episode = args.episode
        resumePosition = args.resumePositionMs

        setupUI()
        startResolving()
    }

    private fun setupUI() {
        // Setup back button
        binding.toolbar.setNavigationOnClickListener {
            findNavController().navigateUp()
        }

        // Setup RecyclerView
        adapter = SourceListAdapter { streamInfo ->
            onStreamSelected(streamInfo)
        }
        binding.sourcesRecyclerView.adapter = adapter

        // Set content info
        contentItem?.let { content ->
            Glide.with(this)
                .load(content.posterUrl)
                .placeholder(R.drawable.poster_placeholder)
                .error(R.drawable.poster_placeholder)
                .centerCrop()
                .into(binding.posterImage)

            // The year is added in parentheses only when it is present; otherwise the plain title
            // is shown.
            val titleText = if (content.year != null) {
                "${content.title} (${content.year})"
            } else {
                content.title
            }
            binding.titleText.text = titleText

            // The episode line shows only when both numbers are positive, for example season 2 and
            // episode 5 give "Season 2, Episode 5"; the default of -1 hides it.
            if (season > 0 && episode > 0) {
                binding.episodeText.text = "Season $season, Episode $episode"
                binding.episodeText.visibility = View.VISIBLE
            } else {
                binding.episodeText.visibility = View.GONE
            }
        }
    }

    /**
     * Both retry buttons call this to start over, so it first clears the autoplay flags and
     * cancels any autoplay or load still running, and only then starts a new load.
     */
    internal fun startResolving() {
        val content = contentItem ?: run {
            showMessage("No content information provided")
            return
        }

        binding.loadingContainer.visibility = View.VISIBLE
        binding.emptyContainer.visibility = View.GONE
        binding.sourcesRecyclerView.visibility = View.GONE
        
        // Reset flags for new resolution
        autoplayStarted = false
        resolving = false
        autoplayJob?.cancel()

        sourcesJob?.cancel()
        sourcesJob = viewLifecycleOwner.lifecycleScope.launch {
            ScrapeSourcesLoader(this@MobileSourcesFragment, content).invoke()
        }
    }

    internal fun updateSourcesCount() {
        // Example: 5 valid and 3 filtered streams with no filter give "5 sources (3 filtered)".
        // With a filter that matches 0 valid and 2 filtered streams, the text is "2 sources (all
        // filtered)".
        val validCount = if (scraperFilter == null) streams.size else streams.filter { it.scraperName == scraperFilter }.size
        val filteredCount = if (scraperFilter == null) {
            filteredStreams.size
        } else {
            filteredStreams.filter { it.scraperName == scraperFilter }.size
        }

        val countText = when {
            validCount == 0 && filteredCount == 0 -> "No sources found"
            validCount == 0 -> "$filteredCount sources (all filtered)"
            filteredCount == 0 -> "$validCount sources"
            else -> "$validCount sources ($filteredCount filtered)"
        }
        binding.sourcesCount.text = countText
        
        // Hide the count container entirely when no streams
        binding.countContainer.visibility = if (streams.isEmpty() && filteredStreams.isEmpty()) {
            View.GONE
        } else {
            View.VISIBLE
        }
    }

    internal fun updateStreamList() {
        // Filter streams by the selected scraper
        val validStreams = if (scraperFilter == null) streams else {
            streams.filter { it.scraperName == scraperFilter }
        }
        val filtered = if (scraperFilter == null) filteredStreams else {
            filteredStreams.filter { it.scraperName == scraperFilter }
        }
        
        // Build list items
        var itemIndex = 0
        val items = mutableListOf<SourceListItem>()
        // Valid streams are numbered from 1. Filtered streams go under a header and keep counting,
        // so 3 valid and 2 filtered give 1, 2, 3, then the header, then 4 and 5.
        validStreams.forEach { stream ->
            items.add(SourceListItem.Stream(stream, ++itemIndex))
        }
        if (filtered.isNotEmpty()) {
            items.add(SourceListItem.Header("Filtered Out (${filtered.size})"))
            filtered.forEachIndexed { index, stream ->
                items.add(SourceListItem.Stream(stream, validStreams.size + index + 1))
            }
        }

        adapter.submitList(items)
        
        // The empty state is shown only once the load job is no longer active, so an empty list
        // during loading does not show "No sources found".
        if (items.isEmpty() && sourcesJob?.isActive != true) {
            binding.emptyContainer.visibility = View.VISIBLE
            binding.emptyText.text = "No sources found"
            binding.retryButton.visibility = View.VISIBLE
            binding.retryButton.setOnClickListener { startResolving() }
            return
        }
        binding.emptyContainer.visibility = View.GONE
    }

    @JvmName("applyScraperFilter") internal fun setScraperFilter(scraperName: String?) {
        // Selecting the filter already in use changes nothing, and the list is not rebuilt.
        if (scraperFilter == scraperName) return
        
        scraperFilter = scraperName
        
        // Update chip selections
        binding.chipAll.isChecked = scraperName == null
        
        // Chips are matched by their text, so a chip's label must equal the scraper name exactly.
        // Children that are not Chips are skipped, and the "all" chip is set separately above.
        for (i in 0 until binding.scraperChips.childCount) {
            val chip = binding.scraperChips.getChildAt(i) as? Chip ?: continue
            if (chip.id != R.id.chip_all) {
                chip.isChecked = chip.text == scraperName
            }
        }
        
        updateStreamList()
        updateSourcesCount()
    }

    internal fun onStreamSelected(streamInfo: StreamInfo) {
        // A tap is ignored while a pick is still resolving. Once it has ended (the player started
        // or every link failed) another row can be picked; the flag stays set, so autoselect
        // starts no second player.
        if (streamJob?.isActive == true) return
        // Sets the flag so that no later auto-select starts a second player; cancelling
        // autoplayJob stops any selection already under way.
        autoplayStarted = true
        autoplayJob?.cancel()
        // Matches by equality within streams. A stream not found there, such as one from the
        // filtered section, sets the index to 0, so tryNextStream goes on from streams[1].
        autoplayIndex = streams.indexOf(streamInfo).takeIf { it >= 0 } ?: 0
        playStream(streamInfo, isAutoplay = true)
    }

    private fun playStream(streamInfo: StreamInfo, isAutoplay: Boolean) {
        // Cancelling the previous resolution keeps only one pick resolving at a time.
        streamJob?.cancel()
        streamJob = viewLifecycleOwner.lifecycleScope.launch {
            StreamResolutionHandler(this@MobileSourcesFragment, streamInfo, isAutoplay).invoke()
        }
    }

    internal fun launchPlayer(playableUrl: String, streamInfo: StreamInfo) {
        // Without content it returns and nothing is launched or logged.
        val content = contentItem ?: return
        val displayTitle = when {
            // An episode title has no zero padding, for example "Title - S1E3".
            season > 0 && episode > 0 -> "${content.title} - S${season}E${episode}"
            else -> content.title
        }
        
        Analytics.logEvent("SOURCE_SELECTED", mapOf(
            "title" to displayTitle,
            "quality" to streamInfo.quality,
            "source" to streamInfo.source,
            "tmdbId" to content.tmdbId,
            "type" to content.itemType.name,
            "season" to season,
            "episode" to episode
        ))
        
        // Check if user wants to use external player
        if (preferencesRepository.getVideoPlayerEngine().isExternal) {
            val playerEngine = preferencesRepository.getVideoPlayerEngine()
            // Runtime is stored as text; anything that is not a number gives a null duration for
            // the tracker.
            val runtimeMinutes = content.runtime?.toIntOrNull()
            
            // Start tracking external player session
            externalPlayerTracker.startTracking(
                item = content,
                durationMinutes = runtimeMinutes,
                season = if (season > 0) season else null,
                episode = if (episode > 0) episode else null,
                accumulatedMs = resumePosition,
                title = content.title
            )
            
            when (val result = externalPlayerLauncher.launch(requireContext(), playableUrl, displayTitle, resumePosition)) {
                is ExternalPlayerLauncher.LaunchResult.Success -> {
                    // Session is being tracked
                }
                is ExternalPlayerLauncher.LaunchResult.NotInstalled -> {
                    // Stop tracking since player isn't installed
                    externalPlayerTracker.cancelScrobble()

                    val externalEngine = result.playerEngine

                    // requireContext throws once the fragment is detached, so the dialog is
                    // skipped if the launch returns after that.
                    if (!isAdded) return

                    AlertDialog.Builder(requireContext())
                        .setTitle("${externalEngine.label} Not Installed")
                        .setMessage("${externalEngine.label} is not installed on this device.\n\nWhat would you like to do?")
                        .setPositiveButton("Install from Play Store") { _, _ ->
                            externalPlayerLauncher.openPlayStore(requireContext(), externalEngine)
                        }
                        .setNeutralButton("Use Internal Player") { _, _ ->
                            VideoPlayerActivity.launch(requireContext(), playableUrl, displayTitle, content.logoUrl, content, season, episode, resumePosition)
                        }
                        .setNegativeButton("Cancel") { dialog, _ -> dialog.dismiss() }
                        .setCancelable(true)
                        .show()
                }
                is ExternalPlayerLauncher.LaunchResult.Failed -> {
                    // Stop tracking since launch failed
                    externalPlayerTracker.cancelScrobble()
                    showErrorDialog("Failed to Launch Player",
                        "Could not launch ${playerEngine.label}: ${result.error.message}")
                }
            }
        } else {
            // Use internal player
            VideoPlayerActivity.launch(requireContext(), playableUrl, displayTitle, content.logoUrl, content, season, episode, resumePosition)
        }
    }

    internal fun showErrorDialog(title: String, message: String) {
        // Does nothing when the fragment is not attached, which avoids the exception
        // requireContext would throw.
        if (!isAdded) return
        
        AlertDialog.Builder(requireContext())
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton("OK") { dialog, _ -> dialog.dismiss() }
            .setCancelable(true)
            .show()
    }

    internal fun showMessage(message: String) {
        // Replaces the loading view with a message, and its retry button starts a new load.
        binding.loadingContainer.visibility = View.GONE
        binding.emptyContainer.visibility = View.VISIBLE
        binding.emptyText.text = message
        binding.retryButton.visibility = View.VISIBLE
        binding.retryButton.setOnClickListener { startResolving() }
    }

    /**
     * Uses the same empty-state layout, but turns the retry button into a link to settings,
     * because retrying cannot help while no scraper is enabled.
     */
    internal fun showNoScrapers() {
        binding.loadingContainer.visibility = View.GONE
        binding.emptyContainer.visibility = View.VISIBLE
        binding.emptyText.text = "No scrapers are enabled.\n\nGo to Settings > Scrapers to enable at least one scraper."
        binding.retryButton.visibility = View.VISIBLE
        binding.retryButton.text = "Go to Settings"
        binding.retryButton.setOnClickListener {
            findNavController().navigate(R.id.settingsFragment)
        }
    }

    internal suspend fun fetchImdbId(content: ContentItem): String? {
        // A stored, non-blank IMDB id is used without a network call.
        if (!content.imdbId.isNullOrBlank()) {
            return content.imdbId
        }
        
        // Movies use the top-level imdbId first and fall back to the external ids. Shows use only
        // the external ids, and any other type gives null. Any exception is logged and gives null,
        // so the caller gets no id instead of an error.
        return try {
            when (content.itemType) {
                ContentItem.ItemType.MOVIE -> {
                    val details = tmdbApiService.getMovieDetails(content.tmdbId)
                    details.imdbId ?: details.externalIds?.imdbId
                }
                ContentItem.ItemType.TV_SHOW -> {
                    val details = tmdbApiService.getShowDetails(content.tmdbId)
                    details.externalIds?.imdbId
                }
                else -> null
            }
        } catch (e: Exception) {
            Log.e(TAG, "Failed to fetch IMDB ID from TMDB", e)
            null
        }
    }

    /**
     * Walks streams in list order and never filteredStreams. Example: with 4 streams, once the
     * index reaches 4 the "All Links Failed" dialog reports 4 links.
     */
    internal fun tryNextStream() {
        autoplayIndex++
        
        if (autoplayIndex < streams.size) {
            val nextStream = streams[autoplayIndex]
            playStream(nextStream, isAutoplay = true)
        } else {
            Log.w(TAG, "Autoplay exhausted: All ${streams.size} streams failed")
            showErrorDialog("All Links Failed", "Couldn't resolve any of the ${streams.size} available links.\n\nPlease try selecting a source manually.")
        }
    }

    companion object {
        private const val TAG = "MobileSourcesFragment"
    }
}
