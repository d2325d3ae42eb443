/*
 * Shows a debrid library as vertical rows, one per service section. Tapping a section's "show
 * more" switches the list to a grid of that section's items, and the view model's LiveData drives
 * the loading, error, empty, title and playback state. Two fields carry state between callbacks.
 * viewingSection decides whether a sections update refills the rows or the grid, and playingFile
 * ties a resolved stream URL to the file that was tapped. Back presses unwind an open folder
 * first, then an open section grid, and only then go to the activity. Long-pressing any item asks
 * for confirmation before the view model deletes it.
 */
package com.quadevex.tv.ui.mobile.library

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.quadevex.tv.R
import com.quadevex.tv.data.model.debrid.DebridFileItem
import com.quadevex.tv.data.model.debrid.DebridServiceSection
import com.quadevex.tv.ui.player.VideoPlayerActivity
import com.quadevex.tv.ui.library.DebridLibraryViewModel
import dagger.hilt.android.AndroidEntryPoint
import unnamed.FragmentMobileLibraryBinding
import unnamed.LibraryAdapter
import unnamed.SectionAdapter
import androidx.viewbinding.ViewBindings

@AndroidEntryPoint
class MobileLibraryFragment : Hilt_MobileLibraryFragment() {

    /**
     * Holds views only between onCreateView and onDestroyView; reading binding outside that window
     * throws because of the non-null assertion.
     */
    private var _binding: FragmentMobileLibraryBinding? = null
    private val binding: FragmentMobileLibraryBinding get() = _binding!!

    private val viewModel: DebridLibraryViewModel by viewModels()
    private lateinit var sectionAdapter: SectionAdapter
    private lateinit var libraryAdapter: LibraryAdapter
    private var hasLoaded = false

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The views are bound by hand, checking each required child in a fixed order before the
        // binding is built.
        val view = inflater.inflate(R.layout.fragment_mobile_library, container, false)
        // Tracks which required view was not found
        var missingId = R.id.empty_state
        // missingId is advanced just before each lookup, so the exception names the first view
        // that came back null. For example, if empty_state is found but library_content is not,
        // the message names library_content.
        val emptyState = ViewBindings.findChildViewById(view, R.id.empty_state) as LinearLayout?
        if (emptyState != null) {
            missingId = R.id.library_content
            val libraryContent = ViewBindings.findChildViewById(view, R.id.library_content) as RecyclerView?
            if (libraryContent != null) {
                missingId = R.id.loading_indicator
                val loadingIndicator = ViewBindings.findChildViewById(view, R.id.loading_indicator) as ProgressBar?
                if (loadingIndicator != null) {
                    missingId = R.id.toolbar
                    val toolbar = ViewBindings.findChildViewById(view, R.id.toolbar) as MaterialToolbar?
                    if (toolbar != null) {
                        // The cast requires the layout's root to be a CoordinatorLayout; any other
                        // root throws ClassCastException here.
                        val root = view as CoordinatorLayout
                        _binding = FragmentMobileLibraryBinding(root, emptyState, libraryContent, loadingIndicator, toolbar)
                        return root
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // After this, any callback that reaches binding would throw, so the view state is not held
        // past the view's life.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Set up the section adapter (multiple rows)
        sectionAdapter = SectionAdapter(
            onItemClick = { item -> openItem(item) },
            onShowMore = { section ->
                showSection(section)
            },
            onItemLongClick = { item -> showDeleteConfirmation(item) }
        )

        // Set up the library adapter (multiple columns)
        libraryAdapter = LibraryAdapter(
            onItemClick = { item -> openItem(item) },
            onItemLongClick = { item -> showDeleteConfirmation(item) },
            onLoadMore = { }
        )

        // The list starts in row mode. showSections and the sections observer compare adapters to
        // decide whether to swap back.
        binding.libraryContent.layoutManager = LinearLayoutManager(requireContext())
        binding.libraryContent.adapter = sectionAdapter

        // Handle back button
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // If we're in a sub-folder, go back
                if (viewModel.selectedFolder.value != null) {
                    // An open folder takes priority over an open section grid, so back closes the
                    // folder before leaving the grid.
                    viewModel.goBack()
                    updateToolbarTitle()
                } else if (viewingSection != null) {
                    // Leaving a section's grid returns to the rows of every section
                    viewingSection = null
                    // This resubmits the latest sections, and showSections puts back the row
                    // adapter and its linear layout.
                    viewModel.sections.value?.let { showSections(it) }
                    updateToolbarTitle()
                } else {
                    // At root, let default back behavior happen
                    isEnabled = false
                    requireActivity().onBackPressedDispatcher.onBackPressed()
                }
            }
        })

        observeViewModel()

        // A file's link, once resolved, plays in the player.
        viewModel.streamUrl.observe(viewLifecycleOwner) { url ->
            val file = playingFile ?: return@observe
            if (url != null) {
                // Clearing before launch means a later emission of the same URL does not open the
                // player a second time.
                playingFile = null
                VideoPlayerActivity.launch(requireContext(), url, file.name, null, null, -1, -1, 0L)
            }
        }
    }

