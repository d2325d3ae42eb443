/*
 * Shows the Trakt account and five debrid services as cards and lets the user connect or
 * disconnect each one. onViewCreated loads every account on the IO dispatcher into the nullable
 * account fields, and refreshAccounts then rebuilds the card list on the main thread; a null field
 * means the service is not connected. A tap opens that service's dialog, which either disconnects
 * through launchInViewScope or starts a connect flow. For Trakt, a device code is copied and shown
 * while a job kept in observerHandle polls for the token. A WorkManager observer on
 * trakt_sync_worker toggles isSyncing and reloads the Trakt account once a sync stops running.
 */
package com.quadevex.tv.ui.mobile.settings

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.card.MaterialCardView
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.quadevex.tv.R
import com.quadevex.tv.data.local.dao.TraktUserItemDao
import com.quadevex.tv.data.local.entity.AllDebridAccount
import com.quadevex.tv.data.local.entity.EasyDebridAccount
import com.quadevex.tv.data.local.entity.PremiumizeAccount
import com.quadevex.tv.data.local.entity.RealDebridAccount
import com.quadevex.tv.data.local.entity.TorBoxAccount
import com.quadevex.tv.data.local.entity.TraktAccount
import com.quadevex.tv.data.remote.api.TraktApiService
import com.quadevex.tv.data.repository.AllDebridRepository
import com.quadevex.tv.data.repository.EasyDebridRepository
import com.quadevex.tv.data.repository.PreferencesRepository
import com.quadevex.tv.data.repository.PremiumizeRepository
import com.quadevex.tv.data.repository.RealDebridRepository
import com.quadevex.tv.data.repository.TorBoxRepository
import com.quadevex.tv.data.repository.TraktAccountRepository
import com.quadevex.tv.data.repository.TraktAuthRepository
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.MobileAccountsBinding
import unnamed.MobileAccountsActions
import unnamed.run as onTraktConnected
import com.quadevex.tv.data.model.trakt.TraktDeviceCodeResponse
import kotlinx.coroutines.CancellationException
import androidx.viewbinding.ViewBindings

/**
 * Hilt injects the repositories, DAO and API service before the view is created; the account
 * fields below are filled later, from those repositories.
 */
@AndroidEntryPoint
class MobileAccountsFragment : Hilt_MobileAccountsFragment() {

    @Inject lateinit var traktAuthRepository: TraktAuthRepository
    @Inject lateinit var traktAccountRepository: TraktAccountRepository
    @Inject lateinit var traktUserItemDao: TraktUserItemDao
    @Inject lateinit var traktApiService: TraktApiService
    @Inject lateinit var premiumizeRepository: PremiumizeRepository
    @Inject lateinit var realDebridRepository: RealDebridRepository
    @Inject lateinit var allDebridRepository: AllDebridRepository
    @Inject lateinit var torBoxRepository: TorBoxRepository
    @Inject lateinit var easyDebridRepository: EasyDebridRepository
    @Inject lateinit var preferencesRepository: PreferencesRepository

