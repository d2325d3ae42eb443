/*
 * Shows account cards in a SettingsListView. refreshState loads every account on the IO dispatcher
 * through loadAccountStatus, and updateAccountViews copies the results into the connection flags
 * and submits the cards built by buildCards. Card actions, WorkManager sync updates and API-key
 * input go to DebridProviderActionHandler, whose integer argument selects the behavior; that
 * handler reads and writes this fragment's public fields. Device-code sign-in shows a dialog with
 * a QR code and a countdown and polls until approval. The poll is kept in pendingAuthorization so
 * that closing the dialog cancels it.
 */
package com.quadevex.tv.ui.settings.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.quadevex.tv.R
import com.quadevex.tv.background.TraktSyncWorker
import com.quadevex.tv.data.local.dao.TraktUserItemDao
import com.quadevex.tv.data.local.entity.AllDebridAccount
import com.quadevex.tv.data.local.entity.EasyDebridAccount
import com.quadevex.tv.data.local.entity.PremiumizeAccount
import com.quadevex.tv.data.local.entity.RealDebridAccount
import com.quadevex.tv.data.local.entity.TorBoxAccount
import com.quadevex.tv.data.local.entity.TraktAccount
import com.quadevex.tv.data.remote.api.TraktApiService
import com.quadevex.tv.data.remote.model.alldebrid.AllDebridPinData
import com.quadevex.tv.data.repository.AllDebridRepository
import com.quadevex.tv.data.repository.EasyDebridRepository
import com.quadevex.tv.data.repository.PreferencesRepository
import com.quadevex.tv.data.repository.PremiumizeRepository
import com.quadevex.tv.data.repository.RealDebridRepository
import com.quadevex.tv.data.repository.TorBoxRepository
import com.quadevex.tv.data.repository.TraktAccountRepository
import com.quadevex.tv.data.repository.TraktAuthRepository
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.AccountAction
import unnamed.ApiKeyDialogListener
import unnamed.CodeCountdownLambda
import unnamed.DebridProviderActionHandler
import unnamed.SettingsItem
import unnamed.SettingsListView
import unnamed.AllDebridPollLambda
import unnamed.authFailureLambda
import unnamed.loadAccountStatus
import unnamed.showQrCode

/**
 * TV accounts screen: a card for Trakt and one per debrid service (in the user's priority order,
 * which each debrid card moves it up or down in). The cards' other actions go to
 * DebridProviderActionHandler; sign-in runs by device code, PIN or API key.
 */
@AndroidEntryPoint
class AccountsFragment : Hilt_AccountsFragment() {

    /**
     * Filled by Hilt before the fragment attaches; the repositories here serve the cards' status
     * lines, priority moves and sign-in calls.
     */
    @Inject lateinit var traktAuthRepository: TraktAuthRepository
    @Inject lateinit var accountRepository: TraktAccountRepository
    @Inject lateinit var traktUserItemDao: TraktUserItemDao
    @Inject lateinit var traktApiService: TraktApiService
    @Inject lateinit var premiumizeRepository: PremiumizeRepository
    @Inject lateinit var realDebridRepository: RealDebridRepository
    @Inject lateinit var allDebridRepository: AllDebridRepository
    @Inject lateinit var torBoxRepository: TorBoxRepository
    @Inject lateinit var easyDebridRepository: EasyDebridRepository
    @Inject lateinit var preferencesRepository: PreferencesRepository

    // Filled by loadAccountStatus.
    var traktAccount: TraktAccount? = null
    var hasTraktAccount = false
    var premiumizeAccount: PremiumizeAccount? = null
    var hasPremiumizeAccount = false
    var realDebridAccount: RealDebridAccount? = null
    var hasRealDebridAccount = false
    var allDebridAccount: AllDebridAccount? = null
    var hasAllDebridAccount = false
    var torBoxAccount: TorBoxAccount? = null
    var hasTorBoxAccount = false
    var easyDebridAccount: EasyDebridAccount? = null
    var hasEasyDebridAccount = false

    // Set by the sign-in helpers as soon as a service is linked, before the reload.
    var realDebridConnected = false
    var premiumizeConnected = false
    var allDebridConnected = false

    // Read and written by DebridProviderActionHandler (Java) directly.
    @JvmField var traktConnected = false
    @JvmField var traktProfile: String? = null
    @JvmField var isSyncing = false
    @JvmField var syncProgress = 0f
    @JvmField var syncStatus = ""

