package unnamed

// Completion node that resumes the given continuation with Unit.
internal class ResumeOnCancel(val continuation: SuspendedContinuation<Unit>) : CompletionNode() {
    /**
     * The cause e is ignored, so the continuation resumes successfully even after a failure.
     */
    override fun onCompletion(e: Throwable?) {
        val result = Unit
        continuation.resumeWith(Result.success(result))
    }
}
