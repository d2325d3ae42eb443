/*
 * A suspend function object that clears the Premiumize account through the given accounts
 * fragment's repository.
 */
package unnamed

import com.quadevex.tv.ui.mobile.settings.MobileAccountsFragment
import kotlin.coroutines.Continuation

internal class ClearPremiumizeAccount(
    private val fragment: MobileAccountsFragment,
    completion: Continuation<*>? = null,
) : suspend () -> Unit {
    /**
     * invoke just calls run, so the object works as a plain suspend lambda.
     */
    override suspend fun invoke() = run()

    suspend fun run() {
        fragment.premiumizeRepository.clearAccount()
    }
}
