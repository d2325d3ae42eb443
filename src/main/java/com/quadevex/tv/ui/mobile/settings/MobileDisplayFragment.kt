/*
 * Builds the phone display settings screen and shares helpers for filling its select and toggle
 * rows. The view binding is set in onCreateView and cleared in onDestroyView, so binding works
 * only between those two calls. onViewCreated wires the back button and then hands the loading and
 * binding of settings to a DisplaySettingsLoader running in the view's lifecycle scope. Choices go
 * through showSelectDialog, which reports the option's key and not its position in the list.
 */
package com.quadevex.tv.ui.mobile.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.materialswitch.MaterialSwitch
import com.quadevex.tv.R
import com.quadevex.tv.data.repository.DebridLibraryRepository
import com.quadevex.tv.data.repository.PreferencesRepository
import com.quadevex.tv.databinding.FragmentMobileDisplayBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class MobileDisplayFragment : Hilt_MobileDisplayFragment() {

    @Inject
    lateinit var preferencesRepository: PreferencesRepository

    @Inject
    lateinit var debridLibraryRepository: DebridLibraryRepository

    private var _binding: FragmentMobileDisplayBinding? = null

    /**
     * Throws if read before onCreateView or after onDestroyView, since the non-null assertion
     * fails while _binding is null.
     */
    val binding get() = _binding!!

    var isLoaded = false

    /** Whether a debrid account is connected; the library switch needs one. */
    var unusedFlag = false

    companion object {
        /**
         * Each pair is a stored key and its label; showSelectDialog hands back the key, so picking
         * "Large (1.1x)" yields 3.
         */
        val scaleOptions = listOf(
            0 to "Smallest (0.8x)",
            1 to "Small (0.9x)",
            2 to "Normal (1.0x)",
            3 to "Large (1.1x)",
            4 to "Largest (1.2x)"
        )

        fun bindSelectRow(
            view: View, title: String, value: String, onClick: () -> Unit,
        ) {
            view.findViewById<TextView>(R.id.select_title).text = title
            view.findViewById<TextView>(R.id.select_value).text = value
            // Sets a new click listener, which replaces any listener from an earlier bind of the
            // same row.
            view.setOnClickListener { onClick() }
        }

        fun bindToggleRow(
            view: View, title: String, description: String?, checked: Boolean, enabled: Boolean,
            onChecked: (Boolean) -> Unit,
        ) {
            view.findViewById<TextView>(R.id.toggle_title).text = title
            val descriptionView = view.findViewById<TextView>(R.id.toggle_description)
            descriptionView.text = description
            // The description view is shown even when description is null, in which case it shows
            // no text.
            descriptionView.visibility = View.VISIBLE
            val toggleSwitch = view.findViewById<MaterialSwitch>(R.id.toggle_switch)
            // The checked state is set before this call adds its listener, so a first bind does
            // not report the starting value back through onChecked.
            toggleSwitch.isChecked = checked
            toggleSwitch.isEnabled = enabled
            // A disabled row is dimmed to 40% opacity and gets no new listener, so toggling it
            // calls nothing from this bind.
            view.alpha = if (enabled) 1f else 0.4f
            if (enabled) {
                toggleSwitch.setOnCheckedChangeListener { _, v -> onChecked(v) }
            }
        }
    }

    fun showSelectDialog(title: String, options: List<Pair<Int, String>>, onSelect: (Int) -> Unit) {
        val labels = options.map { it.second }.toTypedArray()
        MaterialAlertDialogBuilder(requireContext())
            .setTitle(title)
            .setItems(labels) { _, i -> onSelect(options[i].first) }
            .show()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = FragmentMobileDisplayBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding keeps the fragment from holding views after the view is destroyed,
        // while the fragment itself may live on in the back stack.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.toolbar.setNavigationOnClickListener { parentFragmentManager.popBackStack() }

        // The view lifecycle scope cancels the load when the view is destroyed, so it never
        // touches a cleared binding.
        viewLifecycleOwner.lifecycleScope.launch {
            DisplaySettingsLoader(fragment = this@MobileDisplayFragment).load()
        }
    }
}
