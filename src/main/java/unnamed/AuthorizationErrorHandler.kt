package unnamed

private class AuthorizationErrorHandler(
  private val fragment: AccountFragment,
  private val error: Throwable,
) {
    fun handle() {
        val context = fragment.requireContext()
        ToastUtils.showToast("Authorization failed: ", error.message, context, 1)
    }
}
