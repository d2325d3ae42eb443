/*
 * Builds the details screen from a ContentItem. The item is read from navigation arguments when
 * tmdb_id is present; otherwise it comes from the host activity's intent, which may also name a
 * Continue Watching season and episode. onViewCreated finds the views, binds the header, wires the
 * buttons and rows, starts DetailsLoader and collects watched-badge changes; onResume refreshes
 * progress once that first load has finished. The loaders and listeners call back into the public
 * methods here to bind the cast and related rows, pick the episode Play starts, and keep the Play
 * label, resume bar and watched keys in step.
 */
package com.quadevex.tv.ui.details

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.core.widget.NestedScrollView
import androidx.leanback.widget.BaseGridView
import androidx.leanback.widget.HorizontalGridView
import androidx.lifecycle.lifecycleScope
import com.quadevex.tv.DetailsActivity
import com.quadevex.tv.R
import com.quadevex.tv.data.event.PlaybackStateManager
import com.quadevex.tv.data.model.ContentItem
import com.quadevex.tv.data.model.tmdb.TMDBCast
import com.quadevex.tv.data.model.tmdb.TMDBEpisode
import com.quadevex.tv.data.model.tmdb.TMDBSeason
import com.quadevex.tv.data.model.trakt.TraktShowProgress
import com.quadevex.tv.data.remote.RateLimiter
import com.quadevex.tv.data.remote.api.TMDBApiService
import com.quadevex.tv.data.remote.api.TraktApiService
import com.quadevex.tv.data.repository.MoviePlaybackProgress
import com.quadevex.tv.data.repository.PreferencesRepository
import com.quadevex.tv.data.repository.TraktAccountRepository
import com.quadevex.tv.data.repository.TraktStatusProvider
import com.quadevex.tv.data.repository.TraktSyncRepository
import com.quadevex.tv.ui.WatchedBadgeManager
import com.quadevex.tv.ui.contextmenu.ContextMenuActionHandler
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import unnamed.CastAdapter
import unnamed.CastRowScrollListener
import unnamed.ContentRowAdapter
import unnamed.ContextMenuHelper
import unnamed.DetailsActionHandler
import unnamed.DetailsClickListener
import unnamed.DetailsFragmentArgs
import unnamed.EpisodeAdapter
import unnamed.HeroLogoLoader
import unnamed.HeroPanelBinder
import unnamed.ImageHolder
import unnamed.RowItemSelectedListener
import unnamed.RowViewUtils
import unnamed.SeasonChipAdapter
import unnamed.TraktSyncViewModel

/**
 * Details of a movie or show (TV). The header comes from the title handed over; movies then get
 * their cast, related titles, collection and resume point, shows their seasons, episodes (with
 * watched and progress state, the next episode selected), cast and related shows. Hosted by
 * DetailsActivity ("content_item" extra) or by the main navigation graph (tmdb_id, content_type,
 * content_item arguments).
 */
@AndroidEntryPoint
class DetailsFragment : Hilt_DetailsFragment() {

    @Inject lateinit var contextMenuActionHandler: ContextMenuActionHandler
    @Inject lateinit var playbackStateManager: PlaybackStateManager
    @Inject lateinit var preferencesRepository: PreferencesRepository
    @Inject lateinit var rateLimiter: RateLimiter
    @Inject lateinit var tmdbApiService: TMDBApiService
    @Inject lateinit var traktAccountRepository: TraktAccountRepository
    @Inject lateinit var traktApiService: TraktApiService
    @Inject lateinit var traktStatusProvider: TraktStatusProvider
    @Inject lateinit var traktSyncRepository: TraktSyncRepository
    @Inject lateinit var watchedBadgeManager: WatchedBadgeManager

    @JvmField var contentItem: ContentItem? = null
    @JvmField var trailerKey: String? = null

    /** Resume point of a movie (Trakt playback progress). */
    @JvmField var moviePlaybackProgress: MoviePlaybackProgress? = null
    /**
     * Delegated to moviePlaybackProgress: reading or writing either alias reads or writes that
     * same field.
     */
    var playbackProgress: MoviePlaybackProgress? by this::moviePlaybackProgress
    var movieProgress: MoviePlaybackProgress? by this::moviePlaybackProgress
    @JvmField var movieRuntimeMinutes: Int? = null
    /**
     * Same delegation for the runtime: movieRuntime reads and writes movieRuntimeMinutes.
     */
    var movieRuntime: Int? by this::movieRuntimeMinutes

