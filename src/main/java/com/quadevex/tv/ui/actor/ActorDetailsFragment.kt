/*
 * Fills an actor's page from the host activity's intent. The person_id and person_name extras seed
 * the header, then one TMDB person request supplies the name, a department/birthday/birthplace
 * line, the biography and the combined credits. Credits from cast and crew are merged, kept only
 * for movies and shows, deduplicated, ordered by popularity and split into a Movies row and a TV
 * row, leaving out an empty one. Clicking a title opens DetailsActivity, and the row callback
 * opens GridActivity with that row's items. Watched-badge updates refresh matching cards while the
 * view lives.
 */
package com.quadevex.tv.ui.actor

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.leanback.widget.VerticalGridView
import androidx.lifecycle.lifecycleScope
import com.quadevex.tv.DetailsActivity
import com.quadevex.tv.GridActivity
import com.quadevex.tv.R
import com.quadevex.tv.data.model.ContentItem
import com.quadevex.tv.data.model.tmdb.TMDBPersonCredit
import com.quadevex.tv.data.remote.api.TMDBApiService
import com.quadevex.tv.data.repository.TraktStatusProvider
import com.quadevex.tv.ui.WatchedBadgeManager
import com.quadevex.tv.ui.contextmenu.ContextMenuActionHandler
import com.quadevex.tv.ui.util.DimensionScaler
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import unnamed.ActorDetailsBinding
import unnamed.ActorDetailsLambda
import unnamed.ContentRow
import unnamed.ContentRowsAdapter
import unnamed.ContextMenuHelper
import unnamed.RowGridSetup

/**
 * An actor's page (TV): name, details and biography from TMDB, then the movies and shows they are
 * credited in, most popular first. A title opens its details; the focused title's backdrop shows
 * behind.
 */
@AndroidEntryPoint
class ActorDetailsFragment : Hilt_ActorDetailsFragment() {

    @Inject lateinit var tmdbApiService: TMDBApiService
    @Inject lateinit var contextMenuActionHandler: ContextMenuActionHandler
    @Inject lateinit var traktStatusProvider: TraktStatusProvider
    @Inject lateinit var watchedBadgeManager: WatchedBadgeManager
    @Inject lateinit var dimensionScaler: DimensionScaler

    /**
     * Set in onCreateView and cleared in onDestroyView; the load coroutine reads it through ?. so
     * nothing is written once it is null.
     */
    @JvmField var binding: ActorDetailsBinding? = null
    lateinit var backgroundImageView: ImageView
    private lateinit var rowAdapter: ContentRowsAdapter
    lateinit var contextMenuHelper: ContextMenuHelper

    /** When the last focus change was taken, its title (id and type), and the backdrop load it started. */
    @JvmField var lastSelectTime: Long = 0L
    @JvmField var lastSelectedKey: Pair<*, *>? = null
    @JvmField var detailsJob: Job? = null
    /** The backdrop shown (null when none). */
    @JvmField var backdropUrl: String? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val b = ActorDetailsBinding.inflate(inflater, container, false)
        binding = b
        return b.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val args = requireActivity().intent
        // Without a person_id extra the id defaults to 0 and is requested as is; any exception
        // from the request ends in the load-failed text.
        val personId = args.getIntExtra("person_id", 0)
        // The intent's name shows at once and stays as the fallback when TMDB returns a blank
        // name.
        val personName = args.getStringExtra("person_name").orEmpty()
        backgroundImageView = view.findViewById(R.id.actor_background)
        val nameText = view.findViewById<TextView>(R.id.actor_name)
        val infoText = view.findViewById<TextView>(R.id.actor_info)
        val rowsGrid = view.findViewById<VerticalGridView>(R.id.actor_rows)
        nameText.text = personName
        // These fields live on the fragment, not the view, so they are reset for a recreated view.
        lastSelectedKey = null
        backdropUrl = null