    /** The open device-code/PIN dialog; a new sign-in closes it first. */
    var activeAuthDialog: AlertDialog? = null
    var loadingDialog: AlertDialog? = null
    /** The poll of the open device-code dialog; closing the dialog stops it. */
    var pendingAuthorization: Job? = null

    /**
     * Set in onCreateView and cleared in onDestroyView, so redraws requested after the view is
     * gone do nothing.
     */
    private var list: SettingsListView? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        SettingsListView(inflater, container, "Accounts").also { list = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both unique Trakt sync works are observed for the view's lifetime. Every new WorkInfo
        // list goes to a handler of kind 3 (initial sync) or kind 7 (incremental sync).
        val workManager = WorkManager.getInstance(requireContext())
        val initialSync = DebridProviderActionHandler(this, 3)
        val incrementalSync = DebridProviderActionHandler(this, 7)
        workManager.getWorkInfosForUniqueWorkLiveData(TraktSyncWorker.WORK_INITIAL_SYNC)
            .observe(viewLifecycleOwner, Observer<List<WorkInfo>> { initialSync.invoke(it) })
        workManager.getWorkInfosForUniqueWorkLiveData(TraktSyncWorker.WORK_INCREMENTAL_SYNC)
            .observe(viewLifecycleOwner, Observer<List<WorkInfo>> { incrementalSync.invoke(it) })
        // The first draw waits for the accounts to load; there is no list until then.
        refreshState()
    }

    override fun onDestroyView() {
        // Closing the dialog here lets its dismiss listener cancel any pending poll along with the
        // view.
        activeAuthDialog?.dismiss()
        activeAuthDialog = null
        list = null
        super.onDestroyView()
    }

    /** Reloads every account and redraws the cards. */
    fun refreshState() {
        // Needs a live view, because viewLifecycleOwner throws when there is none. The load stops
        // if the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) { loadAccountStatus() }
    }

    fun refreshAccountState() = refreshState()

    /** Called when the AllDebrid PIN was approved and the key saved. */
    fun refreshAccounts() {
        // Closes the PIN dialog, confirms and reloads. onAllDebridPollTimeout below closes the
        // dialog without reloading.
        activeAuthDialog?.dismiss()
        Toast.makeText(requireContext(), "AllDebrid connected!", Toast.LENGTH_SHORT).show()
        refreshState()
    }

    fun onAllDebridPollTimeout() {
        activeAuthDialog?.dismiss()
        Toast.makeText(requireContext(), "AllDebrid PIN expired. Please try again.", Toast.LENGTH_LONG).show()
    }

    fun updateAccountViews() {
        // The Connected flags mirror what was loaded, so a sign-in helper's early true is
        // overwritten by the reload's result.
        traktConnected = hasTraktAccount
        traktProfile = traktAccount?.userName
        realDebridConnected = hasRealDebridAccount
        premiumizeConnected = hasPremiumizeAccount
        allDebridConnected = hasAllDebridAccount
        list?.adapter?.submitList(buildCards())
    }

    fun updateSyncViews() {
        // Only redraws from the current fields; nothing is loaded.
        list?.adapter?.submitList(buildCards())
    }

    /**
     * Checks the key against Real-Debrid only and returns the saved account or the failure.
     */
    suspend fun verifyApiKey(apiKey: String): Result<RealDebridAccount> = realDebridRepository.verifyAndSaveApiKey(apiKey)

    suspend fun requestAllDebridPin(): Result<AllDebridPinData> = allDebridRepository.requestPinCode()

    suspend fun pollAllDebridAuthorization(expiresIn: Int, pin: String, check: String) = AllDebridPollLambda(expiresIn, pin, check)

    fun startExpiryCountdown(dialog: AlertDialog, timerText: TextView, expiresIn: Int, service: String) {
        // Launched in the view's scope, so the countdown ends with the view.
        viewLifecycleOwner.lifecycleScope.launch { CodeCountdownLambda(expiresIn, dialog, timerText, service) }
    }