    /** Playback progress (0..1) of a show's episodes, by "S{season}E{episode}". */
    @JvmField var episodeProgress: Map<String, Float> = emptyMap()
    /**
     * A getter, so reassigning episodeProgress changes what this returns.
     */
    val continueWatchingKeys: Map<String, Float> get() = episodeProgress

    /** Watched episodes of the show, as "S{season}E{episode}". */
    @JvmField var watchedEpisodeKeys: LinkedHashSet<String> = LinkedHashSet()
    /**
     * Both return the same mutable set, so adding through selectedEpisodes or watchedKeys also
     * marks an episode watched; LinkedHashSet keeps insertion order.
     */
    val selectedEpisodes: MutableSet<String> get() = watchedEpisodeKeys
    val watchedKeys: MutableSet<String> get() = watchedEpisodeKeys
    @JvmField var showProgress: TraktShowProgress? = null

    /** The episode Play starts (a show's); set from Continue Watching first, then by the episode row. */
    @JvmField var selectedSeason: Int? = null
    @JvmField var selectedEpisode: Int? = null
    @JvmField var episodeRuntimeMinutes: Int? = null
    /**
     * Hold the intent's Continue Watching episode; unlike selectedSeason and selectedEpisode, they
     * do not change when another episode is selected.
     */
    var continueWatchingSeason: Int? = null
    var continueWatchingEpisode: Int? = null

    @JvmField var seasonAdapter: SeasonChipAdapter? = null
    var episodeAdapter: EpisodeAdapter? = null
    @JvmField var traktSyncViewModel: TraktSyncViewModel? = null
    lateinit var contextMenuHelper: ContextMenuHelper

    /** Which row held the focus (1 = episodes) and at which position, to restore it after a refresh. */
    var focusRow = 0
    var focusColumn = 0

    lateinit var scrollView: NestedScrollView
    lateinit var tvShowSection: View
    lateinit var seasonRow: HorizontalGridView
    lateinit var episodeRow: HorizontalGridView
    lateinit var castSection: View
    lateinit var castRow: HorizontalGridView
    lateinit var similarSection: View
    lateinit var similarRow: HorizontalGridView
    lateinit var collectionSection: View
    lateinit var collectionSectionTitle: TextView
    lateinit var collectionEmpty: View
    lateinit var collectionRow: HorizontalGridView
    lateinit var buttonPlay: TextView
    private lateinit var episodeInfo: TextView
    private lateinit var episodesEmpty: View
    private lateinit var resumeProgress: ProgressBar
    private lateinit var loading: View
    private lateinit var logoLoader: HeroLogoLoader
    /**
     * Set only after DetailsLoader.load returns, so onResume does not refresh progress during the
     * first load.
     */
    private var loaded = false

    /** The rows leave vertical D-pad moves to the page, which scrolls to the next section. */
    val keyInterceptListener = BaseGridView.OnKeyInterceptListener { false }

    fun traktRepository(): TraktSyncRepository = traktSyncRepository

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_details, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        scrollView = view.findViewById(R.id.details_scroll)
        tvShowSection = view.findViewById(R.id.tv_show_section)
        seasonRow = view.findViewById(R.id.season_row)
        episodeRow = view.findViewById(R.id.episode_row)
        castSection = view.findViewById(R.id.cast_section)
        castRow = view.findViewById(R.id.cast_row)
        similarSection = view.findViewById(R.id.similar_section)
        similarRow = view.findViewById(R.id.similar_row)
        collectionSection = view.findViewById(R.id.collection_section)
        collectionSectionTitle = view.findViewById(R.id.collection_section_title)
        collectionEmpty = view.findViewById(R.id.collection_empty)
        collectionRow = view.findViewById(R.id.collection_row)
        buttonPlay = view.findViewById(R.id.button_play)
        episodeInfo = view.findViewById(R.id.details_episode_info)
        episodesEmpty = view.findViewById(R.id.episodes_empty)
        resumeProgress = view.findViewById(R.id.details_resume_progress)
        loading = view.findViewById(R.id.details_loading)
        logoLoader = HeroLogoLoader(viewLifecycleOwner, view.findViewById(R.id.details_logo), view.findViewById(R.id.details_title))

        val item = readContentItem()
        contentItem = item
        // The watched callback passes tmdbId, type and state to WatchedBadgeManager.setWatched in
        // a coroutine tied to the view's lifecycle.
        contextMenuHelper = ContextMenuHelper(
            requireContext(),
            viewLifecycleOwner.lifecycleScope,
            contextMenuActionHandler,
            traktStatusProvider,
            { tmdbId, type, watched -> viewLifecycleOwner.lifecycleScope.launch { watchedBadgeManager.setWatched(tmdbId, type, watched) } },
            null,
        )
        // Created before the null check, so traktSyncViewModel is set even on a page with no item.
        traktSyncViewModel = TraktSyncViewModel(this)
        // With no item only the toast shows; nothing else is wired and loaded stays false, so
        // onResume does nothing either.
        if (item == null) {
            Toast.makeText(requireContext(), R.string.details_load_failed, Toast.LENGTH_SHORT).show()
            return
        }
        bindHeader(view, item)

