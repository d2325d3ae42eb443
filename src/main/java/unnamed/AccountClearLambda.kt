package unnamed

import com.quadevex.tv.ui.settings.fragments.AccountsFragment

import kotlinx.coroutines.CoroutineScope

/**
 * Clears the stored AllDebrid account.
 */
internal fun accountClearLambda(fragment: AccountsFragment): suspend CoroutineScope.() -> Unit = {
    fragment.allDebridRepository.clearAccount()
}
