/*
 * Account-screen actions for AccountsFragment: provider sign-in by device code or API key, Trakt
 * sign-in and sign-out, provider sign-out, an account reload, and helpers for QR codes and
 * plurals. Each class holds the fragment and works through its repositories and dialogs. Most end
 * by refreshing the fragment state and showing a toast. The device-code flows share one shape:
 * request a code, show it with showDeviceCodeDialog, and in the dialog's block poll until approval
 * and store the result.
 */
package unnamed

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import com.quadevex.tv.background.TraktSyncWorker
import com.quadevex.tv.data.local.entity.PremiumizeAccount
import com.quadevex.tv.ui.settings.fragments.AccountsFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

// The account screen's tasks that DebridProviderActionHandler starts (the Continuation argument is
// the R8 form of a coroutine block; it is always null here).

/** Sign-in choices of showProviderLogin: 0-3 code/PIN for Real-Debrid, AllDebrid, TorBox, Premiumize; 4-7 their API keys. */
class ProviderLoginCallback(private val fragment: AccountsFragment, private val id: Int) : () -> Unit {
    /**
     * Ids 0 to 3 launch a coroutine in the view lifecycle scope; ids 4 to 7 open the key dialog
     * with kinds 1 to 4, and any id above 6 takes the last branch.
     */
    override fun invoke() {
        when (id) {
            0 -> fragment.viewLifecycleOwner.lifecycleScope.launch {
                // A failed code request goes to authFailureLambda and ends the launch before any
                // dialog appears.
                val code = fragment.realDebridRepository.requestDeviceCode().getOrElse {
                    authFailureLambda(fragment, it)(this)
                    return@launch
                }
                // The direct verification URL is used when the response has one.
                fragment.showDeviceCodeDialog("Real-Debrid", code.directVerificationUrl ?: code.verificationUrl, code.userCode, code.expiresIn) {
                    // Polling yields a client id and secret, which are then exchanged for a token;
                    // getOrThrow inside mapCatching turns a failed exchange into a failed Result.
                    // Only an IllegalStateException brings up the expired-code toast.
                    fragment.pollUntilApproved(code.interval, code.expiresIn) { fragment.realDebridRepository.pollForCredentials(code.deviceCode) }
                        .mapCatching { (clientId, secret) ->
                            fragment.realDebridRepository.exchangeCredentialsForToken(code.deviceCode, clientId, secret).getOrThrow()
                        }
                        .onFailure { if (it is IllegalStateException) ExpiredCodeToastLambda(fragment).invoke() }
                }
            }
            1 -> fragment.viewLifecycleOwner.lifecycleScope.launch { AllDebridAuthFlow(fragment).run() }
            2 -> fragment.viewLifecycleOwner.lifecycleScope.launch {
                val code = fragment.torBoxRepository.requestDeviceCode().getOrElse {
                    authFailureLambda(fragment, it)(this)
                    return@launch
                }
                // With no verification URL at all, the address is empty; the lifetime is the fixed
                // CODE_LIFETIME, not a value from the response.
                fragment.showDeviceCodeDialog("TorBox", code.friendlyVerificationUrl ?: code.verificationUrl ?: "", code.userCode, CODE_LIFETIME) {
                    // A missing poll interval defaults to 5; the returned token is then saved, and
                    // a failed save fails the Result.
                    fragment.pollUntilApproved(code.interval ?: 5, CODE_LIFETIME) { fragment.torBoxRepository.pollForDeviceToken(code.deviceCode) }
                        .mapCatching { fragment.torBoxRepository.saveDeviceToken(it).getOrThrow() }
                }
            }
            3 -> fragment.viewLifecycleOwner.lifecycleScope.launch {
                val code = fragment.premiumizeRepository.requestDeviceCode().getOrElse {
                    authFailureLambda(fragment, it)(this)
                    return@launch
                }
                // Address, interval and lifetime come straight from the response.
                fragment.showDeviceCodeDialog("Premiumize", code.verificationUri, code.userCode, code.expiresIn) {
                    fragment.pollUntilApproved(code.interval, code.expiresIn) { fragment.premiumizeRepository.pollForDeviceToken(code.deviceCode) }
                        .mapCatching { fragment.premiumizeRepository.saveDeviceToken(it).getOrThrow() }
                }
            }
            4 -> fragment.showApiKeyDialog("Real-Debrid", 1)
            5 -> fragment.showApiKeyDialog("AllDebrid", 2)
            6 -> fragment.showApiKeyDialog("TorBox", 3)
            else -> fragment.showApiKeyDialog("Premiumize", 4)
        }
    }

    /**
     * Shared by the dialog and the polling call, so both get the same lifetime.
     */
    private companion object {
        /** TorBox gives an expiry time rather than a lifetime; its codes last ten minutes. */
        const val CODE_LIFETIME = 600
    }
}

