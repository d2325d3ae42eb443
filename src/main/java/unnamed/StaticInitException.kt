package unnamed

/**
 * Carries no message or cause; the default Exception constructor is used.
 */
class StaticInitException : Exception() {
    companion object {
        init {
            // One instance is created when the class is initialized.
            StaticInitException()
        }
    }
}