        buttonPlay.setOnClickListener(DetailsClickListener(this, 3))
        view.findViewById<View>(R.id.button_trailer).setOnClickListener(DetailsClickListener(this, 1))
        view.findViewById<View>(R.id.button_more).setOnClickListener(DetailsClickListener(this, 2))
        view.findViewById<View>(R.id.button_watched).setOnClickListener(DetailsClickListener(this, 0))
        // A show plays the selected episode, so Play waits until the episode row chose one.
        buttonPlay.isEnabled = item.itemType != ContentItem.ItemType.TV_SHOW || selectedEpisode != null
        buttonPlay.requestFocus()

        // The cast and related rows share one layout: a single row, 6 dp spacing and
        // configureRow's padding.
        for (row in listOf(castRow, similarRow)) {
            row.setNumRows(1)
            configureRow(row, 6)
            RowViewUtils.configure(row)
        }
        castRow.setOnChildViewHolderSelectedListener(CastRowScrollListener(this))
        similarRow.setOnChildViewHolderSelectedListener(RowItemSelectedListener(this))
        seasonRow.onFocusChangeListener = unnamed.RowFocusChangeListener(this, 0)

        // The spinner stays until DetailsLoader.load returns; onDetailsLoadFailed can hide it
        // earlier.
        loading.visibility = View.VISIBLE
        viewLifecycleOwner.lifecycleScope.launch {
            DetailsLoader(item, this@DetailsFragment).load()
            loading.visibility = View.GONE
            loaded = true
        }
        // A separate coroutine, so badge changes are collected alongside the load; it ends with
        // the view's lifecycle.
        viewLifecycleOwner.lifecycleScope.launch { collectWatchedBadges() }
    }

    override fun onResume() {
        super.onResume()
        // Back from playback: the resume points may have moved.
        val item = contentItem
        // The first onResume follows onViewCreated while the load is still running; the loaded
        // check keeps it from refreshing on top of that load.
        if (loaded && item != null) viewLifecycleOwner.lifecycleScope.launch { refreshProgress(item, this@DetailsFragment) }
    }

    private fun readContentItem(): ContentItem? {
        val args = arguments
        // Navigation arguments win: with tmdb_id present, the intent and its Continue Watching
        // extras are never read. Without a content_item argument, a stub with an empty title is
        // built from the id, and any content_type other than "tv" becomes a movie.
        if (args != null && args.containsKey("tmdb_id")) {
            val navArgs = DetailsFragmentArgs.fromBundle(args)
            return navArgs.contentItem ?: ContentItem(
                id = navArgs.tmdbId,
                type = if (navArgs.contentType == "tv") ContentItem.ItemType.TV_SHOW else ContentItem.ItemType.MOVIE,
                tmdbId = navArgs.tmdbId,
                title = "",
            )
        }
        val intent = activity?.intent ?: return null
        // Only extras that are present are copied, so a missing one stays null instead of taking
        // getIntExtra's default of 0.
        if (intent.hasExtra("continue_watching_season")) continueWatchingSeason = intent.getIntExtra("continue_watching_season", 0)
        if (intent.hasExtra("continue_watching_episode")) continueWatchingEpisode = intent.getIntExtra("continue_watching_episode", 0)
        // The Continue Watching episode becomes the first Play target; both stay null without
        // those extras.
        selectedSeason = continueWatchingSeason
        selectedEpisode = continueWatchingEpisode
        // A missing content_item extra gives null, which onViewCreated answers with only the
        // load-failed toast.
        @Suppress("DEPRECATION")
        return intent.getParcelableExtra("content_item")
    }

    private fun bindHeader(view: View, item: ContentItem) {
        view.findViewById<TextView>(R.id.details_title).text = item.title
        HeroPanelBinder.bindMetadata(view.findViewById(R.id.details_metadata), item)
        HeroPanelBinder.bindGenres(view.findViewById(R.id.details_genres), item.genres)
        view.findViewById<TextView>(R.id.details_overview).text = item.overview
        logoLoader.load(item.logoUrl)
        // The poster URL stands in when there is no backdrop, and the default background drawable
        // is passed along with it.
        val backdrop = view.findViewById<ImageView>(R.id.details_backdrop)
        ImageHolder(viewLifecycleOwner, backdrop, backdrop).showBackdrop(
            item.backdropUrl ?: item.posterUrl,
            requireContext().getDrawable(R.drawable.default_background),
        )
    }

    /** Any failed load: what was shown stays, the spinner goes and a message tells. */
    fun onDetailsLoadFailed() {
        // A load that finishes after the view is gone returns here instead of touching old views
        // or requireContext.
        if (view == null) return
        loading.visibility = View.GONE
        Toast.makeText(requireContext(), R.string.details_load_failed, Toast.LENGTH_SHORT).show()
    }

    fun onShowDetailsError() {
        // Hides the seasons-and-episodes section first, then does the common failure steps.
        tvShowSection.visibility = View.GONE
        onDetailsLoadFailed()
    }

    /** The Play label and the resume bar from the movie's resume point or the selected episode's progress. */
    fun updatePlaybackProgressViews() {
        if (view == null) return
        // Both branches give a percentage: a movie's progress is taken as is, and an episode's
        // 0..1 fraction is scaled by 100, so 0.42 gives 42. With no selection the key is
        // "SnullEnull", which matches nothing, so the percent is null.
        val percent = when (contentItem?.itemType) {
            ContentItem.ItemType.MOVIE -> moviePlaybackProgress?.progress
            ContentItem.ItemType.TV_SHOW -> episodeProgress["S${selectedSeason}E$selectedEpisode"]?.times(100f)
            else -> null
        }
        // Resume applies only from 1 up to under 90 percent: 0.5 counts as not started and 90 or
        // more as finished, and both keep the Play label with the bar hidden.
        val resumable = percent != null && percent >= 1f && percent < 90f
        resumeProgress.visibility = if (resumable) View.VISIBLE else View.GONE
        // A null percent sets the bar to 0; other values are truncated, so 42.9 shows as 42.
        resumeProgress.progress = percent?.toInt() ?: 0
        buttonPlay.setText(if (resumable) R.string.details_resume else R.string.details_play)
    }

    fun bindCast(cast: List<TMDBCast>?) {
        // Entries without an order sort last, and at most 20 are kept: orders 3, null, 0 become 0,
        // 3, null.
        val people = cast.orEmpty().sortedBy { it.order ?: Int.MAX_VALUE }.take(20)
        castRow.adapter = CastAdapter(people, DetailsActionHandler(this, 0))
        // A null or empty cast list hides the whole cast section.
        castSection.visibility = if (people.isEmpty()) View.GONE else View.VISIBLE
    }

    fun updateCastRow(cast: List<TMDBCast>?) = bindCast(cast)

    fun bindRelatedMovies(items: List<ContentItem>) {
        // Only two callbacks act: one opens the title's details, the other its context menu; the
        // other three do nothing.
        val adapter = ContentRowAdapter(
            { item -> onCollectionItemClicked(item) },
            { _ -> },
            { _, _ -> },
            { _, _ -> },
            { item -> onCollectionItemLongClicked(item) },
            viewLifecycleOwner.lifecycleScope,
        )
        adapter.submitList(items)
        similarRow.adapter = adapter
        similarSection.visibility = if (items.isEmpty()) View.GONE else View.VISIBLE
    }

    fun updateRelatedRow(items: List<ContentItem>) = bindRelatedMovies(items)

    fun onCollectionItemClicked(item: ContentItem) = DetailsActivity.launch(requireContext(), item)

    fun onCollectionItemLongClicked(item: ContentItem) = contextMenuHelper.show(item, null)

    /** A row's card spacing (dp) and room at its start for the focused card to grow. */
    fun configureRow(row: BaseGridView, spacingDp: Int) {
        applySpacing(row, spacingDp)
        row.setPadding(dp(4), dp(8), dp(4), dp(8))
    }

    fun applySpacing(row: BaseGridView, spacingDp: Int) = row.setItemSpacing(dp(spacingDp))

    /**
     * Truncates toward zero: 6 dp at density 1.5 is 9 px, and 4 dp at 1.33 is 5 px (from 5.32).
     */
    private fun dp(value: Int) = (value * resources.displayMetrics.density).toInt()

    /** Seasons are in: selects the next episode to watch (or the Continue Watching one) and shows its season. */
    suspend fun updateSeasonSelection(showId: Int, seasons: List<TMDBSeason>) = scrollToNextEpisode(showId, seasons)

    suspend fun bindEpisodeRow(tmdbId: Int, requestedEpisodeNumber: Int?, targetEpisodeSeason: Int, targetIndex: Int) =
        EpisodeRowBinder(this, tmdbId, requestedEpisodeNumber, targetEpisodeSeason, targetIndex, null).bind()

    fun updateSelectedEpisode(season: Int, episode: Int) {
        // Set before updatePlaybackProgressViews runs, because it reads them to find the episode's
        // progress.
        selectedSeason = season
        selectedEpisode = episode
        episodesEmpty.visibility = View.GONE
        // An episode missing from the adapter's current list leaves the info line unchanged, while
        // the selection still moves.
        episodeAdapter?.episodes?.firstOrNull { it.seasonNumber == season && it.episodeNumber == episode }?.let { showEpisode(it) }
        // Any selection enables Play; apart from the initial state in onViewCreated, only
        // onNoEpisodes disables it.
        buttonPlay.isEnabled = true
        updatePlaybackProgressViews()
    }

    /** The focused or requested episode becomes the one Play starts. */
    fun selectEpisode(episode: TMDBEpisode) {
        // An episode without a season or episode number is ignored, and the previous selection
        // stays.
        val season = episode.seasonNumber ?: return
        val number = episode.episodeNumber ?: return
        updateSelectedEpisode(season, number)
    }

    private fun showEpisode(episode: TMDBEpisode) {
        // The info line reads, for example, "S1 E3 • Pilot", or just "S1 E3" when the name is
        // null.
        episodeRuntimeMinutes = episode.runtime
        episodeInfo.text = listOfNotNull("S${episode.seasonNumber} E${episode.episodeNumber}", episode.name).joinToString(" • ")
        episodeInfo.visibility = View.VISIBLE
    }

    fun onNoEpisodes() {
        episodesEmpty.visibility = View.VISIBLE
        episodeInfo.visibility = View.GONE
        buttonPlay.isEnabled = false
    }

    fun restoreEpisodeFocus(row: Int, column: Int) {
        // Only the episodes row (1) is restored. A column outside the adapter's range, such as 7
        // with 5 episodes, or a missing adapter, is ignored.
        if (row != 1) return
        val count = episodeAdapter?.itemCount ?: return
        if (column in 0 until count) episodeRow.selectedPosition = column
    }

    /** An episode's watched state changed (menu or long press): its card and the season's state follow. */
    fun onEpisodeWatchedChanged(season: Int, episode: Int, watched: Boolean) {
        val key = "S${season}E$episode"
        // The fragment's set changes even when no episode adapter exists yet.
        if (watched) watchedEpisodeKeys.add(key) else watchedEpisodeKeys.remove(key)
        val adapter = episodeAdapter ?: return
        // The adapter's watchedKeys changes too, then only the matching card is redrawn; an
        // episode not in the current list redraws nothing.
        if (watched) adapter.watchedKeys.add(key) else adapter.watchedKeys.remove(key)
        val index = adapter.episodes.indexOfFirst { it.seasonNumber == season && it.episodeNumber == episode }
        if (index >= 0) adapter.notifyItemChanged(index)
    }

    /** A whole season was marked: every episode card of it follows. */
    fun onSeasonWatchedChanged(season: Int, episodeCount: Int, watched: Boolean) {
        // Numbers 1..episodeCount are joined with the numbers shown for that season and
        // deduplicated, so a count of 3 with episodes 1 to 4 shown marks 1, 2, 3 and 4. With a
        // count of 0, only the shown episodes change.
        val shown = episodeAdapter?.episodes?.filter { it.seasonNumber == season }?.mapNotNull { it.episodeNumber }.orEmpty()
        ((1..episodeCount) + shown).distinct().forEach { onEpisodeWatchedChanged(season, it, watched) }
    }

    companion object {
        @JvmField val `$stable` = 0
        @JvmField val seasonSentinel = 0
        @JvmField val stableFlag = 0

        /** An episode card got the focus (null: the focus left the row). */
        @JvmStatic
        fun handleEpisodeClick(fragment: DetailsFragment, episode: TMDBEpisode?) {
            // A null episode keeps the current selection and Play target.
            if (episode != null) fragment.selectEpisode(episode)
        }

        /** Scrolls the page so [section] shows from its top. */
        @JvmStatic
        fun scrollToSection(fragment: DetailsFragment, section: View) {
            // View.top is relative to the parent, so this lands on the section only when it is a
            // direct child of the scroll view's content.
            fragment.scrollView.smoothScrollTo(0, section.top)
        }

        @JvmStatic
        fun updateProgressViews(fragment: DetailsFragment) = fragment.updatePlaybackProgressViews()
    }
}