    /**
     * Non-null only between onCreateView and onDestroyView; coroutine code reads it with ?.
     * because it may finish after the view is gone.
     */
    internal var binding: MobileAccountsBinding? = null
    /**
     * Holds the Trakt token-polling job so that the authorization dialog's Cancel and
     * onDestroyView can stop it.
     */
    private var observerHandle: Job? = null
    /**
     * The account fields are written from IO coroutines and read by refreshAccounts on the main
     * thread; null means not connected and yields a "Connect" card.
     */
    @JvmField var traktAccount: TraktAccount? = null
    @JvmField var premiumizeAccount: PremiumizeAccount? = null
    @JvmField var realDebridAccount: RealDebridAccount? = null
    @JvmField var allDebridAccount: AllDebridAccount? = null
    @JvmField var torBoxAccount: TorBoxAccount? = null
    @JvmField var easyDebridAccount: EasyDebridAccount? = null
    /**
     * True while trakt_sync_worker has a RUNNING entry; the observer compares against it so that
     * only changes trigger work, and refreshAccounts shows "Syncing..." while it is set.
     */
    private var isSyncing = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val view = inflater.inflate(R.layout.fragment_mobile_accounts, container, false)
        // Bind the views of the layout, failing on the first missing one
        var missingId = R.id.accounts_container
        // missingId is moved forward before each lookup, so the exception below names the first
        // view that was not found.
        val accountsContainer = ViewBindings.findChildViewById(view, R.id.accounts_container) as LinearLayout?
        if (accountsContainer != null) {
            missingId = R.id.progress_bar
            val progressBar = ViewBindings.findChildViewById(view, R.id.progress_bar) as ProgressBar?
            if (progressBar != null) {
                missingId = R.id.toolbar
                val toolbar = ViewBindings.findChildViewById(view, R.id.toolbar) as MaterialToolbar?
                if (toolbar != null) {
                    // The root is cast to CoordinatorLayout; a layout with another root type would
                    // throw ClassCastException here.
                    binding = MobileAccountsBinding(view as CoordinatorLayout, accountsContainer, progressBar, toolbar)
                    return binding!!.root
                }
            }
        }
        // Reached only when one of the three lookups returned null.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops any pending Trakt poll, so it cannot save a token or show a toast after the view
        // is gone.
        observerHandle?.cancel()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding!!.toolbar.setNavigationOnClickListener { parentFragmentManager.popBackStack() }

        // Load all account data when view is created
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            // The six loads are awaited one after another, so no card appears until all of them
            // have returned.
            traktAccount = traktAccountRepository.getAccountOnce()
            premiumizeAccount = premiumizeRepository.getAccount()
            realDebridAccount = realDebridRepository.getAccount()
            allDebridAccount = allDebridRepository.getAccount()
            torBoxAccount = torBoxRepository.getAccount()
            easyDebridAccount = easyDebridRepository.getAccount()

