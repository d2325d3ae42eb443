/*
 * Shows a search box above a grid of poster results for the mobile layout. The view is inflated
 * and bound by hand in onCreateView. onViewCreated then builds the context menu helper; wires the
 * text listeners, adapter and LiveData observers in that order; and finally restores the last
 * query from the view model's saved state. updateResults joins two result lists, submits them to
 * the adapter, and lets updateEmptyState choose between the grid and the empty-state panel. The
 * column count comes from screen width and card width, and it is computed again on configuration
 * changes.
 */
package com.quadevex.tv.ui.mobile.search

import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.quadevex.tv.R
import com.quadevex.tv.data.model.ContentItem
import com.quadevex.tv.data.repository.TraktStatusProvider
import com.quadevex.tv.ui.contextmenu.ContextMenuActionHandler
import com.quadevex.tv.ui.search.SearchViewModel
import com.quadevex.tv.ui.util.DimensionScaler
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import unnamed.BaseMobileSearchFragment
import unnamed.ContextMenuHelper
import unnamed.EntryPointMarker
import unnamed.FragmentMobileSearchBinding
import unnamed.MobileSearchCallback
import unnamed.PosterAdapter
import unnamed.SearchEditorActionListener
import unnamed.SearchTextWatcher
import androidx.viewbinding.ViewBindings

/**
 * Search screen for the mobile layout.
 */
@AndroidEntryPoint
@EntryPointMarker
class MobileSearchFragment : BaseMobileSearchFragment() {

    /**
     * Hilt fills these three fields when the fragment attaches, so they are set before
     * onViewCreated and calculateSpanCount read them.
     */
    @Inject
    lateinit var dimensionScaler: DimensionScaler

    @Inject
    lateinit var contextMenuActionHandler: ContextMenuActionHandler

    @Inject
    lateinit var traktStatusProvider: TraktStatusProvider

    /**
     * The view model is scoped to the fragment through viewModels(), so it and its savedState
     * survive the view being destroyed and recreated.
     */
    val viewModel: SearchViewModel by viewModels()
    lateinit var searchAdapter: PosterAdapter
    /**
     * This helper is rebuilt on every onViewCreated, using the current view's lifecycle scope.
     */
    var searchResultsController: ContextMenuHelper? = null

    /**
     * Holds the binding only while a view exists; it is cleared in onDestroyView so the fragment
     * does not keep the old view tree.
     */
    private var _binding: FragmentMobileSearchBinding? = null
    /**
     * Reading this before onCreateView or after onDestroyView throws NullPointerException because
     * of the !! assertion.
     */
    internal val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The lookups are nested, so the first null stops the chain and falls through to the
        // throw. search_input_layout has to exist, but it is not kept in the binding.
        val view = inflater.inflate(R.layout.fragment_mobile_search, container, false)
        // Id of the first child view that could not be found, reported in the exception below
        var missingId = R.id.empty_state
        val emptyState = ViewBindings.findChildViewById(view, R.id.empty_state) as LinearLayout?
        if (emptyState != null) {
            missingId = R.id.empty_state_text
            val emptyStateText = ViewBindings.findChildViewById(view, R.id.empty_state_text) as TextView?
            if (emptyStateText != null) {
                missingId = R.id.progress_bar
                val progressBar = ViewBindings.findChildViewById(view, R.id.progress_bar) as ProgressBar?
                if (progressBar != null) {
                    missingId = R.id.results_recycler_view
                    val resultsRecyclerView =
                        ViewBindings.findChildViewById(view, R.id.results_recycler_view) as RecyclerView?
                    if (resultsRecyclerView != null) {
                        missingId = R.id.search_edit_text
                        val searchEditText =
                            ViewBindings.findChildViewById(view, R.id.search_edit_text) as TextInputEditText?
                        if (searchEditText != null) {
                            missingId = R.id.search_input_layout
                            if (ViewBindings.findChildViewById(view, R.id.search_input_layout) as TextInputLayout? != null) {
                                // The layout root must be a ConstraintLayout; any other root makes
                                // this cast throw ClassCastException.
                                val root = view as ConstraintLayout
                                _binding = FragmentMobileSearchBinding(
                                    root,
                                    emptyState,
                                    emptyStateText,
                                    progressBar,
                                    resultsRecyclerView,
                                    searchEditText
                                )
                                return root
                            }
                        }
                    }
                }
            }
        }
        // This line is reached only when a lookup returned null, and the message carries the
        // resource name of that id.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The helper gets viewLifecycleOwner's scope rather than the fragment's, so coroutines
        // launched in that scope are cancelled when this view is destroyed.
        searchResultsController = ContextMenuHelper(
            requireContext(),
            viewLifecycleOwner.lifecycleScope,
            contextMenuActionHandler,
            traktStatusProvider,
            null,
            null
        )

