/*
 * Requests a device code through the fragment's premiumize repository and returns that call's
 * Result unchanged.
 */
package unnamed

import com.quadevex.tv.data.remote.model.premiumize.PremiumizeDeviceCodeResponse
import com.quadevex.tv.ui.mobile.settings.MobileAccountsFragment

internal suspend fun requestPremiumizeDeviceCode(fragment: MobileAccountsFragment): Result<PremiumizeDeviceCodeResponse> {
    return fragment.premiumizeRepository.requestDeviceCode()
}