    /** Asks how to sign in to [service]: on the website with a code, or with an API key. */
    fun showProviderLogin(service: String, deviceLogin: () -> Unit, apiKeyLogin: () -> Unit) {
        val byCode = if (service == "AllDebrid") "Sign in with a PIN" else "Sign in with a code"
        MaterialAlertDialogBuilder(requireContext())
            .setTitle("Connect $service")
            .setItems(arrayOf(byCode, "Enter API key")) { _, which -> if (which == 0) deviceLogin() else apiKeyLogin() }
            .setNegativeButton("Cancel", null)
            .show()
    }

    /** The API key field; Connect hands the key to ApiKeyDialogListener of [kind]. */
    fun showApiKeyDialog(service: String, kind: Int) {
        val view = LayoutInflater.from(requireContext()).inflate(R.layout.dialog_api_key_input, null)
        val input = view.findViewById<EditText>(R.id.api_key_input)
        MaterialAlertDialogBuilder(requireContext())
            .setTitle("Enter $service API Key")
            .setView(view)
            .setPositiveButton("Connect", ApiKeyDialogListener(input, this, kind))
            .setNegativeButton("Cancel", null)
            .show()
    }

    /**
     * Shows [code] to enter at [url] with a countdown of [expiresIn] seconds, and runs [authorize]
     * (which polls until the code is approved) while the dialog is open.
     */
    fun showDeviceCodeDialog(service: String, url: String, code: String, expiresIn: Int, authorize: suspend () -> Result<*>) {
        activeAuthDialog?.dismiss()
        val view = LayoutInflater.from(requireContext()).inflate(R.layout.dialog_oauth_activation, null)
        view.findViewById<TextView>(R.id.url_text).text = url
        view.findViewById<TextView>(R.id.code_text).text = code
        // The QR code loads in its own coroutine, so the dialog appears without waiting for it.
        viewLifecycleOwner.lifecycleScope.launch {
            showQrCode(view.findViewById(R.id.qr_loading), view.findViewById<ImageView>(R.id.qr_code_image), url)
        }
        val dialog = MaterialAlertDialogBuilder(requireContext(), R.style.Theme_Quadevex_Dialog_OAuth)
            .setTitle("Authorize $service")
            .setView(view)
            .setNegativeButton("Cancel", null)
            .setOnDismissListener {
                pendingAuthorization?.cancel()
                pendingAuthorization = null
            }
            .create()
        activeAuthDialog = dialog
        dialog.show()
        startExpiryCountdown(dialog, view.findViewById(R.id.timer_text), expiresIn, service)
        // The poll runs in the view's scope, so destroying the view also ends it.
        pendingAuthorization = viewLifecycleOwner.lifecycleScope.launch {
            val result = authorize()
            // Detached first, so closing the dialog below does not cancel this job.
            pendingAuthorization = null
            dialog.dismiss()
            // On success the accounts reload. The failure is passed to the handler that
            // authFailureLambda builds.
            result.onSuccess {
                refreshState()
                Toast.makeText(requireContext(), "$service connected!", Toast.LENGTH_SHORT).show()
            }.onFailure { authFailureLambda(this@AccountsFragment, it)(this) }
        }
    }

    /** Calls [poll] every [intervalSeconds] until it gives a value or an error, or [expiresIn] runs out. */
    suspend fun <T> pollUntilApproved(intervalSeconds: Int, expiresIn: Int, poll: suspend () -> Result<T?>): Result<T> {
        // Multiplying by 1000L keeps the deadline in Long arithmetic; 600 seconds gives 600000 ms.
        // With expiresIn at 0 or below the loop never runs and the code is reported expired
        // without a poll.
        val deadline = System.currentTimeMillis() + expiresIn * 1000L
        while (System.currentTimeMillis() < deadline) {
            val result = poll()
            // An error from a single poll ends the wait at once; only a null value means "not
            // approved yet".
            result.exceptionOrNull()?.let { return Result.failure(it) }
            result.getOrNull()?.let { return Result.success(it) }
            // The interval is at least 1 s, so 0 or a negative value cannot spin. With 5 s and 600
            // s the poll runs about 120 times. The last delay can pass the deadline. delay also
            // lets cancellation stop the loop.
            delay(intervalSeconds.coerceAtLeast(1) * 1000L)
        }
        return Result.failure(IllegalStateException("The code expired"))
    }

    /**
     * For example, 12 gives " · 12 days left", and null adds nothing.
     */
    private fun daysLeft(days: Int?) = days?.let { " · $it days left" } ?: ""

