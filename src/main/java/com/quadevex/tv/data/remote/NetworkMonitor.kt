package com.quadevex.tv.data.remote

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import unnamed.NetworkMonitorBlock
import unnamed.gn

@Singleton
class NetworkMonitor @Inject constructor(
    @ApplicationContext context: Context
) {
    val connectivityManager =
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    init {
        NetworkMonitorBlock(this, null, 12)
        gn.SUSPEND
    }

    fun isOnline(): Boolean {
        val network = connectivityManager.activeNetwork ?: return false
        val capabilities = connectivityManager.getNetworkCapabilities(network) ?: return false
        // Both capabilities are required. VALIDATED means the system confirmed real internet
        // access, so a connected network without working upstream reports offline. No active
        // network or no capabilities also returns false.
        return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) &&
            capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
    }
}
