/*
 * Resolves a chosen stream to a playable URL within 30 seconds and launches the player on success.
 * On timeout, failure or an unexpected exception it hides the resolving indicator. It then moves
 * to the next stream when autoSelect is set, or shows an error dialog. Cancellation only hides the
 * indicator.
 */
package com.quadevex.tv.ui.mobile.sources

import android.util.Log
import android.view.View
import com.quadevex.tv.data.model.DebridError
import com.quadevex.tv.data.model.StreamInfo
import java.util.concurrent.CancellationException
import kotlinx.coroutines.withTimeoutOrNull

internal class StreamResolutionHandler(
    private val fragment: MobileSourcesFragment,
    private val info: StreamInfo,
    private val autoSelect: Boolean,
) {
    suspend operator fun invoke() {
        fragment.binding.resolvingIndicator.visibility = View.VISIBLE
        try {
            val timeoutMs = 30000L
            // The Result itself is never null, so a null here comes only from withTimeoutOrNull
            // and means the 30-second limit passed.
            val resolved = withTimeoutOrNull(timeoutMs) {
                StreamLinkResolveTask(fragment, info).invoke()
            }
            fragment.binding.resolvingIndicator.visibility = View.GONE
            if (resolved == null) {
                Log.w("MobileSourcesFragment", "Stream resolution timeout: ${info.fileName}")
                if (autoSelect) {
                    fragment.tryNextStream()
                    return
                }
                fragment.showErrorDialog(
                    "Link Resolution Timeout",
                    "The link took too long to resolve. Please try a different source."
                )
                return
            }
            resolved.fold(
            onSuccess = { url ->
                fragment.launchPlayer(url, info)
            },
            onFailure = { error ->
                Log.w(
                    "MobileSourcesFragment",
                    "Stream resolution failed: ${info.fileName} - ${error.message}"
                )
                if (autoSelect) {
                    fragment.tryNextStream()
                    // fold is inline, so this return leaves invoke itself and skips the dialog
                    // while autoplay moves on.
                    return
                }
                when (error) {
                    is DebridError -> {
                        // Debrid errors supply their own title and message for the dialog.
                        fragment.showErrorDialog(error.title, error.message)
                    }
                    else -> {
                        // A failure with no message falls back to generic advice.
                        val details = error.message ?: "An unknown error occurred.\n\nTry selecting a different source."
                        fragment.showErrorDialog("Failed to Resolve Link", details)
                    }
                }
            }
        )
        } catch (e: CancellationException) {
            // Cancelling the job shows no dialog; only the indicator is hidden.
            fragment.binding.resolvingIndicator.visibility = View.GONE
        } catch (error: Exception) {
            fragment.binding.resolvingIndicator.visibility = View.GONE
            Log.e("MobileSourcesFragment", "Failed to resolve stream", error)
            if (autoSelect) {
                fragment.tryNextStream()
                return
            }
            fragment.showErrorDialog(
                title = "Resolution Error",
                message = error.message ?: "An unexpected error occurred."
            )
        }
    }
}
