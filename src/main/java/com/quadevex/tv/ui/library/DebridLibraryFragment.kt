/*
 * Shows a single-column list of debrid library rows and passes every user action to
 * DebridLibraryViewModel. The screen is redrawn only from the LiveData it observes. A folder click
 * opens that folder, and a long press asks before deleting. A file click stores the file in
 * playingFile and asks the ViewModel to resolve it; when streamUrl then emits, playFile starts the
 * player for that stored file. Back presses step up the folder stack before leaving the screen.
 */
package com.quadevex.tv.ui.library

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.leanback.widget.VerticalGridView
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.quadevex.tv.R
import com.quadevex.tv.data.model.debrid.DebridFileItem
import dagger.hilt.android.AndroidEntryPoint
import unnamed.BreadcrumbAdapter
import unnamed.DebridLibraryAdapter

@AndroidEntryPoint
class DebridLibraryFragment : Hilt_DebridLibraryFragment() {

	private val viewModel: DebridLibraryViewModel by viewModels()

	private lateinit var libraryContent: VerticalGridView
	private var loadingIndicator: View? = null
	private var emptyState: View? = null
	private var breadcrumbTrail: TextView? = null

	private lateinit var adapter: DebridLibraryAdapter
	private lateinit var breadcrumbAdapter: BreadcrumbAdapter
	/**
	 * This pool is passed to DebridLibraryAdapter as sharedViewPool. It lives as long as the
	 * fragment instance, not only as long as its view.
	 */
	private val recycledViewPool = RecyclerView.RecycledViewPool()
	private var loaded = false
	/** The file whose link is being resolved; it plays once the link arrives. */
	private var playingFile: DebridFileItem.File? = null

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
		return inflater.inflate(R.layout.fragment_debrid_library, container, false)
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		libraryContent = view.findViewById(R.id.library_content)
		loadingIndicator = view.findViewById(R.id.loading_indicator)
		emptyState = view.findViewById(R.id.empty_state)
		breadcrumbTrail = view.findViewById(R.id.breadcrumb_trail)
		val libraryTitle = view.findViewById<TextView>(R.id.library_title)

		// Nav bar
		view.findViewById<View>(R.id.nav_search)?.setOnClickListener { findNavController().navigate(R.id.searchFragment) }
		view.findViewById<View>(R.id.nav_home)?.setOnClickListener { findNavController().navigate(R.id.homeFragment) }
		view.findViewById<View>(R.id.nav_movies)?.setOnClickListener { findNavController().navigate(R.id.moviesFragment) }
		view.findViewById<View>(R.id.nav_tv_shows)?.setOnClickListener { findNavController().navigate(R.id.tvShowsFragment) }
		view.findViewById<View>(R.id.nav_library)?.isSelected = true
		view.findViewById<View>(R.id.nav_settings)?.setOnClickListener { findNavController().navigate(R.id.settingsFragment) }

		// itemClickListener acts only on folders. Playback goes through debridFileClickListener,
		// which sets playingFile before calling selectFile, so the file is already known when
		// streamUrl emits.
		adapter = DebridLibraryAdapter(
			itemClickListener = { item -> if (item is DebridFileItem.Folder) viewModel.openFolder(item) },
			itemLongClickListener = { item -> confirmDelete(item) },
			mediaClickListener = { },
			debridFileClickListener = { file -> playingFile = file; viewModel.selectFile(file) },
			sharedViewPool = recycledViewPool,
			itemFocusListener = { },
		)

		breadcrumbAdapter = BreadcrumbAdapter(
			{ file -> playingFile = file; viewModel.selectFile(file) },
			{ folder -> viewModel.openFolder(folder) },
			{ },
			{ _, crumb ->
				if (crumb.folder == null) {
					viewModel.loadRoot()
				} else {
					viewModel.openFolder(crumb.folder)
				}
			},
			{ item -> confirmDelete(item) }
		)

		libraryContent.adapter = adapter
		libraryContent.setNumColumns(1)

		// The callback is tied to viewLifecycleOwner, so it is removed when the view is destroyed.
		// navigateUp returns false only when no folder is open, and only then does back leave this
		// screen.
		requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
			override fun handleOnBackPressed() {
				if (!viewModel.navigateUp()) findNavController().popBackStack()
			}
		})

		observeViewModel()
	}

	private fun observeViewModel() {
		viewModel.loading.observe(viewLifecycleOwner) { isLoading ->
			loadingIndicator?.visibility = if (isLoading) View.VISIBLE else View.GONE
		}
		viewModel.sections.observe(viewLifecycleOwner) { items ->
			adapter.submitList(items)
		}
		// Whenever the open folder changes, the grid selection returns to the first row so the new
		// listing starts at its top.
		viewModel.selectedFolder.observe(viewLifecycleOwner) { folder ->
			libraryContent.setSelectedPosition(0)
		}
		// Null or empty error values produce no toast.
		viewModel.error.observe(viewLifecycleOwner) { error ->
			if (!error.isNullOrEmpty()) {
				android.widget.Toast.makeText(requireContext(), error, android.widget.Toast.LENGTH_LONG).show()
			}
		}
		// Crumbs are joined by name. For example, crumbs named Library and Movies read "Library →
		// Movies".
		viewModel.breadcrumbs.observe(viewLifecycleOwner) { crumbs ->
			breadcrumbTrail?.text = crumbs.joinToString(" → ") { it.name }
		}
		viewModel.empty.observe(viewLifecycleOwner) { isEmpty ->
			emptyState?.visibility = if (isEmpty) View.VISIBLE else View.GONE
		}
		viewModel.title.observe(viewLifecycleOwner) { title ->
			view?.findViewById<TextView>(R.id.library_title)?.text = title
		}
		// A null URL is ignored. LiveData replays the last URL to a new observer, but playFile
		// also needs a pending playingFile, so that replay starts nothing once playingFile has
		// been cleared.
		viewModel.streamUrl.observe(viewLifecycleOwner) { url -> if (url != null) playFile(url) }
	}

	private fun confirmDelete(item: DebridFileItem) {
		val itemName = item.name
		// Deleting a folder warns about all its contents. Deleting anything else warns that the
		// whole torrent/magnet goes, not only the one file.
		val message = when (item) {
			is DebridFileItem.Folder -> "Are you sure you want to delete \"$itemName\" and all its contents?"
			else -> "Are you sure you want to delete \"$itemName\"?\n\nNote: This will delete the entire torrent/magnet, not just this file."
		}

		AlertDialog.Builder(requireContext())
			.setTitle("Delete Item")
			.setMessage(message)
			.setPositiveButton("Delete") { _, _ ->
				viewModel.resolveItem(item) {
					android.widget.Toast.makeText(
						requireContext(), "Deleted \"$itemName\"", android.widget.Toast.LENGTH_SHORT
					).show()
				}
			}
			.setNegativeButton("Cancel", null)
			.show()
	}

	/** Plays the resolved link of [playingFile] in the player, with the extras VideoPlayerActivity reads. */
	private fun playFile(url: String) {
		// playingFile is cleared before the player starts, so each pending file is played at most
		// once. A URL that arrives with no pending file is dropped.
		val file = playingFile ?: return
		playingFile = null
		startActivity(Intent().setClassName(requireContext(), "com.quadevex.tv.ui.player.VideoPlayerActivity")
			.putExtra("video_url", url)
			.putExtra("video_title", file.name))
	}

	companion object
}
