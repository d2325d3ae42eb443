package unnamed

import android.view.View
import android.widget.Toast
import com.quadevex.tv.ui.mobile.settings.MobileAccountsFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Requests a Premiumize device code while the progress view is shown, then shows the code
 * to the user. Shows a toast if the request fails.
 */
suspend fun MobileAccountsFragment.PremiumizeLoginLambda() {
    binding.progress.visibility = View.VISIBLE
    // The request runs on the IO dispatcher so the thread that updates binding views is not
    // blocked.
    val result = withContext(Dispatchers.IO) {
        PremiumizeDeviceCodeLambda()
    }
    // Hidden before the result is checked, so the progress view clears on both success and
    // failure.
    binding.progress.visibility = View.GONE
    result.onSuccess { resp ->
        showAuthorizationCode(
            "Premiumize", resp.verificationUri, resp.userCode, resp.expiresIn,
            DeviceCodeCallback(this, resp, 1)
        )
    }.onFailure { e ->
        Toast.makeText(context, "Failed: " + e.message, Toast.LENGTH_SHORT).show()
    }
}
