/*
 * Holds the connect and disconnect steps of the phone accounts screen, as function objects and
 * extension functions. Each reads a repository from the fragment and writes the resulting account
 * back onto it. Device-code and PIN sign-ins first show a code, then run pollUntil in the view's
 * lifecycle scope, so polling ends when the view goes away or the code expires. On approval the
 * token or key is saved, the fragment's account field is set, and connected refreshes the list and
 * shows a toast. API-key sign-ins verify on the IO dispatcher, with the progress bar shown around
 * the call.
 */
package unnamed

import android.content.DialogInterface
import android.view.View
import android.widget.EditText
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import com.quadevex.tv.background.TraktSyncWorker
import com.quadevex.tv.data.remote.model.alldebrid.AllDebridPinData
import com.quadevex.tv.data.remote.model.premiumize.PremiumizeDeviceCodeResponse
import com.quadevex.tv.ui.mobile.settings.MobileAccountsFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

// The phone accounts screen's connect and disconnect steps (MobileAccountsActions runs them).

// The steps name the screen's progress bar by its role; they run only while the view exists.
internal val MobileAccountsBinding?.loadingIndicator get() = this!!.progressBar
/**
 * Both extension properties return the same progress bar. The !! throws a NullPointerException if
 * read while the binding is null.
 */
internal val MobileAccountsBinding?.progress get() = this!!.progressBar

/** Polls until the shown code is approved or expires; [approved] gets the key or token. */
private suspend fun CoroutineScope.pollUntil(
    expiresInSeconds: Int,
    intervalSeconds: Int,
    poll: suspend () -> Result<String?>,
    approved: suspend (String) -> Unit,
) {
    // The deadline is an absolute wall-clock time; for example, expiresInSeconds 600 gives now
    // plus 600000 ms. Multiplying by 1000L widens to Long first, so large values cannot overflow
    // Int.
    val deadline = System.currentTimeMillis() + expiresInSeconds * 1000L
    // Stops when the scope is cancelled or the deadline passes. Expiry simply returns, without
    // calling approved and without reporting anything.
    while (isActive && System.currentTimeMillis() < deadline) {
        // getOrNull folds a failure into null, so a failed poll counts as "not yet approved" and
        // is retried after the delay.
        val key = poll().getOrNull()
        if (key != null) {
            approved(key)
            return
        }
        // coerceAtLeast(1) keeps the wait at one second or more, so an interval of 0 or less does
        // not poll back to back; for example, 0 waits 1000 ms.
        delay(intervalSeconds.coerceAtLeast(1) * 1000L)
    }
}

private fun MobileAccountsFragment.connected(service: String) {
    // The account list is refreshed before the toast is shown.
    refreshAccounts()
    Toast.makeText(context, "$service connected!", Toast.LENGTH_SHORT).show()
}

/** Real-Debrid by device code: the code is shown, then the credentials are polled for. */
class RealDebridLoginLambda(val fragment: MobileAccountsFragment, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The progress bar covers only the device-code request. It is hidden again before the code
        // is shown, so it is not visible during polling.
        fragment.binding.loadingIndicator.visibility = View.VISIBLE
        val result = withContext(Dispatchers.IO) { fragment.realDebridRepository.requestDeviceCode() }
        fragment.binding.loadingIndicator.visibility = View.GONE
        result.onSuccess { code ->
            fragment.showAuthorizationCode("Real-Debrid", code.directVerificationUrl ?: code.verificationUrl, code.userCode, code.expiresIn) {
                // Polling starts only once showAuthorizationCode calls back. It runs on the IO
                // dispatcher inside the view's lifecycle scope, so it is cancelled when the view
                // is destroyed.
                fragment.viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
                    // pollRealDebridCredentials returns a suspend function of a scope, which is
                    // invoked here with the launched coroutine's own scope.
                    fragment.pollRealDebridCredentials(code.deviceCode, code.expiresIn, code.interval).invoke(this)
                }
            }
        }.onFailure { Toast.makeText(fragment.context, "Failed: ${it.message}", Toast.LENGTH_SHORT).show() }
    }
}

