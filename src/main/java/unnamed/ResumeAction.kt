package unnamed

// Suspend action that calls resume() on the given target
internal fun resumeAction(target: Resumable): suspend () -> Unit = {
    target.resume()
    throw NullPointerException()
}