    private fun observeViewModel() {
        viewModel.loading.observe(viewLifecycleOwner) { isLoading ->
            binding.loadingIndicator.visibility = if (isLoading) View.VISIBLE else View.GONE

            // Update subtitle or empty state based on loading and error state
            val emptyState = binding.emptyState
            // Falls back to the empty state's first child when it has no toolbar_subtitle. If
            // neither exists, emptyText is null and the text writes below are skipped.
            val emptyText = emptyState.findViewById<TextView>(R.id.toolbar_subtitle)
                ?: emptyState.getChildAt(0) as? TextView

            // Loading wins over an error, and an error wins over empty. When none applies, the
            // text and adapter state stay as they were.
            when {
                isLoading -> {
                    emptyText?.text = "Loading library..."
                }
                viewModel.error.value != null -> {
                    emptyText?.text = viewModel.error.value
                    sectionAdapter.setLoadingState(SectionAdapter.STATE_ERROR, viewModel.error.value)
                }
                viewModel.empty.value == true -> {
                    emptyText?.text = "No items in your Debrify library"
                    sectionAdapter.setLoadingState(SectionAdapter.STATE_EMPTY)
                }
            }
        }

        // While a section grid is open, each update keeps the sections whose serviceName matches
        // the open one and flattens their items into one list. Two sections with the same
        // serviceName therefore merge.
        viewModel.sections.observe(viewLifecycleOwner) { sections ->
            if (viewingSection != null) {
                // Viewing all items from a section - use simple adapter
                val items = sections.filter { it.serviceName == viewingSection?.serviceName }.flatMap { it.items }
                libraryAdapter.submitList(items)
                if (binding.libraryContent.adapter != libraryAdapter) {
                    binding.libraryContent.adapter = libraryAdapter
                    // Switch to grid layout
                    val spanCount = if (resources.configuration.screenWidthDp >= 600) 4 else 2
                    binding.libraryContent.layoutManager = GridLayoutManager(requireContext(), spanCount)
                }
            } else {
                showSections(sections)
            }
        }

        viewModel.selectedFolder.observe(viewLifecycleOwner) {
            updateToolbarTitle()
        }

        viewModel.error.observe(viewLifecycleOwner) { /* handled in loading observer */ }

        // The empty view shows only when empty is true and loading is exactly false. This runs
        // only when empty changes, not when loading changes.
        viewModel.empty.observe(viewLifecycleOwner) { isEmpty ->
            if (isEmpty && viewModel.loading.value == false) {
                binding.emptyState.visibility = View.VISIBLE
                binding.libraryContent.visibility = View.GONE
            } else {
                binding.emptyState.visibility = View.GONE
                binding.libraryContent.visibility = View.VISIBLE
            }
        }

        viewModel.title.observe(viewLifecycleOwner) {
            updateToolbarTitle()
        }
    }

    /**
     * The title comes only from the selected folder, so with no folder it becomes "Library",
     * replacing a section name set by showSection.
     */
    private fun updateToolbarTitle() {
        val folder = viewModel.selectedFolder.value
        val title = folder?.name ?: "Library"
        binding.toolbar.title = title
    }

    private fun showDeleteConfirmation(item: DebridFileItem) {
        val itemName = item.name
        // The dialog text depends on this check. A file's message warns that the whole torrent or
        // magnet is removed.
        val isFolder = item is DebridFileItem.Folder

        val message = if (isFolder) {
            "Are you sure you want to delete \"$itemName\" and all its contents?"
        } else {
            "Are you sure you want to delete \"$itemName\"?\n\nNote: This will delete the entire torrent/magnet, not just this file."
        }

        MaterialAlertDialogBuilder(requireContext())
            .setTitle("Delete Item")
            .setMessage(message)
            .setPositiveButton("Delete") { _, _ ->
                viewModel.deleteItem(item) {
                    Toast.makeText(
                        requireContext(),
                        "$itemName deleted",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
            .setNegativeButton("Cancel", null)
            .show()
    }

    /** The section shown as a grid after its "see all"; null shows the rows of every section. */
    private var viewingSection: DebridServiceSection? = null

    /** The file whose link is being resolved to play. */
    private var playingFile: DebridFileItem.File? = null

    /** A folder opens; a file has its link resolved and plays. */
    private fun openItem(item: DebridFileItem) {
        when (item) {
            is DebridFileItem.Folder -> viewModel.openFolder(item)
            is DebridFileItem.File -> {
                // playingFile is set before selectFile so that the streamUrl observer finds it
                // even if the URL arrives during the call.
                playingFile = item
                viewModel.selectFile(item)
            }
        }
    }

    /** Normal view - the section adapter with multiple rows. */
    private fun showSections(sections: List<DebridServiceSection>) {
        // The layout manager is replaced only when the adapter actually changes, so repeated
        // updates in row mode keep the current scroll position.
        sectionAdapter.submitSections(sections)
        if (binding.libraryContent.adapter != sectionAdapter) {
            binding.libraryContent.adapter = sectionAdapter
            binding.libraryContent.layoutManager = LinearLayoutManager(requireContext())
        }
    }

    private fun showSection(section: DebridServiceSection) {
        // Setting viewingSection makes later sections updates go to the grid. This first fill uses
        // the section's own items directly.
        viewingSection = section
        binding.toolbar.title = section.serviceDisplayName
        libraryAdapter.submitList(section.items)
        // Unlike the sections observer, this always replaces both the adapter and the layout
        // manager.
        binding.libraryContent.adapter = libraryAdapter
        val spanCount = if (resources.configuration.screenWidthDp >= 600) 4 else 2
        binding.libraryContent.layoutManager = GridLayoutManager(requireContext(), spanCount)
    }
}
