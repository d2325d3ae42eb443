package unnamed

import com.quadevex.tv.ui.settings.fragments.AccountsFragment

import com.quadevex.tv.data.model.trakt.TraktDeviceCodeResponse
import kotlinx.coroutines.CoroutineScope

/**
 * Requests a Trakt device code, throwing if the request failed.
 */
internal fun deviceCodeLambda(fragment: AccountsFragment): suspend CoroutineScope.() -> TraktDeviceCodeResponse = {
    fragment.traktAuthRepository.createDeviceCode().getOrThrow()
}
