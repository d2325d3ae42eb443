/*
 * Passes the API key to the fragment's easyDebridRepository to verify and save, and returns its
 * Result unchanged.
 */
package unnamed

import com.quadevex.tv.data.local.entity.EasyDebridAccount
import com.quadevex.tv.ui.mobile.settings.MobileAccountsFragment

internal suspend fun MobileAccountsFragment.verifyApiKey(
    apiKey: String,
): Result<EasyDebridAccount> {
    return easyDebridRepository.verifyAndSaveApiKey(apiKey)
}
