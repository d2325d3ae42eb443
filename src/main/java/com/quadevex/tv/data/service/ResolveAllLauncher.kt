/*
 * Runs the enabled providers' lookups concurrently in a child coroutine scope, which waits for all
 * of them and cancels the rest if one fails, then rethrows that failure.
 */
package com.quadevex.tv.data.service

import com.quadevex.tv.data.model.DebridProvider
import com.quadevex.tv.data.model.StreamInfo
import kotlinx.coroutines.coroutineScope

internal suspend fun ScraperResolutionService.resolveAllLauncher(
    premiumize: Boolean,
    realDebrid: Boolean,
    allDebrid: Boolean,
    torbox: Boolean,
    easyDebrid: Boolean,
    installed: List<StreamInfo>,
): Map<DebridProvider, Map<String, Boolean>> = coroutineScope {
    // The receiver service is passed as srv; a disabled provider gets no key in the result map.
    resolveAllCollector(
        premiumize = premiumize,
        realDebrid = realDebrid,
        allDebrid = allDebrid,
        torbox = torbox,
        easyDebrid = easyDebrid,
        srv = this@resolveAllLauncher,
        installed = installed,
    )
}
