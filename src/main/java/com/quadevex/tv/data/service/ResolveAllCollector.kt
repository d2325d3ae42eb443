package com.quadevex.tv.data.service

import com.quadevex.tv.data.model.DebridProvider
import com.quadevex.tv.data.model.StreamInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

// Starts the lookup of every enabled provider at once, then awaits them in order.
internal suspend fun CoroutineScope.resolveAllCollector(
    premiumize: Boolean,
    realDebrid: Boolean,
    allDebrid: Boolean,
    torbox: Boolean,
    easyDebrid: Boolean,
    srv: ScraperResolutionService,
    installed: List<StreamInfo>,
): Map<DebridProvider, Map<String, Boolean>> =
    listOfNotNull(
        if (premiumize) async { srv.resolveForPremiumize(installed) } else null,
        if (realDebrid) async { srv.resolveForRealDebrid(installed) } else null,
        if (allDebrid) async { srv.resolveForAllDebrid(installed) } else null,
        if (torbox) async { srv.resolveForTorbox(installed) } else null,
        if (easyDebrid) async { srv.resolveForEasyDebrid(installed) } else null,
    ).associate { it.await() }
