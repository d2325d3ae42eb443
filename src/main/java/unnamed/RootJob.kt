package unnamed

// isActiveRoot is true when some job up the chain of child-node states reports isActiveInternal.
 open class RootJob: JobBase(true), Job {
    /**
     * The value is computed once during construction, so later changes in the chain do not update
     * it.
     */
    val isActiveRoot: Boolean = computeActiveRoot()

    private fun computeActiveRoot(): Boolean {
        parentHandle = null
        var state = this.state
        // The walk stops at the first state that is not a ChildNode.
        if (state !is ChildNode) return false
        var parent = state.job
        while (true) {
            if (parent.isActiveInternal()) return true
            state = parent.state
            if (state !is ChildNode) return false
            parent = state.job
        }
    }

    override fun isActiveInternal(): Boolean = isActiveRoot

    override fun handlesExceptions(): Boolean = true
}