/** TorBox by device code. */
class TorBoxLoginLambda(val fragment: MobileAccountsFragment, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val repository = fragment.torBoxRepository
        fragment.binding.loadingIndicator.visibility = View.VISIBLE
        val result = withContext(Dispatchers.IO) { repository.requestDeviceCode() }
        fragment.binding.loadingIndicator.visibility = View.GONE
        result.onSuccess { code ->
            val url = code.friendlyVerificationUrl ?: code.verificationUrl ?: "https://tor.box/link"
            // This code's lifetime is fixed at DEVICE_CODE_SECONDS rather than read from the
            // response. The same 600 seconds bounds both the shown code and the polling.
            fragment.showAuthorizationCode("TorBox", url, code.userCode, DEVICE_CODE_SECONDS) {
                fragment.viewLifecycleOwner.lifecycleScope.launch {
                    // The poll interval defaults to 5 seconds when the response gives none. This
                    // coroutine runs on lifecycleScope's main-thread dispatcher.
                    pollUntil(DEVICE_CODE_SECONDS, code.interval ?: 5, { repository.pollForDeviceToken(code.deviceCode) }) { token ->
                        repository.saveDeviceToken(token).onSuccess {
                            // Set only when saving the token succeeds. If the save fails, nothing
                            // is reported, because pollUntil returns right after calling approved.
                            fragment.torBoxAccount = it
                            fragment.connected("TorBox")
                        }
                    }
                }
            }
        }.onFailure { Toast.makeText(fragment.context, "Failed: ${it.message}", Toast.LENGTH_SHORT).show() }
    }

    private companion object {
        const val DEVICE_CODE_SECONDS = 600
    }
}

/** Premiumize by device code (the code shown by MobileAccountsFragment.PremiumizeLoginLambda). */
class PremiumizeLoginLambda(val fragment: MobileAccountsFragment, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    /**
     * Delegates to the fragment's own Premiumize flow; the scope argument is not passed on.
     */
    override suspend fun invoke(scope: CoroutineScope) = fragment.PremiumizeLoginLambda()
}

/**
 * Requests the Premiumize device code through requestPremiumizeDeviceCode, passing this fragment.
 */
internal suspend fun MobileAccountsFragment.PremiumizeDeviceCodeLambda() = requestPremiumizeDeviceCode(this)

/** Once the Premiumize code is shown: polls for the token and stores the account. */
class DeviceCodeCallback(
    private val fragment: MobileAccountsFragment,
    private val code: PremiumizeDeviceCodeResponse,
    private val kind: Int,
) : () -> Unit {
    // Takes both expiry and interval from the device-code response with no default. pollUntil
    // still waits at least one second between polls.
    override fun invoke() {
        val repository = fragment.premiumizeRepository
        fragment.viewLifecycleOwner.lifecycleScope.launch {
            pollUntil(code.expiresIn, code.interval, { repository.pollForDeviceToken(code.deviceCode) }) { token ->
                repository.saveDeviceToken(token).onSuccess {
                    fragment.premiumizeAccount = it
                    fragment.connected("Premiumize")
                }
            }
        }
    }
}

/** AllDebrid by PIN. */
class AllDebridPinLambda(val fragment: MobileAccountsFragment, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    /**
     * Builds the PIN flow from allDebridPinLambda and runs it in the given scope.
     */
    override suspend fun invoke(scope: CoroutineScope) = allDebridPinLambda(fragment).invoke(scope)
}

/** Stores the AllDebrid account for an API key. */
internal suspend fun connectAllDebridAccount(fragment: MobileAccountsFragment, apiKey: String) =
    fragment.allDebridRepository.saveApiKey(apiKey)

/** Polls AllDebrid until the PIN is entered, then stores the account. */
fun MobileAccountsFragment.pollAllDebridAuthorization(pinData: AllDebridPinData) {
    viewLifecycleOwner.lifecycleScope.launch {
        // Uses a fixed 5-second interval and the PIN's own expiry, and passes both the PIN and its
        // check value to each poll.
        pollUntil(pinData.expiresIn, 5, { allDebridRepository.pollForApiKey(pinData.pin, pinData.check) }) { key ->
            allDebridRepository.saveApiKey(key).onSuccess {
                allDebridAccount = it
                connected("AllDebrid")
            }
        }
    }
}

/** Real-Debrid's credentials were exchanged for a token (RealDebridPollingLambda). */
fun MobileAccountsFragment.onRealDebridAuthorized() = connected("Real-Debrid")

