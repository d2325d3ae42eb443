/*
 * Shows the about screen: version and build labels, an update-check button that takes focus, a
 * switch for the developer update channel stored in preferences, and the log file's path and size
 * with an export action. All view fields are bound in onViewCreated, so they can only be used
 * after it runs; onResume depends on this. Log export runs on the IO dispatcher and reports back
 * with a toast.
 */
package unnamed

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.google.android.material.button.MaterialButton
import com.google.android.material.switchmaterial.SwitchMaterial
import com.quadevex.tv.R
import com.quadevex.tv.data.repository.PreferencesRepository
import com.quadevex.tv.data.repository.UpdateRepository
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@AndroidEntryPoint
class AboutFragment : Hilt_AboutFragment() {

    @Inject
    lateinit var updateRepository: UpdateRepository

    @Inject
    lateinit var updateDialogFactory: UpdateDialogFactory

    @Inject
    lateinit var preferencesRepository: PreferencesRepository

    /**
     * Dismissed and cleared in onDestroyView so a dialog shown here does not stay on screen after
     * the fragment's view is gone.
     */
    var dialog: Dialog? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        return inflater.inflate(R.layout.fragment_about, container, false)
    }

    /**
     * These view fields are assigned in onViewCreated; reading one before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var checkUpdateButton: MaterialButton
    lateinit var exportLogsButton: MaterialButton
    lateinit var logPathText: TextView
    lateinit var logSizeText: TextView
    lateinit var updateCheckProgress: ProgressBar
    lateinit var updateStatusText: TextView
    lateinit var devChannelSwitch: SwitchMaterial
    lateinit var devChannelContainer: View

    override fun onDestroyView() {
        super.onDestroyView()
        // Dismiss comes after super, and the reference is dropped so a later call cannot dismiss a
        // dialog from a previous view.
        dialog?.dismiss()
        dialog = null
    }

    override fun onResume() {
        super.onResume()
        // Posting waits until the view is attached and laid out, so focus goes back to the update
        // button whenever the screen resumes.
        checkUpdateButton.post { checkUpdateButton.requestFocus() }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        checkUpdateButton = view.findViewById(R.id.btn_check_update)
        exportLogsButton = view.findViewById<MaterialButton>(R.id.btn_export_logs)
        logPathText = view.findViewById<TextView>(R.id.log_path_text)
        logSizeText = view.findViewById<TextView>(R.id.log_size_text)
        updateCheckProgress = view.findViewById(R.id.update_check_progress)
        updateStatusText = view.findViewById(R.id.update_status_text)
        devChannelSwitch = view.findViewById(R.id.switch_dev_channel)
        devChannelContainer = view.findViewById(R.id.dev_channel_container)

        // set version
        view.findViewById<TextView>(R.id.version_name).text = getString(R.string.version_format, "1.0.70-beta")
        view.findViewById<TextView>(R.id.version_code).text = getString(R.string.build_format, 1000703)

        // Click handling goes to ClickListener, which receives this fragment and selector 0.
        checkUpdateButton.setOnClickListener(ClickListener(this, 0))

        checkUpdateButton.post { checkUpdateButton.requestFocus() }

        // dev channel toggle
        devChannelSwitch.isChecked = preferencesRepository.getDevUpdatesEnabled()
        // Tapping anywhere in the row toggles the switch, and that fires the switch listener, so
        // the preference is written in only one place.
        devChannelContainer.setOnClickListener { devChannelSwitch.toggle() }
        // Registered after the initial isChecked assignment, so loading the stored value does not
        // write it back.
        devChannelSwitch.setOnCheckedChangeListener { _, isChecked ->
            preferencesRepository.setDevUpdatesEnabled(isChecked)
        }

        // display log file path and size
        logPathText.text = AppLogger.getLogFilePath()
        // The size string from AppLogger is shown as returned, with a label in front.
        logSizeText.text = "Size: " + AppLogger.getLogFileSize()

        exportLogsButton.setOnClickListener { exportLogs() }
    }

    private fun exportLogs() {
        // The view lifecycle scope cancels this job when the view is destroyed, so no toast is
        // raised for a view that no longer exists.
        viewLifecycleOwner.lifecycleScope.launch {
            // File work runs on the IO dispatcher, and its result comes back on the main thread
            // where the toast is shown.
            val exportResult = withContext(Dispatchers.IO) {
                AppLogger.exportLogs(requireContext())
            }
            // The pair holds a success flag and a string: the saved location on success, or the
            // error detail on failure.
            val (result1, result2) = exportResult
            if (result1) {
                Toast.makeText(requireContext(), "Logs saved to: " + result2, Toast.LENGTH_LONG).show()
            } else {
                Toast.makeText(requireContext(), getString(R.string.logs_export_failed) + ": " + result2, Toast.LENGTH_LONG).show()
            }
        }
    }

}
