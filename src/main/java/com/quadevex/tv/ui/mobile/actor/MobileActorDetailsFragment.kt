/*
 * The phone actor page fragment reads person_id and person_name from its arguments, asks the view
 * model to load that person, and renders each emitted state while the view is at least started.
 * The credits grid is refilled from each state's credits list, and its two item callbacks each
 * build a navigation handler, passing 0 or 1. The biography is folded to six lines only after
 * layout shows it is longer, and the More/Less button flips the local expanded flag.
 */
package com.quadevex.tv.ui.mobile.actor

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.GridLayoutManager
import com.bumptech.glide.Glide
import com.quadevex.tv.R
import com.quadevex.tv.ui.util.DimensionScaler
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import unnamed.ContentItemAdapter
import unnamed.MobileActorDetailsBinding

/**
 * An actor's page on the phone: photo, name, biography (folded to six lines, with More/Less)
 * and the titles they are credited in; a title opens its details.
 */
@AndroidEntryPoint
class MobileActorDetailsFragment : Hilt_MobileActorDetailsFragment() {

    @Inject lateinit var dimensionScaler: DimensionScaler

    /**
     * Non-null only between onCreateView and onDestroyView, which is why showBiography and its
     * posted block check it again instead of relying on the local copy.
     */
    @JvmField var binding: MobileActorDetailsBinding? = null

    private val viewModel: MobileActorDetailsViewModel by viewModels()
    /**
     * Not saved across view recreation; showBiography resets it to false whenever new biography
     * text is shown.
     */
    private var expanded = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = MobileActorDetailsBinding.inflate(inflater, container, false)
        this.binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = this.binding!!
        // getInt gives 0 when the key is missing; requireArguments throws only when there are no
        // arguments at all.
        val personId = requireArguments().getInt("person_id")
        val personName = requireArguments().getString("person_name").orEmpty()

        val creditsAdapter = ContentItemAdapter(
            { item -> MobileActorNavigationHandler(this, 0).invoke(item) },
            { item -> MobileActorNavigationHandler(this, 1).invoke(item) },
            dimensionScaler,
        )
        // Five columns when the screen is at least 600dp wide, otherwise three, the same rule as
        // the phone poster grid.
        binding.creditsRecyclerView.layoutManager =
            GridLayoutManager(requireContext(), if (resources.configuration.screenWidthDp >= 600) 5 else 3)
        binding.creditsRecyclerView.adapter = creditsAdapter
        binding.expandButton.setOnClickListener {
            expanded = !expanded
            // Int.MAX_VALUE lifts the cap entirely; collapsing restores the six-line limit.
            binding.descriptionText.maxLines = if (expanded) Int.MAX_VALUE else COLLAPSED_LINES
            binding.expandButton.setText(if (expanded) R.string.less else R.string.more)
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops below STARTED and restarts on return, and a StateFlow re-delivers
            // its current value, so the screen is rebuilt from the latest state.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.uiState.collect { state ->
                    binding.loadingIndicator.visibility = if (state.isLoading) View.VISIBLE else View.GONE
                    binding.nameText.text = state.name
                    binding.detailsText.text = state.details
                    binding.detailsText.visibility = if (state.details != null) View.VISIBLE else View.GONE
                    // Only changed text re-runs the fold logic; otherwise every emission would
                    // reset expanded and collapse a biography the user opened. A null biography
                    // compares as an empty string.
                    if (binding.descriptionText.text.toString() != state.biography.orEmpty()) showBiography(state.biography)
                    Glide.with(this@MobileActorDetailsFragment)
                        .load(state.profileUrl)
                        .placeholder(R.drawable.poster_placeholder)
                        .error(R.drawable.poster_placeholder)
                        .centerCrop()
                        .into(binding.profileImage)
                    creditsAdapter.submitList(state.credits)
                    state.error?.let { Toast.makeText(requireContext(), it, Toast.LENGTH_SHORT).show() }
                }
            }
        }
        // Called on every view creation; the view model returns early when this person is already
        // loaded without error, so coming back to the page does not refetch.
        viewModel.load(personId, personName)
    }

    /** The whole text is laid out first; only a biography longer than six lines folds. */
    private fun showBiography(biography: String?) {
        // May be reached after the view is gone; it then returns without touching anything.
        val binding = binding ?: return
        expanded = false
        // The cap is lifted before the text is set, so the line count measured after layout is
        // that of the full biography.
        binding.descriptionText.maxLines = Int.MAX_VALUE
        binding.descriptionText.text = biography
        binding.expandButton.setText(R.string.more)
        // Stays hidden unless the posted check finds more than six lines, so a short or null
        // biography never shows the button.
        binding.expandButton.visibility = View.GONE
        // lineCount is only known after layout, so the check runs later from the view's message
        // queue.
        binding.descriptionText.post {
            // The view may be destroyed before this runs. For example, a nine-line biography is
            // capped at six with More shown, while a six-line one stays open with no button.
            val current = this.binding ?: return@post
            if (current.descriptionText.lineCount > COLLAPSED_LINES) {
                current.descriptionText.maxLines = COLLAPSED_LINES
                current.expandButton.visibility = View.VISIBLE
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared after super tears the view down; showBiography and its posted check then see
        // null and stop.
        binding = null
    }

    private companion object {
        const val COLLAPSED_LINES = 6
    }
}
