package unnamed

// True when the item is the very same instance as [target] and the target is neither skipped nor failed.
 class IdentityFilterLambda(val target: Sink<Any?>) {
    public var value: Any? = null
 suspend operator fun invoke(item: Sink<Any?>): Boolean {
        // The item stays in value even when the check returns false.
        value = item
        return (target !is Skipped<*>) && (target !is FailureResult<*>) && value === target
    }
}
