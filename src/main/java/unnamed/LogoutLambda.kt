package unnamed

suspend fun AccountFragment.LogoutLambda() {
    // Only the repository is logged out here. No view state is touched.
    easyDebridRepository.logout()
}
