/*
 * A flow collector whose emit throws NullPointerException, whatever value it gets.
 */
package unnamed

internal class EmitCollector3<T>: FlowCollector<T> {

    override suspend fun emit(value: T) {
        throw NullPointerException()
    }
}
