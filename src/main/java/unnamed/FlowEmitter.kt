/*
 * A generic wy1 implementation whose only member is the suspending emit override.
 */
package unnamed

class FlowEmitter<T> : wy1<T> {
    override suspend fun emit(value: T) {
        // Emitting always fails.
        throw NullPointerException()
    }
}
