package unnamed

import android.view.View
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The About screen's update check (started by ClickListener action 0, which has already disabled
 * the button and shown the progress): reports the result and offers a found update in the dialog.
 */
internal class UpdateCheckCoroutine(
    private val fragment: AboutFragment,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val result = fragment.updateRepository.checkForUpdateSmart("1.0.70-beta", 1000703)
        fragment.updateCheckProgress.visibility = View.GONE
        fragment.checkUpdateButton.isEnabled = true
        fragment.updateStatusText.visibility = View.VISIBLE
        result.onSuccess { update ->
            if (update == null) {
                fragment.updateStatusText.text = "You're up to date"
            } else {
                fragment.updateStatusText.text = "Update found: ${update.version}"
                fragment.updateDialogFactory.showUpdateDialog(fragment.requireContext(), update) { fragment.dialog = it }
            }
        }.onFailure { error ->
            fragment.updateStatusText.text = "Error: ${error.message}"
        }
    }
}