            // Views may only be touched on the main thread, hence the switch before rebuilding the
            // cards.
            withContext(Dispatchers.Main) { refreshAccounts() }
        }

        // Observe the Trakt sync worker to show its status
        val context = requireContext()
        // The LiveData is tied to viewLifecycleOwner, so updates stop with the view; running is
        // true if any entry of the unique work is RUNNING.
        WorkManager.getInstance(context)
            .getWorkInfosForUniqueWorkLiveData("trakt_sync_worker")
            .observe(viewLifecycleOwner) { workInfos ->
                val running = workInfos.any { it.state == WorkInfo.State.RUNNING }
                // Only transitions act. ENQUEUED→RUNNING sets isSyncing and redraws with
                // "Syncing...". RUNNING→SUCCEEDED clears it and reloads the Trakt account so its
                // stats refresh; repeated RUNNING updates do nothing.
                if (running && !isSyncing) {
                    isSyncing = true
                    refreshAccounts()
                } else if (!running && isSyncing) {
                    isSyncing = false
                    // Reload account data after sync completes
                    viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
                        traktAccount = traktAccountRepository.getAccountOnce()
                        withContext(Dispatchers.Main) { refreshAccounts() }
                    }
                }
            }
    }

    /**
     * Clears the container and adds the Trakt card first, then one card per debrid id; it must run
     * on the main thread while binding is set. While syncing, the Trakt username is replaced by
     * "Syncing...", and missing stats count as 0, e.g. 12 movies and null shows give "12 movies ·
     * 0 shows".
     */
    fun refreshAccounts() {
        binding!!.accountsContainer.removeAllViews()

        // Trakt status
        val traktStatus = if (isSyncing) "Syncing..." else "Sync your watch history"
        addAccountCard(
            name = "Trakt.tv",
            status = traktStatus,
            icon = "T",
            color = requireContext().getColor(R.color.brand_trakt),
            isConnected = traktAccount != null,
            userName = if (isSyncing) "Syncing..." else traktAccount?.userName,
            info = traktAccount?.let { "${it.statsMoviesWatched ?: 0} movies · ${it.statsShowsWatched ?: 0} shows" },
        ) { showTraktDialog() }

        // Debrid services in user's priority order
        val priorityOrder = preferencesRepository.getDebridPriorityOrder()
        // Cards follow the stored order. Unknown ids hit else and add nothing, a service absent
        // from the list gets no card, and an id listed twice adds two cards.
        for (serviceId in priorityOrder) {
            when (serviceId) {
                "realdebrid" -> {
                    // The field is copied to a local so the null check and the lambdas all see the
                    // same account.
                    val account = realDebridAccount
                    addServiceCard(
                        name = "Real-Debrid",
                        icon = "RD",
                        colorRes = R.color.brand_realdebrid,
                        isConnected = account != null,
                        userName = account?.username,
                        daysRemaining = account?.let { realDebridRepository.getDaysRemaining(it) },
                    ) { showRealDebridDialog() }
                }
                "torbox" -> {
                    val account = torBoxAccount
                    addServiceCard(
                        name = "TorBox",
                        icon = "TB",
                        colorRes = R.color.brand_torbox,
                        isConnected = account != null,
                        userName = account?.planName,
                        daysRemaining = account?.daysRemaining,
                    ) { showTorBoxDialog() }
                }
                "easydebrid" -> {
                    val account = easyDebridAccount
                    // This card has no user name field, so a connected account shows the fixed
                    // text "Connected".
                    addServiceCard(
                        name = "Paradise Cloud",
                        icon = "ED",
                        colorRes = R.color.brand_easydebrid,
                        isConnected = account != null,
                        userName = if (account != null) "Connected" else null,
                        daysRemaining = account?.daysRemaining,
                    ) { showEasyDebridDialog() }
                }
                "alldebrid" -> {
                    val account = allDebridAccount
                    addServiceCard(
                        name = "AllDebrid",
                        icon = "AD",
                        colorRes = R.color.brand_alldebrid,
                        isConnected = account != null,
                        userName = account?.username,
                        daysRemaining = account?.let { allDebridRepository.getDaysRemaining(it) },
                    ) { showAllDebridDialog() }
                }
                "premiumize" -> {
                    val account = premiumizeAccount
                    addServiceCard(
                        name = "Premiumize",
                        icon = "P",
                        colorRes = R.color.brand_premiumize,
                        isConnected = account != null,
                        userName = account?.accountStatus,
                        daysRemaining = account?.let { premiumizeRepository.getDaysRemaining(it) },
                    ) { showPremiumizeDialog() }
                }
                else -> {}
            }
        }
    }

    /**
     * Gives every debrid card the same description, "Premium link generator", and turns
     * daysRemaining into the info line, e.g. 30 becomes "30 days remaining"; null leaves no info
     * line.
     */
    private fun addServiceCard(
        name: String,
        icon: String,
        colorRes: Int,
        isConnected: Boolean,
        userName: String?,
        daysRemaining: Int?,
        onClick: () -> Unit,
    ) {
        addAccountCard(
            name = name,
            status = "Premium link generator",
            icon = icon,
            color = requireContext().getColor(colorRes),
            isConnected = isConnected,
            userName = userName,
            info = daysRemaining?.let { "$it days remaining" },
            onClick = onClick,
        )
    }

    private fun addAccountCard(
        name: String,
        status: String,
        icon: String,
        color: Int,
        isConnected: Boolean,
        userName: String?,
        info: String?,
        onClick: () -> Unit,
    ) {
        // The container is passed for layout params only; attach is false because the card is
        // added with addView after it is filled in.
        val card = layoutInflater.inflate(R.layout.item_mobile_account_card, binding!!.accountsContainer, false) as MaterialCardView

        // The icon background is recoloured when it is already a GradientDrawable; otherwise a new
        // oval in the brand colour replaces it.
        card.findViewById<TextView>(R.id.account_icon).apply {
            text = icon
            (background as? GradientDrawable)?.setColor(color)
                ?: (GradientDrawable().apply {
                    shape = GradientDrawable.OVAL
                    setColor(color)
                    background = this
                })
        }

        card.findViewById<TextView>(R.id.account_name).text = name

        // Show username when connected, otherwise show description
        card.findViewById<TextView>(R.id.account_status).text = if (isConnected) (userName ?: "Connected") else status

        // Show "Connect" text when not connected, the connected indicator when connected
        val connectText = card.findViewById<TextView>(R.id.connect_text)
        // Exactly one of "Connect" and the connected indicator is visible, depending on
        // isConnected.
        val connectedIndicator = card.findViewById<LinearLayout>(R.id.connected_indicator)

        // A connected card gets a green status dot and a thin stroke in the brand colour; a
        // disconnected one gets a zero-width stroke.
        if (isConnected) {
            connectText.visibility = View.GONE
            connectedIndicator.visibility = View.VISIBLE
            // Set status dot to green when connected
            (card.findViewById<View>(R.id.status_dot).background as? GradientDrawable)
                ?.setColor(requireContext().getColor(R.color.success_color))
            // Show border when connected
            card.strokeWidth = resources.getDimensionPixelSize(R.dimen.stroke_width_thin)
            card.strokeColor = color
        } else {
            connectText.visibility = View.VISIBLE
            connectedIndicator.visibility = View.GONE
            // Remove border when not connected
            card.strokeWidth = 0
        }

        // The info line shows only when the card is connected and info is non-null; otherwise it
        // is hidden, so a recycled text cannot linger.
        card.findViewById<TextView>(R.id.account_info).apply {
            if (info != null && isConnected) {
                text = info
                visibility = View.VISIBLE
            } else {
                visibility = View.GONE
            }
        }

        // The click handler decides between the connect and disconnect flows from the account
        // field at the time of the tap.
        card.setOnClickListener { onClick() }
        binding!!.accountsContainer.addView(card)
    }

    /**
     * With no account, Trakt goes straight to device-code authorization. Otherwise, after
     * confirmation, disconnect runs and the field is cleared before the cards are redrawn; if
     * disconnect throws, the field is kept and a toast is shown.
     */
    private fun showTraktDialog() {
        when (traktAccount) {
            null -> authorizeTraktWithCode()
            else -> showDisconnectDialog("Trakt.tv") {
                launchInViewScope(
                    { traktAccountRepository.disconnect(); traktAccount = null },
                    { refreshAccounts() },
                    "Trakt.tv",
                )
            }
        }
    }

    /**
     * Shows the progress bar while the device code is requested. On success it shows and copies
     * the code, then starts polling and replaces observerHandle with that job. On failure it hides
     * the bar and toasts the error.
     */
    internal fun authorizeTraktWithCode() {
        viewLifecycleOwner.lifecycleScope.launch {
            binding?.progressBar?.visibility = View.VISIBLE
            // The verification URL is built before the device code request and is not taken from
            // the response.
            val authUrl = traktAuthRepository.createActivationCodeUrl()
            traktAuthRepository.generateDeviceCode().fold(
                onSuccess = { response ->
                    binding?.progressBar?.visibility = View.GONE
                    showAuthorizationCode(
                        serviceName = "Trakt.tv",
                        verificationUrl = authUrl,
                        authorizationCode = response.user_code,
                        expiresInSeconds = response.expires_in,
                    ) { refreshAccounts() }
                    observerHandle = pollTraktAuthorization(response)
                },
                onFailure = { error ->
                    binding?.progressBar?.visibility = View.GONE
                    Toast.makeText(context, "Failed to start authorization: ${error.message}", Toast.LENGTH_SHORT).show()
                },
            )
        }
    }

    /**
     * With no account, the connect dialog's two choices each run MobileAccountsActions with a
     * different integer. With an account, confirming the dialog disconnects and clears
     * realDebridAccount before the redraw.
     */
    private fun showRealDebridDialog() {
        when (realDebridAccount) {
            null -> {
                val checkAccount = {
                    launchInViewScope(
                        { realDebridAccount = realDebridRepository.getAccount() },
                        { refreshAccounts() },
                        "Real-Debrid",
                    )
                }
                showConnectDialog("Real-Debrid", onAuthorizeCode = { MobileAccountsActions(this, 0).invoke() }, onEnterKey = { MobileAccountsActions(this, 10).invoke() })
            }
            else -> showDisconnectDialog("Real-Debrid") { launchInViewScope(
                { realDebridRepository.disconnect(); realDebridAccount = null },
                { refreshAccounts() },
                "Real-Debrid",
            )}
        }
    }

    /**
     * Same flow as Real-Debrid, with TorBox's own pair of MobileAccountsActions integers and its
     * repository.
     */
    private fun showTorBoxDialog() {
        when (torBoxAccount) {
            null -> {
                val checkAccount = {
                    launchInViewScope(
                        { torBoxAccount = torBoxRepository.getAccount() },
                        { refreshAccounts() },
                        "TorBox",
                    )
                }
                showConnectDialog("TorBox", onAuthorizeCode = { MobileAccountsActions(this, 1).invoke() }, onEnterKey = { MobileAccountsActions(this, 12).invoke() })
            }
            else -> showDisconnectDialog("TorBox") { launchInViewScope(
                { torBoxRepository.disconnect(); torBoxAccount = null },
                { refreshAccounts() },
                "TorBox",
            )}
        }
    }

    /**
     * Same flow as Real-Debrid, with Premiumize's own pair of MobileAccountsActions integers and
     * its repository.
     */
    private fun showPremiumizeDialog() {
        when (premiumizeAccount) {
            null -> {
                val checkAccount = {
                    launchInViewScope(
                        { premiumizeAccount = premiumizeRepository.getAccount() },
                        { refreshAccounts() },
                        "Premiumize",
                    )
                }
                showConnectDialog("Premiumize", onAuthorizeCode = { MobileAccountsActions(this, 2).invoke() }, onEnterKey = { MobileAccountsActions(this, 13).invoke() })
            }
            else -> showDisconnectDialog("Premiumize") { launchInViewScope(
                { premiumizeRepository.disconnect(); premiumizeAccount = null },
                { refreshAccounts() },
                "Premiumize",
            )}
        }
    }

    /**
     * No choice dialog is shown when disconnected; a single MobileAccountsActions call handles the
     * connect.
     */
    private fun showEasyDebridDialog() {
        when (easyDebridAccount) {
            // This service connects by API key alone.
            null -> MobileAccountsActions(this, 8).invoke()
            else -> showDisconnectDialog("Paradise Cloud") { launchInViewScope(
                { easyDebridRepository.disconnect(); easyDebridAccount = null },
                { refreshAccounts() },
                "Paradise Cloud",
            )}
        }
    }

    /**
     * Same flow as Real-Debrid, with AllDebrid's own pair of MobileAccountsActions integers and
     * its repository.
     */
    private fun showAllDebridDialog() {
        when (allDebridAccount) {
            null -> {
                val checkAccount = {
                    launchInViewScope(
                        { allDebridAccount = allDebridRepository.getAccount() },
                        { refreshAccounts() },
                        "AllDebrid",
                    )
                }
                showConnectDialog("AllDebrid", onAuthorizeCode = { MobileAccountsActions(this, 9).invoke() }, onEnterKey = { MobileAccountsActions(this, 18).invoke() })
            }
            else -> showDisconnectDialog("AllDebrid") { launchInViewScope(
                { allDebridRepository.disconnect(); allDebridAccount = null },
                { refreshAccounts() },
                "AllDebrid",
            )}
        }
    }

    /**
     * Runs block in the view lifecycle scope with the progress bar shown. onComplete runs only if
     * block returns normally, any Exception becomes a toast "serviceName: message", and finally
     * always hides the bar.
     */
    fun launchInViewScope(block: suspend () -> Unit, onComplete: () -> Unit, serviceName: String) {
        viewLifecycleOwner.lifecycleScope.launch {
            binding?.progressBar?.visibility = View.VISIBLE
            try {
                block()
                onComplete()
            } catch (e: Exception) {
                Toast.makeText(context, "$serviceName: ${e.message}", Toast.LENGTH_SHORT).show()
            } finally {
                binding?.progressBar?.visibility = View.GONE
            }
        }
    }

    /**
     * The list order fixes the indexes: 0 runs onAuthorizeCode and 1 runs onEnterKey; Cancel just
     * closes the dialog.
     */
    fun showConnectDialog(serviceName: String, onAuthorizeCode: () -> Unit, onEnterKey: () -> Unit) {
        MaterialAlertDialogBuilder(requireContext())
            .setTitle("Connect $serviceName")
            .setItems(arrayOf("Authorize with Code", "Enter API Key")) { _, which ->
                when (which) { 0 -> onAuthorizeCode(); 1 -> onEnterKey() }
            }
            .setNegativeButton("Cancel", null)
            .show()
    }

    /**
     * onConfirm runs only from the positive button; Cancel or dismissing the dialog leaves the
     * account as it is.
     */
    private fun showDisconnectDialog(serviceName: String, onConfirm: () -> Unit) {
        MaterialAlertDialogBuilder(requireContext())
            .setTitle("Disconnect $serviceName")
            .setMessage("Are you sure you want to disconnect $serviceName?")
            .setPositiveButton("Disconnect") { _, _ -> onConfirm() }
            .setNegativeButton("Cancel", null)
            .show()
    }

    // Copy the code, open the verification page and show the code in a dialog
    internal fun showAuthorizationCode(
        serviceName: String,
        verificationUrl: String,
        authorizationCode: String,
        expiresInSeconds: Int,
        onDone: () -> Unit,
    ) {
        // Copy code to clipboard
        val clipboard = requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // Locale.US keeps the uppercasing independent of the device locale, so the copied code
        // matches the one displayed in the dialog.
        clipboard.setPrimaryClip(
            ClipData.newPlainText("Authorization Code", authorizationCode.uppercase(Locale.US)),
        )

        // Show toast
        Toast.makeText(
            context,
            "Copied code to clipboard",
            Toast.LENGTH_SHORT,
        ).show()

        // Always open URL in browser
        try {
            // A failure to open the page, such as no app handling the URL, is swallowed so the
            // dialog with the code still appears.
            val intent = Intent(
                Intent.ACTION_VIEW,
                Uri.parse(verificationUrl),
            )
            startActivity(intent)
        } catch (e: Exception) {
            // Ignore browser open errors
        }

        // The expiry uses integer division, so 600 seconds shows 10 minutes and 599 shows 9.
        // Cancel stops the polling job held in observerHandle.
        MaterialAlertDialogBuilder(requireContext())
            .setTitle("Authorize $serviceName")
            .setMessage(
                "Code copied! Paste it on the website.\n\n" +
                    "Code: ${authorizationCode.uppercase(Locale.US)}\n\n" +
                    "Expires in ${expiresInSeconds / 60} minutes",
            )
            .setNegativeButton("Cancel") { _, _ -> observerHandle?.cancel() }
            .setOnDismissListener { }
            .show()
        // onDone runs right after the dialog is shown, not when it closes, so the cards redraw
        // while the code is still on screen.
        onDone()
    }

    /**
     * Sync state as the trakt_sync_worker observer in SettingsCallbackHandler records it.
     */
    @JvmField var syncRunning = false

    /**
     * Copies syncRunning into isSyncing and redraws, so the Trakt card reflects the state recorded
     * elsewhere.
     */
    fun onSyncStateChanged() {
        isSyncing = syncRunning
        refreshAccounts()
    }

    /**
     * Waits for the code shown to be approved on the website, stores the account, then follows
     * the connect: "Trakt connected!" and a fresh sync splash. The dialog's Cancel stops it.
     */
    private fun pollTraktAuthorization(code: TraktDeviceCodeResponse): Job = viewLifecycleOwner.lifecycleScope.launch {
        // pollForToken's result goes through mapCatching, so an exception from saveToken also ends
        // in onFailure. On success the account field is set before onTraktConnected runs. A
        // CancellationException, such as from the dialog's Cancel, produces no toast.
        traktAuthRepository.pollForToken(code)
            .mapCatching { token -> traktAccountRepository.saveToken(token) }
            .onSuccess { account ->
                traktAccount = account
                // Receives this fragment as its argument once the account is stored.
                onTraktConnected(this@MobileAccountsFragment)
            }
            .onFailure { error ->
                if (error !is CancellationException) {
                    Toast.makeText(context, "Trakt authorization failed: ${error.message}", Toast.LENGTH_SHORT).show()
                }
            }
    }
}