        contextMenuHelper = ContextMenuHelper(
            requireContext(),
            viewLifecycleOwner.lifecycleScope,
            contextMenuActionHandler,
            traktStatusProvider,
            ActorDetailsLambda(this, 0),
            null,
        )
        // The adapter starts with no rows; setRows fills it after the person request. A click only
        // opens details for content items, and the menu callback forwards to contextMenuHelper.
        rowAdapter = ContentRowsAdapter(
            emptyList(),
            { item, _ -> if (item.isContent) DetailsActivity.launch(requireContext(), item) },
            ActorDetailsLambda(this, 1),
            { row -> startActivity(GridActivity.createRowItemsIntent(requireContext(), row.title, ArrayList(row.items), row.presentation.name)) },
            contextMenuHelper::showContextMenu,
            { },
            viewLifecycleOwner.lifecycleScope,
            dimensionScaler,
        )
        RowGridSetup.configure(rowsGrid)
        rowsGrid.adapter = rowAdapter

        // collectLatest drops a refresh still pending when a newer badge update arrives; each
        // update refreshes the cards with the update's tmdbId.
        viewLifecycleOwner.lifecycleScope.launch {
            watchedBadgeManager.badgeUpdateStream.collectLatest { rowAdapter.refreshItem(it.tmdbId) }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            try {
                val person = tmdbApiService.getPersonDetails(personId)
                nameText.text = person.name.ifBlank { personName }
                // listOfNotNull drops missing fields: department "Acting", no birthday and
                // birthplace "Paris" give "Acting • Paris". All three missing gives an empty line.
                infoText.text = listOfNotNull(person.knownForDepartment, person.birthday, person.placeOfBirth).joinToString(" • ")
                binding?.descriptionText?.text = person.biography.orEmpty()
                val credits = person.combinedCredits
                // Cast comes before crew, so when a title appears in both, distinctBy keeps the
                // cast entry. A missing popularity sorts as 0.0, so popularities 12.5, null, 40
                // end up as 40, 12.5, null; equal values keep their earlier order.
                val titles = (credits?.cast.orEmpty() + credits?.crew.orEmpty())
                    .filter { it.mediaType == "movie" || it.mediaType == "tv" }
                    .distinctBy { it.mediaType to it.id }
                    .sortedByDescending { it.popularity ?: 0.0 }
                    .map { it.toContentItem() }
                // Movies come before TV, and empty rows are dropped before indexing, so an actor
                // with only shows gets one TV row with index 0.
                val rows = listOf(
                    getString(R.string.filter_movies) to titles.filter { it.type == ContentItem.ItemType.MOVIE },
                    getString(R.string.filter_tv) to titles.filter { it.type == ContentItem.ItemType.TV_SHOW },
                ).filter { it.second.isNotEmpty() }.mapIndexed { index, (title, items) ->
                    ContentRow(title = title, rowType = "actor", items = items, index = index)
                }
                rowAdapter.setRows(rows)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                // If the request itself failed, the header keeps the intent's name, the info line
                // stays as it was and no rows appear.
                binding?.descriptionText?.text = getString(R.string.actor_load_failed)
            }
        }
        // Posted, so focus is requested after the view is attached and laid out, not during
        // onViewCreated.
        binding?.focusView?.post { binding?.focusView?.requestFocus() }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        detailsJob = null
        // Dropping the binding releases the view tree, which the fragment would otherwise hold
        // while its view is gone.
        binding = null
    }

    private fun TMDBPersonCredit.toContentItem(): ContentItem {
        // The earlier filter only lets "movie" and "tv" through, so anything that is not "tv" is
        // treated as a movie.
        val isShow = mediaType == "tv"
        // Shows take name and movies take title, each falling back to the other field and then to
        // an empty string; the TMDB id fills both id and tmdbId.
        return ContentItem(
            id = id,
            type = if (isShow) ContentItem.ItemType.TV_SHOW else ContentItem.ItemType.MOVIE,
            tmdbId = id,
            title = (if (isShow) name else title) ?: name ?: title ?: "",
            overview = overview,
            posterUrl = posterUrl,
            backdropUrl = backdropUrl,
            year = year,
            rating = voteAverage,
        )
    }

    companion object {
        /** Read by the page's callbacks; fixed. */
        @JvmField val stableFlag: Int = 0
    }
}
