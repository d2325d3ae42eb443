/*
 * Builds the TV Movies section. onViewCreated hands the binding, the view model, the MOVIES
 * section and the injected collaborators to a RowsScreenDelegate, then starts badge collection.
 * Each resume launches an update of the library navigation item's visibility. The binding exists
 * from onCreateView to onDestroyView, and both library view getters return null outside that span.
 */
package com.quadevex.tv.ui.movies

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.quadevex.tv.MainActivity
import com.quadevex.tv.data.remote.api.TMDBApiService
import com.quadevex.tv.data.repository.DebridLibraryRepository
import com.quadevex.tv.data.repository.PreferencesRepository
import com.quadevex.tv.data.repository.TraktStatusProvider
import com.quadevex.tv.databinding.FragmentContentRowsBinding
import com.quadevex.tv.ui.RowPrefetchManager
import com.quadevex.tv.ui.WatchedBadgeManager
import com.quadevex.tv.ui.contextmenu.ContextMenuActionHandler
import com.quadevex.tv.ui.util.DimensionScaler
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import unnamed.RowsScreenDelegate

/** The TV Movies section: the "movies" screen rows under a hero panel, with the side navigation. */
@AndroidEntryPoint
class MoviesFragment : Hilt_MoviesFragment() {

    @Inject lateinit var sharedViewPool: RecyclerView.RecycledViewPool
    @Inject lateinit var rowPrefetchManager: RowPrefetchManager
    @Inject lateinit var tmdbApiService: TMDBApiService
    @Inject lateinit var contextMenuActionHandler: ContextMenuActionHandler
    @Inject lateinit var traktStatusProvider: TraktStatusProvider
    @Inject lateinit var watchedBadgeManager: WatchedBadgeManager
    @Inject lateinit var dimensionScaler: DimensionScaler
    @Inject lateinit var preferencesRepository: PreferencesRepository
    @Inject lateinit var debridLibraryRepository: DebridLibraryRepository

    private val viewModel: MoviesViewModel by viewModels()

    private var binding: FragmentContentRowsBinding? = null
    lateinit var rowsDelegate: RowsScreenDelegate

    /** The side navigation's library item and its container. */
    val debridLibraryLabel: View? get() = binding?.debridNavItem
    val debridLibraryContainer: View? get() = binding?.navContainer

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentContentRowsBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Built once the view exists because it takes the non-null binding, and reading the
        // lateinit field before this point throws.
        rowsDelegate = RowsScreenDelegate(
            this, binding!!, viewModel, MainActivity.Section.MOVIES,
            contextMenuActionHandler, traktStatusProvider, rowPrefetchManager, dimensionScaler, sharedViewPool,
        )
        // Runs in the view lifecycle scope, so it stops when the view is destroyed and starts
        // again with the next view.
        viewLifecycleOwner.lifecycleScope.launch { WatchedBadgeCollector(this@MoviesFragment).collectBadges() }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so visibility is checked again each time the screen returns. It
        // reads viewLifecycleOwner, which needs a current view.
        viewLifecycleOwner.lifecycleScope.launch { DebridLibraryVisibilityUpdater(this@MoviesFragment).updateVisibility() }
    }

    override fun onDestroyView() {
        // Cleared before the superclass call, and from here on both library getters return null.
        binding = null
        super.onDestroyView()
    }
}
