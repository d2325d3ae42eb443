package unnamed

import android.widget.Toast

private class AuthorizationErrorHandler(
  private val fragment: AccountFragment,
  private val error: Throwable,
) {
    fun handle() {
        val context = fragment.requireContext()
        Toast.makeText(context, "Authorization failed: " + error.message, 1).show()
    }
}
