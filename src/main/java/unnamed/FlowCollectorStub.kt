/*
 * A collector whose emit takes a value and always throws NullPointerException.
 */
package unnamed

internal class FlowCollectorStub<T> : FlowCollector<T> {
    override suspend fun emit(value: T): Unit = throw NullPointerException()
}
