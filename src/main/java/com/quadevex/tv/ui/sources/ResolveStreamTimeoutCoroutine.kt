/*
 * Drives one stream resolution with a progress indicator, a 30-second limit and user feedback. It
 * shows progress, runs the IO-dispatched resolution under withTimeoutOrNull, hides progress, then
 * either plays the resolved link or reports the failure. In silent mode each failure goes to the
 * activity's silent-failure handler. Otherwise an error dialog is shown and a runnable is posted
 * to the sources list.
 */
package com.quadevex.tv.ui.sources

import android.util.Log
import com.quadevex.tv.data.model.DebridError
import com.quadevex.tv.data.model.StreamInfo
import kotlinx.coroutines.withTimeoutOrNull
import java.util.concurrent.CancellationException
import unnamed.SourcesActivityRunnable

internal class ResolveStreamTimeoutCoroutine(
    private val activity: SourcesActivity,
    private val streamInfo: StreamInfo,
    private val isSilent: Boolean
) {
    suspend operator fun invoke() {
        activity.showResolvingProgress()
        try {
            // withTimeoutOrNull yields null only when the 30 000 ms elapse, so null here means a
            // timeout rather than a failed Result.
            val result = withTimeoutOrNull(30_000L) {
                ResolveStreamOnIoCoroutine(activity, streamInfo).invoke()
            }
            // Progress is hidden before any branch, so each outcome below starts with the
            // indicator gone.
            SourcesActivity.hideResolvingProgress(activity)

            if (result == null) {
                Log.w("SourcesActivity", "Stream resolution timeout: ${streamInfo.fileName}")
                if (isSilent) {
                    SourcesActivity.handleSilentFailure(activity)
                } else {
                    activity.showErrorDialog("Link Resolution Timeout", "The link took too long to resolve. Please try a different source.")
                    activity.sourcesList.post(SourcesActivityRunnable(activity, 3))
                }
                return
            }

            result.fold(
                onSuccess = { link ->
                    SourcesActivity.playResolvedStream(activity, link, streamInfo)
                },
                onFailure = { error ->
                    Log.w("SourcesActivity", "Stream resolution failed: ${streamInfo.fileName} - ${error.message}")
                    if (isSilent) {
                        // Silent mode skips both the dialog and the follow-up post.
                        SourcesActivity.handleSilentFailure(activity)
                        return@fold
                    }
                    val errorTitle: String
                    val errorMessage: String
                    when (error) {
                        is DebridError -> {
                            // A DebridError supplies its own title and message for the dialog.
                            errorTitle = error.title
                            errorMessage = error.message
                        }
                        else -> {
                            errorTitle = "Failed to Resolve Link"
                            // A null message falls back to a generic hint to pick another source.
                            errorMessage = error.message ?: "An unknown error occurred.\n\nTry selecting a different source."
                        }
                    }
                    activity.showErrorDialog(errorTitle, errorMessage)
                    activity.sourcesList.post(SourcesActivityRunnable(activity, 4))
                }
            )
        } catch (e: CancellationException) {
            // Cancellation only hides the progress, with no log or dialog.
            SourcesActivity.hideResolvingProgress(activity)
        } catch (e: Exception) {
            SourcesActivity.hideResolvingProgress(activity)
            Log.e("SourcesActivity", "Failed to resolve stream", e)
            if (isSilent) {
                SourcesActivity.handleSilentFailure(activity)
            } else {
                activity.showErrorDialog("Resolution Error", e.message ?: "An unexpected error occurred.")
                activity.sourcesList.post(SourcesActivityRunnable(activity, 5))
            }
        }
    }
}