/** Connect of an API key dialog: 0 EasyDebrid, 1 Real-Debrid, 2 AllDebrid, 3 TorBox, 4 Premiumize. */
class ApiKeyDialogListener(
    private val input: EditText,
    private val fragment: AccountsFragment,
    private val kind: Int,
) : DialogInterface.OnClickListener {
    /**
     * An empty or whitespace-only key is rejected with a toast, and no coroutine starts.
     */
    override fun onClick(dialog: DialogInterface?, which: Int) {
        val apiKey = input.text.toString().trim()
        if (apiKey.isEmpty()) {
            Toast.makeText(fragment.requireContext(), "Please enter an API key", Toast.LENGTH_SHORT).show()
            return
        }
        // Runs in the view lifecycle scope, so the check is cancelled if the fragment's view is
        // destroyed.
        fragment.viewLifecycleOwner.lifecycleScope.launch {
            // Kinds 1 and 4 use dedicated actions; kinds 0, 2 and 3 share the toasts below, and an
            // unknown kind is treated like kind 3.
            when (kind) {
                1 -> ApiKeyVerifier(fragment, apiKey).verify()
                4 -> VerifyPremiumizeAction(fragment, apiKey).run()
                else -> {
                    val (service, result) = when (kind) {
                        0 -> "EasyDebrid" to fragment.easyDebridRepository.verifyAndSaveApiKey(apiKey)
                        2 -> "AllDebrid" to fragment.allDebridRepository.saveApiKey(apiKey)
                        else -> "TorBox" to VerifyTorBoxKeyLambda(fragment, apiKey).invoke()
                    }
                    // The fragment state is refreshed before the success toast.
                    result.onSuccess {
                        fragment.refreshState()
                        Toast.makeText(fragment.requireContext(), "$service connected!", Toast.LENGTH_SHORT).show()
                    }.onFailure {
                        Toast.makeText(fragment.requireContext(), "Failed to verify API key: " + it.message, Toast.LENGTH_LONG).show()
                    }
                }
            }
        }
    }
}

/** The key check VerifyPremiumizeAction runs on the IO dispatcher. */
internal class VerifyPremiumizeKey(private val fragment: AccountsFragment, private val apiKey: String) {
    suspend fun run(): Result<PremiumizeAccount> = fragment.premiumizeRepository.verifyAndSaveApiKey(apiKey)
}

/** Trakt sign-in by device code: code copied and the activation page opened, then the token saved and a sync started. */
class TraktLoginTask(private val fragment: AccountsFragment, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A failed code request is reported through authFailureLambda, and the task ends.
        val code = try {
            deviceCodeLambda(fragment)(scope)
        } catch (e: Exception) {
            authFailureLambda(fragment, e)(scope)
            return
        }
        val context = fragment.requireContext()
        // An empty verification URL is replaced by the repository's activation URL; the clipboard
        // step is skipped when no clipboard service is returned.
        val url = code.verification_url.ifEmpty { fragment.traktAuthRepository.createActivationCodeUrl() }
        (context.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager)
            ?.setPrimaryClip(ClipData.newPlainText("Trakt code", code.user_code))
        try {
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        } catch (e: Exception) {
            // No browser on the device: the dialog still shows the address and the code.
        }
        // The dialog block polls for the token; only a successful save sets the profile name and
        // starts the background sync.
        fragment.showDeviceCodeDialog("Trakt", url, code.user_code, code.expires_in) {
            fragment.traktAuthRepository.pollForToken(code).mapCatching { token ->
                try {
                    fragment.accountRepository.saveToken(token).also {
                        fragment.traktProfile = it.userName
                        TraktSyncWorker.start(context)
                    }
                } catch (e: Exception) {
                    // The error is rethrown after the toast so the block's Result still fails.
                    TraktProfileErrorToast(fragment).show()
                    throw e
                }
            }
        }
    }
}

/**
 * Disconnects Trakt, then switches to the main dispatcher so the refresh and the toast run on the
 * main thread whatever dispatcher started the task.
 */
class TraktLogoutTask(private val fragment: AccountsFragment, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.accountRepository.disconnect()
        withContext(Dispatchers.Main) {
            fragment.refreshState()
            Toast.makeText(fragment.requireContext(), "Trakt disconnected", Toast.LENGTH_SHORT).show()
        }
    }
}

/** The common end of the debrid logout tasks. */
private fun AccountsFragment.disconnected(service: String) {
    refreshState()
    Toast.makeText(requireContext(), "$service disconnected", Toast.LENGTH_SHORT).show()
}

/**
 * Each provider logout task clears one stored account, then calls disconnected with the provider
 * name; unlike TraktLogoutTask, none of them switches dispatcher.
 */
class RealDebridLogoutTask(private val fragment: AccountsFragment, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.realDebridRepository.clearAccount()
        fragment.disconnected("Real-Debrid")
    }
}

class AllDebridLogoutTask(private val fragment: AccountsFragment, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        accountClearLambda(fragment)(scope)
        fragment.disconnected("AllDebrid")
    }
}

class TorBoxLogoutTask(private val fragment: AccountsFragment, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        ClearTorBoxAccountAction(fragment).run()
        fragment.disconnected("TorBox")
    }
}

class PremiumizeLogoutTask(private val fragment: AccountsFragment, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.premiumizeRepository.clearAccount()
        fragment.disconnected("Premiumize")
    }
}

class EasyDebridLogoutTask(private val fragment: AccountsFragment, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.LogoutLambda()
        fragment.disconnected("EasyDebrid")
    }
}

/** Reloads the accounts after a finished sync (the stats change). */
class AccountStatusLoader(private val fragment: AccountsFragment, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = fragment.loadAccountStatus()
}

/** Shows [url] as a QR code in [image], with [loading] visible while the code is drawn off the main thread. */
suspend fun showQrCode(loading: View, image: ImageView, url: String) {
    // The view calls before and after withContext run on the caller's dispatcher, so this must be
    // called from the main thread.
    loading.visibility = View.VISIBLE
    image.visibility = View.GONE
    // Drawing the bitmap moves to Dispatchers.Default and keeps the main thread free.
    val bitmap = withContext(Dispatchers.Default) { BitmapLoader(url).load() }
    loading.visibility = View.GONE
    image.visibility = View.VISIBLE
    // With the URL as content description, accessibility services can read the address the code
    // encodes.
    image.contentDescription = url
    image.setImageBitmap(bitmap)
}

/** "1 minute", "2 minutes": [suffix] is the plural with its leading space. */
internal fun Int.pluralize(suffix: String): String = "$this" + if (this == 1) suffix.removeSuffix("s") else suffix
