/*
 * Disconnects an account: the suspend action runs on the IO dispatcher, then, back on the caller's
 * context, the callback fires, the accounts list refreshes and a short toast names the service.
 */
package com.quadevex.tv.ui.mobile.settings

import android.widget.Toast
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class DisconnectAccountLambda(
    private val onDisconnected: () -> Unit,
    private val fragment: MobileAccountsFragment,
    private val serviceName: String,
    private val disconnectAction: suspend () -> Unit,
) {
    suspend fun run() {
        withContext(Dispatchers.IO) {
            disconnectAction.invoke()
        }
        // An exception thrown by the action skips these steps.
        onDisconnected.invoke()
        fragment.refreshAccounts()
        Toast.makeText(
            fragment.context,
            "Disconnected from $serviceName",
            Toast.LENGTH_SHORT,
        ).show()
    }
}
