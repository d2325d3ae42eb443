package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * Clears the stored AllDebrid account.
 */
internal fun accountClearLambda(fragment: AccountsFragment): suspend CoroutineScope.() -> Unit = {
    fragment.allDebridRepository.clearAccount()
}
