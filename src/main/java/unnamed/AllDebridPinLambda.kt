package unnamed

import android.view.View
import android.widget.Toast
import com.quadevex.tv.data.remote.model.alldebrid.AllDebridPinData
import com.quadevex.tv.ui.mobile.settings.MobileAccountsFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Requests an AllDebrid PIN and shows it to the user, or a toast when the request fails.
 */
internal fun allDebridPinLambda(fragment: MobileAccountsFragment): suspend CoroutineScope.() -> Unit = {
    fragment.binding!!.loadingIndicator.visibility = View.VISIBLE
    // Request the PIN on the IO dispatcher
    val result = withContext(Dispatchers.IO) {
        // requestPinCode returns a Result, so failures arrive in onFailure below rather than as
        // thrown exceptions; the loading indicator is hidden before either branch runs, and
        // binding must still be non-null then.
        fragment.allDebridRepository.requestPinCode()
    }

    fragment.binding!!.loadingIndicator.visibility = View.GONE

    result.onSuccess { pinData: AllDebridPinData ->
        fragment.showAuthorizationCode(
            serviceName = "AllDebrid",
            verificationUrl = pinData.userUrl,
            authorizationCode = pinData.pin,
            expiresInSeconds = pinData.expiresIn,
            onDone = { fragment.pollAllDebridAuthorization(pinData) }
        )
    }.onFailure { error ->
        Toast.makeText(fragment.context, "Failed: ${error.message}", Toast.LENGTH_SHORT).show()
    }
}
