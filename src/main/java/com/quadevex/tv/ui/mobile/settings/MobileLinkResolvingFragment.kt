/*
 * Shows and edits the link autoselect and sorting settings held in the injected
 * LinkFilterPreferences. When the view is created, each stored value is read once to fill the
 * toggle, slider and select rows. From then on, every listener writes the user's change straight
 * back to the preferences. The minimum-links slider is visible only while autoselect is on, which
 * is applied both at setup and in the switch listener. Each sort row opens a list dialog through
 * showOptionsDialog. The binding is usable only between onCreateView and onDestroyView.
 */
package com.quadevex.tv.ui.mobile.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.materialswitch.MaterialSwitch
import com.google.android.material.slider.Slider
import com.quadevex.tv.R
import com.quadevex.tv.data.repository.LinkFilterPreferences
import com.quadevex.tv.databinding.FragmentMobileLinkResolvingBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class MobileLinkResolvingFragment : Hilt_MobileLinkResolvingFragment() {
    private var _binding: FragmentMobileLinkResolvingBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because _binding is null outside
     * that window.
     */
    private val binding get() = _binding!!

    @Inject
    lateinit var linkFilterPreferences: LinkFilterPreferences

    companion object {
        /**
         * Pairs each stored sort method with its display label; the list order is the order shown
         * in the dialog, and showOptionsDialog maps the tapped index back into this list.
         */
        private val sortOptions = listOf(
            LinkFilterPreferences.SortMethod.QUALITY to "Quality",
            LinkFilterPreferences.SortMethod.BITRATE to "Bitrate"
        )

        // Fills an included select row with its title and current value and wires the click
        private fun View.setSelectItem(title: String, value: String, onClick: () -> Unit) {
            findViewById<TextView>(R.id.select_title).text = title
            findViewById<TextView>(R.id.select_value).text = value
            setOnClickListener { onClick() }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentMobileLinkResolvingBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.toolbar.setNavigationOnClickListener { parentFragmentManager.popBackStack() }

        // Autoselect section header
        binding.headerAutoselect.root.text = "AUTOSELECT"

        // Sorting section header
        binding.headerSorting.root.text = "SORTING"

        // Enable Autoselect toggle
        val toggleView = binding.toggleAutoselect.root
        val autoselectEnabled = linkFilterPreferences.autoselectEnabled
        toggleView.findViewById<TextView>(R.id.toggle_title).text = "Enable Autoselect"
        val descriptionView = toggleView.findViewById<TextView>(R.id.toggle_description)
        descriptionView.text = "Automatically select best link when enough are available"
        descriptionView.visibility = View.VISIBLE
        val toggleSwitch = toggleView.findViewById<MaterialSwitch>(R.id.toggle_switch)
        // The checked state is set before the listener is attached, so filling in the stored value
        // does not fire a write back to the preferences.
        toggleSwitch.isChecked = autoselectEnabled
        toggleSwitch.setOnCheckedChangeListener { _, isChecked ->
            linkFilterPreferences.autoselectEnabled = isChecked
            binding.sliderMinLinks.root.isVisible = isChecked
        }

        // Min links slider
        binding.sliderMinLinks.root.isVisible = linkFilterPreferences.autoselectEnabled
        val sliderView = binding.sliderMinLinks.root
        val minLinks = linkFilterPreferences.minLinkCountForAutoselect
        sliderView.findViewById<TextView>(R.id.slider_title).text = "Minimum Links"
        val valueView = sliderView.findViewById<TextView>(R.id.slider_value)
        valueView.text = "$minLinks"
        val slider = sliderView.findViewById<Slider>(R.id.slider)
        // The range is assigned before the value because the Slider requires its value to lie
        // within valueFrom..valueTo.
        slider.valueFrom = 1f
        slider.valueTo = 20f
        slider.value = minLinks.toFloat()
        slider.addOnChangeListener { _, newValue, _ ->
            val count = newValue.toInt()
            valueView.text = "$count"
            linkFilterPreferences.minLinkCountForAutoselect = count
        }

        // Primary sort selector
        val primarySort = linkFilterPreferences.primarySortMethod
        binding.selectPrimarySort.root.setSelectItem(
            title = "Primary Sort",
            value = sortOptions.find { it.first == primarySort }?.second ?: "Quality"
        ) {
            showOptionsDialog("Primary Sort", sortOptions) { option ->
                linkFilterPreferences.primarySortMethod = option.first
                // setSelectItem writes the value label only once, so after a choice the label is
                // updated here by hand to stay in step with the preference.
                binding.selectPrimarySort.root.findViewById<TextView>(R.id.select_value).text = option.second
            }
        }

        // Secondary sort selector
        val secondarySort = linkFilterPreferences.secondarySortMethod
        binding.selectSecondarySort.root.setSelectItem(
            title = "Secondary Sort",
            value = sortOptions.find { it.first == secondarySort }?.second ?: "Bitrate"
        ) {
            showOptionsDialog("Secondary Sort", sortOptions) { option ->
                linkFilterPreferences.secondarySortMethod = option.first
                binding.selectSecondarySort.root.findViewById<TextView>(R.id.select_value).text = option.second
            }
        }
    }

    private fun <T> showOptionsDialog(
        title: String,
        options: List<Pair<T, String>>,
        onSelected: (Pair<T, String>) -> Unit
    ) {
        val labels = options.map { it.second }.toTypedArray()
        MaterialAlertDialogBuilder(requireContext())
            .setTitle(title)
            .setItems(labels) { _, which ->
                onSelected(options[which])
            }
            .show()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references once the view is gone, since the fragment can outlive its
        // view, for example while on the back stack.
        _binding = null
    }

}