        // The listeners are attached before the saved query is restored, so the setText call below
        // reaches the SearchTextWatcher just as typed input would.
        initialize()

        // Restore persisted query if any
        val last = viewModel.savedState.get<String>("last_query")
        if (!last.isNullOrBlank()) {
            binding.searchEditText.setText(last)
        }
    }

    /**
     * setupAdapters assigns the lateinit searchAdapter, which updateResults reads.
     */
    private fun initialize() {
        setupSearch()
        setupAdapters()
        setupObservers()
    }

    private fun setupSearch() {
        val editText = binding.searchEditText

        editText.addTextChangedListener(SearchTextWatcher(this))
        editText.setOnEditorActionListener(SearchEditorActionListener(editText, this, 0))
    }

    private fun setupAdapters() {
        // Each item click creates a new SearchItemNavigator and invokes it with the clicked item.
        // The second argument is MobileSearchCallback with index 0, the same class the observers
        // use with indexes 1 to 3.
        searchAdapter = PosterAdapter(
            { SearchItemNavigator(this).invoke(it) },
            MobileSearchCallback(this, 0)
        )

        val recyclerView = binding.resultsRecyclerView
        val spanCount = calculateSpanCount()
        // The layout manager keeps the span count computed here until onConfigurationChanged
        // replaces it.
        recyclerView.layoutManager = GridLayoutManager(requireContext(), spanCount)
        recyclerView.adapter = searchAdapter
    }

    /**
     * Divides the screen width in pixels by one card plus 8dp of spacing, truncates the result,
     * and clamps it to 2..8. With a width of 1080, density 2.75 (22px spacing) and a card width of
     * 300, 1080 / 322 gives 3 columns. A card width of 600 gives 1, which is raised to 2.
     */
    fun calculateSpanCount(): Int {
        val cardWidth = dimensionScaler.getCardWidth(false)
        val cardSpacing = (8 * resources.displayMetrics.density).toInt()
        return (resources.displayMetrics.widthPixels / (cardWidth + cardSpacing))
            .coerceIn(2, 8)
    }

    private fun setupObservers() {
        // Each observer is tied to viewLifecycleOwner, so it stops with this view and is added
        // again when the view is recreated.
        viewModel.searchResults.observe(viewLifecycleOwner, Observer(MobileSearchCallback(this, 1)))
        viewModel.searchText.observe(viewLifecycleOwner, Observer(MobileSearchCallback(this, 2)))
        viewModel.isLoading.observe(viewLifecycleOwner, Observer(MobileSearchCallback(this, 3)))
    }

    fun updateResults(results: List<ContentItem>, searchResults: List<ContentItem>) {
        // results come first and searchResults follow; nothing removes items that appear in both
        // lists.
        val combinedResults = results + searchResults

        searchAdapter.submitList(combinedResults)
        // hasQuery comes from the current text in the field, not from the view model's searchText.
        updateEmptyState(combinedResults, !binding.searchEditText.text.isNullOrBlank())
    }

    fun updateEmptyState(results: List<ContentItem>, hasQuery: Boolean) {
        // A null isLoading value counts as not loading.
        val isLoading = viewModel.isLoading.value == true
        // The cases are checked in order. With no query, the prompt shows even if results exist.
        // With a query, an empty list shows the no-results text only once loading has ended, so an
        // empty list while loading still shows the grid.
        val shouldShowEmptyState = when {
            !hasQuery -> {
                binding.emptyStateText.setText(R.string.search_empty_prompt)
                true
            }
            results.isEmpty() && !isLoading -> {
                binding.emptyStateText.setText(R.string.search_no_results)
                true
            }
            else -> false
        }

        // After each call, exactly one of the empty panel and the results grid is visible.
        binding.emptyState.visibility = if (shouldShowEmptyState) View.VISIBLE else View.GONE
        binding.resultsRecyclerView.visibility = if (shouldShowEmptyState) View.GONE else View.VISIBLE
    }

    /**
     * Only the span count is computed again, because widthPixels changes with orientation; the
     * adapter and its list stay as they are.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        (binding.resultsRecyclerView.layoutManager as? GridLayoutManager)?.spanCount = calculateSpanCount()
    }
}
