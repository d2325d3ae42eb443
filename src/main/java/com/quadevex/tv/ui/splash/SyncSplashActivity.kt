package com.quadevex.tv.ui.splash

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.quadevex.tv.R
import com.quadevex.tv.data.model.UpdateCheckResult
import com.quadevex.tv.data.model.UpdateInfo
import com.quadevex.tv.data.repository.ContinueWatchingRepository
import com.quadevex.tv.data.repository.TraktAccountRepository
import com.quadevex.tv.data.repository.UpdateRepository
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.UpdateDialogFactory
import unnamed.UpdateDialogListener

/**
 * Start-up splash after sign-in: update check, first Trakt sync, Continue Watching preload, then
 * the TV or the phone main screen (runSyncFlow). A newer version holds the start on the update
 * dialog until it is installed or put off.
 */
@AndroidEntryPoint
class SyncSplashActivity : Hilt_SyncSplashActivity(), UpdateDialogListener {

    @Inject lateinit var traktAccountRepository: TraktAccountRepository
    @Inject lateinit var updateRepository: UpdateRepository
    @Inject lateinit var continueWatchingRepository: ContinueWatchingRepository
    @Inject lateinit var updateDialogFactory: UpdateDialogFactory

    lateinit var statusText: TextView
    lateinit var logoFill: ImageView
    lateinit var progressBar: ProgressBar
    lateinit var funMessageText: TextView
    lateinit var messages: List<String>

    var updateDialog: Dialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_sync_splash)

        statusText = findViewById(R.id.status_text)
        logoFill = findViewById(R.id.logo_fill)
        progressBar = findViewById(R.id.progress_bar)
        funMessageText = findViewById(R.id.fun_message_text)
        messages = resources.getStringArray(R.array.splash_messages).toList()
        funMessageText.text = messages.random()

        lifecycleScope.launch { runSyncFlow() }
    }

    override fun onDestroy() {
        updateDialog?.dismiss()
        updateDialog = null
        super.onDestroy()
    }

    /**
     * The newer version on offer, or null when there is none, the check failed, or this splash
     * was started after the user put the update off.
     */
    suspend fun checkForUpdates(): UpdateInfo? =
        if (intent.getBooleanExtra(EXTRA_UPDATE_SKIPPED, false)) null
        else when (val result = updateRepository.checkForUpdate()) {
            is UpdateCheckResult.UpdateAvailable -> result.updateInfo
            else -> null
        }

    /**
     * "Later" on the update dialog: closing the dialog finishes this splash, so a new one runs the
     * rest of the start (sync, Continue Watching, home) without the check.
     */
    override fun onUpdateSkipped() {
        startActivity(Intent(this, SyncSplashActivity::class.java).putExtra(EXTRA_UPDATE_SKIPPED, true))
    }

    suspend fun loadContinueWatching() {
        LoadContinueWatchingCoroutine(this)()
    }

    /**
     * Runs while the splash works (runSyncFlow cancels it): pulses the logo, then swaps the
     * message under the status line every few seconds, fading it out and in.
     */
    suspend fun loadStep() {
        pulseLogo()
        while (true) {
            delay(3000L)
            funMessageText.animate().alpha(0f).setDuration(200L).withEndAction {
                funMessageText.text = messages.random()
                funMessageText.animate().alpha(1f).setDuration(200L).start()
            }.start()
        }
    }

    private companion object {
        const val EXTRA_UPDATE_SKIPPED = "update_skipped"
    }
}
