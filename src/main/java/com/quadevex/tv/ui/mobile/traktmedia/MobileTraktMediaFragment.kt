/*
 * Shows one Trakt media category as a poster grid. The view model supplies the title, content,
 * loading and error states, which drive the toolbar, a PosterAdapter and PosterGridViews. A tapped
 * poster navigates to details with its TMDB id, the name of its item type's enum constant, and the
 * item itself.
 */
package com.quadevex.tv.ui.mobile.traktmedia

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.quadevex.tv.R
import com.quadevex.tv.ui.mobile.PosterGridViews
import com.quadevex.tv.ui.traktmedia.TraktMediaViewModel
import dagger.hilt.android.AndroidEntryPoint
import unnamed.NavActions
import unnamed.PosterAdapter

/**
 * One "My Trakt" category (watchlist, collection, history ...) on the phone as a poster grid; a
 * poster opens the title's details.
 */
@AndroidEntryPoint
class MobileTraktMediaFragment : Hilt_MobileTraktMediaFragment() {

    private val viewModel: TraktMediaViewModel by viewModels()
    private var views: PosterGridViews? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_mobile_poster_grid, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val adapter = PosterAdapter({ item ->
            findNavController().navigate(NavActions.ActionMobileTraktMediaToDetails(item.tmdbId, item.itemType.name, item))
        })
        val views = PosterGridViews(view).also { this.views = it }
        // "Trakt" is the toolbar title only until the view model's title emits and replaces it.
        views.setUp(this, "Trakt", adapter)

        viewModel.title.observe(viewLifecycleOwner) { views.toolbar.title = it }
        viewModel.content.observe(viewLifecycleOwner) { adapter.submitList(it) }
        viewModel.isLoading.observe(viewLifecycleOwner) { views.showLoading(it) }
        // The retry action in the error view runs the view model's load again.
        viewModel.error.observe(viewLifecycleOwner) { message -> views.showError(message) { viewModel.load() } }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the fragment keeps no view references after its view is destroyed.
        views = null
    }
}