    private fun buildCards(): List<SettingsItem> = buildList {
        add(SettingsItem.Header("header_trakt", "Trakt"))
        val trakt = traktAccount
        add(SettingsItem.AccountCard(
            id = "trakt",
            title = "Trakt",
            status = when {
                trakt == null -> "Not connected"
                // Syncing overrides the connected text. Progress 0.42 with an empty status gives
                // "Syncing... 42%", because trim removes the trailing space.
                isSyncing -> "Syncing... ${(syncProgress * 100).toInt()}% $syncStatus".trim()
                else -> "Connected as ${trakt.userName ?: trakt.userSlug ?: "Trakt user"}" +
                    (if (trakt.statsMoviesWatched != null) " · ${trakt.statsMoviesWatched} movies · ${trakt.statsShowsWatched ?: 0} shows" else "")
            },
            isConnected = trakt != null,
            actions = when {
                // The actions follow the same precedence as the status: not connected, then
                // syncing, then connected.
                trakt == null -> listOf("Connect" to AccountAction.LOGIN)
                isSyncing -> listOf("Cancel Sync" to AccountAction.CANCEL_SYNC, "Disconnect" to AccountAction.LOGOUT)
                else -> listOf("Sync Now" to AccountAction.SYNC, "Disconnect" to AccountAction.LOGOUT)
            },
            onAction = { DebridProviderActionHandler(this@AccountsFragment, 6).invoke(it) },
        ))
        add(SettingsItem.Header("header_debrid", "Debrid Services"))
        // Cards follow the saved priority order. An id with no branch below gets a null card and
        // is left out.
        for (service in preferencesRepository.getDebridPriorityOrder()) {
            val card = when (service) {
                // Each service passes its own handler kind (0, 1, 2, 4, 5), and that kind is used
                // for every action except the priority moves.
                PreferencesRepository.DEBRID_REALDEBRID -> debridCard(service, "Real-Debrid", 0, realDebridAccount?.let {
                    "Connected as ${it.username ?: "Real-Debrid user"}" + daysLeft(realDebridRepository.getDaysRemaining(it))
                })
                PreferencesRepository.DEBRID_ALLDEBRID -> debridCard(service, "AllDebrid", 1, allDebridAccount?.let {
                    "Connected as ${it.username ?: "AllDebrid user"}" + daysLeft(allDebridRepository.getDaysRemaining(it))
                })
                PreferencesRepository.DEBRID_TORBOX -> debridCard(service, "TorBox", 2, torBoxAccount?.let {
                    "Connected" + (it.planName?.let { plan -> " · $plan" } ?: "") + daysLeft(torBoxRepository.getDaysRemaining(it))
                })
                PreferencesRepository.DEBRID_PREMIUMIZE -> debridCard(service, "Premiumize", 4, premiumizeAccount?.let {
                    "Connected" + (it.accountStatus?.let { status -> " · $status" } ?: "") + daysLeft(premiumizeRepository.getDaysRemaining(it))
                })
                PreferencesRepository.DEBRID_EASYDEBRID -> debridCard(service, "Paradise Cloud (EasyDebrid)", 5, easyDebridAccount?.let {
                    "Connected" + daysLeft(it.daysRemaining)
                })
                else -> null
            }
            card?.let { add(it) }
        }
    }

    /**
     * A null status means not connected. Every card gets Connect or Disconnect plus both priority
     * moves.
     */
    private fun debridCard(id: String, title: String, handlerType: Int, connectedStatus: String?) = SettingsItem.AccountCard(
        id = id,
        title = title,
        status = connectedStatus ?: "Not connected",
        isConnected = connectedStatus != null,
        actions = (if (connectedStatus != null) listOf("Disconnect" to AccountAction.LOGOUT) else listOf("Connect" to AccountAction.LOGIN)) +
            listOf("Priority ▲" to AccountAction.MOVE_UP, "Priority ▼" to AccountAction.MOVE_DOWN),
        onAction = {
            when (it) {
                // A priority move only changes the saved order and redraws from the loaded fields,
                // so the cards reorder without a reload.
                AccountAction.MOVE_UP -> preferencesRepository.moveDebridPriorityUp(id).also { updateAccountViews() }
                AccountAction.MOVE_DOWN -> preferencesRepository.moveDebridPriorityDown(id).also { updateAccountViews() }
                else -> DebridProviderActionHandler(this, handlerType).invoke(it)
            }
        },
    )
}
