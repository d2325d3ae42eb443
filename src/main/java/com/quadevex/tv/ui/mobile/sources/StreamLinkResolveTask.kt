/*
 * Runs direct-link resolution for one stream on the IO dispatcher and returns its Result, whose
 * success value is the URL string.
 */
package com.quadevex.tv.ui.mobile.sources

import com.quadevex.tv.data.model.StreamInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class StreamLinkResolveTask(
    private val fragment: MobileSourcesFragment,
    private val info: StreamInfo,
) {
    suspend operator fun invoke(): Result<String> =
        withContext(Dispatchers.IO) {
            StreamLinkResolver(fragment, info).invoke()
        }
}
