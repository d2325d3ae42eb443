/*
 * onCreate reads the item, season, episode and resume position from the intent, fills the header
 * and starts LoadSourcesAction as loadJob. streams, filteredOutStreams and the tab in
 * selectedScraper feed refreshStreamList, which rebuilds the adapter's rows. A row click goes
 * through selectStream and auto-select through playAutoSelectedStream; both set streamSelected and
 * call resolve, which cancels any earlier resolveJob. launchPlayer then starts the internal player
 * or an external app tracked by externalPlayerTracker, whose progress onResume saves. Companion
 * helpers take the activity as an argument to reach its private members.
 */
package com.quadevex.tv.ui.sources

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.leanback.widget.VerticalGridView
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.quadevex.tv.R
import com.quadevex.tv.data.model.ContentItem
import com.quadevex.tv.data.model.StreamInfo
import com.quadevex.tv.data.remote.api.TMDBApiService
import com.quadevex.tv.data.repository.PreferencesRepository
import com.quadevex.tv.data.service.ScraperResolutionService
import com.quadevex.tv.ui.player.ExternalPlayerLauncher
import com.quadevex.tv.ui.player.ExternalPlayerTracker
import com.quadevex.tv.ui.player.VideoPlayerActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import unnamed.ActionClickListener
import unnamed.DialogButtonListener
import unnamed.TvSourceListAdapter
import unnamed.SourceRow

/**
 * TV screen listing the streams found for a movie or an episode: one tab per scraper, the
 * filtered-out streams in their own section, auto-select, and the chosen stream resolved to a
 * playable link for the internal player or an external player app.
 */
@AndroidEntryPoint
class SourcesActivity : Hilt_SourcesActivity() {

    /**
     * Filled when inject() runs injectSourcesActivity; as lateinit, each throws if read before
     * that.
     */
    @Inject lateinit var scraperResolutionService: ScraperResolutionService
    @Inject lateinit var tmdbApiService: TMDBApiService
    @Inject lateinit var preferencesRepository: PreferencesRepository
    @Inject lateinit var externalPlayerLauncher: ExternalPlayerLauncher
    @Inject lateinit var externalPlayerTracker: ExternalPlayerTracker

