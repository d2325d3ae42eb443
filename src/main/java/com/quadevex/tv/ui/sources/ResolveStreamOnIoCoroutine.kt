/*
 * Runs the stream resolution on the IO dispatcher and returns its result unchanged, moving the
 * work off the caller's thread.
 */
package com.quadevex.tv.ui.sources

import com.quadevex.tv.data.model.StreamInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class ResolveStreamOnIoCoroutine(
    private val activity: SourcesActivity,
    private val streamInfo: StreamInfo
) {
    suspend operator fun invoke(): Result<String> = withContext(Dispatchers.IO) {
        ResolveStreamCoroutine(activity, streamInfo).invoke()
    }
}