/** The Trakt card when not linked: the device-code sign-in. */
class TraktConnectLambda(val fragment: MobileAccountsFragment, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = fragment.authorizeTraktWithCode()
}

/** The linked Trakt card's choices: 0 "Sync Now", 1 "Logout". */
class TraktActionListener(private val fragment: MobileAccountsFragment, private val kind: Int) : DialogInterface.OnClickListener {
    /**
     * Any choice other than 0 is treated as logout.
     */
    override fun onClick(dialog: DialogInterface?, which: Int) {
        if (which == 0) {
            // Starts the background sync worker; the account stays linked.
            TraktSyncWorker.start(fragment.requireContext())
            Toast.makeText(fragment.context, "Starting sync…", Toast.LENGTH_SHORT).show()
        } else {
            // Passes the disconnect step, then a list refresh, then the service name to
            // launchInViewScope. The disconnect step also clears the fragment's Trakt account
            // field.
            fragment.launchInViewScope(
                { fragment.traktAccountRepository.disconnect(); fragment.traktAccount = null },
                { fragment.refreshAccounts() },
                "Trakt.tv",
            )
        }
    }
}

/** Disconnecting each debrid service (launchInViewScope runs these). */
class ClearAccountSuspendLambda(val fragment: MobileAccountsFragment, completion: Continuation<*>?) : suspend () -> Unit {
    override suspend fun invoke() = clearAccount(fragment)
}

class ClearAllDebridAccount(val fragment: MobileAccountsFragment, completion: Continuation<*>?) : suspend () -> Unit {
    override suspend fun invoke() = fragment.allDebridRepository.clearAccount()
}

class ClearTorBoxAccount(val fragment: MobileAccountsFragment, completion: Continuation<*>?) : suspend () -> Unit {
    override suspend fun invoke() = fragment.torBoxRepository.clearAccount()
}

class ClearEasyDebridAccount(val fragment: MobileAccountsFragment, completion: Continuation<*>?) : suspend () -> Unit {
    override suspend fun invoke() = fragment.easyDebridRepository.logout()
}

/**
 * "Connect" of an API-key dialog: kind 0 EasyDebrid, 1 Real-Debrid, 2 TorBox, 3 AllDebrid,
 * 4 Premiumize. The key is verified by the service before it is stored.
 */
class ApiKeyConnectListener(
    private val input: EditText,
    private val fragment: MobileAccountsFragment,
    private val kind: Int,
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        // Null text becomes empty and surrounding spaces are trimmed. A blank key returns without
        // sending any request.
        val key = input.text?.toString()?.trim().orEmpty()
        if (key.isEmpty()) return
        fragment.viewLifecycleOwner.lifecycleScope.launch {
            // The progress bar is set on the main thread before the switch to IO. The account
            // fields are assigned inside the IO block that follows.
            fragment.binding.loadingIndicator.visibility = View.VISIBLE
            val f = fragment
            // Each branch saves the account on success and pairs the service's display name with
            // the result. Kind 4, and any kind not listed, falls to Premiumize; for example, kind
            // 2 is named TorBox and verifies through its repository.
            val (service, result) = withContext(Dispatchers.IO) {
                when (kind) {
                    0 -> "Paradise Cloud" to f.verifyApiKey(key).onSuccess { f.easyDebridAccount = it }
                    1 -> "Real-Debrid" to f.realDebridRepository.verifyAndSaveApiKey(key).onSuccess { f.realDebridAccount = it }
                    2 -> "TorBox" to f.torBoxRepository.verifyAndSaveApiKey(key).onSuccess { f.torBoxAccount = it }
                    3 -> "AllDebrid" to connectAllDebridAccount(f, key).onSuccess { f.allDebridAccount = it }
                    else -> "Premiumize" to f.premiumizeRepository.verifyAndSaveApiKey(key).onSuccess { f.premiumizeAccount = it }
                }
            }
            fragment.binding.loadingIndicator.visibility = View.GONE
            // The result is reported only after the progress bar is hidden. On failure, the toast
            // shows the exception's message.
            result.onSuccess { fragment.connected(service) }
                .onFailure { Toast.makeText(fragment.context, "Failed: ${it.message}", Toast.LENGTH_SHORT).show() }
        }
    }
}
