/*
 * The TV home screen fragment builds a rows delegate from its binding, view model and injected
 * helpers once the view exists, then starts coroutines tied to the view lifecycle. The injected
 * fields are filled by the Hilt base during attach, before onCreateView, so every lateinit here is
 * ready by onViewCreated. The binding lives only between onCreateView and onDestroyView, and the
 * delegate is rebuilt each time the view is recreated.
 */
package com.quadevex.tv.ui.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.quadevex.tv.MainActivity
import com.quadevex.tv.data.remote.api.TMDBApiService
import com.quadevex.tv.data.remote.api.TraktApiService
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

/** The TV home screen: the configured home rows under a hero panel, with the side navigation. */
@AndroidEntryPoint
class HomeFragment : Hilt_HomeFragment() {

    @Inject lateinit var sharedViewPool: RecyclerView.RecycledViewPool
    @Inject lateinit var rowPrefetchManager: RowPrefetchManager
    @Inject lateinit var traktApiService: TraktApiService
    @Inject lateinit var tmdbApiService: TMDBApiService
    @Inject lateinit var contextMenuActionHandler: ContextMenuActionHandler
    @Inject lateinit var traktStatusProvider: TraktStatusProvider
    @Inject lateinit var watchedBadgeManager: WatchedBadgeManager
    @Inject lateinit var dimensionScaler: DimensionScaler
    @Inject lateinit var preferencesRepository: PreferencesRepository
    @Inject lateinit var debridLibraryRepository: DebridLibraryRepository

    /**
     * Scoped to the fragment rather than its view, so the loaded rows survive view recreation; the
     * Hilt base supplies the factory through getDefaultViewModelProviderFactory.
     */
    private val viewModel: HomeViewModel by viewModels()

    private var _binding: FragmentContentRowsBinding? = null
    /** Valid between onCreateView and onDestroyView. */
    val binding: FragmentContentRowsBinding get() = _binding!!

    /**
     * Replaced in each onViewCreated; reading it before the first view exists throws, as with any
     * lateinit.
     */
    lateinit var rowsDelegate: RowsScreenDelegate

    /** The display settings the side navigation follows. */
    fun settings(): PreferencesRepository = preferencesRepository

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentContentRowsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        rowsDelegate = RowsScreenDelegate(
            this, binding, viewModel, MainActivity.Section.HOME,
            contextMenuActionHandler, traktStatusProvider, rowPrefetchManager, dimensionScaler, sharedViewPool,
        )
        // Launched on the view lifecycle scope, so the collection stops when this view is
        // destroyed and starts again with the next view.
        viewLifecycleOwner.lifecycleScope.launch { WatchedBadgeFlowCollector(this@HomeFragment).run() }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not only once, so its work repeats each time the screen returns to
        // the foreground; the launch is cancelled with the view.
        viewLifecycleOwner.lifecycleScope.launch { DebridNavLayoutUpdater(this@HomeFragment).run() }
    }

    override fun onDestroyView() {
        // From here until the next onCreateView, reading binding throws.
        _binding = null
        super.onDestroyView()
    }
}
