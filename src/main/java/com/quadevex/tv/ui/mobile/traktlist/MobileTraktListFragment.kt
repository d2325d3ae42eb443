/*
 * Shows a Trakt list as a poster grid. The view model's items go into a PosterAdapter, and its
 * loading and error states go to PosterGridViews. A tapped poster navigates to details with
 * arguments built from that item. The view holder is created in onViewCreated and dropped in
 * onDestroyView.
 */
package com.quadevex.tv.ui.mobile.traktlist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.quadevex.tv.R
import com.quadevex.tv.ui.mobile.PosterGridViews
import com.quadevex.tv.ui.mobile.detailsArguments
import com.quadevex.tv.ui.traktlist.TraktListViewModel
import dagger.hilt.android.AndroidEntryPoint
import unnamed.PosterAdapter

/**
 * A Trakt list (a user's or a public one) on the phone: its movies and shows as a poster grid; a
 * poster opens the title's details.
 */
@AndroidEntryPoint
class MobileTraktListFragment : Hilt_MobileTraktListFragment() {

    private val viewModel: TraktListViewModel by viewModels()
    /**
     * Non-null only between onViewCreated and onDestroyView, and the observers use the local copy
     * made in onViewCreated.
     */
    private var views: PosterGridViews? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_mobile_poster_grid, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val adapter = PosterAdapter({ item ->
            findNavController().navigate(R.id.action_mobileTraktList_to_details, detailsArguments(item))
        })
        val views = PosterGridViews(view).also { this.views = it }
        // The title comes from the "trakt_list_title" argument, and "Trakt List" is used when that
        // key is absent. requireArguments throws if the fragment was given no arguments at all.
        views.setUp(this, requireArguments().getString("trakt_list_title") ?: "Trakt List", adapter)

        viewModel.items.observe(viewLifecycleOwner) { adapter.submitList(it) }
        viewModel.isLoading.observe(viewLifecycleOwner) { views.showLoading(it) }
        // The retry action in the error view asks the view model to reload the list.
        viewModel.errorMessage.observe(viewLifecycleOwner) { message -> views.showError(message) { viewModel.reload() } }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        views = null
    }
}
