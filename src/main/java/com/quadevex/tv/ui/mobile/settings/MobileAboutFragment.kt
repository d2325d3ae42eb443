/*
 * Builds the About screen: onCreateView binds the layout's ten child views into a
 * MobileAboutBinding, and onViewCreated fills in the version, build and log details and wires the
 * buttons and the dev-channel switch. The update check starts from its button and runs in the view
 * lifecycle scope through UpdateRepository. It reports progress through the progress bar and
 * status text, and opens an update dialog when a release is returned. onDestroyView dismisses any
 * such dialog and clears binding, so every handler that reads binding depends on running between
 * onCreateView and onDestroyView.
 */
package com.quadevex.tv.ui.mobile.settings

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.button.MaterialButton
import com.google.android.material.materialswitch.MaterialSwitch
import com.quadevex.tv.R
import com.quadevex.tv.data.repository.PreferencesRepository
import com.quadevex.tv.data.repository.UpdateRepository
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import unnamed.AppLogger
import unnamed.MobileAboutBinding
import unnamed.UpdateDialogFactory
import androidx.viewbinding.ViewBindings

@AndroidEntryPoint
class MobileAboutFragment : Hilt_MobileAboutFragment() {

    /**
     * Non-null only from a successful onCreateView until onDestroyView; every binding!! in this
     * class relies on that window.
     */
    @JvmField var binding: MobileAboutBinding? = null
    @Inject lateinit var updateRepository: UpdateRepository
    @Inject lateinit var updateDialogFactory: UpdateDialogFactory
    @Inject lateinit var preferencesRepository: PreferencesRepository
    /**
     * Set through the callback passed to showUpdateDialog so that onDestroyView can dismiss a
     * dialog that is still open.
     */
    private var dialog: Dialog? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        val view = inflater.inflate(R.layout.fragment_mobile_about, container, false)
        // Bind the views of the layout, failing on the first missing one
        var missingId = R.id.btn_check_update
        // missingId is moved forward before each lookup, so when a lookup returns null the chain
        // falls through with that view's id; for example, a missing toolbar leaves missingId at
        // R.id.toolbar.
        val checkUpdateButton = ViewBindings.findChildViewById(view, R.id.btn_check_update) as MaterialButton?
        if (checkUpdateButton != null) {
            missingId = R.id.btn_export_logs
            val exportLogsButton = ViewBindings.findChildViewById(view, R.id.btn_export_logs) as MaterialButton?
            if (exportLogsButton != null) {
                missingId = R.id.build_text
                val buildText = ViewBindings.findChildViewById(view, R.id.build_text) as TextView?
                if (buildText != null) {
                    missingId = R.id.log_path_text
                    val logPathText = ViewBindings.findChildViewById(view, R.id.log_path_text) as TextView?
                    if (logPathText != null) {
                        missingId = R.id.log_size_text
                        val logSizeText = ViewBindings.findChildViewById(view, R.id.log_size_text) as TextView?
                        if (logSizeText != null) {
                            missingId = R.id.switch_dev_channel
                            val devChannelSwitch =
                                ViewBindings.findChildViewById(view, R.id.switch_dev_channel) as MaterialSwitch?
                            if (devChannelSwitch != null) {
                                missingId = R.id.toolbar
                                val toolbar = ViewBindings.findChildViewById(view, R.id.toolbar) as MaterialToolbar?
                                if (toolbar != null) {
                                    missingId = R.id.update_progress
                                    val updateProgress =
                                        ViewBindings.findChildViewById(view, R.id.update_progress) as ProgressBar?
                                    if (updateProgress != null) {
                                        missingId = R.id.update_status
                                        val updateStatus =
                                            ViewBindings.findChildViewById(view, R.id.update_status) as TextView?
                                        if (updateStatus != null) {
                                            missingId = R.id.version_text
                                            val versionText =
                                                ViewBindings.findChildViewById(view, R.id.version_text) as TextView?
                                            if (versionText != null) {
                                                // The root is cast to CoordinatorLayout, so a layout
                                                // with a different root type throws
                                                // ClassCastException here.
                                                binding = MobileAboutBinding(
                                                    view as CoordinatorLayout,
                                                    checkUpdateButton,
                                                    exportLogsButton,
                                                    buildText,
                                                    logPathText,
                                                    logSizeText,
                                                    devChannelSwitch,
                                                    toolbar,
                                                    updateProgress,
                                                    updateStatus,
                                                    versionText,
                                                )
                                                // root is the inflated view itself, now reachable
                                                // through binding for the rest of the lifecycle.
                                                return binding!!.root
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups returned null; getResourceName turns the numeric id
        // into its readable resource name for the message.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The dialog is dismissed before the references are dropped, so it does not outlive the
        // view it was opened from.
        dialog?.dismiss()
        dialog = null
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The navigation icon pops this fragment off the parent's back stack.
        binding!!.toolbar.setNavigationOnClickListener { parentFragmentManager.popBackStack() }

        // The version string and build number here are literals that must match the values passed
        // to checkForUpdateSmart below, or the screen and the update check will disagree.
        binding!!.versionText.text = getString(R.string.version_format, "1.0.70-beta")
        binding!!.buildText.text = getString(R.string.build_format, 1000703)

        // Each tap starts a new check; the button is disabled inside performCheckForUpdate until
        // that check reports back.
        binding!!.checkUpdateButton.setOnClickListener {
            performCheckForUpdate()
        }

        // Load saved preference for dev channel
        binding!!.devChannelSwitch.isChecked = preferencesRepository.getDevUpdatesEnabled()
        // The listener is attached only after isChecked is set from the stored value, so loading
        // the preference does not write it straight back.
        binding!!.devChannelSwitch.setOnCheckedChangeListener { _, isChecked ->
            preferencesRepository.setDevUpdatesEnabled(isChecked)
        }

        // Show log info
        binding!!.logPathText.text = AppLogger.getLogFilePath()
        // The size text is whatever AppLogger.getLogFileSize returns, prefixed with "Size: ".
        binding!!.logSizeText.text = "Size: ${AppLogger.getLogFileSize()}"

        // Share logs
        binding!!.exportLogsButton.setOnClickListener {
            // The share intent carries the log file's path as plain text, not the file's contents.
            val shareIntent = Intent(Intent.ACTION_SEND).apply {
                setType("text/plain")
                putExtra(Intent.EXTRA_TEXT, AppLogger.getLogFilePath())
            }
            // createChooser makes the system show an app picker titled "Send Logs" instead of
            // picking a default app.
            startActivity(Intent.createChooser(shareIntent, "Send Logs"))
        }
    }

    /**
     * Disables the button and shows an indeterminate bar, then reports the result; binding is
     * copied into a local so the coroutine keeps using the same binding object it started with.
     */
    private fun performCheckForUpdate() {
        val binding = binding!!
        binding.checkUpdateButton.isEnabled = false
        binding.updateProgress.visibility = View.VISIBLE
        binding.updateProgress.isIndeterminate = true
        binding.updateStatus.text = "Checking for updates..."

        // The view lifecycle scope cancels this coroutine when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            // A successful result with null means no newer release was found; a failure shows the
            // error's message and re-enables the button at once.
            updateRepository.checkForUpdateSmart(
                currentVersion = "1.0.70-beta",
                currentVersionCode = 1000703,
            ).fold(
                onSuccess = { update ->
                    binding.updateProgress.isIndeterminate = false
                    if (update != null) {
                        binding.updateStatus.text = "Update found: ${update.version}"
                        // The 400 ms pause keeps the result text visible before the bar is hidden
                        // and the button is re-enabled.
                        kotlinx.coroutines.delay(400)
                        binding.updateProgress.visibility = View.GONE
                        binding.checkUpdateButton.isEnabled = true
                        // The callback hands back the shown dialog, which is stored so
                        // onDestroyView can dismiss it.
                        updateDialogFactory.showUpdateDialog(requireContext(), update) { dialog = it }
                    } else {
                        binding.updateStatus.text = "You're up to date"
                        kotlinx.coroutines.delay(400)
                        binding.updateProgress.visibility = View.GONE
                        binding.checkUpdateButton.isEnabled = true
                    }
                },
                onFailure = { error ->
                    binding.updateProgress.isIndeterminate = false
                    binding.updateProgress.progress = 0
                    binding.updateStatus.text = "Error: ${error.message}"
                    binding.checkUpdateButton.isEnabled = true
                },
            )
        }
    }

    /** Copies the log file where the user can reach it: (saved, its path) or (failed, why). */
    fun exportLogs(): Pair<Boolean, String> = AppLogger.exportLogs(requireContext())
}
