/*
 * Requests an AllDebrid PIN code through the fragment's repository and returns its Result as is.
 */
package unnamed

import com.quadevex.tv.data.remote.model.alldebrid.AllDebridPinData
import com.quadevex.tv.ui.mobile.settings.MobileAccountsFragment

internal suspend fun MobileAccountsFragment.RequestPinCodeAction(): Result<AllDebridPinData> {
    return allDebridRepository.requestPinCode()
}