    /**
     * Built on first access, after injection, because the factory reads scraperResolutionService;
     * the factory builds a SourcesViewModel whatever class is asked for, so the cast holds only
     * for the SourcesViewModel request below.
     */
    val viewModel: SourcesViewModel by lazy {
        ViewModelProvider(this, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = SourcesViewModel(scraperResolutionService) as T
        })[SourcesViewModel::class.java]
    }

    lateinit var sourcesList: VerticalGridView
    lateinit var sourceTabs: LinearLayout
    lateinit var sourceTabsContainer: View
    lateinit var sourcesCount: TextView
    lateinit var adapter: TvSourceListAdapter
    private lateinit var loadingContainer: View
    private lateinit var errorText: TextView
    private lateinit var resolvingOverlay: View

    /**
     * Null when the intent had no content_item; onCreate then shows an error and starts no load.
     */
    var contentItem: ContentItem? = null
    /**
     * -1 when the intent lacks the extra; episode mode needs both season and episode above zero,
     * so a movie keeps -1 for both.
     */
    @JvmField var seasonNumber: Int = -1
    @JvmField var episodeNumber: Int = -1
    @JvmField var resumePositionMs: Long = 0L
    val season: Int get() = seasonNumber
    val episode: Int get() = episodeNumber

    /**
     * Both start empty, so a refresh before any result shows no rows.
     */
    var streams: List<StreamInfo> = emptyList()
    var filteredOutStreams: List<StreamInfo> = emptyList()
    var scraperNames: List<String> = emptyList()
    /** The scraper whose tab is selected; null for "All". */
    private var selectedScraper: String? = null

    /** Set once a stream was picked, by the user or by auto-select; auto-select then stays off. */
    var streamSelected = false
    var autoSelectTimerStarted = false
    var autoPlayCancelled = false
    /**
     * Cancelled by selectStream so a waiting auto-select does not play over the user's pick.
     */
    var autoSelectJob: Job? = null
    /**
     * Held so resumePendingWork can wait for the load; lifecycleScope cancels it when the activity
     * is destroyed.
     */
    private var loadJob: Job? = null
    /**
     * Cancelled by each resolve before a new one is launched, so only the latest resolve's job is
     * kept.
     */
    private var resolveJob: Job? = null

    fun scraperResolutionService(): ScraperResolutionService = scraperResolutionService

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_sources)
        sourcesList = findViewById(R.id.sources_list)
        sourceTabs = findViewById(R.id.source_tabs)
        sourceTabsContainer = findViewById(R.id.source_tabs_container)
        sourcesCount = findViewById(R.id.sources_count)
        loadingContainer = findViewById(R.id.loading_container)
        errorText = findViewById(R.id.error_text)
        resolvingOverlay = findViewById(R.id.resolving_overlay)

        @Suppress("DEPRECATION")
        contentItem = intent.getParcelableExtra("content_item")
        seasonNumber = intent.getIntExtra("season", -1)
        episodeNumber = intent.getIntExtra("episode", -1)
        resumePositionMs = intent.getLongExtra("resume_position_ms", 0L)

        // Set up before the null check, so the list has an adapter even when only the error shows.
        adapter = TvSourceListAdapter { stream -> selectStream(stream) }
        sourcesList.adapter = adapter

        val item = contentItem
        // No load is launched on this path, so loadJob stays null and resumePendingWork returns at
        // once.
        if (item == null) {
            showError("No content information provided")
            return
        }
        findViewById<TextView>(R.id.title_text).text = if (item.year != null) "${item.title} (${item.year})" else item.title
        if (seasonNumber > 0 && episodeNumber > 0) {
            findViewById<TextView>(R.id.episode_text).apply {
                text = "Season $seasonNumber, Episode $episodeNumber"
                visibility = View.VISIBLE
            }
        }
        (item.backdropUrl ?: item.posterUrl)?.let { Glide.with(this).load(it).into(findViewById(R.id.backdrop_image)) }

        loadJob = lifecycleScope.launch { LoadSourcesAction(this@SourcesActivity, item).run() }
    }

    override fun onResume() {
        super.onResume()
        // Back from an external player app: its elapsed time is saved as progress.
        externalPlayerTracker.saveProgress()
    }

    /** The item's IMDb id, looked up on TMDB when the item has none; null when not found. */
    suspend fun resolveImdbId(item: ContentItem): String? {
        // Only a null or blank id falls through to TMDB; other text is returned unchecked.
        if (!item.imdbId.isNullOrBlank()) return item.imdbId
        return try {
            when (item.itemType) {
                // Movies try the details' own imdbId first, then its external ids; shows use
                // external ids only.
                ContentItem.ItemType.MOVIE -> tmdbApiService.getMovieDetails(item.tmdbId).let { it.imdbId ?: it.externalIds?.imdbId }
                ContentItem.ItemType.TV_SHOW -> tmdbApiService.getShowDetails(item.tmdbId).externalIds?.imdbId
                else -> null
            }
        } catch (e: Exception) {
            Log.e(TAG, "Failed to fetch IMDB ID from TMDB", e)
            null
        }
    }

    fun showError(message: String) {
        loadingContainer.visibility = View.GONE
        errorText.text = message
        errorText.visibility = View.VISIBLE
    }

    /**
     * Each tab keeps its scraper name in tag, which selectTab matches to mark the selected one.
     */
    fun addSourceTab(label: String, scraperName: String?, selected: Boolean) {
        val tab = TextView(this, null, 0, R.style.Quadevex_TvTextButton).apply {
            text = label
            tag = scraperName
            isSelected = selected
            setOnClickListener { selectTab(scraperName) }
        }
        val params = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        // 12 dp in pixels: on a density of 2.0 the end margin is 24 px.
        params.marginEnd = (12 * resources.displayMetrics.density).toInt()
        sourceTabs.addView(tab, params)
        // Records the choice without refreshing the list; if several tabs are added as selected,
        // the last one wins.
        if (selected) selectedScraper = scraperName
    }

    private fun selectTab(scraperName: String?) {
        selectedScraper = scraperName
        for (i in 0 until sourceTabs.childCount) {
            val tab = sourceTabs.getChildAt(i)
            // Kotlin == uses equals and treats two nulls as equal, so a null name selects the tab
            // whose tag is null.
            tab.isSelected = tab.tag == scraperName
        }
        refreshStreamList()
    }

    /** Rebuilds the list for the selected tab: its streams, then a "Filtered Out" section. */
    fun refreshStreamList() {
        // Worked case: 5 streams with 2 from A, 3 filtered with 1 from A; with tab A the rows are
        // 2 sources, the separator "Filtered Out (1)", then 1 source.
        val scraper = selectedScraper
        val shown = if (scraper == null) streams else streams.filter { it.scraperName == scraper }
        val filtered = if (scraper == null) filteredOutStreams else filteredOutStreams.filter { it.scraperName == scraper }
        val rows = mutableListOf<SourceRow>()
        shown.mapTo(rows) { SourceRow.Source(it) }
        if (filtered.isNotEmpty()) {
            rows += SourceRow.Separator("Filtered Out (${filtered.size})")
            filtered.mapTo(rows) { SourceRow.Source(it) }
        }
        adapter.submitList(rows)
        // An empty tab leaves the spinner and any error as they were.
        if (rows.isNotEmpty()) {
            loadingContainer.visibility = View.GONE
            errorText.visibility = View.GONE
        }
    }

    /** The scrape has ended; with nothing found, its reason is shown. */
    fun onScrapeFinished() {
        loadingContainer.visibility = View.GONE
        // Checks the whole lists, not the selected tab, so an empty tab alone never shows the
        // error.
        if (streams.isEmpty() && filteredOutStreams.isEmpty()) {
            sourcesCount.text = "0 sources"
            // lastResult is null if no result ever arrived, which gives the generic message.
            showError(viewModel.lastResult?.error ?: "No sources found")
        }
    }

    /** Resolves [stream] and plays it; failures are shown in a dialog. */
    fun selectStream(stream: StreamInfo) {
        // Flags are set and the auto-select job cancelled before resolving, so a later
        // playAutoSelectedStream returns at its streamSelected check.
        streamSelected = true
        autoPlayCancelled = true
        autoSelectJob?.cancel()
        resolve(stream, isSilent = false)
    }

    private fun resolve(stream: StreamInfo, isSilent: Boolean) {
        resolveJob?.cancel()
        resolveJob = lifecycleScope.launch { ResolveStreamTimeoutCoroutine(this@SourcesActivity, stream, isSilent).invoke() }
    }

    fun showResolvingProgress() {
        resolvingOverlay.visibility = View.VISIBLE
    }

    fun showErrorDialog(title: String, message: String) {
        // No dialog once the activity is finishing or destroyed, where showing a window can fail.
        if (isFinishing || isDestroyed) return
        AlertDialog.Builder(this)
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton("OK", DialogButtonListener(2))
            .setCancelable(true)
            .show()
    }

    /** Plays [url] in the internal player, or in the external player app chosen in settings. */
    private fun launchPlayer(url: String, stream: StreamInfo) {
        val item = contentItem ?: return
        val episode = "S${seasonNumber}E$episodeNumber"
        // A next episode's item comes titled with its episode already (EpisodeSourcesCoroutine).
        val title = if (seasonNumber > 0 && episodeNumber > 0 && !item.title.endsWith(episode)) "${item.title} - $episode" else item.title
        val engine = preferencesRepository.getVideoPlayerEngine()
        if (!engine.isExternal) {
            VideoPlayerActivity.launch(this, url, title, item.logoUrl, item, seasonNumber, episodeNumber, resumePositionMs)
            return
        }
        Log.d(TAG, "Playing ${stream.fileName} in ${engine.label}")
        // Tracking starts before the launch; season and episode go as null unless positive, and
        // runtime text becomes minutes, so "2h 5m" gives 125.
        externalPlayerTracker.startTracking(
            item, parseRuntimeMinutes(item.runtime), seasonNumber.takeIf { it > 0 }, episodeNumber.takeIf { it > 0 },
            resumePositionMs, title,
        )
        // Each failed launch cancels the tracking started above; Success needs nothing more.
        when (val result = externalPlayerLauncher.launch(this, url, title, resumePositionMs)) {
            is ExternalPlayerLauncher.LaunchResult.Success -> Unit
            is ExternalPlayerLauncher.LaunchResult.NotInstalled -> {
                externalPlayerTracker.cancelScrobble()
                showPlayerNotInstalled(result.playerEngine, url, title, item)
            }
            is ExternalPlayerLauncher.LaunchResult.Failed -> {
                externalPlayerTracker.cancelScrobble()
                showErrorDialog("Failed to Launch Player", "Could not launch ${engine.label}: ${result.error.message}")
            }
        }
    }

    private fun showPlayerNotInstalled(engine: PreferencesRepository.VideoPlayerEngine, url: String, title: String, item: ContentItem) {
        if (isFinishing || isDestroyed) return
        // Positive and neutral get null listeners here and real ones after show(), because
        // getButton returns null until the dialog is shown.
        val dialog = AlertDialog.Builder(this)
            .setTitle("${engine.label} Not Installed")
            .setMessage("${engine.label} is not installed on this device.\n\nWhat would you like to do?")
            .setPositiveButton("Install from Play Store", null)
            .setNeutralButton("Use Internal Player", null)
            .setNegativeButton("Cancel", DialogButtonListener(2))
            .setCancelable(true)
            .show()
        // A listener set on the Button itself replaces the dialog's auto-dismiss, so dismiss is
        // called by hand.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener {
            dialog.dismiss()
            externalPlayerLauncher.openPlayStore(this, engine)
        }
        dialog.getButton(DialogInterface.BUTTON_NEUTRAL).setOnClickListener(ActionClickListener(dialog, this, url, title, item, 0))
    }

    /**
     * Companion members share the class's scope, so helpers taking the activity reach its private
     * views, jobs and functions.
     */
    companion object {
        private const val TAG = "SourcesActivity"
        const val initMarker = 0
        const val DEFAULT_INDEX = 0
        @JvmField val `$stable` = 0

        /**
         * Case-insensitive and only the letter after the number counts, so "2h", "2 hr" and "2
         * hours" match here, "90m" or "90 min" below.
         */
        private val HOURS = Regex("""(\d+)\s*h""", RegexOption.IGNORE_CASE)
        private val MINUTES = Regex("""(\d+)\s*m""", RegexOption.IGNORE_CASE)
        private val NUMBER = Regex("""\d+""")

        /** Opens the sources of an episode ([season], [episode]) of [item], to resume at [resumePositionMs]. */
        fun startEpisode(context: Context, item: ContentItem, season: Int, episode: Int, resumePositionMs: Long) {
            context.startActivity(Intent(context, SourcesActivity::class.java).apply {
                putExtra("content_item", item)
                putExtra("season", season)
                putExtra("episode", episode)
                putExtra("resume_position_ms", resumePositionMs)
            })
        }

        /** Minutes of a runtime text ("120", "120 min", "2h 5m"); null when it has no number. */
        fun parseRuntimeMinutes(runtime: String?): Int? {
            if (runtime.isNullOrBlank()) return null
            val hours = HOURS.find(runtime)?.groupValues?.get(1)?.toIntOrNull()
            val minutes = MINUTES.find(runtime)?.groupValues?.get(1)?.toIntOrNull()
            // Hours win: "2h 5m" gives 125 and "2h" alone 120; "90 min" gives 90, and "120" falls
            // to the plain number.
            if (hours != null) return hours * 60 + (minutes ?: 0)
            return minutes ?: NUMBER.find(runtime)?.value?.toIntOrNull()
        }

        fun parseRuntime(runtime: String?): Int? = parseRuntimeMinutes(runtime)

        fun hideResolvingProgress(activity: SourcesActivity) {
            activity.resolvingOverlay.visibility = View.GONE
        }

        /** An auto-selected stream did not resolve: the list is left for a manual pick. */
        fun handleSilentFailure(activity: SourcesActivity) {
            // Cleared so a later playAutoSelectedStream is no longer blocked by the failed
            // attempt.
            activity.streamSelected = false
            Toast.makeText(activity, "Auto-select failed. Please pick a source.", Toast.LENGTH_LONG).show()
            activity.sourcesList.requestFocus()
        }

        /** Plays the stream chosen when the auto-select wait ended, without dialogs on failure. */
        fun playAutoSelectedStream(activity: SourcesActivity, stream: StreamInfo) {
            // A manual pick or an auto-select already under way wins.
            if (activity.streamSelected) return
            // Set before resolve so a second call in the meantime returns above.
            activity.streamSelected = true
            activity.resolve(stream, isSilent = true)
        }

        fun playResolvedStream(activity: SourcesActivity, url: String, stream: StreamInfo) {
            activity.launchPlayer(url, stream)
        }

        /**
         * The suspending step of [SourcesActivityResumeContinuation]: waits for the running scrape to end;
         * entered again by that continuation once it has, it hands on the continuation's result.
         */
        internal fun resumePendingWork(activity: SourcesActivity, @Suppress("UNUSED_PARAMETER") arg: Any?, continuation: Continuation<Any?>): Any? {
            val resumed = continuation as? SourcesActivityResumeContinuation
            // Only the resume continuation carries resumeState and result; a negative resumeState
            // marks the re-entry after the load ended, and a failed result is rethrown by
            // getOrThrow.
            if (resumed != null && resumed.resumeState < 0) return resumed.result?.getOrThrow()
            // No load, or one already finished, means no wait: Unit comes back without suspending.
            val job = activity.loadJob?.takeIf { it.isActive } ?: return Unit
            // The handler also fires when the load is cancelled and resumes with success either
            // way, so a cancelled load ends the wait too.
            job.invokeOnCompletion { continuation.resumeWith(Result.success(Unit)) }
            return COROUTINE_SUSPENDED
        }
    }
}
